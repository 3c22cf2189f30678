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
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.viewmodel.LoanResultBinder;

/**
 * Binding for fragment_small_loan_and_repay_result: status icon, title, amount, hint and action
 * button of a loan or repayment result, the progress steps (patch_small_verify_progress) and the
 * banner. The vm (a LoanResultBinder) gives the step names and descriptions.
 */
public class FragmentSmallLoanAndRepayResultBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"patch_small_verify_progress"},
                new int[]{1},
                new int[]{R.layout.patch_small_verify_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_icon, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.amount_view, 4);
        sViewsWithIds.put(R.id.hint_view, 5);
        sViewsWithIds.put(R.id.loan_layout, 6);
        sViewsWithIds.put(R.id.action_button, 7);
        sViewsWithIds.put(R.id.banner_image, 8);
    }

    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final LinearLayout loanLayout;
    @Nullable
    public final PatchSmallVerifyProgressBinding progressLayout;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView titleView;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private LoanResultBinder mVm;
    private long mDirtyFlags = -1L;

    public FragmentSmallLoanAndRepayResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLayout = (PatchSmallVerifyProgressBinding) bindings[1];
        setContainedBinding(this.progressLayout);
        this.statusIcon = (ImageView) bindings[2];
        this.titleView = (TextView) bindings[3];
        this.amountView = (TextView) bindings[4];
        this.hintView = (TextView) bindings[5];
        this.loanLayout = (LinearLayout) bindings[6];
        this.actionButton = (Button) bindings[7];
        this.bannerImage = (ImageView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setVm((LoanResultBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable LoanResultBinder vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public LoanResultBinder getVm() {
        return mVm;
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
        LoanResultBinder vm = mVm;
        if ((dirtyFlags & 0x3L) != 0 && vm != null) {
            this.progressLayout.setStep1(vm.label1);
            this.progressLayout.setStep1Value(vm.detail1);
            this.progressLayout.setStep2(vm.label2);
            this.progressLayout.setStep2Value(vm.detail2);
            this.progressLayout.setStep3(vm.label3);
            this.progressLayout.setStep3Value(vm.detail3);
        }
        executeBindingsOn(progressLayout);
    }

    @NonNull
    public static FragmentSmallLoanAndRepayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallLoanAndRepayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSmallLoanAndRepayResultBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_small_loan_and_repay_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSmallLoanAndRepayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallLoanAndRepayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_small_loan_and_repay_result, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSmallLoanAndRepayResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallLoanAndRepayResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_small_loan_and_repay_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmallLoanAndRepayResultBinding(bindingComponent, view);
    }
}
