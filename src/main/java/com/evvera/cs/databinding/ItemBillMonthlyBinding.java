/*
 * Binds one MonthlyBillItem to a monthly-bill row: an icon, a title, a due date, an amount, and an
 * overdue line shown only when the item has overdue text. setVm sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings copies and clears those flags under the lock and
 * writes the views from a local copy of the item. Clicking the row goes through one listener with
 * id 1 into _internalCallbackOnClick, which passes the item's bill to its presenter. The inflate
 * and bind factories create instances after checking the root view's tag.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.viewmodel.MonthlyBillItem;

public class ItemBillMonthlyBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final ImageView iconView;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView amountView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView valueView;
    @Nullable
    private final View.OnClickListener clickListener;
    @Nullable
    private MonthlyBillItem vm;
    // 0x1: vm changed, 0x2: full rebind including the click listener
    private long dirtyFlags = 0xffffffffffffffffL;

    public ItemBillMonthlyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses six slots, 0–5, found through the layout's tags. Each tag is cleared once its view
        // is stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.valueView = (TextView) bindings[5];
        this.valueView.setTag(null);
        this.dateView = (TextView) bindings[2];
        this.dateView.setTag(null);
        this.amountView = (TextView) bindings[3];
        this.amountView.setTag(null);
        setRootTag(root);
        // This single listener with id 1 is attached to rootLayout, so the whole row is clickable.
        clickListener = new OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x2, so the first pass writes every view with
        // empty values and attaches the row listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit remains. executeBindings resets the flags to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2 still passes the 0x3 test, so both the views and the
            // listener are refreshed.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        // Only id 34 is accepted, with its value cast to MonthlyBillItem. Other ids return false.
        switch(variableId) {
            case 34 :
                setVm((MonthlyBillItem) variable);
                return true;
        }
        return false;
    }

    public void setVm(@Nullable MonthlyBillItem Vm) {
        // The item is stored before the flag is set, so the requested pass sees it. Null makes the
        // next pass clear every text and the icon and hide valueView.
        this.vm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public MonthlyBillItem getVm() {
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
            // Copying and zeroing the flags in one locked step lets a setVm that arrives mid-pass
            // schedule its own later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MonthlyBillItem vm = this.vm;
        CharSequence vmAmountText = null;
        CharSequence vmOverdueText = null;
        CharSequence vmDateText = null;
        CharSequence vmTitleText = null;
        int vmVisibility = 0;
        Drawable vmIcon = null;

        // Bit 0x1 or bit 0x2 triggers a full recompute. If vm is null, all texts and the icon stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    vmAmountText = vm.amountText;
                    vmOverdueText = vm.overdueText;
                    vmDateText = vm.dueText;
                    vmTitleText = vm.titleText;
                    vmIcon = vm.icon;
                }
                boolean vmOverdueTextNull = (vmOverdueText) == (null);

                if ((dirtyFlags & 0x3L) != 0) {
                    if(vmOverdueTextNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // Example: null overdueText makes valueView GONE. Any non-null text, even an empty
                // one, makes it VISIBLE and shows that text.
                vmVisibility = ((vmOverdueTextNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setImageDrawable(vmIcon);
            TextViewBindingAdapter.setText(this.titleView, vmTitleText);
            TextViewBindingAdapter.setText(this.valueView, vmOverdueText);
            this.valueView.setVisibility(vmVisibility);
            // dateView shows the item's dueText, and amountView shows amountText.
            TextViewBindingAdapter.setText(this.dateView, vmDateText);
            TextViewBindingAdapter.setText(this.amountView, vmAmountText);
        }
        // Only bit 0x2 attaches the row listener. setVm alone keeps the existing one, which reads
        // the current vm on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @NonNull
    public static ItemBillMonthlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBillMonthlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_bill_monthly under the parent, attaching it only if attachToRoot is true,
        // and returns its binding.
        return (ItemBillMonthlyBinding)DataBindingUtil.inflate(inflater, R.layout.item_bill_monthly, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBillMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBillMonthlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.item_bill_monthly, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBillMonthlyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBillMonthlyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_bill_monthly_0. Any other tag, or null, raises a
        // RuntimeException quoting it.
        if (!"layout/item_bill_monthly_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBillMonthlyBinding(bindingComponent, view);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // localize variables for thread safety
        MonthlyBillItem vm = this.vm;
        // True when vm is non-null. A click with no item set does nothing.
        boolean vmJavaLangObjectNull = (vm) != (null);
        // A non-null vm must carry a presenter, because it is called without a check, with vm.bill
        // as the argument.
        if (vmJavaLangObjectNull) {
            vm.presenter.showBillDetail(vm.bill);
        }
    }
}
