/*
 * Shows an app update prompt whose content comes from an AppUpdateDialogBuilder. Callers fill the
 * builder through its setters and its public title and message fields, then call build() to get a
 * retained fragment holding that builder. onCreateView copies the title, message, logo and button
 * texts into the bound layout. Each button is wired to a listener that runs the builder's callback
 * and dismisses the dialog.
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
import com.evvera.cs.databinding.DialogUpdateBinding;

public class AppUpdateDialogFragment extends AppCompatDialogFragment {

	/**
	 * Assigned in build() and read in onCreateView, so it must be set before the view is created.
	 */
	AppUpdateDialogBuilder builder;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		DialogUpdateBinding dataBinding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_update, container);

		dataBinding.textPrompt.setText(builder.title);
		dataBinding.textPromptHint.setText(builder.message);
		dataBinding.icon.setImageDrawable(builder.logo);

		dataBinding.btnPositive.setOnClickListener(new AppUpdateConfirmListener(this));
		dataBinding.btnNegative.setOnClickListener(new AppUpdateCancelListener(this));

		// A button whose text is empty or null is hidden. confirmText is filled only by
		// setConfirmListener, so without that call the positive button stays GONE.
		if (TextUtils.isEmpty(builder.confirmText)) {
			dataBinding.btnPositive.setVisibility(View.GONE);
		} else {
			dataBinding.btnPositive.setText(builder.confirmText);
		}
		if (TextUtils.isEmpty(builder.cancelText)) {
			dataBinding.btnNegative.setVisibility(View.GONE);
		} else {
			dataBinding.btnNegative.setText(builder.cancelText);
		}
		return dataBinding.getRoot();
	}

	public static final class AppUpdateDialogBuilder {

		CharSequence confirmText;
		CharSequence cancelText;
		View.OnClickListener confirmListener;
		View.OnClickListener cancelListener;
		public CharSequence title;
		public CharSequence message;
		Drawable logo;
		private Context context;

		public AppUpdateDialogBuilder(@NonNull Context context) {
			this.context = context;
		}

		public final AppUpdateDialogBuilder setLogo() {
			logo = ContextCompat.getDrawable(context, R.drawable.svg_update_app_logo);
			return this;
		}

		public final AppUpdateDialogBuilder setConfirmListener(View.OnClickListener confirmListener) {
			this.confirmText = context.getString(R.string.main_update_confirm);
			this.confirmListener = confirmListener;
			return this;
		}

		public final AppUpdateDialogBuilder setCancelButton() {
			this.cancelText = context.getString(R.string.main_update_cancel);
			// The cancel callback is cleared, so the cancel button only dismisses the dialog.
			this.cancelListener = null;
			return this;
		}

		public final DialogFragment build() {
			DialogFragment fragment = new AppUpdateDialogFragment();
			// setRetainInstance keeps this fragment, and with it the builder reference, across
			// configuration changes.
			fragment.setRetainInstance(true);
			((AppUpdateDialogFragment) fragment).builder = this;
			return fragment;
		}
	}
}
