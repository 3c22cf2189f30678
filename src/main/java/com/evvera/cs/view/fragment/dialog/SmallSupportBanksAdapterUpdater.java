/*
 * RxJava consumer that replaces the support bank adapter's list with each emitted value and
 * redraws the list.
 */
package com.evvera.cs.view.fragment.dialog;

import java.util.List;

import io.reactivex.functions.Consumer;

final class SmallSupportBanksAdapterUpdater implements Consumer {
    private final SmallSupportBanksDialogFragment.SupportBankAdapter adapter;

    SmallSupportBanksAdapterUpdater(SmallSupportBanksDialogFragment.SupportBankAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object value) {
        SmallSupportBanksDialogFragment.SupportBankAdapter adapter = this.adapter;
        // The unchecked cast throws ClassCastException for any emission that is not a List. The
        // list is stored as given, not copied.
        adapter.banks = (List) value;
        adapter.notifyDataSetChanged();
    }
}
