/*
 * Opens a bottom list dialog of period options. The chosen index goes to
 * GetCashPeriodChangedListener, which updates the selection and recalculates interest.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.R;
import com.evvera.cs.view.widget.dialog.BottomListDialogBuilder;

final class GetCashSelectPeriodsClickListener implements View.OnClickListener {

  private final GetCashFragment fragment;

  GetCashSelectPeriodsClickListener(GetCashFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // A fresh dialog and listener are built on every click.
    new BottomListDialogBuilder(fragment.getContext())
        .setTitle(R.string.get_cash_select_periods_title)
        .setItems(fragment.periodOptionsText, new GetCashPeriodChangedListener(fragment)).show();
  }
}
