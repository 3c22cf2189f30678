/*
 * Click handler that pays through the small repay presenter using the channel code stored in the
 * adapter's payWays at the selected row.
 */
package com.evvera.cs.view.fragment.dialog;

import android.view.View;

import com.evvera.cs.presenter.SmallRepayPresenter;

final class SmallRepaySubmitListener implements View.OnClickListener {
    private final SmallRepayBottomDialogFragment fragment;

    SmallRepaySubmitListener(SmallRepayBottomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SmallRepayBottomDialogFragment fragment = this.fragment;

        SmallRepayPresenter presenter = fragment.getPresenter();
        // When payWays is set, selectedPosition must lie inside it or the lookup throws
        // ArrayIndexOutOfBoundsException. Example: payWays {3, 5} with selectedPosition 1 pays
        // through channel 5.
        SmallRepayBottomDialogFragment.SmallPayWayAdapter adapter = fragment.adapter;
        // 未加载支付方式时默认使用 2
        presenter.payByChannel(adapter.payWays != null ? adapter.payWays[adapter.selectedPosition] : 2);
    }
}
