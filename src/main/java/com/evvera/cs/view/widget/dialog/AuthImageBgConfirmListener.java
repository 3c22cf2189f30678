/*
 * When the image dialog's confirm button is clicked, calls the builder's confirmListener if one is
 * set, then always dismisses the dialog.
 */
package com.evvera.cs.view.widget.dialog;

final class AuthImageBgConfirmListener implements android.view.View.OnClickListener {

	private final AuthImageBgDialogment fragment;

	AuthImageBgConfirmListener(AuthImageBgDialogment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(android.view.View v) {
		AuthImageBgDialogment fragment = this.fragment;
		if (fragment.builder.confirmListener != null) {
			fragment.builder.confirmListener.onClick(v);
		}
		fragment.dismiss();
	}
}
