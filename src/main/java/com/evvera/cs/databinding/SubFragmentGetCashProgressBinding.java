/*
 * Binds the sub_fragment_get_cash_progress layout, a return button and an included
 * patch_verify_progress binding inside a ScrollView, to a BillDateInfo view model. setViewModel
 * and invalidateAll set bits in a shared dirty-flag word and request a rebind; executeBindings
 * later takes and clears those bits under the object lock. When the bits match, it reads three
 * step names and two date values from the view model, swaps each null name for a default string
 * resource, and hands all five to the included binding. That child binding is invalidated, queried
 * for pending work and flushed together with this one.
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
import android.widget.ScrollView;

import com.evvera.cs.R;
import com.evvera.cs.viewmodel.BillDateInfo;

public class SubFragmentGetCashProgressBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the ScrollView root, 1 the content LinearLayout, 2 the included
        // patch_verify_progress binding and 3 the return button. setIncludes(1, ...) says the
        // layout in slot 1 holds that include, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"patch_verify_progress"}, new int[] {2}, new int[] {R.layout.patch_verify_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_return, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final Button btnReturn;

    @NonNull
    private final ScrollView scrollView;

    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final PatchVerifyProgressBinding patchVerifyProgress;

    @Nullable
    private BillDateInfo viewModel;

    public SubFragmentGetCashProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnReturn = (Button)bindings[3];
        this.scrollView = (ScrollView)bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout)bindings[1];
        this.contentLayout.setTag(null);
        this.patchVerifyProgress = (PatchVerifyProgressBinding)bindings[2];
        // Registers the included binding as a child of this one, so it is tied to this binding
        // rather than standing alone.
        setContainedBinding(this.patchVerifyProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and bit 0x1 a new view model; executeBindings tests
                // both through the mask 0x3, so either makes it push the step texts again. For
                // example, right after construction the flags are 0x2, and 0x2 & 0x3 = 2 is not
                // zero.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included binding counts as pending here, because executeBindings
        // flushes it through executeBindingsOn.
        if (patchVerifyProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 is the only id taken and is routed to setViewModel; any other id returns false and
        // changes nothing.
        if (32 == variableId) {
            setViewModel((BillDateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BillDateInfo viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The bit is ORed in, so a full refresh (0x2) still pending from invalidateAll is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public BillDateInfo getViewModel() {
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
            // Copying and clearing happen in one locked step, so a setViewModel that lands during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelStep1 = null;
        String viewModelStep2 = null;
        String viewModelStep3 = null;
        String viewModelStep1Value = null;
        String viewModelStep2Value = null;
        boolean viewModelStep1Null = false;
        boolean viewModelStep2Null = false;
        boolean viewModelStep3Null = false;
        BillDateInfo viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model all five values stay null: the three names then take the
                // default strings below, while the two date values reach the included layout as
                // null.
                if (viewModel != null) {
                    viewModelStep2 = viewModel.secondName;
                    viewModelStep3 = viewModel.thirdName;
                    viewModelStep1Value = viewModel.firstDate;
                    viewModelStep1 = viewModel.firstName;
                    viewModelStep2Value = viewModel.secondDate;
                }
                viewModelStep2Null = (viewModelStep2) == (null);
                viewModelStep3Null = (viewModelStep3) == (null);
                viewModelStep1Null = (viewModelStep1) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelStep2Null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelStep3Null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelStep1Null) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // missing step texts fall back to the default strings
            viewModelStep2 = ((viewModelStep2Null) ? (getRoot().getResources().getString(R.string.get_cash_progress_verifying)) : (viewModelStep2));
            viewModelStep3 = ((viewModelStep3Null) ? (getRoot().getResources().getString(R.string.get_cash_progress_success_received)) : (viewModelStep3));
            viewModelStep1 = ((viewModelStep1Null) ? (getRoot().getResources().getString(R.string.get_cash_progress_success_commit)) : (viewModelStep1));
        }
        // Runs after the fallback block, so whenever the mask matched, the three name setters get
        // either the view model's text or a default string, never null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.patchVerifyProgress.setStep1(viewModelStep1);
            this.patchVerifyProgress.setStep2(viewModelStep2);
            this.patchVerifyProgress.setStep3(viewModelStep3);
            this.patchVerifyProgress.setStep1Value(viewModelStep1Value);
            this.patchVerifyProgress.setStep2Value(viewModelStep2Value);
        }
        // Called on every pass, even when the mask did not match, so changes set directly on the
        // included binding are still flushed.
        executeBindingsOn(patchVerifyProgress);
    }
    @NonNull
    public static SubFragmentGetCashProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubFragmentGetCashProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.sub_fragment_get_cash_progress, null, false), bindingComponent);
    }

    @NonNull
    public static SubFragmentGetCashProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentGetCashProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SubFragmentGetCashProgressBinding)DataBindingUtil
            .inflate(inflater, R.layout.sub_fragment_get_cash_progress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubFragmentGetCashProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubFragmentGetCashProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal is on the left, so a view with a null tag fails the check instead of
        // throwing a NullPointerException.
        if (!"layout/sub_fragment_get_cash_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubFragmentGetCashProgressBinding(bindingComponent, view);
    }
}
