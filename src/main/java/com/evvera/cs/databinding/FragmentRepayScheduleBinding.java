/*
 * Binds a repay schedule screen to an observable ItemInfo, loading its icon into an image view and
 * its repay amount into a text view. setViewModel registers a listener on the model at local field
 * 0 before storing it. A later whole-object change notification then reaches onFieldChange, sets
 * bit 0x1 and leads to a new pass. executeBindings copies and clears the flags under the lock,
 * reads both fields and writes them to the two bound views; the card, recycler and poundage text
 * are exposed for callers.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.viewmodel.ItemInfo;
import com.evvera.cs.viewmodel.ResultBindingAdapters;

public class FragmentRepayScheduleBinding extends ViewDataBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 3 to 5 come from view ids; slots 0 to 2 are the scroll root, icon and amount text, found
   * by binding tags.
   */
  @Nullable private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.recycler_view, 3);
    viewsWithIds.put(R.id.ll_prepayment_poundage, 4);
    viewsWithIds.put(R.id.tv_prepayment_poundage, 5);
  }

  private long dirtyFlags = -1;
  @NonNull public final CardView cardView;
  @NonNull public final ImageView ivIcon;
  @NonNull private final NestedScrollView scrollRoot;
  @Nullable private ItemInfo viewModel;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView textRepayAmount;
  @NonNull public final TextView textPoundage;

  public FragmentRepayScheduleBinding(
      @NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The third argument 1 reserves one observed-field slot, the one setViewModel fills at index
    // 0.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
    this.ivIcon = (ImageView) bindings[1];
    this.ivIcon.setTag(null);
    this.cardView = (CardView) bindings[4];
    this.scrollRoot = (NestedScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    this.recyclerView = (RecyclerView) bindings[3];
    this.textRepayAmount = (TextView) bindings[2];
    this.textRepayAmount.setTag(null);
    this.textPoundage = (TextView) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 means a full refresh; it shares mask 0x3 with the model bit 0x1, so either one
      // rewrites both views.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 32 is the id of the viewModel variable
    if (32 == variableId) {
      setViewModel((ItemInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ItemInfo viewModel) {
    // Registering first moves the listener from the previous model to the new one; passing null
    // removes it.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Nullable
  public ItemInfo getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ItemInfo) object, fieldId);
    }
    return false;
  }
  /**
   * Returns true only for fieldId 0, which sets bit 0x1 and lets the base class schedule a pass; a
   * change to a single named property returns false, so neither view is refreshed.
   */
  private boolean onChangeViewModel(ItemInfo viewModel, int fieldId) {
    // field id 0 means every property changed
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying then zeroing the flags under the lock means a notification during the pass sets a
    // new bit and schedules another pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelIcon = null;
    java.lang.String viewModelRepayAmount = null;
    ItemInfo viewModel = this.viewModel;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null model leaves both values null, so null is passed to loadImage and the amount text
        // is cleared.
        if (viewModel != null) {
          // read viewModel.icon
          viewModelIcon = viewModel.icon;
          // read viewModel.repayAmount
          viewModelRepayAmount = viewModel.repayAmount;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // ResultBindingAdapters.loadImage decides how the string becomes an image; this class only
      // passes it through.
      ResultBindingAdapters.loadImage(this.ivIcon, viewModelIcon);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.textRepayAmount, viewModelRepayAmount);
    }
  }
  @NonNull
  public static FragmentRepayScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRepayScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root has no container layout params.
    return bind(inflater.inflate(R.layout.fragment_repay_schedule, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentRepayScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRepayScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentRepayScheduleBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_repay_schedule, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentRepayScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRepayScheduleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A view of another layout, or one with a null tag, throws instead of being bound.
    if (!"layout/fragment_repay_schedule_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentRepayScheduleBinding(bindingComponent, view);
  }
  
}
