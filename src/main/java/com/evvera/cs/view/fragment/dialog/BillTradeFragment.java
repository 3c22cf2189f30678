/*
 * Dialog fragment that inflates the bill trade layout and binds it to the presenter and to a
 * TicketDetailViewModel built from that presenter.
 */
package com.evvera.cs.view.fragment.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.databinding.SubFragmentBillTradeBinding;
import com.evvera.cs.presenter.BillPayPresenter;
import com.evvera.cs.viewmodel.TicketDetailViewModel;

public class BillTradeFragment
    extends SubDialogFragment<BillPayPresenter> {

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // This must follow super.onCreate, which has just set the base dialog style; calling it
    // afterwards swaps in the right-top animated theme before the dialog is built.
    setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog_RightTopAnim);
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    SubFragmentBillTradeBinding binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.sub_fragment_bill_trade, container);
    // The layout is bound to both the presenter and a view model built from that same
    // getOrCreatePresenter() result.
    binding.setPresenter(getOrCreatePresenter());
    binding.setVm(new TicketDetailViewModel(getContext(), getOrCreatePresenter()));
    return binding.getRoot();
  }

}
