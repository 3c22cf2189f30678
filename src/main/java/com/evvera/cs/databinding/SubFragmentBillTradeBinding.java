package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.presenter.BillPayPresenter;
import com.evvera.cs.viewmodel.TicketDetailViewModel;

/**
 * Binding for sub_fragment_bill_trade: the detail of one trade (flight or travel) from a
 * TicketDetailViewModel. A row is shown only when the view model gave it a label (or, for a
 * passenger, a name); the flight times are shown only for a flight.
 */
public class SubFragmentBillTradeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView departureDateText;
    @NonNull
    public final TextView departureLabelText;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final LinearLayout flightLayout;
    @NonNull
    public final TextView flightNoLabelText;
    @NonNull
    public final TextView flightNoText;
    @NonNull
    public final TextView orderNoLabelText;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView passenger1IdText;
    @NonNull
    public final TextView passenger1NameText;
    @NonNull
    public final TextView passenger2IdText;
    @NonNull
    public final TextView passenger2NameText;
    @NonNull
    public final TextView passengerLabelText;
    @NonNull
    public final TextView passengerNameText;
    @NonNull
    public final TextView payChannelLabelText;
    @NonNull
    public final TextView payChannelText;
    @NonNull
    public final TextView productCodeText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView totalPriceLabelText;
    @NonNull
    public final TextView totalPriceText;
    @NonNull
    public final TextView tradeTimeLabelText;
    @NonNull
    public final TextView tradeTimeText;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private BillPayPresenter mPresenter;
    @Nullable
    private TicketDetailViewModel mVm;
    private long mDirtyFlags = -1L;

    public SubFragmentBillTradeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.flightLayout = (LinearLayout) bindings[1];
        this.flightLayout.setTag(null);
        this.startTimeText = (TextView) bindings[2];
        this.startTimeText.setTag(null);
        this.endTimeText = (TextView) bindings[3];
        this.endTimeText.setTag(null);
        this.productCodeText = (TextView) bindings[4];
        this.productCodeText.setTag(null);
        this.flightNoLabelText = (TextView) bindings[5];
        this.flightNoLabelText.setTag(null);
        this.flightNoText = (TextView) bindings[6];
        this.flightNoText.setTag(null);
        this.departureLabelText = (TextView) bindings[7];
        this.departureLabelText.setTag(null);
        this.departureDateText = (TextView) bindings[8];
        this.departureDateText.setTag(null);
        this.passengerLabelText = (TextView) bindings[9];
        this.passengerLabelText.setTag(null);
        this.passengerNameText = (TextView) bindings[10];
        this.passengerNameText.setTag(null);
        this.totalPriceLabelText = (TextView) bindings[11];
        this.totalPriceLabelText.setTag(null);
        this.totalPriceText = (TextView) bindings[12];
        this.totalPriceText.setTag(null);
        this.orderNoLabelText = (TextView) bindings[13];
        this.orderNoLabelText.setTag(null);
        this.orderNoText = (TextView) bindings[14];
        this.orderNoText.setTag(null);
        this.tradeTimeLabelText = (TextView) bindings[15];
        this.tradeTimeLabelText.setTag(null);
        this.tradeTimeText = (TextView) bindings[16];
        this.tradeTimeText.setTag(null);
        this.payChannelLabelText = (TextView) bindings[17];
        this.payChannelLabelText.setTag(null);
        this.payChannelText = (TextView) bindings[18];
        this.payChannelText.setTag(null);
        this.passenger1NameText = (TextView) bindings[19];
        this.passenger1NameText.setTag(null);
        this.passenger1IdText = (TextView) bindings[20];
        this.passenger1IdText.setTag(null);
        this.passenger2NameText = (TextView) bindings[21];
        this.passenger2NameText.setTag(null);
        this.passenger2IdText = (TextView) bindings[22];
        this.passenger2IdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (17 == variableId) {
            setPresenter((BillPayPresenter) variable);
        } else if (34 == variableId) {
            setVm((TicketDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable BillPayPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public BillPayPresenter getPresenter() {
        return mPresenter;
    }

    public void setVm(@Nullable TicketDetailViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public TicketDetailViewModel getVm() {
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
        TicketDetailViewModel vm = mVm;
        if ((dirtyFlags & 0x6L) != 0 && vm != null) {
            TextViewBindingAdapter.setText(this.startTimeText, vm.startTime);
            TextViewBindingAdapter.setText(this.endTimeText, vm.endTime);
            TextViewBindingAdapter.setText(this.productCodeText, vm.productCode);
            this.flightLayout.setVisibility(vm.isFlight ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.flightNoLabelText, vm.flightNoLabel);
            TextViewBindingAdapter.setText(this.flightNoText, vm.flightNo);
            this.flightNoLabelText.setVisibility(TextUtils.isEmpty(vm.flightNoLabel) ? View.GONE : View.VISIBLE);
            this.flightNoText.setVisibility(TextUtils.isEmpty(vm.flightNoLabel) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.departureLabelText, vm.departureLabel);
            TextViewBindingAdapter.setText(this.departureDateText, vm.departureDate);
            this.departureLabelText.setVisibility(TextUtils.isEmpty(vm.departureLabel) ? View.GONE : View.VISIBLE);
            this.departureDateText.setVisibility(TextUtils.isEmpty(vm.departureLabel) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.passengerLabelText, vm.passengerLabel);
            TextViewBindingAdapter.setText(this.passengerNameText, vm.passengerName);
            this.passengerLabelText.setVisibility(TextUtils.isEmpty(vm.passengerLabel) ? View.GONE : View.VISIBLE);
            this.passengerNameText.setVisibility(TextUtils.isEmpty(vm.passengerLabel) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.totalPriceLabelText, vm.totalPriceLabel);
            TextViewBindingAdapter.setText(this.totalPriceText, vm.totalPrice);
            this.totalPriceLabelText.setVisibility(TextUtils.isEmpty(vm.totalPriceLabel) ? View.GONE : View.VISIBLE);
            this.totalPriceText.setVisibility(TextUtils.isEmpty(vm.totalPriceLabel) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.orderNoLabelText, vm.orderNoLabel);
            TextViewBindingAdapter.setText(this.orderNoText, vm.orderNo);
            this.orderNoLabelText.setVisibility(TextUtils.isEmpty(vm.orderNoLabel) ? View.GONE : View.VISIBLE);
            this.orderNoText.setVisibility(TextUtils.isEmpty(vm.orderNoLabel) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.tradeTimeLabelText, vm.tradeTimeLabel);
            TextViewBindingAdapter.setText(this.tradeTimeText, vm.tradeTime);
            this.tradeTimeLabelText.setVisibility(TextUtils.isEmpty(vm.tradeTimeLabel) ? View.GONE : View.VISIBLE);
            this.tradeTimeText.setVisibility(TextUtils.isEmpty(vm.tradeTimeLabel) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.payChannelLabelText, vm.payChannelLabel);
            TextViewBindingAdapter.setText(this.payChannelText, vm.payChannel);
            this.payChannelLabelText.setVisibility(TextUtils.isEmpty(vm.payChannelLabel) ? View.GONE : View.VISIBLE);
            this.payChannelText.setVisibility(TextUtils.isEmpty(vm.payChannelLabel) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.passenger1NameText, vm.passenger1Name);
            TextViewBindingAdapter.setText(this.passenger1IdText, vm.passenger1Id);
            this.passenger1NameText.setVisibility(TextUtils.isEmpty(vm.passenger1Name) ? View.GONE : View.VISIBLE);
            this.passenger1IdText.setVisibility(TextUtils.isEmpty(vm.passenger1Name) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.passenger2NameText, vm.passenger2Name);
            TextViewBindingAdapter.setText(this.passenger2IdText, vm.passenger2Id);
            this.passenger2NameText.setVisibility(TextUtils.isEmpty(vm.passenger2Name) ? View.GONE : View.VISIBLE);
            this.passenger2IdText.setVisibility(TextUtils.isEmpty(vm.passenger2Name) ? View.GONE : View.VISIBLE);
        }
    }

    @NonNull
    public static SubFragmentBillTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentBillTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SubFragmentBillTradeBinding) DataBindingUtil.inflate(inflater, R.layout.sub_fragment_bill_trade, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubFragmentBillTradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentBillTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.sub_fragment_bill_trade, null, false), bindingComponent);
    }

    @NonNull
    public static SubFragmentBillTradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentBillTradeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/sub_fragment_bill_trade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubFragmentBillTradeBinding(bindingComponent, view);
    }
}
