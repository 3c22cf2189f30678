/*
 * Binds one TradeItem to a bill-list card: an icon, a subtitle, two amount texts, an overdue-days
 * line and a group of views shown only for overdue trades. setVm sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings copies and clears those flags under the lock,
 * derives visibilities from the item and writes the views. A click on the card goes through one
 * listener with id 1 into _internalCallbackOnClick, which hands the item's trade to its presenter.
 * The inflate and bind factories build instances and require the root view to carry this layout's
 * tag.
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
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.viewmodel.TradeItem;

public class ItemBillListBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps the ic_forward view id to slot 9 of the bindings array, so mapBindings finds that
        // view by its id rather than by a binding tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ic_forward, 9);
    }
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView dateView;
    @NonNull
    private final TextView nameView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView forwardIconView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    private final CardView cardView;
    @Nullable
    private final View.OnClickListener clickListener;
    @Nullable
    private TradeItem vm;
    // 0x1: vm changed, 0x2: full rebind including the click listener
    private long dirtyFlags = 0xffffffffffffffffL;

    public ItemBillListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses ten slots, 0–9. Slot 9 is filled through viewsWithIds and the rest through tags on
        // the layout's views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.dividerView = (View) bindings[6];
        this.dividerView.setTag(null);
        // Unlike the other views, forwardIconView keeps its tag, and executeBindings never writes
        // to it. It is only exposed to callers.
        this.forwardIconView = (ImageView) bindings[9];
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameView = (TextView) bindings[8];
        this.nameView.setTag(null);
        this.dateView = (TextView) bindings[7];
        this.dateView.setTag(null);
        this.amountView = (TextView) bindings[4];
        this.amountView.setTag(null);
        this.statusView = (TextView) bindings[5];
        this.statusView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // This single listener with id 1 is attached to the card in executeBindings.
        clickListener = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2, so the first pass writes every view and
        // attaches the card listener even when no trade is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set. It becomes false once executeBindings zeroes the field.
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
            // Assigns instead of ORing. 0x2 still satisfies the 0x3 test, so every bound view is
            // rewritten along with the listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        // Only id 34 is accepted, with its value cast to TradeItem. Every other id returns false.
        switch(variableId) {
            case 34 :
                setVm((TradeItem) variable);
                return true;
        }
        return false;
    }

    public void setVm(@Nullable TradeItem Vm) {
        // Null is allowed. The next pass then hides the overdue group and the title line, and
        // clears the icon and the texts.
        this.vm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public TradeItem getVm() {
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
            // Copy and clear happen in one locked block, so a setVm during this pass sets fresh
            // bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence vmAmount2 = null;
        TradeItem vm = this.vm;
        int overdueVisibility = 0;
        CharSequence vmSubtitle = null;
        CharSequence vmOverdueDays = null;
        Drawable vmIcon = null;
        int overdueDaysVisibility = 0;
        CharSequence vmAmount = null;

        // If vm is null, the texts and icon stay null and vmOverdue stays false.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean vmOverdue = false;
            if (vm != null) {
                vmAmount2 = vm.amount2;
                vmSubtitle = vm.subtitle;
                vmOverdueDays = vm.overdueDays;
                vmIcon = vm.icon;
                vmOverdue = vm.overdue;
                vmAmount = vm.amount;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(vmOverdue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            boolean vmOverdueDaysNull = (vmOverdueDays) == (null);
            // Example: an overdue trade with null overdueDays makes the divider, name, date,
            // amount and status views VISIBLE, while titleView is GONE. A trade that is not
            // overdue makes all five of those views GONE.
            overdueVisibility = ((vmOverdue) ? (View.VISIBLE) : (View.GONE));
            if ((dirtyFlags & 0x3L) != 0) {
                if(vmOverdueDaysNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // titleView depends only on whether overdueDays is null, not on vm.overdue. A trade
            // that is not overdue but has overdue-days text still shows it.
            overdueDaysVisibility = ((vmOverdueDaysNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.dividerView.setVisibility(overdueVisibility);
            // Passing a null drawable clears the icon when vm or its icon is null.
            this.iconView.setImageDrawable(vmIcon);
            this.nameView.setVisibility(overdueVisibility);
            this.dateView.setVisibility(overdueVisibility);
            // dateView displays amount2 and amountView displays amount. nameView and statusView
            // only have their visibility set here and keep whatever text they already hold.
            TextViewBindingAdapter.setText(this.dateView, vmAmount2);
            this.amountView.setVisibility(overdueVisibility);
            TextViewBindingAdapter.setText(this.amountView, vmAmount);
            this.statusView.setVisibility(overdueVisibility);
            this.titleView.setVisibility(overdueDaysVisibility);
            TextViewBindingAdapter.setText(this.titleView, vmOverdueDays);
            TextViewBindingAdapter.setText(this.subtitleView, vmSubtitle);
        }
        // The card listener is set only when bit 0x2 is present. A setVm alone leaves it in place,
        // and the click reads whichever vm is current.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
    }

    @NonNull
    public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The four-argument form inflates item_bill_list
        // under the parent, attaches it only if attachToRoot is true, and returns the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBillListBinding)DataBindingUtil.inflate(inflater, R.layout.item_bill_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through bind so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.item_bill_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBillListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBillListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_bill_list_0. Otherwise, including when the tag
        // is null, a RuntimeException reports the tag that was found.
        if (!"layout/item_bill_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBillListBinding(bindingComponent, view);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // localize variables for thread safety
        TradeItem vm = this.vm;
        // True when vm is non-null. Clicks before any trade is set do nothing.
        boolean vmJavaLangObjectNull = (vm) != (null);
        // A non-null vm must carry a presenter, because it is called without a check and passed
        // vm.trade.
        if (vmJavaLangObjectNull) {
            vm.presenter.showItem(vm.trade);
        }
    }
}
