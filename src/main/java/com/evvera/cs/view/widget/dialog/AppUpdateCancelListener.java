/*
 * When the update dialog's cancel button is clicked, calls the builder's cancelListener if one is
 * set, then always dismisses the dialog.
 */
package com.evvera.cs.view.widget.dialog;

final class AppUpdateCancelListener implements android.view.View.OnClickListener {

	private final AppUpdateDialogFragment fragment;

	AppUpdateCancelListener(AppUpdateDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(android.view.View v) {
		AppUpdateDialogFragment fragment = this.fragment;
		if (fragment.builder.cancelListener != null) {
			fragment.builder.cancelListener.onClick(v);
		}
		fragment.dismiss();
	}
}
