/*
 * Shows a non-cancelable prompt with a fixed title string, a banner image and up to two buttons,
 * all set up through AuthImageBgDialogBuilder. Each builder setter loads a resource from the
 * builder's context and returns the builder for chaining. build() hands the builder to a new
 * retained fragment, and onCreateView reads it to fill the bound layout. Both buttons run the
 * builder's callback, if any, and then dismiss.
 */
package com.evvera.cs.view.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.databinding.DialogAuthImgBgBinding;

public class AuthImageBgDialogment extends AppCompatDialogFragment {

	AuthImageBgDialogBuilder builder;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		DialogAuthImgBgBinding dataBinding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_auth_img_bg, container);

		dataBinding.textPrompt.setText(builder.title);
		dataBinding.icon.setImageDrawable(builder.logo);

		dataBinding.btnPositive.setOnClickListener(new AuthImageBgConfirmListener(this));
		dataBinding.btnNegative.setOnClickListener(new AuthImageBgExitListener(this));

		// Each button appears only if its setter was called, because that is the only place its
		// text is filled; an empty text hides the button.
		if (TextUtils.isEmpty(builder.confirmText)) {
			dataBinding.btnPositive.setVisibility(View.GONE);
		} else {
			dataBinding.btnPositive.setText(builder.confirmText);
		}
		if (TextUtils.isEmpty(builder.exitText)) {
			dataBinding.btnNegative.setVisibility(View.GONE);
		} else {
			dataBinding.btnNegative.setText(builder.exitText);
		}
		return dataBinding.getRoot();
	}

	public static final class AuthImageBgDialogBuilder {

		CharSequence confirmText;
		CharSequence exitText;
		View.OnClickListener confirmListener;
		View.OnClickListener exitListener;
		CharSequence title;
		Drawable logo;
		private Context context;

		public AuthImageBgDialogBuilder(@NonNull Context context) {
			this.context = context;
		}

		public final AuthImageBgDialogBuilder setTitle() {
			this.title = context.getString(R.string.text_dialog_face_live_auth_tip);
			return this;
		}

		public final AuthImageBgDialogBuilder setConfirm(View.OnClickListener confirmListener) {
			this.confirmText = context.getString(R.string.text_go_on);
			this.confirmListener = confirmListener;
			return this;
		}

		public final AuthImageBgDialogBuilder setLogo() {
			logo = ContextCompat.getDrawable(context, R.drawable.bg_tanceng_banner);
			return this;
		}

		public final AuthImageBgDialogBuilder setExit(View.OnClickListener exitListener) {
			this.exitText = context.getString(R.string.text_exit);
			this.exitListener = exitListener;
			return this;
		}

		public final DialogFragment build() {
			DialogFragment fragment = new AuthImageBgDialogment();
			fragment.setRetainInstance(true);
			// With cancel disabled, back press and outside touches do not close the dialog, so it
			// is closed through its buttons.
			fragment.setCancelable(false);
			((AuthImageBgDialogment) fragment).builder = this;
			// build() must run before the fragment is shown, since onCreateView dereferences
			// builder.
			return fragment;
		}
	}
}
