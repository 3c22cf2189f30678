/*
 * When the update dialog's confirm button is clicked, calls the builder's confirmListener if one
 * is set, then always dismisses the dialog.
 */
package com.evvera.cs.view.widget.dialog;

final class AppUpdateConfirmListener implements android.view.View.OnClickListener {

	private final AppUpdateDialogFragment fragment;

	AppUpdateConfirmListener(AppUpdateDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(android.view.View v) {
		AppUpdateDialogFragment fragment = this.fragment;
		if (fragment.builder.confirmListener != null) {
			fragment.builder.confirmListener.onClick(v);
		}
		fragment.dismiss();
	}
}
