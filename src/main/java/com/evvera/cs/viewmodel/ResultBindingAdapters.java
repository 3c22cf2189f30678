/*
 * Data-binding adapters for three custom XML attributes. The first switches an EditText's focus,
 * click and enabled state together. The second loads an image URL into an ImageView with
 * centre-crop. The third animates a money string counting up from zero over one second.
 */
package com.evvera.cs.viewmodel;

import android.animation.ObjectAnimator;
import android.databinding.BindingAdapter;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.text.TextUtils;
import android.util.Property;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvera.cs.core.ImageLoaders;

import java.util.Locale;

public final class ResultBindingAdapters {

  @BindingAdapter("canEdit")
  public static void setCanEdit(EditText e, boolean can) {
    e.setFocusable(can);
    e.setClickable(can);
    e.setEnabled(can);
  }

  @BindingAdapter("imageUrl")
  public static void loadImage(ImageView imageView, CharSequence imageUrl) {
    // A null URL leaves the view and its current image untouched.
    if (imageUrl != null) {
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      ImageLoaders.with(imageView.getContext()).imageLoader(String.valueOf(imageUrl)).display(imageView);
    }
  }

  @BindingAdapter("money")
  public static void animateMoney(final TextView view, final String money) {
    if (!TextUtils.isEmpty(money)) {
      try {
        final int startValue = 0;
        // Commas are stripped and the result is parsed as a double, then truncated toward zero;
        // for example, "12,345.67" becomes 12345. A non-numeric string throws and is caught below,
        // leaving the text unchanged.
        final int endValue = (int) Double.parseDouble(money.replaceAll(",", ""));
        ObjectAnimator
            animator =
            ObjectAnimator.ofInt(view, new Property<TextView, Integer>(Integer.class, "money") {
              @Override public Integer get(TextView object) {
                return (int) Double.parseDouble(money.replaceAll(",", ""));
              }

              @Override public void set(TextView object, Integer value) {
                // Each animation frame writes the integer with US grouping, so 12345 shows as
                // "12,345" and any decimal part is lost.
                object.setText(String.format(Locale.US, "%,d", value));
              }
            }, startValue, endValue);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearOutSlowInInterpolator());
        animator.start();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
