/*
 * Connects an inflated layout to a single VerificationPresenter variable. setPresenter or
 * setVariable stores the presenter, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * copies the presenter's operator name and logo onto a TextView and an ImageView, and attaches a
 * cached listener to layoutAuthPhone that calls hideProgress. Nothing is observed, so values read
 * from the presenter refresh only when setPresenter or invalidateAll runs again.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.presenter.VerificationPresenter;

public class FragmentBigActiveAuthPhoneBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expressions are found by id into slots 4 to 6; slots 0 to 3 come
        // from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_region, 4);
        sViewsWithIds.put(R.id.edit_service_pwd, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
    }

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final LinearLayout layoutAuthPhone;
    @NonNull
    public final EditText editServicePwd;
    /** The same view as {@link #editServicePwd}, under the name the callers use. */
    public final EditText codeInput;
    @NonNull
    public final ImageView ivRegionIcon;
    @NonNull
    public final LinearLayout layoutInputRegion;
    @NonNull
    private final RelativeLayout layoutRoot;
    @NonNull
    private final TextView textRegion;
    /**
     * When this is null at rebind time, the name, logo and click listener are all bound as null.
     */
    @Nullable
    private VerificationPresenter presenter;
    /**
     * Created on the first rebind with a non-null presenter and reused afterwards, with only its
     * presenter field overwritten.
     */
    private FragmentBigActiveAuthPhoneBinding.ClickListener mPresenterHideProgressAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 is the presenter and 0x2 a full invalidate; both are guarded by synchronized
     * (this).
     */
    private long mDirtyFlags;

    public FragmentBigActiveAuthPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Seven slots cover indices 0 to 6; each cast below depends on that slot holding the
        // matching view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[6];
        this.layoutAuthPhone = (LinearLayout) bindings[3];
        // Clears the binding tag mapBindings used to locate this view; the same holds for each
        // setTag(null) below.
        this.layoutAuthPhone.setTag(null);
        this.editServicePwd = (EditText) bindings[5];
        // An alias for editServicePwd, not a separate view.
        this.codeInput = this.editServicePwd;
        this.ivRegionIcon = (ImageView) bindings[1];
        this.ivRegionIcon.setTag(null);
        this.layoutInputRegion = (LinearLayout) bindings[4];
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textRegion = (TextView) bindings[2];
        this.textRegion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentBigActiveAuthPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_big_active_auth_phone, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBigActiveAuthPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBigActiveAuthPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBigActiveAuthPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_big_active_auth_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBigActiveAuthPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBigActiveAuthPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag differs from this exact string throws.
        if (!"layout/fragment_big_active_auth_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBigActiveAuthPhoneBinding(bindingComponent, view);
    }

    @NonNull
    public static FragmentBigActiveAuthPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public VerificationPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(@Nullable VerificationPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Marks the presenter dirty so the next pass rereads the name and logo.
            mDirtyFlags |= 0x1L;
        }
        // binding id of the "presenter" variable
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted; any other id returns false and nothing changes.
        if (17 == variableId) {
            setPresenter((VerificationPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the first pass after construction binds all three
            // views.
            mDirtyFlags = 0x2L;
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
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a setPresenter call during binding is
        // kept for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String presenterOperatorName = null;
        VerificationPresenter presenter = this.presenter;
        Drawable presenterOperatorLogo = null;
        FragmentBigActiveAuthPhoneBinding.ClickListener mPresenterHideProgressAndroidViewViewOnClickListener1 = null;

        // With a null presenter, the name, logo and listener stay null, and the three views below
        // are cleared.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            presenterOperatorName = presenter.getOperatorName();
            if (mPresenterHideProgressAndroidViewViewOnClickListener == null) {
                mPresenterHideProgressAndroidViewViewOnClickListener1 = new FragmentBigActiveAuthPhoneBinding.ClickListener();
                mPresenterHideProgressAndroidViewViewOnClickListener = mPresenterHideProgressAndroidViewViewOnClickListener1;
            } else {
                mPresenterHideProgressAndroidViewViewOnClickListener1 = mPresenterHideProgressAndroidViewViewOnClickListener;
            }
            // Re-points the cached listener at the presenter being bound, so clicks reach the
            // current one.
            mPresenterHideProgressAndroidViewViewOnClickListener1.presenter = presenter;
            if (presenter == null) {
                mPresenterHideProgressAndroidViewViewOnClickListener1 = null;
            }
            presenterOperatorLogo = presenter.getOperatorLogo();
        }
        // Example: a presenter whose getOperatorName returns "X" puts "X" in textRegion, shows its
        // logo, and makes taps on layoutAuthPhone call hideProgress.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutAuthPhone.setOnClickListener(mPresenterHideProgressAndroidViewViewOnClickListener1);
            this.ivRegionIcon.setImageDrawable(presenterOperatorLogo);
            TextViewBindingAdapter.setText(this.textRegion, presenterOperatorName);
        }
    }
    // Listener Stub Implementations


    public static final class ClickListener implements android.view.View.OnClickListener{
        VerificationPresenter presenter;

        @Override
        public final void onClick(android.view.View arg0) {
            // presenter is assigned in executeBindings before this listener is attached, and the
            // tapped view is ignored.
            this.presenter.hideProgress();
        }
    }
}
