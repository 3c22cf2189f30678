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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.view.widget.LoadingButton;

/**
 * Binding for fragment_login: the login/register dialog with the mobile, password (or SMS
 * code) and confirm inputs, the verification-code button and the submit button.
 */
public class FragmentLoginBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.dismiss_button, 3);
        sViewsWithIds.put(R.id.phone_input, 4);
        sViewsWithIds.put(R.id.password_layout, 5);
        sViewsWithIds.put(R.id.password_input, 6);
        sViewsWithIds.put(R.id.verify_code_button, 7);
        sViewsWithIds.put(R.id.invite_layout, 8);
        sViewsWithIds.put(R.id.confirm_input, 9);
        sViewsWithIds.put(R.id.service_layout, 10);
        sViewsWithIds.put(R.id.submit_button, 11);
    }

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final EditText confirmInput;
    @NonNull
    public final ImageView dismissButton;
    @NonNull
    public final LinearLayout inviteLayout;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final LinearLayout passwordLayout;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final LinearLayout serviceLayout;
    @NonNull
    public final LoadingButton submitButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView verifyCodeButton;
    /** The same view as {@link #phoneInput}, under the name other screens use. */
    @NonNull
    public final EditText mobileInput;
    /** The same view as {@link #phoneInput}, under the name other screens use. */
    @NonNull
    public final EditText input;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.dismissButton = (ImageView) bindings[3];
        this.phoneInput = (EditText) bindings[4];
        this.mobileInput = this.phoneInput;
        this.input = this.phoneInput;
        this.passwordLayout = (LinearLayout) bindings[5];
        this.passwordInput = (EditText) bindings[6];
        this.verifyCodeButton = (TextView) bindings[7];
        this.inviteLayout = (LinearLayout) bindings[8];
        this.confirmInput = (EditText) bindings[9];
        this.serviceLayout = (LinearLayout) bindings[10];
        this.submitButton = (LoadingButton) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLoginBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_login, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }
}
