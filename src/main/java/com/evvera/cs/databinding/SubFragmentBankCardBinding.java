/*
 * Binds a SimpleInfo model to a bank card layout that has an icon and two text views. Unlike a
 * plain field, vm is observed: setVm registers it as local field 0, and a notification with field
 * id 0 sets dirty bit 1 through onChangeVm so that the next executeBindings refreshes the views.
 * executeBindings copies primaryText, secondaryText and tertiaryText onto the views and hides the
 * icon when primaryText is null.
 */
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.viewmodel.ResultBindingAdapters;
import com.evvera.cs.viewmodel.SimpleInfo;

public class SubFragmentBankCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ImageView bankIcon;
    @NonNull
    private final TextView bankName;
    @NonNull
    private final TextView bankNumber;
    @Nullable
    private SimpleInfo vm;

    public SubFragmentBankCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observed local field, slot 0, which setVm uses for vm
        // through updateRegistration.
        super(bindingComponent, root, 1);
        // Finds four views, all through binding tags, since VIEWS_WITH_IDS is null.
        Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankIcon = (ImageView) bindings[1];
        this.bankIcon.setTag(null);
        this.bankName = (TextView) bindings[2];
        this.bankName.setTag(null);
        this.bankNumber = (TextView) bindings[3];
        this.bankNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 34:
                setVm((SimpleInfo) variable);
                return true;
            default:
                return false;
        }
    }

    public void setVm(@Nullable SimpleInfo vm) {
        // Registers the new model as local field 0 so its notifications reach onFieldChange;
        // passing null removes the observer of the previous model.
        updateRegistration(0, vm);
        this.vm = vm;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public SimpleInfo getVm() {
        return this.vm;
    }

    @Override
    protected void executeBindings() {
        String vmBankName = null;
        long dirtyFlags = 0;
        int bankIconVisibility = 0;
        String vmBankLogo = null;
        String vmTertiaryText = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SimpleInfo vm = this.vm;
        // Bit 1 comes from setVm or a model notification, and bit 2 from invalidateAll.
        if ((dirtyFlags & 3) != 0) {
            if (vm != null) {
                // vmBankName takes secondaryText and vmBankLogo takes primaryText; with a null
                // model all three stay null.
                vmBankName = vm.secondaryText;
                vmBankLogo = vm.primaryText;
                vmTertiaryText = vm.tertiaryText;
            }
            // Only a null primaryText hides the icon; a non-null value of any length keeps it
            // VISIBLE.
            boolean vmBankLogoEmpty = vmBankLogo == null;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= vmBankLogoEmpty ? 8 : 4;
            }
            bankIconVisibility = vmBankLogoEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 3) != 0) {
            this.bankIcon.setVisibility(bankIconVisibility);
            // loadImage is called even when the icon is GONE, and receives null in that case.
            ResultBindingAdapters.loadImage(this.bankIcon, vmBankLogo);
            TextViewBindingAdapter.setText(this.bankName, vmBankName);
            TextViewBindingAdapter.setText(this.bankNumber, vmTertiaryText);
        }
    }

    private boolean onChangeVm(SimpleInfo vm, int fieldId) {
        // Only field id 0 marks vm dirty, and returning true lets the library schedule a rebind;
        // any other id returns false and leaves the views unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // vm is the only observed local field, so any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVm((SimpleInfo) object, fieldId);
            default:
                return false;
        }
    }

    @NonNull
    public static SubFragmentBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SubFragmentBankCardBinding) DataBindingUtil.inflate(inflater, R.layout.sub_fragment_bank_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubFragmentBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.sub_fragment_bank_card, null, false), bindingComponent);
    }

    @NonNull
    public static SubFragmentBankCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentBankCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag; any other view throws a RuntimeException
        // that includes the tag found.
        if ("layout/sub_fragment_bank_card_0".equals(view.getTag())) {
            return new SubFragmentBankCardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 2 discards pending bits, which is enough because mask 3 in
            // executeBindings rewrites every bound view.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
