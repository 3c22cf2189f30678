/*
 * Wraps a layout whose root is a single UltimateRecyclerView with no binding variables. Inflate
 * and bind check the root's layout tag, the constructor pulls the root out of a one-slot array,
 * and the dirty-flag cycle only marks and clears bit 0x1.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.evvera.cs.R;

public class FragmentSelectCouponBinding extends ViewDataBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable private static final SparseIntArray viewsWithIds;

  static {
    // No view needs an id lookup, because the only captured view is the root itself.
    viewsWithIds = null;
  }

  private long dirtyFlags = -1;
  @NonNull public final UltimateRecyclerView recyclerView;

  public FragmentSelectCouponBinding(
      @NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // One slot: index 0 holds the root, found by its layout tag.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
    this.recyclerView = (UltimateRecyclerView) bindings[0];
    // Clears the root's binding tag after capture; setRootTag then ties this binding to the same
    // view.
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Schedules a pass that only resets the flags, since no view is written.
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
    // Nothing is stored for any id; the result is true in every case.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
  @NonNull
  public static FragmentSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSelectCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the recycler view gets no container layout params.
    return bind(inflater.inflate(R.layout.fragment_select_coupon, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentSelectCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSelectCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates into root when attachToRoot is true and returns the binding it
    // creates for the layout.
    return (FragmentSelectCouponBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_select_coupon, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentSelectCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSelectCouponBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A null tag, or one from another layout, throws rather than binding the wrong views.
    if (!"layout/fragment_select_coupon_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentSelectCouponBinding(bindingComponent, view);
  }
  
}
