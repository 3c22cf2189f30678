/*
 * Binds one BillRepayItem to a bill-detail row: title, status, detail and amount text, two text
 * colours, and whether an icon, an arrow and the title lines are shown. setVm stores the item and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. The data binding runtime then calls
 * executeBindings, which copies and clears the flags under the object lock and writes the views
 * from a local copy of vm. Clicks on the arrow go through one listener with id 1 into
 * _internalCallbackOnClick, which calls the item's presenter. The inflate and bind factories build
 * instances and require the root view to carry this layout's tag.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.viewmodel.BillRepayItem;

public class ItemBillDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView statusView;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ImageView leftIconView;
    @NonNull
    private final ImageView arrowView;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * The item being shown. It may be null, and executeBindings and the click callback both read
     * it into a local before use.
     */
    @Nullable
    private BillRepayItem vm;
    // 0x1: vm changed, 0x2: full rebind including the click listener
    private long dirtyFlags = 0xffffffffffffffffL;

    public ItemBillDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 7-slot array with the layout's views at indices 0–6, as read below.
        // Includes and viewsWithIds are both null, so the views are located by their layout tags,
        // and each tag is set back to null once its view is stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.leftIconView = (ImageView) bindings[5];
        this.leftIconView.setTag(null);
        this.arrowView = (ImageView) bindings[6];
        this.arrowView.setTag(null);
        this.statusView = (TextView) bindings[3];
        this.statusView.setTag(null);
        this.detailView = (TextView) bindings[4];
        this.detailView.setTag(null);
        this.amountView = (TextView) bindings[1];
        this.amountView.setTag(null);
        // Attaches this binding to the root view so the runtime can find it again from that view.
        setRootTag(root);
        // The arrow uses this single listener instance. Its clicks come back through
        // _internalCallbackOnClick with sourceId 1.
        clickListener = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of the flags with 0x2 and requests a pass. The
        // first executeBindings therefore writes every view and attaches the listener, even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due. executeBindings resets the field to 0, after
        // which this returns false.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2 alone still passes the 0x3 test in executeBindings, so
            // every view is rewritten along with the listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        // Only variable id 34 is accepted, and its value is cast to BillRepayItem, so an object of
        // another type for that id throws ClassCastException. Every other id returns false.
        switch(variableId) {
            case 34 :
                setVm((BillRepayItem) variable);
                return true;
        }
        return false;
    }

    public void setVm(@Nullable BillRepayItem Vm) {
        // The field is written before the flag, so the pass requested below sees the new item.
        // Setting null makes the next pass clear the texts, set both colours to 0 and hide the
        // title lines.
        this.vm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that id 34 changed before the rebind runs.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public BillRepayItem getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked block means a setVm that arrives during
            // this pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BillRepayItem vm = this.vm;
        int iconVisibility = 0;
        int arrowVisibility = 0;
        CharSequence vmAmountText = null;
        CharSequence vmStatusText = null;
        int vmAmountColor = 0;
        int titleVisibility = 0;
        CharSequence vmTitle = null;
        int vmStatusColor = 0;

        // Bit 0x1 or bit 0x2 leads to a full recompute. If vm is null, every value keeps its
        // default: texts null, colours 0, and both booleans false.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean vmShowIcon = false;
            boolean vmShowArrow = false;
            if (vm != null) {
                vmShowIcon = vm.settled;
                vmShowArrow = vm.overdue;
                vmAmountText = vm.rmbAmount;
                vmStatusText = vm.overdueAmountText;
                vmAmountColor = vm.primaryColor;
                vmTitle = vm.title;
                vmStatusColor = vm.secondaryColor;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(vmShowIcon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(vmShowArrow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: settled false and overdue true gives the icon INVISIBLE, so it still holds
            // its space, and the arrow VISIBLE. Overdue false makes the arrow GONE, so it takes no
            // space at all.
            iconVisibility = ((vmShowIcon) ? (View.VISIBLE) : (View.INVISIBLE));
            arrowVisibility = ((vmShowArrow) ? (View.VISIBLE) : (View.GONE));
            boolean vmTitleNull = (vmTitle) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if(vmTitleNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // A null title hides both titleView and detailView, which both display vm.title. An
            // empty but non-null title leaves both visible.
            titleVisibility = ((vmTitleNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, vmTitle);
            this.titleView.setVisibility(titleVisibility);
            this.leftIconView.setVisibility(iconVisibility);
            this.arrowView.setVisibility(arrowVisibility);
            TextViewBindingAdapter.setText(this.statusView, vmStatusText);
            // When vm is null the colour is 0, which as an ARGB value is fully transparent text.
            this.statusView.setTextColor(vmStatusColor);
            TextViewBindingAdapter.setText(this.detailView, vmTitle);
            this.detailView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.amountView, vmAmountText);
            this.amountView.setTextColor(vmAmountColor);
        }
        // Only bit 0x2 attaches the listener. A plain setVm sets just 0x1, so the existing
        // listener stays and reads whichever vm is current at click time. Example: setVm before
        // the first pass makes the flags 0x2|0x1 = 0x3, so views and listener are set in one pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.arrowView.setOnClickListener(clickListener);
        }
    }

    @NonNull
    public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The four-argument form inflates
        // item_bill_detail under the given parent, attaches it only if attachToRoot is true, and
        // returns the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBillDetailBinding)DataBindingUtil.inflate(inflater, R.layout.item_bill_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through bind, so the tag check
        // there still applies.
        return bind(inflater.inflate(R.layout.item_bill_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBillDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBillDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of item_bill_detail must carry the tag layout/item_bill_detail_0. Any other
        // view, including one with a null tag, causes a RuntimeException naming the tag that was
        // found.
        if (!"layout/item_bill_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBillDetailBinding(bindingComponent, view);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // localize variables for thread safety
        BillRepayItem vm = this.vm;
        // Despite its name, this is true when vm is non-null. With no item set, a click does
        // nothing.
        boolean vmJavaLangObjectNull = (vm) != (null);
        // A non-null vm must carry a presenter, because it is called without a check.
        if (vmJavaLangObjectNull) {
            vm.presenter.onCancel();
        }
    }
}
