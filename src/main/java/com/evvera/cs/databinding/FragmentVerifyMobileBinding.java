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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.cs.R;

/**
 * Binding for fragment_verify_mobile: the prompt, the SMS code input, the resend (countdown) button
 * and the confirm button. The screens that share this layout call its views by different names;
 * those names are kept as second references to the same views.
 */
public class FragmentVerifyMobileBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prompt_text, 1);
        sViewsWithIds.put(R.id.edit_verify_code, 2);
        sViewsWithIds.put(R.id.btn_resend, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnResend;
    @NonNull
    public final EditText editVerifyCode;
    @NonNull
    public final TextView promptText;
    /** The same view as {@link #editVerifyCode}, under the name other screens use. */
    @NonNull
    public final EditText codeEdit;
    /** The same view as {@link #editVerifyCode}, under the name other screens use. */
    @NonNull
    public final EditText codeEditText;
    /** The same view as {@link #editVerifyCode}, under the name other screens use. */
    @NonNull
    public final EditText codeInput;
    /** The same view as {@link #editVerifyCode}, under the name other screens use. */
    @NonNull
    public final EditText mobileInput;
    /** The same view as {@link #editVerifyCode}, under the name other screens use. */
    @NonNull
    public final EditText editServicePwd;
    /** The same view as {@link #btnResend}, under the name other screens use. */
    @NonNull
    public final Button resendButton;
    /** The same view as {@link #btnResend}, under the name other screens use. */
    @NonNull
    public final Button countdownButton;
    /** The same view as {@link #btnResend}, under the name other screens use. */
    @NonNull
    public final Button sendCodeButton;
    /** The same view as {@link #btnConfirm}, under the name other screens use. */
    @NonNull
    public final Button sendButton;
    /** The same view as {@link #btnConfirm}, under the name other screens use. */
    @NonNull
    public final Button submitButton;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentVerifyMobileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promptText = (TextView) bindings[1];
        this.editVerifyCode = (EditText) bindings[2];
        this.codeEdit = this.editVerifyCode;
        this.codeEditText = this.editVerifyCode;
        this.codeInput = this.editVerifyCode;
        this.mobileInput = this.editVerifyCode;
        this.editServicePwd = this.editVerifyCode;
        this.btnResend = (Button) bindings[3];
        this.resendButton = this.btnResend;
        this.countdownButton = this.btnResend;
        this.sendCodeButton = this.btnResend;
        this.btnConfirm = (Button) bindings[4];
        this.sendButton = this.btnConfirm;
        this.submitButton = this.btnConfirm;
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
    public static FragmentVerifyMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVerifyMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentVerifyMobileBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_verify_mobile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentVerifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVerifyMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_verify_mobile, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentVerifyMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVerifyMobileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_verify_mobile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVerifyMobileBinding(bindingComponent, view);
    }
}
