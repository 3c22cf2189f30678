/*
 * When the underlined link text is clicked, calls the builder's linkListener if one is set, then
 * always dismisses the dialog.
 */
package com.evvera.cs.view.widget.dialog;

final class AuthorityLinkListener implements android.view.View.OnClickListener {

	private final AuthorityDialogFragment fragment;

	AuthorityLinkListener(AuthorityDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(android.view.View v) {
		AuthorityDialogFragment fragment = this.fragment;
		if (fragment.builder.linkListener != null) {
			fragment.builder.linkListener.onClick(v);
		}
		fragment.dismiss();
	}
}
