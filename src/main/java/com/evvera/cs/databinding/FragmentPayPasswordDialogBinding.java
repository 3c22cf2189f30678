/*
 * Connects the pay-password dialog layout to Java fields: the static inflate and bind methods
 * check the root's layout tag, then the constructor maps the view tree into a five-slot array and
 * casts each slot to its field. The layout declares no binding variables, so the base class's
 * dirty-flag cycle has nothing to write. invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings only clears the flags.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.view.widget.PasswordInputView;

public class FragmentPayPasswordDialogBinding extends ViewDataBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps view ids to slots in the bindings array; slot 0 is the root, which mapBindings finds by
   * its layout tag rather than by id.
   */
  @Nullable private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.text_title, 1);
    viewsWithIds.put(R.id.ic_close, 2);
    viewsWithIds.put(R.id.edit_pay_pwd, 3);
    viewsWithIds.put(R.id.text_forget_pwd, 4);
  }

  /**
   * Starts with every bit set so hasPendingBindings reports true before the first pass;
   * invalidateAll narrows it to bit 0x1 and executeBindings resets it to 0.
   */
  private long dirtyFlags = -1;
  @NonNull public final PasswordInputView editPayPwd;
  @NonNull public final ImageView icClose;
  @NonNull private final RelativeLayout rootLayout;
  @NonNull public final TextView textForgetPwd;
  @NonNull public final TextView textTitle;

  public FragmentPayPasswordDialogBinding(
      @NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Walks the inflated tree once; the array length 5 must be the highest slot index plus one,
    // here slot 4 for text_forget_pwd.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
    this.editPayPwd = (PasswordInputView) bindings[3];
    this.icClose = (ImageView) bindings[2];
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the layout tag that mapBindings used to locate the root; setRootTag below then links
    // this binding to the root view.
    this.rootLayout.setTag(null);
    this.textForgetPwd = (TextView) bindings[4];
    this.textTitle = (TextView) bindings[1];
    setRootTag(root);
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
    // The layout has no variables, so nothing is stored and the result is true for any id.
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
  public static FragmentPayPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentPayPasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return bind(inflater.inflate(R.layout.fragment_pay_password_dialog, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentPayPasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentPayPasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentPayPasswordDialogBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_pay_password_dialog, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentPayPasswordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentPayPasswordDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Rejects a view inflated from any other layout; a view with a null tag also fails here,
    // because equals is called on the literal.
    if (!"layout/fragment_pay_password_dialog_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentPayPasswordDialogBinding(bindingComponent, view);
  }
  
}
