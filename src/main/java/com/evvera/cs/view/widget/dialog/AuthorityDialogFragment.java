/*
 * Shows a non-cancelable prompt with a title, a background image, an optional description, up to
 * two buttons, an optional underlined link text and an optional close icon. AuthorityDialogBuilder
 * holds all the content. Some parts come from chained setters that resolve string or drawable
 * resources; others come from public fields set directly. build() passes the builder to a new
 * retained fragment, and onCreateView copies it into the bound layout. Each of the four clickable
 * views has its own listener class, which runs the matching builder callback, if any, and then
 * dismisses.
 */
package com.evvera.cs.view.widget.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.databinding.DialogAuthorityBinding;

public class AuthorityDialogFragment extends AppCompatDialogFragment {

	AuthorityDialogBuilder builder;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		DialogAuthorityBinding dataBinding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_authority, container);

		dataBinding.textPrompt.setText(builder.title);
		dataBinding.icon.setImageDrawable(builder.background);

		dataBinding.btnPositive.setOnClickListener(new AuthorityPrimaryListener(this));
		dataBinding.btnNegative.setOnClickListener(new AuthoritySecondaryListener(this));
		dataBinding.textGo.setOnClickListener(new AuthorityLinkListener(this));
		// The close icon always gets its listener, but it is shown only when showClose is true,
		// and showClose defaults to false.
		dataBinding.ivClose.setOnClickListener(new AuthorityExtraListener(this));
		if (builder.showClose) {
			dataBinding.ivClose.setVisibility(View.VISIBLE);
		} else {
			dataBinding.ivClose.setVisibility(View.GONE);
		}

		// An empty or null message, button text or link text hides its view instead of showing it
		// blank.
		if (TextUtils.isEmpty(builder.message)) {
			dataBinding.textDesc.setVisibility(View.GONE);
		} else {
			dataBinding.textDesc.setText(builder.message);
		}

		if (TextUtils.isEmpty(builder.primaryText)) {
			dataBinding.btnPositive.setVisibility(View.GONE);
		} else {
			dataBinding.btnPositive.setText(builder.primaryText);
		}

		if (TextUtils.isEmpty(builder.secondaryText)) {
			dataBinding.btnNegative.setVisibility(View.GONE);
		} else {
			dataBinding.btnNegative.setText(builder.secondaryText);
		}

		if (TextUtils.isEmpty(builder.linkText)) {
			dataBinding.textGo.setVisibility(View.GONE);
		} else {
			dataBinding.textGo.setText(builder.linkText);
			// setFlags replaces every paint flag, including anti-aliasing, so the next line
			// switches anti-aliasing back on.
			dataBinding.textGo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			dataBinding.textGo.getPaint().setAntiAlias(true);
		}
		return dataBinding.getRoot();
	}

	public static final class AuthorityDialogBuilder {

		CharSequence primaryText;
		CharSequence secondaryText;
		public CharSequence linkText;
		View.OnClickListener primaryListener;
		View.OnClickListener secondaryListener;
		public View.OnClickListener linkListener;
		public View.OnClickListener extraListener;
		public CharSequence title;
		public CharSequence message;
		Drawable background;
		public Context context;
		/**
		 * Has no setter. Callers set this field, and also linkText, linkListener, extraListener
		 * and message, directly on the builder.
		 */
		public boolean showClose = false;

		public AuthorityDialogBuilder(@NonNull Context context) {
			this.context = context;
		}

		public final DialogFragment build() {
			DialogFragment fragment = new AuthorityDialogFragment();
			fragment.setRetainInstance(true);
			// Back press and outside touches do not dismiss this dialog; its clickable views do.
			fragment.setCancelable(false);
			((AuthorityDialogFragment) fragment).builder = AuthorityDialogBuilder.this;
			return fragment;
		}

		public final AuthorityDialogBuilder setTitle(@StringRes int titleId) {
			this.title = context.getString(titleId);
			return this;
		}

		public final AuthorityDialogBuilder setPrimaryButton(@StringRes int primaryBtnText,
															 View.OnClickListener primaryListener) {
			// Resolves the resource to text and delegates to the CharSequence overload, so both
			// paths set the same fields.
			return setPrimaryButton(context.getString(primaryBtnText), primaryListener);
		}

		public final AuthorityDialogBuilder setPrimaryButton(CharSequence primaryBtnText,
															 View.OnClickListener primaryListener) {
			this.primaryText = primaryBtnText;
			this.primaryListener = primaryListener;
			return this;
		}

		public final AuthorityDialogBuilder setBackground(@DrawableRes int bgId) {
			background = ContextCompat.getDrawable(context, bgId);
			return this;
		}

		public final AuthorityDialogBuilder setSecondaryButton(@StringRes int secondaryBtnText,
															   View.OnClickListener secondaryListener) {
			return setSecondaryButton(context.getString(secondaryBtnText), secondaryListener);
		}

		public final AuthorityDialogBuilder setSecondaryButton(CharSequence secondaryBtnText,
															   View.OnClickListener secondaryListener) {
			this.secondaryText = secondaryBtnText;
			this.secondaryListener = secondaryListener;
			return this;
		}
	}
}
