/*
 * Shows a reward dialog three quarters of the screen width wide. It has a rounded title image, a
 * header image picked by type, an optional title and subtitle, a line announcing the star count
 * with the number enlarged, and one confirm button. StarCoinDialogBuilder carries the content in
 * public fields plus setConfirm. build() hands the builder to a new retained fragment, and
 * onCreateView reads it. The confirm button's clicks go to a StarCoinClickListener built with this
 * fragment.
 */
package com.evvera.cs.view.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.evvera.cs.R;
import com.evvera.cs.databinding.DialogStarCoinBinding;
import com.evvera.cs.utils.android.DisplayUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 获得星币
 * 完成任务成功弹出框
 */
public class StarCoinDialogFragment extends AppCompatDialogFragment {

	StarCoinDialogBuilder builder;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The StarCoinDialog style is applied in onCreate because setStyle must be called before
		// the dialog is created.
		setStyle(STYLE_NO_TITLE, R.style.StarCoinDialog);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		DialogStarCoinBinding dataBinding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_star_coin, container);
		int widthPixels = DisplayUtils.getScreenWidth(getActivity());
		ViewGroup.LayoutParams layoutParams = dataBinding.llRoot.getLayoutParams();
		// For example, a 1080px-wide screen gives a root width of 810px. Multiplying before
		// dividing keeps 3 / 4 from becoming 0.
		layoutParams.width = widthPixels * 3 / 4;
		dataBinding.llRoot.setLayoutParams(layoutParams);

		// Load the title image with a transformation on its top corners
		FragmentActivity activity = getActivity();
		Integer imageRes = R.drawable.icon_strar_dialog_title;
		ImageView titleImage = dataBinding.ivTitle;
		RoundedCornersTransformation.CornerType cornerType = RoundedCornersTransformation.CornerType.TOP;
		try {
			// CenterCrop runs before the rounding, so the image is cropped to the view first and
			// then its top corners are rounded with radius 20 and no margin. A load that throws is
			// only logged.
			Glide.with(activity).load(imageRes)
					.transform(new CenterCrop(), new RoundedCornersTransformation(20, 0, cornerType))
					.into(titleImage);
		} catch (Exception ex) {
			Log.e("Load Image ", "url (" + imageRes + ")", ex);
		}

		// An empty type is written back to the builder as "login_task", so the builder's type is
		// never empty after the view is built. Any type other than "login_task" gets the
		// finished-task header.
		if (TextUtils.isEmpty(builder.type)) {
			builder.type = "login_task";
			dataBinding.ivHeader.setImageResource(R.drawable.icon_get_star_pop_tip);
		} else {
			if ("login_task".equals(builder.type)) {
				dataBinding.ivHeader.setImageResource(R.drawable.icon_get_star_pop_tip);
			} else {
				dataBinding.ivHeader.setImageResource(R.drawable.icon_finish_task_pop_tip);
			}
		}

		if (!TextUtils.isEmpty(builder.title)) {
			dataBinding.tvTitle.setVisibility(android.view.View.VISIBLE);
			dataBinding.tvTitle.setText(builder.title);
		} else {
			dataBinding.tvTitle.setVisibility(android.view.View.GONE);
		}

		if (!TextUtils.isEmpty(builder.starCount)) {
			String starCountStr = "恭喜您！获得" + builder.starCount + "星力";
			dataBinding.tvStarValue.setText(starCountStr);
			Spannable WordtoSpan = new SpannableString(dataBinding.tvStarValue.getText());
			// The text before the count is six characters long, so the span covers exactly the
			// count. For example, starCount "15" enlarges characters 6 to 8 to 24sp.
			WordtoSpan.setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPx(getActivity(), 24.0F)), 6, builder.starCount.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			dataBinding.tvStarValue.setText(WordtoSpan);
		} else {
			dataBinding.tvStarValue.setText("恭喜您！获得2星力");
			Spannable WordtoSpan = new SpannableString(dataBinding.tvStarValue.getText());
			// With no count the text shows 2, and the span from 6 to 7 covers that single digit.
			WordtoSpan.setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPx(getActivity(), 24.0F)), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			dataBinding.tvStarValue.setText(WordtoSpan);
		}

		// The subtitle view appears only when subtitle is set.
		if (!TextUtils.isEmpty(builder.subtitle)) {
			dataBinding.tvContent.setVisibility(android.view.View.VISIBLE);
			dataBinding.tvContent.setText(builder.subtitle);
		} else {
			dataBinding.tvContent.setVisibility(android.view.View.GONE);
		}

		if (!TextUtils.isEmpty(builder.confirmText)) {
			dataBinding.btnConfirm.setText(builder.confirmText);
		} else {
			// Without confirmText, the button falls back to the text_confirm string resource.
			dataBinding.btnConfirm.setText(R.string.text_confirm);
		}

		dataBinding.btnConfirm.setOnClickListener(new StarCoinClickListener(this));
		return dataBinding.getRoot();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	public static final class StarCoinDialogBuilder {

		String confirmText;
		ConfirmCallback confirmListener;
		private Context context;

		public String title;
		public String subtitle;
		public String type;
		public String starCount;

		public StarCoinDialogBuilder(@NonNull Context context) {
			this.context = context;
		}

		public final DialogFragment build() {
			DialogFragment fragment = new StarCoinDialogFragment();
			fragment.setRetainInstance(true);
			((StarCoinDialogFragment) fragment).builder = this;
			return fragment;
		}

		public final StarCoinDialogBuilder setConfirm(ConfirmCallback confirmListener, String confirmText) {
			this.confirmListener = confirmListener;
			this.confirmText = confirmText;
			return this;
		}
	}

	/**
	 * The callback type that setConfirm stores in the builder's confirmListener; onConfirm takes
	 * no arguments.
	 */
	public interface ConfirmCallback {

		void onConfirm();

	}
}
