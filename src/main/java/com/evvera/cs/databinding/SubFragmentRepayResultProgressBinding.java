/*
 * Binds the sub_fragment_repay_result_progress layout, a return button and an included
 * patch_verify_progress binding under a LinearLayout root, to a BillPeriodInfo view model.
 * setViewModel and invalidateAll record work as bits in a shared dirty-flag word and request a
 * rebind. executeBindings takes and clears those bits under the object lock, reads six values from
 * the view model and passes them unchanged to the included binding, with no default texts. The
 * included binding is invalidated, checked for pending work and flushed along with this one.
 */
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
import android.widget.LinearLayout;

import com.evvera.cs.R;
import com.evvera.cs.viewmodel.BillPeriodInfo;

public class SubFragmentRepayResultProgressBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 the root LinearLayout, 1 the included patch_verify_progress binding, 2
        // the return button. setIncludes(0, ...) places the include directly under the root, so
        // its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"patch_verify_progress"}, new int[] {1}, new int[] {R.layout.patch_verify_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_return, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll sets it to 0x2 before any pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final Button btnReturn;
    @Nullable
    private final PatchVerifyProgressBinding patchVerifyProgress;

    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private BillPeriodInfo viewModel;

    public SubFragmentRepayResultProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnReturn = (Button)bindings[2];
        this.patchVerifyProgress = (PatchVerifyProgressBinding)bindings[1];
        // Registers the included binding as a child of this one before the root tag is set.
        setContainedBinding(this.patchVerifyProgress);
        this.rootLayout = (LinearLayout)bindings[0];
        // rootLayout is slot 0, the root view itself, so this clears the marker string that bind
        // checked.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and 0x1 a new view model; executeBindings tests
                // both with mask 0x3, so either one sends the six values again. The included
                // binding has its own flags and is invalidated on its own.
                mDirtyFlags = 0x2L;
        }
        patchVerifyProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, since executeBindingsOn
        // flushes it at the end of each pass.
        if (patchVerifyProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted, via setViewModel; any other id returns false and leaves the view
        // model as it was.
        if (32 == variableId) {
            setViewModel((BillPeriodInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BillPeriodInfo viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // ORed in so a pending full refresh bit 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public BillPeriodInfo getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a setViewModel arriving mid-pass
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence viewModelStep1 = null;
        CharSequence viewModelStep1Value = null;
        CharSequence viewModelStep2 = null;
        CharSequence viewModelStep2Value = null;
        CharSequence viewModelStep2Prompt = null;
        CharSequence viewModelStep3 = null;
        BillPeriodInfo viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
                // There is no fallback text here: a null view model, or any null field, reaches
                // the matching setter as null.
                if (viewModel != null) {
                    viewModelStep2Value = viewModel.secondValue;
                    viewModelStep2 = viewModel.secondTitle;
                    viewModelStep3 = viewModel.thirdTitle;
                    viewModelStep2Prompt = viewModel.secondExtra;
                    viewModelStep1Value = viewModel.firstValue;
                    viewModelStep1 = viewModel.firstTitle;
                }
        }
        // Six setters run, including step2Prompt, which the view model fills from secondExtra.
        if ((dirtyFlags & 0x3L) != 0) {
            this.patchVerifyProgress.setStep1(viewModelStep1);
            this.patchVerifyProgress.setStep2(viewModelStep2);
            this.patchVerifyProgress.setStep3(viewModelStep3);
            this.patchVerifyProgress.setStep1Value(viewModelStep1Value);
            this.patchVerifyProgress.setStep2Value(viewModelStep2Value);
            this.patchVerifyProgress.setStep2Prompt(viewModelStep2Prompt);
        }
        // Runs on every pass, mask or not, so direct changes on the included binding are flushed
        // too.
        executeBindingsOn(patchVerifyProgress);
    }
    @NonNull
    public static SubFragmentRepayResultProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubFragmentRepayResultProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.sub_fragment_repay_result_progress, null, false), bindingComponent);
    }

    @NonNull
    public static SubFragmentRepayResultProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentRepayResultProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SubFragmentRepayResultProgressBinding)DataBindingUtil
            .inflate(inflater, R.layout.sub_fragment_repay_result_progress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubFragmentRepayResultProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubFragmentRepayResultProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag fails this check as well, because equals is called on the literal.
        if (!"layout/sub_fragment_repay_result_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubFragmentRepayResultProgressBinding(bindingComponent, view);
    }
}
