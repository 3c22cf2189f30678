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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evvera.cs.R;

/**
 * Binding for fragment_userinfo_auth: name, id card and user id inputs (patch_input_item), the
 * pick button and the submit button.
 */
public class FragmentUserinfoAuthBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"patch_input_item", "patch_input_item", "patch_input_item"},
                new int[]{1, 2, 3},
                new int[]{R.layout.patch_input_item, R.layout.patch_input_item, R.layout.patch_input_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pick_button, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
    }

    @Nullable
    public final PatchInputItemBinding idCardField;
    @Nullable
    public final PatchInputItemBinding nameField;
    @NonNull
    public final ImageView pickButton;
    @NonNull
    public final Button submitButton;
    @Nullable
    public final PatchInputItemBinding userIdField;
    /** The same included binding as {@link #nameField}, under the name other screens use. */
    @Nullable
    public final PatchInputItemBinding nameItem;
    /** The same included binding as {@link #idCardField}, under the name other screens use. */
    @Nullable
    public final PatchInputItemBinding idCardItem;
    /** The same included binding as {@link #userIdField}, under the name other screens use. */
    @Nullable
    public final PatchInputItemBinding bankCardItem;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentUserinfoAuthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameField = (PatchInputItemBinding) bindings[1];
        setContainedBinding(this.nameField);
        this.nameItem = this.nameField;
        this.idCardField = (PatchInputItemBinding) bindings[2];
        setContainedBinding(this.idCardField);
        this.idCardItem = this.idCardField;
        this.userIdField = (PatchInputItemBinding) bindings[3];
        setContainedBinding(this.userIdField);
        this.bankCardItem = this.userIdField;
        this.pickButton = (ImageView) bindings[4];
        this.submitButton = (Button) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        nameField.invalidateAll();
        idCardField.invalidateAll();
        userIdField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nameField.hasPendingBindings()) {
            return true;
        }
        if (idCardField.hasPendingBindings()) {
            return true;
        }
        if (userIdField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        executeBindingsOn(nameField);
        executeBindingsOn(idCardField);
        executeBindingsOn(userIdField);
    }

    @NonNull
    public static FragmentUserinfoAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserinfoAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentUserinfoAuthBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_userinfo_auth, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUserinfoAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserinfoAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_userinfo_auth, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentUserinfoAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserinfoAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_userinfo_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserinfoAuthBinding(bindingComponent, view);
    }
}
