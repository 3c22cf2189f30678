/*
 * Holds direct references to the views of the trial-card repay layout: a title, an amount text, a
 * tip text, a confirm button and a repay-flag image. They are found by id into a six-slot array,
 * with the root frame in slot 0. The binding carries no variables and observes nothing.
 * invalidateAll sets a single dirty bit, and executeBindings only clears it, so all content and
 * click handling is set by the caller on the public fields. Instances come from the static inflate
 * methods, or from bind on a view already inflated from this layout.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvera.cs.R;

public class FragmentTrialCardRepayBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;
  @NonNull
  public final Button confirmButton;
  @NonNull
  public final ImageView repayFlagImage;
  @NonNull
  private final FrameLayout rootLayout;
  @NonNull
  public final TextView amountText;
  @NonNull
  public final TextView tipText;
  @NonNull
  public final TextView titleText;

  private long mDirtyFlags = -1L;

  static {
    includedLayouts = null;
    // Puts the title, amount, tip, confirm button and flag image in slots 1 to 5, which the
    // constructor casts from.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tv_title, 1);
    viewIdMap.put(R.id.tv_amount, 2);
    viewIdMap.put(R.id.tv_tip, 3);
    viewIdMap.put(R.id.btn_confirm, 4);
    viewIdMap.put(R.id.iv_repay_flag, 5);
  }


  public FragmentTrialCardRepayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 means this binding tracks no local fields.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap);
    this.confirmButton = (Button) bindings[4];
    this.repayFlagImage = (ImageView) bindings[5];
    this.rootLayout = (FrameLayout) bindings[0];
    // The root frame was found through its binding tag; the tag is cleared once it is held in a
    // field.
    this.rootLayout.setTag(null);
    this.amountText = (TextView) bindings[2];
    this.tipText = (TextView) bindings[3];
    this.titleText = (TextView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Marks one pending pass. executeBindings has no view updates to make, so this only
            // affects hasPendingBindings.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
          // Returns true for any id and keeps nothing, since this layout declares no variables to
          // set.
          return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    // Clearing the flags is all that is needed for hasPendingBindings to report false afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }


    @NonNull
    public static FragmentTrialCardRepayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTrialCardRepayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTrialCardRepayBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_trial_card_repay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTrialCardRepayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTrialCardRepayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.fragment_trial_card_repay, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTrialCardRepayBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTrialCardRepayBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that includes the tag it found when the view's tag does not
        // match, for example a view from another layout.
        if (!"layout/fragment_trial_card_repay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTrialCardRepayBinding(bindingComponent, view);
    }
}
