/*
 * Binds the bill-detail layout to a CashItemViewModel and a BillPayPresenter. The constructor
 * resolves eleven views from the inflated tree. Each setter records which input changed in a
 * bitmask of dirty flags: bit 1 for the view model, bit 2 for the presenter and bit 4 for a full
 * rebind. executeBindings later copies the view model's fields into the views and, only on a full
 * rebind, attaches three click listeners. Those clicks come back through _internalCallbackOnClick,
 * which reads the presenter at click time and turns each listener's source id into a presenter
 * call.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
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

import com.evvera.cs.BR;
import com.evvera.cs.R;
import com.evvera.cs.presenter.BillPayPresenter;
import com.evvera.cs.viewmodel.CashItemViewModel;

public class FragmentBillDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives the slots in the bindings array (8, 9 and 10) for views that carry an id but no
     * binding expression; it is filled in the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btnPay;
    @NonNull
    public final View division;
    @NonNull
    public final ImageView ivDrawable;
    @NonNull
    public final ImageView ivAction;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCurrentPayDesc;
    @NonNull
    public final TextView tvAmount;
    /**
     * All three listeners call back into this binding, and each carries its own source id (3, 2 or
     * 1), so one callback method can tell which view was clicked.
     */
    private final View.OnClickListener totalClickListener;
    private final View.OnClickListener currentClickListener;
    private final View.OnClickListener backClickListener;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvTotal;
    @NonNull
    private final TextView tvDesc;
    // runtime data
    private long dirtyFlags = -1L;
    @Nullable
    private CashItemViewModel viewModel;
    @Nullable
    private BillPayPresenter presenter;

    /**
     * The 1 passed to super reserves one observable slot, which setVm uses for the view model.
     * mapBindings fills eleven slots: 0 to 7 from layout tags and 8 to 10 through sViewsWithIds.
     */
    public FragmentBillDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each view found by its tag has that tag cleared once it is found. division, recyclerView
        // and tvCurrentPayDesc come from id lookups and are left untouched.
        this.btnPay = (TextView) bindings[5];
        this.btnPay.setTag(null);
        this.division = (View) bindings[9];
        this.ivDrawable = (ImageView) bindings[1];
        this.ivDrawable.setTag(null);
        this.ivAction = (ImageView) bindings[2];
        this.ivAction.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[6];
        this.tvTitle.setTag(null);
        this.tvTotal = (TextView) bindings[7];
        this.tvTotal.setTag(null);
        this.recyclerView = (RecyclerView) bindings[10];
        this.tvDesc = (TextView) bindings[4];
        this.tvDesc.setTag(null);
        this.tvCurrentPayDesc = (TextView) bindings[8];
        this.tvAmount = (TextView) bindings[3];
        this.tvAmount.setTag(null);
        setRootTag(root);
        // listeners
        totalClickListener = new OnClickListener(this, 3);
        currentClickListener = new OnClickListener(this, 2);
        backClickListener = new OnClickListener(this, 1);
        // Sets only the full-rebind bit, so the first executeBindings fills the views and attaches
        // the listeners even before any variable is set.
        invalidateAll();
    }

    @NonNull
    public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBillDetailBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_bill_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the root's
        // layout tag is still checked.
        return bind(inflater.inflate(R.layout.fragment_bill_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBillDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBillDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, for example one inflated from another
        // layout, is rejected with a RuntimeException rather than cast into the wrong fields.
        if (!"layout/fragment_bill_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBillDetailBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock that every setter also takes. A setter
        // running after the reset sets its bit again and gets another pass, so its change is not
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence viewModelTitle = null;
        CharSequence viewModelAmount = null;
        Drawable viewModelDrawable = null;
        CharSequence viewModelSubTitle = null;
        boolean viewModelCurrentPayEnabled = false;
        boolean viewModelTotalPayEnabled = false;

        // Mask 5 covers bit 1 (view model set) and bit 4 (full rebind). With a null view model the
        // locals keep their defaults: texts and the drawable are cleared, and btnPay and tvTotal
        // are disabled.
        if ((dirtyFlags & 5) != 0) {

            if (viewModel != null) {
                viewModelTitle = viewModel.title;
                viewModelAmount = viewModel.amount;
                // btnPay's enabled state follows selected, tvTotal's follows enabled, and tvDesc
                // shows status.
                viewModelCurrentPayEnabled = viewModel.selected;
                viewModelTotalPayEnabled = viewModel.enabled;
                viewModelDrawable = viewModel.icon;
                viewModelSubTitle = viewModel.status;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            this.btnPay.setEnabled(viewModelCurrentPayEnabled);
            this.ivDrawable.setImageDrawable(viewModelDrawable);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
            this.tvTotal.setEnabled(viewModelTotalPayEnabled);
            TextViewBindingAdapter.setText(this.tvDesc, viewModelSubTitle);
            TextViewBindingAdapter.setText(this.tvAmount, viewModelAmount);
        }
        // Listeners are attached only on a full rebind. For example, setVm alone leaves the flags
        // at 1, and 1 & 4 = 0, so this block is skipped. The presenter bit 2 matches neither mask,
        // because clicks read the presenter when they happen.
        if ((dirtyFlags & 4) != 0) {

            this.btnPay.setOnClickListener(currentClickListener);
            this.ivAction.setOnClickListener(backClickListener);
            this.tvTotal.setOnClickListener(totalClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings resets the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 34 routes to the view model setter and id 17 to the presenter setter; each setter
        // passes the same id to notifyPropertyChanged. Any other id is ignored and returns false.
        if (34 == variableId) {
            setVm((CashItemViewModel) variable);
        } else if (17 == variableId) {
            setPresenter((BillPayPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Nullable
    public CashItemViewModel getVm() {
        return viewModel;
    }

    public void setVm(@Nullable CashItemViewModel vm) {
        // Registers the view model as observable local field 0, so its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, vm);
        this.viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public BillPayPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(@Nullable BillPayPresenter presenter) {
        // The presenter is only stored and flagged. executeBindings never reads it, so a new
        // presenter takes effect on the next click.
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((CashItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(CashItemViewModel Vm, int fieldId) {
        // Only an all-fields change (BR._all) marks the view model dirty. A change to a single
        // named field returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    // source ids are the ones given to the click listeners in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        BillPayPresenter presenter = this.presenter;


        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, every click is dropped.
        if (presenterJavaLangObjectNull) {


            // Source 3 is tvTotal, 2 is btnPay and 1 is ivAction, matching the listener ids set in
            // the constructor and the views they are attached to in executeBindings.
            switch (sourceId) {
                case 3: {

                    presenter.loadPayPrecondition("order_total");
                    break;
                }
                case 2: {

                    presenter.loadPayPrecondition("order_current");
                    break;
                }
                case 1: {

                    presenter.loadBillTrade();

                    break;
                }
            }
        }
    }

    static {
        // These slots hold views that are reached by id only, and executeBindings writes no values
        // to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_current_pay_desc, 8);
        sViewsWithIds.put(R.id.division, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }

}
