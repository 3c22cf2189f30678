/*
 * On each animation frame, moves a flying coin view to the animated Point. It scales and fades the
 * view by the ratio of the current y to originalY, and does nothing once the water view is
 * stopped.
 */
package com.evvera.cs.view.widget.waterview;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.View;

final class CoinFlyUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
  private final float originalY;
  private final CreditCoinWaterView view;
  private final View target;

  CoinFlyUpdateListener(CreditCoinWaterView view, float originalY, View target)
  {
    this.view = view;
    this.originalY = originalY;
    this.target = target;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    CreditCoinWaterView view = this.view;
    float originalY = this.originalY;
    android.view.View localView = this.target;
    if (view.stopped) {
      return;
    }
    Point point = (Point)animator.getAnimatedValue();
    float f1 = point.y;
    float f2 = f1 / originalY;
    // The ratio is floored at 0.5, so the coin never goes below half size or half opacity. For
    // example, originalY 400 and y 100 gives 0.25, which is raised to 0.5.
    if (f2 < 0.5F) {
      f2 = 0.5F;
    }
    localView.setTranslationY(f1);
    localView.setTranslationX(point.x);
    localView.setAlpha(f2);
    localView.setScaleY(f2);
    localView.setScaleX(f2);
  }
}
