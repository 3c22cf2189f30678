/*
 * Gives typed access to the views of a repay schedule dialog layout that has no binding variables.
 * The static inflate and bind methods check the root's layout tag, and the constructor fills a
 * five-slot array through mapBindings and casts each slot. The base class's rebind cycle only sets
 * and clears the dirty flag, because executeBindings writes nothing.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.cs.R;

public class FragmentRepayScheduleDialogBinding extends ViewDataBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps the four id-bearing views to slots 1 to 4; slot 0 is the root LinearLayout, located by
   * its tag.
   */
  @Nullable private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.ic_close, 1);
    viewsWithIds.put(R.id.text_prompt, 2);
    viewsWithIds.put(R.id.text_hint, 3);
    viewsWithIds.put(R.id.recycler_view, 4);
  }

  /**
   * All bits are set until invalidateAll runs, so the binding counts as pending from the start;
   * the value is 0x1 after invalidation and 0 after a pass.
   */
  private long dirtyFlags = -1;
  @NonNull public final ImageView icClose;
  @NonNull private final LinearLayout rootLayout;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView textHint;
  @NonNull public final TextView textPrompt;

  public FragmentRepayScheduleDialogBinding(
      @NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Array length 5 covers the root in slot 0 plus the four mapped views.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
    this.icClose = (ImageView) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    // Only the root was found by its binding tag, so only its tag is cleared.
    this.rootLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[4];
    this.textHint = (TextView) bindings[3];
    this.textPrompt = (TextView) bindings[2];
    setRootTag(root);
    // Schedules one pass, which just clears the flag set here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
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
    // No variables exist, so any id is accepted without storing anything.
    boolean variableSet = true;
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
  public static FragmentRepayScheduleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRepayScheduleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent view, so no layout params come from a container.
    return bind(inflater.inflate(R.layout.fragment_repay_schedule_dialog, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentRepayScheduleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRepayScheduleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentRepayScheduleDialogBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_repay_schedule_dialog, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentRepayScheduleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRepayScheduleDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A mismatched or null tag on the root throws, so a view from another layout can't be bound
    // here.
    if (!"layout/fragment_repay_schedule_dialog_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentRepayScheduleDialogBinding(bindingComponent, view);
  }
  
}
