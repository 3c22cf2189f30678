/*
 * Holds typed references to the views of the sub_fragment_set_pay_pwd layout: an input region, a
 * pay password field of type PasswordEditText, a verify code EditText and a confirm button under a
 * LinearLayout root. The static inflate methods build the tree and pass its root to bind, which
 * checks the layout tag before calling the constructor. The constructor fills each field from the
 * array mapBindings returns, by slot. The layout binds no variables, so the dirty flag only
 * records whether the empty binding pass is still due.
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
import android.widget.EditText;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evvera.cs.R;
import com.evvera.cs.view.widget.PasswordEditText;

public class SubFragmentSetPayPwdBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root layout, so the four ids take slots 1 to 4 and mapBindings is given a
        // count of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_region, 1);
        sViewsWithIds.put(R.id.edit_pay_pwd, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
        sViewsWithIds.put(R.id.edit_verify_code, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll sets it to 0x1 straight away.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText editVerifyCode;

    @NonNull
    public final PasswordEditText editPayPwd;

    /** The same view as {@link #editPayPwd}, under the name the callers use. */
    public final PasswordEditText passwordEdit;
    @NonNull
    public final LinearLayout inputRegion;

    @NonNull
    private final LinearLayout rootLayout;

    public SubFragmentSetPayPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button)bindings[3];
        this.editVerifyCode = (EditText) bindings[4];
        this.editPayPwd = (PasswordEditText)bindings[2];
        // Both names point to one object, so text or listeners set through either affect the same
        // field.
        this.passwordEdit = this.editPayPwd;
        this.inputRegion = (LinearLayout)bindings[1];
        this.rootLayout = (LinearLayout)bindings[0];
        // Slot 0 is the root itself; clearing its tag removes the marker string bind looks for, so
        // this root no longer passes that check.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is guarded by this object's lock so a refresh request cannot interleave
            // with the clear in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; every id is still answered with true and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so clearing the flag is the whole pass and
        // hasPendingBindings then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static SubFragmentSetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubFragmentSetPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.sub_fragment_set_pay_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static SubFragmentSetPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentSetPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SubFragmentSetPayPwdBinding)DataBindingUtil
            .inflate(inflater, R.layout.sub_fragment_set_pay_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubFragmentSetPayPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubFragmentSetPayPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal is on the left, so a view with a null tag fails with a message ending in
        // null rather than a NullPointerException.
        if (!"layout/sub_fragment_set_pay_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubFragmentSetPayPwdBinding(bindingComponent, view);
    }
}
