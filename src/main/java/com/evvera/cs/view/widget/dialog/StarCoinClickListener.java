/*
 * Forwards a click to onConfirm of the confirm listener on the fragment's builder. No null check
 * is made, so that listener must be set before any click arrives.
 */
package com.evvera.cs.view.widget.dialog;

import android.view.View;

final class StarCoinClickListener implements View.OnClickListener {
	private final StarCoinDialogFragment fragment;

	StarCoinClickListener(StarCoinDialogFragment paramStarCoinDialogFragment) {
		this.fragment = paramStarCoinDialogFragment;
	}

	@Override
	public final void onClick(View paramView) {
		this.fragment.builder.confirmListener.onConfirm();
	}
}
