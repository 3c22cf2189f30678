/*
 * Binds the fragment_award_limit layout: three included patch_input_item layouts, each with its
 * own PatchInputItemBinding, plus a confirm button. The constructor maps views and child bindings
 * in one walk, registers each child as contained, and queues a first rebind. On a pass where dirty
 * bit 8 is set, executeBindings gives each child its title, hint and input type from string
 * resources. Every pass then runs the children's pending bindings, and invalidateAll and
 * hasPendingBindings cover the children as well as this binding.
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
import android.widget.RelativeLayout;

import com.evvera.cs.R;

public class FragmentAwardLimitBinding extends ViewDataBinding {

    /**
     * Sized 6 to match the six binding slots used below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The three includes sit inside the view at slot 1 (llContent) and take slots 2, 3 and 4,
        // each built from patch_input_item. Slot 2 becomes inputName, slot 3 inputIdCard and slot
        // 4 inputNumber.
        sIncludes.setIncludes(1, new String[]{"patch_input_item", "patch_input_item", "patch_input_item"},
                new int[]{2, 3, 4},
                new int[]{R.layout.patch_input_item, R.layout.patch_input_item, R.layout.patch_input_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    @NonNull
    public final Button btnConfirm;
    @Nullable
    public final PatchInputItemBinding inputIdCard;
    /** The same binding as {@link #inputIdCard}, under the name the callers use. */
    public final PatchInputItemBinding secondField;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    public final PatchInputItemBinding inputName;
    /** The same binding as {@link #inputName}, under the name the callers use. */
    public final PatchInputItemBinding firstField;
    @Nullable
    public final PatchInputItemBinding inputNumber;
    /** The same binding as {@link #inputNumber}, under the name the callers use. */
    public final PatchInputItemBinding thirdField;
    /**
     * Bit 8 means a full refresh; the child-change handlers below set bits 1, 2 and 4. The
     * constructor's invalidateAll replaces the -1 start value with 8.
     */
    private long mDirtyFlags = -1L;

    public FragmentAwardLimitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable local fields, matching the localFieldId cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[5];
        this.inputIdCard = (PatchInputItemBinding) bindings[3];
        this.secondField = this.inputIdCard;
        // Registers inputIdCard as a child of this binding, so its rebinds are driven through this
        // one.
        setContainedBinding(this.inputIdCard);
        this.llContent = (LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputName = (PatchInputItemBinding) bindings[2];
        this.firstField = this.inputName;
        setContainedBinding(this.inputName);
        this.inputNumber = (PatchInputItemBinding) bindings[4];
        this.thirdField = this.inputNumber;
        setContainedBinding(this.inputNumber);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending child bits; bit 8 alone already
            // triggers the full setup.
            mDirtyFlags = 8L;
        }
        // The children are invalidated too, so their own views are redone on the next pass.
        inputName.invalidateAll();
        inputIdCard.invalidateAll();
        inputNumber.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // This binding's own flag is checked under the lock first. The children are asked
        // afterwards, outside it, and the first one with pending work answers true.
        if (inputName.hasPendingBindings()) {
            return true;
        }
        if (inputIdCard.hasPendingBindings()) {
            return true;
        }
        if (inputNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 go to the Phone, Name and IdCard holder handlers. Each handler
        // sets its own bit and returns true only for fieldId 0.
        switch (localFieldId) {
            case 0:
                return onChangePhoneHolder((PatchInputItemBinding) object, fieldId);
            case 1:
                return onChangeNameHolder((PatchInputItemBinding) object, fieldId);
            case 2:
                return onChangeIdCardHolder((PatchInputItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePhoneHolder(PatchInputItemBinding PhoneHolder, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeNameHolder(PatchInputItemBinding NameHolder, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeIdCardHolder(PatchInputItemBinding IdCardHolder, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 8 gates this block, so a change that set bits 1, 2 or 4 alone skips the text
        // setup. For example, dirtyFlags 2 skips it, while 8 or 10 run it.
        if ((dirtyFlags & 8L) != 0L) {
            // Texts are read from the root view's resources at bind time, so they follow the
            // current configuration's strings.
            this.inputIdCard.setTitle(getRoot().getResources().getString(R.string.award_limit_input_id_card));
            this.inputIdCard.setHint(getRoot().getResources().getString(R.string.award_limit_input_id_card_hint));
            this.inputIdCard.setInputType(1);
            this.inputName.setTitle(getRoot().getResources().getString(R.string.award_limit_input_name));
            this.inputName.setHint(getRoot().getResources().getString(R.string.award_limit_input_name_hint));
            this.inputName.setInputType(1);
            this.inputNumber.setTitle(getRoot().getResources().getString(R.string.award_limit_input_number));
            this.inputNumber.setHint(getRoot().getResources().getString(R.string.award_limit_input_number_hint));
            // Only inputNumber gets input type 0 and a hidden underline; the other two children
            // get input type 1.
            this.inputNumber.setInputType(0);
            this.inputNumber.setUnderlineHidden(true);
        }
        // Runs each child's pending bindings on every pass, whatever dirtyFlags held.
        executeBindingsOn(this.inputName);
        executeBindingsOn(this.inputIdCard);
        executeBindingsOn(this.inputNumber);
    }

    @NonNull
    public static FragmentAwardLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAwardLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_award_limit, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAwardLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAwardLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAwardLimitBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_award_limit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAwardLimitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAwardLimitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is null or is not layout/fragment_award_limit_0 ends in a
        // RuntimeException naming the tag found.
        if ("layout/fragment_award_limit_0".equals(view.getTag())) {
            return new FragmentAwardLimitBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
