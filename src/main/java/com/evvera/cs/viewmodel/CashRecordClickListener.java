/*
 * A click handler tied to one contract entry. Each click asks the particulars view model's
 * presenter to open a web page at the entry's target, passing the entry converted by
 * toContractMap.
 */
package com.evvera.cs.viewmodel;

import android.view.View;

import com.evvera.cs.model.LoanDetail;

public final class CashRecordClickListener implements View.OnClickListener {

    private final LoanDetail.LoanInfo.ContractItem entry;

    private final CashRecordParticularsViewModel viewModel;


    public CashRecordClickListener(CashRecordParticularsViewModel viewModel, LoanDetail.LoanInfo.ContractItem entry) {
        this.viewModel = viewModel;
        this.entry = entry;
    }


    @Override
    public final void onClick(View view) {
        this.viewModel.presenter.showWebPage(this.entry.target, this.entry.toContractMap());
    }
}
