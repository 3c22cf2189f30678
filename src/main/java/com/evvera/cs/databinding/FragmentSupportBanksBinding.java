/*
 * Holds direct references to the views of the support-banks layout: a close image, a title and a
 * RecyclerView, found by id into a four-slot array. No variables or observed fields are bound.
 * setVariable accepts any id and stores nothing, onFieldChange always returns false, and
 * executeBindings only clears the one dirty bit that invalidateAll sets. Callers get an instance
 * through the static inflate or bind methods and fill the views themselves.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.cs.R;

public class FragmentSupportBanksBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;
  @NonNull
  public final ImageView closeImage;
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  public final RecyclerView banksRecyclerView;
  @NonNull
  public final TextView titleText;

  private long mDirtyFlags = -1L;

  static {
    includedLayouts = null;
    // Puts the title, close icon and RecyclerView in slots 1 to 3. Slot 0 is the root layout.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.text_title, 1);
    viewIdMap.put(R.id.ic_close, 2);
    viewIdMap.put(R.id.recycler_view, 3);
  }


  public FragmentSupportBanksBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 means this binding tracks no local fields, so onFieldChange is never routed anything.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap);
    this.closeImage = (ImageView) bindings[2];
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.banksRecyclerView = (RecyclerView) bindings[3];
    this.titleText = (TextView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Sets 0x1 only to mark a pending pass; executeBindings has no view updates to make.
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
          // Returns true for any id without storing the value, so a caller cannot detect an
          // unknown variable id.
          return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    // Only clears the flags, which lets hasPendingBindings return false after the first pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }


    @NonNull
    public static FragmentSupportBanksBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSupportBanksBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSupportBanksBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_support_banks, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSupportBanksBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSupportBanksBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_support_banks, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSupportBanksBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSupportBanksBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not match this layout, throwing with the tag it found.
        if (!"layout/fragment_support_banks_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSupportBanksBinding(bindingComponent, view);
    }
}
