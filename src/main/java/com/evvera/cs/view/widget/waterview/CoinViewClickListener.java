/*
 * Handles a tap on a floating coin; coins whose keyId is "-1" ignore taps. For any other coin,
 * while picking is enabled, it disables further picks and asks the presenter to receive that
 * coin's key. It then plays a pick sound and flies the view along a Bezier curve toward point
 * (0,0) before removing it from the water view. When this pick empties remainingCoins, it
 * schedules PickCompleteRunnable one second later.
 */
package com.evvera.cs.view.widget.waterview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.evvera.cs.R;
import com.evvera.cs.model.AssetItem;

import java.util.ArrayList;
import java.util.List;

final class CoinViewClickListener implements View.OnClickListener
{
  final AssetItem coin;
  final CreditCoinWaterView waterView;

  CoinViewClickListener(CreditCoinWaterView paramCreditCoinWaterView, AssetItem paramAssetItem) { this.waterView = paramCreditCoinWaterView;
    this.coin = paramAssetItem; }

  @Override
  public final void onClick(View paramView) {
    if (!this.coin.keyId.equals("-1")) {
      if (!this.waterView.pickEnabled) {
        return;
      }
      // Picking is switched off here and nothing in this class turns it back on, so setPickEnable
      // on the water view must re-enable it before another coin can be taken.
      this.waterView.pickEnabled = false;
      List list = new ArrayList();
      list.add(coin.keyId);
      this.waterView.presenter.receiveCoins(list);
      try
      {
        // Any earlier player is released before a new one is created. A failure in this block is
        // only logged, so the fly-out still runs.
        if (this.waterView.player != null) this.waterView.player.release();
        this.waterView.player = MediaPlayer.create(this.waterView.context, R.raw.pick_coin);
        this.waterView.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        this.waterView.player.start();
        this.waterView.player.setVolume(0.5F, 0.5F);
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
      // Removing the view from coinViews stops the frame handler from bobbing it while it flies.
      this.waterView.coinViews.remove(paramView);
      paramView.getTag();
      paramView.setTag(R.string.original_y, Float.valueOf(paramView.getY()));
      float f1 = paramView.getX();
      float f2 = paramView.getY();
      float f3 = f1;
      float f4 = f2;
      Point localPoint1 = new Point((int)f3, (int)f4);

      Point localPoint2 = this.waterView.center;
      float f5 = Math.abs(localPoint2.x - localPoint1.x);
      float f6 = Math.abs(localPoint2.y - localPoint1.y);
      float f7 = (float)Math.sqrt(f6 * f6 + f5 * f5);
      Point localPoint3 = new Point((int)f3, (int)f4);
      Point localPoint4 = new Point(0, 0);
      // 控制点在起点左上方，使币沿曲线飞向左上角
      ValueAnimator localValueAnimator = ValueAnimator.ofObject(new BezierPointEvaluator(new Point(localPoint3.x - 30, localPoint3.y - 150)), new Object[] { localPoint3, localPoint4 });
      // Runs 500 ms with a linear interpolator, so t advances evenly along the curve.
      localValueAnimator.setDuration(500L);
      localValueAnimator.setInterpolator(new LinearInterpolator());
      localValueAnimator.addUpdateListener(new CoinFlyUpdateListener(this.waterView, f2, paramView));
      localValueAnimator.addListener(new AnimatorListenerAdapter()
      {
        @Override
        public final void onAnimationEnd(Animator paramAnonymousAnimator)
        {
          // When the flight ends, the view leaves the layout and the shared player is stopped and
          // released.
          waterView.removeView(paramView);
          if (waterView.player != null) {
              waterView.player.stop();
              waterView.player.release();
              waterView.player = null;
          }
        }
      });
      localValueAnimator.start();
      this.waterView.remainingCoins.remove(this.coin);
      // The reload is scheduled only when this pick empties remainingCoins; with two coins, for
      // example, the second pick triggers it.
      if (this.waterView.remainingCoins.size() == 0)
        this.waterView.postDelayed(new PickCompleteRunnable(this), 1000L);
    }
  }
}
