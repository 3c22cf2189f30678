package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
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

/**
 * Binding for fragment_small_repay_schedule_dialog: the rates, the pay-off amounts and the
 * schedule list of a small loan.
 */
public class FragmentSmallRepayScheduleDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.day_rate_text, 2);
        sViewsWithIds.put(R.id.platform_fee_rate_text, 3);
        sViewsWithIds.put(R.id.after_loan_fee_rate_text, 4);
        sViewsWithIds.put(R.id.overdue_fee_rate_text, 5);
        sViewsWithIds.put(R.id.coupon_save_text, 6);
        sViewsWithIds.put(R.id.repay_all_layout, 7);
        sViewsWithIds.put(R.id.repay_all_money_text, 8);
        sViewsWithIds.put(R.id.repay_all_interest_text, 9);
        sViewsWithIds.put(R.id.repay_all_service_text, 10);
        sViewsWithIds.put(R.id.schedule_list, 11);
    }

    @NonNull
    public final TextView afterLoanFeeRateText;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView couponSaveText;
    @NonNull
    public final TextView dayRateText;
    @NonNull
    public final TextView overdueFeeRateText;
    @NonNull
    public final TextView platformFeeRateText;
    @NonNull
    public final TextView repayAllInterestText;
    @NonNull
    public final LinearLayout repayAllLayout;
    @NonNull
    public final TextView repayAllMoneyText;
    @NonNull
    public final TextView repayAllServiceText;
    @NonNull
    public final RecyclerView scheduleList;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentSmallRepayScheduleDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeButton = (ImageView) bindings[1];
        this.dayRateText = (TextView) bindings[2];
        this.platformFeeRateText = (TextView) bindings[3];
        this.afterLoanFeeRateText = (TextView) bindings[4];
        this.overdueFeeRateText = (TextView) bindings[5];
        this.couponSaveText = (TextView) bindings[6];
        this.repayAllLayout = (LinearLayout) bindings[7];
        this.repayAllMoneyText = (TextView) bindings[8];
        this.repayAllInterestText = (TextView) bindings[9];
        this.repayAllServiceText = (TextView) bindings[10];
        this.scheduleList = (RecyclerView) bindings[11];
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
    public static FragmentSmallRepayScheduleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallRepayScheduleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSmallRepayScheduleDialogBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_small_repay_schedule_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSmallRepayScheduleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallRepayScheduleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_small_repay_schedule_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSmallRepayScheduleDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallRepayScheduleDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_small_repay_schedule_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmallRepayScheduleDialogBinding(bindingComponent, view);
    }
}
