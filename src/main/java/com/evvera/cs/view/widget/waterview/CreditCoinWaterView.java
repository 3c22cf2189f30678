/*
 * Lays out one floating coin view per AssetItem at randomly chosen fractions of the view's width
 * and height, and bobs each one up and down on a Handler loop that ticks every 12 ms. setData
 * stores the presenter and the pickable coins, then posts setDatas. setDatas removes the old
 * views, inflates new ones with a pop-in animation and restarts the loop. Per-view state lives in
 * view tags: the coin item, original y, direction and speed. CoinViewClickListener reads
 * coinViews, remainingCoins, pickEnabled and player to fly picked coins away, and detaching stops
 * the loop and releases the player.
 */
package com.evvera.cs.view.widget.waterview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.model.AssetItem;
import com.evvera.cs.presenter.CreditCoinPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * 上下浮动的信用币，点击领取
 */
public class CreditCoinWaterView extends FrameLayout {
  private float maxDistance;
  public CreditCoinWaterView(@NonNull Context paramContext) {
    this(paramContext, null);
  }
  /**
   * Bob speeds in pixels per tick. setSpd picks one at random, and since all four are 0.5, every
   * coin moves 0.5 px per tick.
   */
  private List<Float> speeds = Arrays.asList(new Float[]{Float.valueOf(0.5F), Float.valueOf(0.5F), Float.valueOf(0.5F), Float.valueOf(0.5F)});
  /**
   * The free lists hold position fractions not yet handed out and the used lists collect taken
   * ones, so coins avoid sharing a slot until the free lists are refilled.
   */
  private List<Float> freeHorizontalRatios = new ArrayList<>();
  private List<Float> freeVerticalRatios = new ArrayList<>();
  private List<Float> usedHorizontalRatios = new ArrayList<>();
  /**
   * Static, so a single player is shared by all instances. It is released on detach and after each
   * fly-out.
   */
  static MediaPlayer player;

  public CreditCoinWaterView(@NonNull Context paramContext, @Nullable AttributeSet paramAttributeSet) {
    this(paramContext, paramAttributeSet, 0);
  }
  private List<Float> usedVerticalRatios = new ArrayList<>();
  /**
   * Six horizontal and six vertical fractions of the view size. For example, 0.35 on a 1000 px
   * wide view puts a coin's x at 350.
   */
  private static final List<Float> horizontalRatios = Arrays.asList(new Float[]{Float.valueOf(0.05F), Float.valueOf(0.2F), Float.valueOf(0.35F), Float.valueOf(0.5F), Float.valueOf(0.65F), Float.valueOf(0.8F)});
  private static final List<Float> verticalRatios = Arrays.asList(new Float[]{Float.valueOf(0.25F), Float.valueOf(0.36F), Float.valueOf(0.47F), Float.valueOf(0.59F), Float.valueOf(0.67F), Float.valueOf(0.77F)});
  private Random random = new Random();
  List<View> coinViews = new ArrayList<>();

