/*
 * Success consumer for the supported-banks request. It replaces the adapter's list with the
 * delivered one and calls notifyDataSetChanged so the rows are rebound from the new list.
 */
package com.evvera.cs.view.fragment.dialog;

import com.evvera.cs.model.SupportBank;

import java.util.List;

import io.reactivex.functions.Consumer;

final class SupportBanksLoadCallback implements Consumer<List<SupportBank>> {

    private final SupportBanksDialogFragment.SupportBankAdapter adapter;

    SupportBanksLoadCallback(SupportBanksDialogFragment.SupportBankAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(List<SupportBank> supportBanks) {
        adapter.banks = supportBanks;
        adapter.notifyDataSetChanged();
    }
}
