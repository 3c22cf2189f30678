/*
 * When the close icon is clicked, calls the builder's extraListener if one is set, then always
 * dismisses the dialog.
 */
package com.evvera.cs.view.widget.dialog;

final class AuthorityExtraListener implements android.view.View.OnClickListener {

	private final AuthorityDialogFragment fragment;

	AuthorityExtraListener(AuthorityDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(android.view.View v) {
		AuthorityDialogFragment fragment = this.fragment;
		if (fragment.builder.extraListener != null) {
			fragment.builder.extraListener.onClick(v);
		}
		fragment.dismiss();
	}
}
