/*
 * When the secondary button is clicked, calls the builder's secondaryListener if one is set, then
 * always dismisses the dialog.
 */
package com.evvera.cs.view.widget.dialog;

final class AuthoritySecondaryListener implements android.view.View.OnClickListener {

	private final AuthorityDialogFragment fragment;

	AuthoritySecondaryListener(AuthorityDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(android.view.View v) {
		AuthorityDialogFragment fragment = this.fragment;
		if (fragment.builder.secondaryListener != null) {
			fragment.builder.secondaryListener.onClick(v);
		}
		fragment.dismiss();
	}
}
