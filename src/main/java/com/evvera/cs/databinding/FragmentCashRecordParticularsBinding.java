package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.evvera.cs.viewmodel.CashRecordParticularsViewModel;

/**
 * Binding for fragment_cash_record_particulars: the detail of one cash record from a
 * CashRecordParticularsViewModel (status icon, amount, periods, remark, review steps, borrow
 * limit, repay plan and the repay button) and its agreements (patch_get_cash_particulars). The
 * view model is watched, so its notifyChange() rebinds the page.
 */
public class FragmentCashRecordParticularsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"patch_get_cash_particulars"},
                new int[]{1},
                new int[]{R.layout.patch_get_cash_particulars});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.repay_button, 17);
    }

    @Nullable
    public final PatchGetCashParticularsBinding agreementLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView borrowAmountText;
    @NonNull
    public final TextView borrowLimitContentText;
    @NonNull
    public final LinearLayout borrowLimitLayout;
    @NonNull
    public final TextView borrowLimitTipText;
    @NonNull
    public final TextView firstStepText;
    @NonNull
    public final TextView periodsText;
    @NonNull
    public final TextView planAmountText;
    @NonNull
    public final TextView planPeriodsText;
    @NonNull
    public final TextView planRepayAmountText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final Button repayButton;
    @NonNull
    public final LinearLayout repayPlanLayout;
    @NonNull
    public final TextView repayRecordText;
    @NonNull
    public final LinearLayout reviewLayout;
    @NonNull
    public final TextView secondStepText;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private CashRecordParticularsViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public FragmentCashRecordParticularsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.agreementLayout = (PatchGetCashParticularsBinding) bindings[1];
        setContainedBinding(this.agreementLayout);
        this.statusIcon = (ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);
        this.periodsText = (TextView) bindings[4];
        this.periodsText.setTag(null);
        this.remarkText = (TextView) bindings[5];
        this.remarkText.setTag(null);
        this.reviewLayout = (LinearLayout) bindings[6];
        this.reviewLayout.setTag(null);
        this.firstStepText = (TextView) bindings[7];
        this.firstStepText.setTag(null);
        this.secondStepText = (TextView) bindings[8];
        this.secondStepText.setTag(null);
        this.borrowLimitLayout = (LinearLayout) bindings[9];
        this.borrowLimitLayout.setTag(null);
        this.borrowAmountText = (TextView) bindings[10];
        this.borrowAmountText.setTag(null);
        this.borrowLimitContentText = (TextView) bindings[11];
        this.borrowLimitContentText.setTag(null);
        this.borrowLimitTipText = (TextView) bindings[12];
        this.borrowLimitTipText.setTag(null);
        this.repayPlanLayout = (LinearLayout) bindings[13];
        this.repayPlanLayout.setTag(null);
        this.planPeriodsText = (TextView) bindings[14];
        this.planPeriodsText.setTag(null);
        this.planAmountText = (TextView) bindings[15];
        this.planAmountText.setTag(null);
        this.planRepayAmountText = (TextView) bindings[16];
        this.planRepayAmountText.setTag(null);
        this.repayButton = (Button) bindings[17];
        this.repayRecordText = (TextView) bindings[18];
        this.repayRecordText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        agreementLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (agreementLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((CashRecordParticularsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CashRecordParticularsViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public CashRecordParticularsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CashRecordParticularsViewModel vm = mViewModel;
        if ((dirtyFlags & 0x3L) != 0 && vm != null) {
            this.statusIcon.setImageDrawable(vm.statusIcon);
            this.statusIcon.setVisibility(vm.showStatusIcon ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.amountText, vm.amountText);
            TextViewBindingAdapter.setText(this.periodsText, vm.periodsText);
            TextViewBindingAdapter.setText(this.remarkText, vm.remark);
            TextViewBindingAdapter.setText(this.firstStepText, vm.firstStepText);
            TextViewBindingAdapter.setText(this.secondStepText, vm.secondStepText);
            TextViewBindingAdapter.setText(this.borrowAmountText, vm.borrowAmountText);
            TextViewBindingAdapter.setText(this.borrowLimitContentText, vm.borrowLimitContent);
            TextViewBindingAdapter.setText(this.borrowLimitTipText, vm.borrowLimitTip);
            TextViewBindingAdapter.setText(this.planPeriodsText, vm.planPeriodsText);
            TextViewBindingAdapter.setText(this.planAmountText, vm.planAmountText);
            TextViewBindingAdapter.setText(this.planRepayAmountText, vm.planRepayAmountText);
            this.amountText.setTextColor(vm.highlightColor);
            this.periodsText.setTextColor(vm.secondaryTextColor);
            this.remarkText.setTextColor(vm.primaryTextColor);
            this.reviewLayout.setVisibility(vm.isReviewing ? View.VISIBLE : View.GONE);
            this.borrowLimitLayout.setVisibility(vm.showBorrowLimit ? View.VISIBLE : View.GONE);
            this.repayPlanLayout.setVisibility(vm.showRepayPlan ? View.VISIBLE : View.GONE);
            this.repayRecordText.setVisibility(vm.showRepayPlan ? View.VISIBLE : View.GONE);
            this.repayButton.setVisibility(vm.showRepayButton ? View.VISIBLE : View.GONE);
            this.repayButton.setEnabled(vm.enabled);
            // the repay button asks for the amounts to repay; the repayment plan opens the schedule,
            // the repay records row the order's repayments
            this.repayButton.setOnClickListener(v -> vm.presenter.queryTrialCardRepayInfo());
            this.repayPlanLayout.setOnClickListener(v -> vm.presenter.showRecordId());
            this.repayRecordText.setOnClickListener(v -> vm.presenter.showRepayDetail());
        }
        executeBindingsOn(agreementLayout);
    }

    @NonNull
    public static FragmentCashRecordParticularsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCashRecordParticularsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCashRecordParticularsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_cash_record_particulars, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCashRecordParticularsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCashRecordParticularsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_cash_record_particulars, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCashRecordParticularsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCashRecordParticularsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_cash_record_particulars_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCashRecordParticularsBinding(bindingComponent, view);
    }
}
