/*
 * Dialog item listener that passes the tapped index straight to the presenter's
 * loadContractDetail; it keeps no state of its own.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

public final class GetCashPeriodSelectedListener
    implements DialogInterface.OnClickListener {

  private final GetCashFragment fragment;

  public GetCashPeriodSelectedListener(GetCashFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int index) {
    fragment.getPresenter().loadContractDetail(index);
  }
}
