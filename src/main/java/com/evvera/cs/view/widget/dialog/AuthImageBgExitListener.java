/*
 * When the image dialog's exit button is clicked, calls the builder's exitListener if one is set,
 * then always dismisses the dialog.
 */
package com.evvera.cs.view.widget.dialog;

final class AuthImageBgExitListener implements android.view.View.OnClickListener {

	private final AuthImageBgDialogment fragment;

	AuthImageBgExitListener(AuthImageBgDialogment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(android.view.View v) {
		AuthImageBgDialogment fragment = this.fragment;
		if (fragment.builder.exitListener != null) {
			fragment.builder.exitListener.onClick(v);
		}
		fragment.dismiss();
	}
}
