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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.viewmodel.PresenterItem;

/**
 * Binding for fragment_small_set_bank_card_info: the card holder's name (vm.text), card number and
 * SMS code inputs, the card scan view, the card check indicator and the send-code and confirm
 * buttons, the supported banks link. The vm's hint is shown as the card number hint.
 */
public class FragmentSmallSetBankCardInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_card_number, 3);
        sViewsWithIds.put(R.id.card_action_view, 4);
        sViewsWithIds.put(R.id.card_valid_indicator, 5);
        sViewsWithIds.put(R.id.edit_verify_code, 6);
        sViewsWithIds.put(R.id.btn_send_code, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
        sViewsWithIds.put(R.id.text_support_banks, 9);
    }

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnSendCode;
    @NonNull
    public final ImageView cardActionView;
    @NonNull
    public final ImageView cardValidIndicator;
    @NonNull
    public final EditText editCardNumber;
    @NonNull
    public final EditText editVerifyCode;
    /** Opens the supported banks list (vm.presenter.hideLoading). */
    @NonNull
    public final TextView textSupportBanks;
    @NonNull
    public final TextView holderNameText;
    @NonNull
    public final TextView subtitleText;
    /** The same view as {@link #editCardNumber}, under the name other screens use. */
    @NonNull
    public final EditText cardNumberInput;
    /** The same view as {@link #editVerifyCode}, under the name other screens use. */
    @NonNull
    public final EditText smsCodeInput;
    /** The same view as {@link #btnSendCode}, under the name other screens use. */
    @NonNull
    public final Button sendCodeButton;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private PresenterItem mVm;
    private long mDirtyFlags = -1L;

    public FragmentSmallSetBankCardInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editCardNumber = (EditText) bindings[3];
        this.cardNumberInput = this.editCardNumber;
        this.cardActionView = (ImageView) bindings[4];
        this.cardValidIndicator = (ImageView) bindings[5];
        this.editVerifyCode = (EditText) bindings[6];
        this.smsCodeInput = this.editVerifyCode;
        this.btnSendCode = (Button) bindings[7];
        this.sendCodeButton = this.btnSendCode;
        this.btnConfirm = (Button) bindings[8];
        this.textSupportBanks = (TextView) bindings[9];
        this.holderNameText = (TextView) bindings[1];
        this.holderNameText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setVm((PresenterItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable PresenterItem vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public PresenterItem getVm() {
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
        PresenterItem vm = mVm;
        if ((dirtyFlags & 0x3L) != 0 && vm != null) {
            TextViewBindingAdapter.setText(this.holderNameText, vm.text);
            TextViewBindingAdapter.setText(this.subtitleText, vm.subtitle);
            this.editCardNumber.setHint(vm.hint);
            this.textSupportBanks.setOnClickListener(view -> vm.presenter.hideLoading());
        }
    }

    @NonNull
    public static FragmentSmallSetBankCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallSetBankCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSmallSetBankCardInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_small_set_bank_card_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSmallSetBankCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallSetBankCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_small_set_bank_card_info, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSmallSetBankCardInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallSetBankCardInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_small_set_bank_card_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmallSetBankCardInfoBinding(bindingComponent, view);
    }
}
