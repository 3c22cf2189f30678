/*
 * Holds direct references to the seven views of the item_repay_dialog_pay_way layout so callers
 * can fill them in by hand, since the binding has no variables and pushes no data. A view reaches
 * this class in one of two ways. The inflate overloads inflate the layout and then go through
 * bind, while bind on an existing view checks the root tag before constructing. The constructor
 * looks up each view by its slot through mapBindings and viewsWithIds, then marks the binding
 * dirty, and executeBindings only clears that flag.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.cs.R;

public class ItemRepayDialogPayWayBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final ImageView icon;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final TextView bankTipText;
  @NonNull
  public final TextView textPrompt;
  @NonNull
  public final TextView textTip;
  @NonNull
  public final TextView textTitle;
  /**
   * Nonzero means a rebind is pending. The constructor's invalidateAll sets it to 0x1 and
   * executeBindings resets it to 0, so hasPendingBindings is true only between those two calls.
   */
  private long dirtyFlags = -1;

  public ItemRepayDialogPayWayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);

    // Seven slots: slot 0 is the root layout and slots 1–6 come from viewsWithIds, so the index in
    // each cast below must match the number put there for that id.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
    this.checkBox = (CheckBox) bindings[5];
    this.icon = (ImageView) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textPrompt = (TextView) bindings[4];
    this.textTip = (TextView) bindings[3];
    this.textTitle = (TextView) bindings[2];
    this.bankTipText = (TextView) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, since 0x1 is the only bit this binding uses.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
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
    synchronized(this) {
      // No variables are bound, so nothing is written to the views. Clearing the flag is all it
      // takes for hasPendingBindings to return false.
      this.dirtyFlags = 0;
    }
  }

  @NonNull
  public static ItemRepayDialogPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemRepayDialogPayWayBinding)DataBindingUtil.inflate(inflater, R.layout.item_repay_dialog_pay_way, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRepayDialogPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRepayDialogPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRepayDialogPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached; bind then
    // checks it and wraps it.
    return bind(inflater.inflate(R.layout.item_repay_dialog_pay_way, null, false), bindingComponent);
  }


  @NonNull
  public static ItemRepayDialogPayWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRepayDialogPayWayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only the root of this layout carries this tag. A view from any other layout fails the check;
    // a view with no tag, for example, gives a message ending in null.
    if ("layout/item_repay_dialog_pay_way_0".equals(view.getTag())) {
      return new ItemRepayDialogPayWayBinding(bindingComponent, view);
    }
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  static {
    // Maps each view id to its slot in the bindings array that the constructor reads. Slot 0, the
    // root, is not listed.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.icon, 1);
    viewsWithIds.put(R.id.text_title, 2);
    viewsWithIds.put(R.id.text_tip, 3);
    viewsWithIds.put(R.id.text_prompt, 4);
    viewsWithIds.put(R.id.checkbox, 5);
    viewsWithIds.put(R.id.tv_bank_tip, 6);
  }
}
