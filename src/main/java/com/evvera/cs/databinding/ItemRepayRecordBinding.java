/*
 * Binds one PayResultItem to the views of the item_repay_record layout. setViewModel stores the
 * item, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. Later,
 * executeBindings copies the flags under the lock and clears them. If either bit was set, it reads
 * success, amountText, icon, dateText and bankText from the item and writes them to four views.
 * Views with an id are found through viewsWithIds, and the rest are found through their tags in
 * mapBindings; every inflate and bind overload ends in the tag check in bind.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.viewmodel.PayResultItem;

public class ItemRepayRecordBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  public final View division;
  @NonNull
  public final ImageView icon;
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final TextView primaryText;
  @NonNull
  private final TextView secondaryText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView moneyPromptText;
  @NonNull
  public final TextView moneyYuanText;
  @NonNull
  public final TextView repayChannelText;
  @NonNull
  public final TextView repayDateText;
  /**
   * Read without the lock in executeBindings. A null item binds null texts and a null drawable,
   * and it leaves the icon visible because isSucceed stays false.
   */
  @Nullable
  private PayResultItem viewModel;
  /**
   * Bit 0x1 marks a new view model and bit 0x2 a full invalidate; executeBindings tests both at
   * once with the mask 0x3.
   */
  private long dirtyFlags = -1;

  public ItemRepayRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);

    // Ten slots: slot 0 is the root, slots 1–4 are the views written from the item, and slots 5–9
    // come from viewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
    this.division = (View) bindings[7];
    this.icon = (ImageView) bindings[4];
    // The root and slots 1–4 are not in viewsWithIds, so mapBindings reaches them through their
    // tags, which are cleared here once each view is mapped.
    this.icon.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.primaryText = (TextView) bindings[2];
    this.primaryText.setTag(null);
    this.secondaryText = (TextView) bindings[3];
    this.secondaryText.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.moneyPromptText = (TextView) bindings[6];
    this.moneyYuanText = (TextView) bindings[5];
    this.repayChannelText = (TextView) bindings[8];
    this.repayDateText = (TextView) bindings[9];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This sets bit 0x2 rather than ORing it, so any earlier bits are dropped. After the
      // constructor the flags are 0x2, which makes the first executeBindings write every view.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    switch (variableId) {
      // 32 is the id of the viewModel variable
      case 32 :
        setViewModel((PayResultItem) variable);
        return true;
      default:
        return false;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int id, Object field, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared in one synchronized step. A setViewModel that arrives
    // during this pass therefore sets a fresh bit and triggers another pass rather than being
    // lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean isSucceed = false;
    int viewModelIsSucceedViewGONEViewVISIBLE = 0;
    Drawable viewModelIcon = null;
    CharSequence viewModelPrimaryText = null;
    CharSequence viewModelRepayDateText = null;
    CharSequence viewModelSecondaryText = null;
    PayResultItem viewModel = this.viewModel;

    // For example, after setViewModel the flags are 0x1, so 0x1 & 0x3 is nonzero and all five
    // values are read. With a null item they stay null and isSucceed stays false.
    if ((dirtyFlags & 0x3L) != 0) {


      if (viewModel != null) {
        isSucceed = viewModel.success;
        viewModelPrimaryText = viewModel.amountText;
        viewModelIcon = viewModel.icon;
        viewModelRepayDateText = viewModel.dateText;
        viewModelSecondaryText = viewModel.bankText;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(isSucceed) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // the icon is hidden once the item has succeeded
      viewModelIsSucceedViewGONEViewVISIBLE = isSucceed ? View.GONE : View.VISIBLE;
    }
    // Every view is written in the same pass whenever either bit is set; no view is updated on its
    // own.
    if ((dirtyFlags & 0x3L) != 0) {

      this.icon.setVisibility(viewModelIsSucceedViewGONEViewVISIBLE);
      this.icon.setImageDrawable(viewModelIcon);
      TextViewBindingAdapter.setText(this.primaryText, viewModelPrimaryText);
      // secondaryText shows the item's dateText and titleText shows its bankText, while
      // primaryText shows amountText.
      TextViewBindingAdapter.setText(this.secondaryText, viewModelRepayDateText);
      TextViewBindingAdapter.setText(this.titleText, viewModelSecondaryText);
    }
  }

  @Nullable
  public PayResultItem getViewModel() {
    return viewModel;
  }

  public void setViewModel(@Nullable PayResultItem viewModel) {
    // The field is set before the dirty bit, so the rebind scheduled below reads the new item.
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Listeners are told about property 32 before the rebind is requested.
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @NonNull
  public static ItemRepayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemRepayRecordBinding)DataBindingUtil.inflate(inflater, R.layout.item_repay_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRepayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRepayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRepayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_repay_record, null, false), bindingComponent);
  }


  @NonNull
  public static ItemRepayRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRepayRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view inflated from another layout carries a different root tag and is rejected with a
    // RuntimeException that names that tag.
    if ("layout/item_repay_record_0".equals(view.getTag())) {
      return new ItemRepayRecordBinding(bindingComponent, view);
    }
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  static {
    // Only the five views that take no data from the item are listed, in slots 5–9.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.text_money_yuan, 5);
    viewsWithIds.put(R.id.text_money_prompt, 6);
    viewsWithIds.put(R.id.division, 7);
    viewsWithIds.put(R.id.text_repay_channel, 8);
    viewsWithIds.put(R.id.text_repay_date, 9);
  }
}
