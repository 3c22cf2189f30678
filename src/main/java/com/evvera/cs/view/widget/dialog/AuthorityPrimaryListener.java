/*
 * When the primary button is clicked, calls the builder's primaryListener if one is set, then
 * always dismisses the dialog.
 */
package com.evvera.cs.view.widget.dialog;

final class AuthorityPrimaryListener implements android.view.View.OnClickListener {

	private final AuthorityDialogFragment fragment;

	AuthorityPrimaryListener(AuthorityDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(android.view.View v) {
		AuthorityDialogFragment fragment = this.fragment;
		if (fragment.builder.primaryListener != null) {
			fragment.builder.primaryListener.onClick(v);
		}
		fragment.dismiss();
	}
}