  public CreditCoinWaterView(@NonNull Context paramContext, @Nullable AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);
    this.context = paramContext;
    this.inflater = LayoutInflater.from(getContext());
  }
  Context context;
  private LayoutInflater inflater;
  private int itemLayout = R.layout.item_credit_coin_water;
  /**
   * Takes a random fraction from the free list, moves it to the used list and returns it. An empty
   * free list first triggers refillRatios, which refills both free lists.
   */
  private double pickRatio(List<Float> paramList1, List<Float> paramList2) {
    if (paramList1.size() <= 0) {
      refillRatios();
    }
    float f = ((Float)paramList1.get(this.random.nextInt(paramList1.size()))).floatValue();
    paramList1.remove(Float.valueOf(f));
    paramList2.add(Float.valueOf(f));
    return f;
  }
  List<AssetItem> remainingCoins = new ArrayList<>();
  private List<String> ids = new ArrayList<>();


  private void refillRatios() {
    this.freeHorizontalRatios.addAll(horizontalRatios);
    this.freeVerticalRatios.addAll(verticalRatios);
  }

  private void setChildViewLocation(View paramView) {
    // The tag holds the AssetItem. The "-1" placeholder is pinned at 45% of the width and 60% of
    // the height, and other coins take random slots. width and height come from onSizeChanged and
    // are 0 until a size is known.
    Object localObject = paramView.getTag();
    if ((localObject instanceof AssetItem)) {
      AssetItem localAssetItem = (AssetItem)localObject;
      if (localAssetItem.keyId.equals("-1")) {
        paramView.setX(width * 0.45F);
        paramView.setY(height * 0.6F);
      }else {
        paramView.setX((float)(width * pickRatio(this.freeHorizontalRatios, this.usedHorizontalRatios))); paramView.setY((float)(height * pickRatio(this.freeVerticalRatios, this.usedVerticalRatios)));
      }
    }
    // The resting y saved here is the centre of the ±15 px bob range used by frameHandler.
    paramView.setTag(R.string.original_y, Float.valueOf(paramView.getY()));
  }
  boolean stopped;
  private boolean handlerStarted;
  /**
   * Rebuilds all coins. stopped stays true while the views and lists are cleared, so a pending
   * tick does nothing. Then queued ticks are removed, the free lists are refilled, one view per
   * item is inflated and placed, and a single frame loop is started.
   */
  private void setDatas(List<AssetItem> paramList) {
    this.stopped = true;
    this.handlerStarted = false;
    for (int i = 0; i < this.coinViews.size(); i++) {
      removeView((View)this.coinViews.get(i));
    }
    this.coinViews.clear();
    this.usedHorizontalRatios.clear();
    this.usedVerticalRatios.clear();
    this.freeVerticalRatios.clear();
    this.freeHorizontalRatios.clear();
    this.frameHandler.removeCallbacksAndMessages(null);
    this.stopped = false;
    refillRatios();
    for (int j = 0; j < paramList.size(); j++){
      AssetItem localAssetItem = (AssetItem)paramList.get(j);
      View localView = this.inflater.inflate(this.itemLayout, this, false);
      TextView localTextView = (TextView)localView.findViewById(R.id.tv_coin_water);
      localView.setTag(localAssetItem); localTextView.setText(localAssetItem.value); localView.setOnClickListener(new CoinViewClickListener(this, localAssetItem));
      localView.setTag(R.string.isUp, Boolean.valueOf(this.random.nextBoolean()));
      setChildViewLocation(localView);
      this.coinViews.add(localView);
      addView(localView);
      localView.setAlpha(0.0F);
      localView.setScaleX(0.0F);
      localView.setScaleY(0.0F);
      localView.animate().alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setDuration(500L).start();
    }
    // Speeds are assigned after all views exist, and must be before the loop starts, because
    // handleMessage reads the speed tag of every view in coinViews.
    for (int k = 0; k < this.coinViews.size(); k++) {
      setSpd((View)this.coinViews.get(k));
    }
    if (!this.handlerStarted) {
      this.frameHandler.sendEmptyMessage(1);
      this.handlerStarted = true;
    }
  }
  @SuppressLint({"HandlerLeak"})
  private Handler frameHandler = new Handler() {
    @Override
    public final void handleMessage(Message paramAnonymousMessage) {
      if (!CreditCoinWaterView.this.stopped) {
        for (int i = 0; i < CreditCoinWaterView.this.coinViews.size(); i++) {
          View localView = (View)CreditCoinWaterView.this.coinViews.get(i);
          float f1 = ((Float)localView.getTag(R.string.spd)).floatValue();
          float f2 = ((Float)localView.getTag(R.string.original_y)).floatValue();
          if (((Boolean)localView.getTag(R.string.isUp)).booleanValue()) {
            f1 = localView.getY() - f1;
          }else {
            f1 = localView.getY() + f1;
          }
          // For example, original y 200 moving down by 0.5 per tick reaches 215.5, which is
          // clamped to 215 and turned upward.
          if (f1 - f2 > 15.0F) {
            localView.setTag(R.string.isUp, Boolean.valueOf(true));
            f1 = 15.0F + f2;
          }else if (f1 - f2 < -15.0F) {
            setSpd(localView);
            localView.setTag(R.string.isUp, Boolean.valueOf(false));
            f1 = f2 - 15.0F;
          }
          localView.setY(f1);
        }
        CreditCoinWaterView.this.frameHandler.sendEmptyMessageDelayed(1, 12L);
      }
    }
  };

  private void setSpd(View paramView) {
    paramView.setTag(R.string.spd, Float.valueOf(((Float)this.speeds.get(this.random.nextInt(this.speeds.size()))).floatValue()));
  }
  CreditCoinPresenter presenter;
  /**
   * Ignores a null or empty list and keeps the current coins. presenter and remainingCoins are set
   * at once, while setDatas runs later through post.
   */
  public final void setData(List<AssetItem> coins, CreditCoinPresenter presenter) {
    if ((coins == null) || (coins.isEmpty())) {
      return;
    }

    this.presenter = presenter;
    this.remainingCoins.clear();
    // 首项 keyId 为 "-1" 时是不可领取的占位项，不计入待领取列表
    if (!coins.get(0).keyId.equals("-1")) {
      this.remainingCoins.addAll(coins);
    }
    post(new Runnable() {
      @Override
      public final void run() {
        CreditCoinWaterView.this.setDatas(coins);
      }
    });
  }




  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    this.stopped = true;
    this.frameHandler.removeCallbacksAndMessages(this);
    if (player != null) {
      player.stop();
      player.release();
      player = null;
    }
  }

  private int width;
  private int height;
  @Override
  protected void onSizeChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
    super.onSizeChanged(paramInt1, paramInt2, paramInt3, paramInt4);
    this.maxDistance = ((float)Math.sqrt(paramInt1 * paramInt1 + paramInt2 * paramInt2));
    this.center = new Point((int)getX(), paramInt2);
    // Stores the new size, which setChildViewLocation multiplies its fractions by.
    this.width=paramInt1;
    this.height=paramInt2;
  }
  Point center;
  /**
   * Cleared by CoinViewClickListener on each pick; apart from this initial value, only
   * setPickEnable sets it.
   */
  boolean pickEnabled = true;
  public void setPickEnable(boolean paramBoolean) { this.pickEnabled = paramBoolean; }
}
