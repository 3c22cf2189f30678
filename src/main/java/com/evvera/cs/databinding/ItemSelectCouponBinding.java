/*
 * Binds one selectable coupon row. It finds the row's views once, holds a CouponViewModel, and
 * copies that model's fields into the views. A call to setVm or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. Later, executeBindings takes and clears those bits under the
 * object's lock, and if 0x1 or 0x2 is set it writes every model field to its view in one pass. The
 * static inflate and bind methods are how callers get an instance, and bind accepts a view only
 * when its tag names this layout.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.viewmodel.CouponViewModel;

public class ItemSelectCouponBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by a binding tag. The value is the slot they occupy in the
     * array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_select goes to slot 7, past the six tagged views in slots 1 to 6.
        sViewsWithIds.put(R.id.iv_select, 7);
    }
    // views
    @NonNull
    public final ImageView ivCoupon;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvValidity;
    @NonNull
    private final ImageView ivStatus;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvCondition;
    // variables
    @Nullable
    private CouponViewModel vm;

    public ItemSelectCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 8 slots. Slot 0 holds the root LinearLayout, 1 to 6 hold the views this
        // class writes to, and 7 holds the id-only ivSelect. The setTag(null) calls below clear
        // the tag on each view that receives values, while ivSelect keeps its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivCoupon = (ImageView) bindings[1];
        this.ivCoupon.setTag(null);
        this.ivSelect = (ImageView) bindings[7];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvValidity = (TextView) bindings[5];
        this.tvValidity.setTag(null);
        this.ivStatus = (ImageView) bindings[6];
        this.ivStatus.setTag(null);
        this.tvAmount = (TextView) bindings[4];
        this.tvAmount.setTag(null);
        this.tvCondition = (TextView) bindings[3];
        this.tvCondition.setTag(null);
        // Attaches this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // Field initialisers run after super(), so mDirtyFlags starts with all bits set. This call
        // replaces that value with 0x2 and schedules the first pass, which writes the null-model
        // defaults into the views.
        invalidateAll();
    }

    @NonNull
    public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container. The tag
        // check in bind then runs, and a wrong layout throws here.
        return bind(inflater.inflate(R.layout.item_select_coupon, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding. The cast relies on it
        // returning this class for this layout id.
        return (ItemSelectCouponBinding) DataBindingUtil.inflate(inflater, R.layout.item_select_coupon,
                parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemSelectCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectCouponBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Any other tag is rejected, including null, because equals on the literal returns false
        // for null. The message shows the tag that was found.
        if (!"layout/item_select_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectCouponBinding(bindingComponent, view);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced. 0x2 falls inside the
                // 0x3 mask, so the next executeBindings rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setVm or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 is the same id that setVm reports through notifyPropertyChanged. The cast throws
        // ClassCastException for an object of another type but lets null through. Any other id
        // returns false and changes nothing.
        if (34 == variableId) {
            setVm((CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CouponViewModel Vm) {
        // The field is written outside the lock. Only the flag update below is synchronized.
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. OR keeps a 0x2 that invalidateAll may already
            // have set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public CouponViewModel getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change. With zero local fields passed to super, setVm and
        // invalidateAll are the only calls in this class that set dirty bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setVm that arrives while the
            // views are being written sets its bit afresh and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable vmIcon = null;
        int vmSubTextColor = 0;
        String vmTitle = null;
        Drawable vmStatusIcon = null;
        String vmSubtitle = null;
        String vmValidity = null;
        int vmBorderColor = 0;
        String vmLabel = null;
        int vmTextColor = 0;
        int vmStatusIconBooleanInt8Int0 = 0;
        // The field is read once, so the whole pass uses one model even if setVm replaces it
        // meanwhile.
        CouponViewModel vm = this.vm;

        // The 0x3 mask covers both the model bit and the invalidate bit. For example, after setVm
        // alone the flags are 0x1, and 0x1 & 0x3 = 1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local keeps its default: null text and drawables, and
                // colour 0, which setTextColor treats as fully transparent.
                if (vm != null) {
                    // read vm.icon
                    vmIcon = vm.icon;
                    // read vm.subTextColor
                    vmSubTextColor = vm.subTextColor;
                    // read vm.title
                    vmTitle = vm.title;
                    // read vm.statusIcon
                    vmStatusIcon = vm.statusIcon;
                    // read vm.subtitle
                    vmSubtitle = vm.subtitle;
                    // read vm.validity
                    vmValidity = vm.validity;
                    // read vm.borderColor
                    vmBorderColor = vm.borderColor;
                    // read vm.label
                    vmLabel = vm.label;
                    // read vm.textColor
                    vmTextColor = vm.textColor;
                }


                // read vm.statusIcon == null
                boolean vmStatusIconNull = (vmStatusIcon) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(vmStatusIconNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vm.statusIcon == null ? 8 : 0
                vmStatusIconBooleanInt8Int0 = ((vmStatusIconNull) ? (8) : (0));
        }
        // There is no bit per field, so any model change rewrites all nine model values into the
        // views together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivCoupon.setImageDrawable(vmIcon);
            // tvTitle receives vm.label. vm.title goes to tvCondition further down.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidity, vmValidity);
            // tvValidity takes its text colour from vm.borderColor.
            this.tvValidity.setTextColor(vmBorderColor);
            // Visibility is View.GONE (8) when statusIcon is null and View.VISIBLE (0) otherwise.
            // For example, a model with no status icon leaves ivStatus taking no space.
            this.ivStatus.setVisibility(vmStatusIconBooleanInt8Int0);
            this.ivStatus.setImageDrawable(vmStatusIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, vmSubtitle);
            this.tvAmount.setTextColor(vmSubTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCondition, vmTitle);
            this.tvCondition.setTextColor(vmTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.statusIcon == null ? 8 : 0 == false
        flag 3 (0x8L): vm.statusIcon == null ? 8 : 0 == true
    flag mapping end*/
}
