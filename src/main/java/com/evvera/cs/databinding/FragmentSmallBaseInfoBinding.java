/*
 * Binds a form layout to a ViewBinder model. The form is built from two containers of included
 * item bindings (four PatchSelectWithDownArrowItemBinding and three PatchInputItemBinding), plus a
 * contact-number row and a next-step button. On a full invalidation, executeBindings fills each
 * item's title, hint and underline flag, and the input type of each input item, from string
 * resources. On a model change it passes companyAddressCityConn to the companyAddress item. A
 * change reported by an included binding sets that child's own dirty bit through onFieldChange,
 * and invalidateAll and hasPendingBindings reach into all seven children. Every pass ends by
 * running each child's pending bindings in include order.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.viewmodel.ViewBinder;

public class FragmentSmallBaseInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the total slot count that mapBindings fills in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Container slot 2 holds two includes: slot 8 is a select item (income) and slot 9 an
        // input item (usedQq).
        sIncludes.setIncludes(2,
                new String[]{"patch_select_with_down_arrow_item", "patch_input_item"},
                new int[]{8, 9},
                new int[]{R.layout.patch_select_with_down_arrow_item, R.layout.patch_input_item});
        // Container slot 1 holds five includes in order. Slots 3 (professional), 4 (education) and
        // 6 (companyAddress) are select items, and slots 5 (companyName) and 7
        // (companyAddressDetail) are input items. The layout at each position must match the
        // binding type the constructor casts that slot to.
        sIncludes.setIncludes(1,
                new String[]{"patch_select_with_down_arrow_item", "patch_select_with_down_arrow_item", "patch_input_item", "patch_select_with_down_arrow_item", "patch_input_item"},
                new int[]{3, 4, 5, 6, 7},
                new int[]{R.layout.patch_select_with_down_arrow_item, R.layout.patch_select_with_down_arrow_item, R.layout.patch_input_item, R.layout.patch_select_with_down_arrow_item, R.layout.patch_input_item});
        // Views that have only an id, with no bound value, go to slots 10 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_contact_number, 10);
        sViewsWithIds.put(R.id.edit_contact_area_code, 11);
        sViewsWithIds.put(R.id.text_segment, 12);
        sViewsWithIds.put(R.id.edit_contact_number, 13);
        sViewsWithIds.put(R.id.btn_step_next, 14);
    }
    @NonNull
    public final Button btnStepNext;
    @NonNull
    public final EditText editContactAreaCode;
    /** The same view as {@link #editContactAreaCode}, under the name the callers use. */
    public final EditText areaCodeView;
    @NonNull
    public final EditText editContactNumber;
    /** The same view as {@link #editContactNumber}, under the name the callers use. */
    public final EditText phoneView;
    @Nullable
    public final PatchSelectWithDownArrowItemBinding education;
    /** The same binding as {@link #education}, under the name the callers use. */
    public final PatchSelectWithDownArrowItemBinding educationItem;
    @Nullable
    public final PatchSelectWithDownArrowItemBinding professional;
    /** The same binding as {@link #professional}, under the name the callers use. */
    public final PatchSelectWithDownArrowItemBinding professionItem;
    @Nullable
    public final PatchSelectWithDownArrowItemBinding income;
    /** The same binding as {@link #income}, under the name the callers use. */
    public final PatchSelectWithDownArrowItemBinding contactItem;
    @Nullable
    public final PatchSelectWithDownArrowItemBinding companyAddress;
    /** The same binding as {@link #companyAddress}, under the name the callers use. */
    public final PatchSelectWithDownArrowItemBinding addressItem;
    @Nullable
    public final PatchInputItemBinding usedQq;
    /** The same binding as {@link #usedQq}, under the name the callers use. */
    public final PatchInputItemBinding emailItem;
    @Nullable
    public final PatchInputItemBinding companyName;
    /** The same binding as {@link #companyName}, under the name the callers use. */
    public final PatchInputItemBinding nameItem;
    @NonNull
    public final TextView textContactNumber;
    @Nullable
    public final PatchInputItemBinding companyAddressDetail;
    /** The same binding as {@link #companyAddressDetail}, under the name the callers use. */
    public final PatchInputItemBinding idCardItem;
    @NonNull
    public final TextView textSegment;
    @NonNull
    private final LinearLayout containerOne;
    @Nullable
    private ViewBinder viewModel;
    @NonNull
    private final LinearLayout containerTwo;
    @NonNull
    public final ScrollView scrollRoot;
    /**
     * Bits 0x1 to 0x40 each mark a change in one included binding, 0x80 marks a new viewModel and
     * 0x100 a full invalidation. The start value -1 holds until the constructor's invalidateAll
     * sets 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentSmallBaseInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of included bindings observed as local fields, matching local ids 0 to 6
        // in onFieldChange.
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnStepNext = (Button) bindings[14];
        this.editContactAreaCode = (EditText) bindings[11];
        this.areaCodeView = this.editContactAreaCode;
        this.editContactNumber = (EditText) bindings[13];
        this.phoneView = this.editContactNumber;
        this.education = (PatchSelectWithDownArrowItemBinding) bindings[4];
        this.educationItem = this.education;
        // setContainedBinding registers each included binding with this one as its container. It
        // is done for all seven before invalidateAll, which dereferences every child field.
        this.setContainedBinding(this.education);
        this.professional = (PatchSelectWithDownArrowItemBinding) bindings[3];
        this.professionItem = this.professional;
        this.setContainedBinding(this.professional);
        this.income = (PatchSelectWithDownArrowItemBinding) bindings[8];
        this.contactItem = this.income;
        this.setContainedBinding(this.income);
        this.companyAddress = (PatchSelectWithDownArrowItemBinding) bindings[6];
        this.addressItem = this.companyAddress;
        this.setContainedBinding(this.companyAddress);
        this.usedQq = (PatchInputItemBinding) bindings[9];
        this.emailItem = this.usedQq;
        this.setContainedBinding(this.usedQq);
        this.companyName = (PatchInputItemBinding) bindings[5];
        this.nameItem = this.companyName;
        this.setContainedBinding(this.companyName);
        this.textContactNumber = (TextView) bindings[10];
        this.companyAddressDetail = (PatchInputItemBinding) bindings[7];
        this.idCardItem = this.companyAddressDetail;
        this.setContainedBinding(this.companyAddressDetail);
        this.textSegment = (TextView) bindings[12];
        this.containerOne = (LinearLayout) bindings[1];
        this.containerOne.setTag(null);
        this.containerTwo = (LinearLayout) bindings[2];
        this.containerTwo.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Must stay last: invalidateAll calls into each included binding field, so running it
        // earlier would reach a null child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 alone is the bit that selects the static titles and hints in executeBindings. It
            // also lies in mask 384, so the conn value is rebound as well.
            mDirtyFlags = 256L;
        }
        // Each child is invalidated too, so its own views are rewritten when executeBindingsOn
        // runs it at the end of the next pass.
        professional.invalidateAll();
        education.invalidateAll();
        companyName.invalidateAll();
        companyAddress.invalidateAll();
        companyAddressDetail.invalidateAll();
        income.invalidateAll();
        usedQq.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock. The children are then asked
            // outside it, and the first child with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (professional.hasPendingBindings()) {
            return true;
        }
        if (education.hasPendingBindings()) {
            return true;
        }
        if (companyName.hasPendingBindings()) {
            return true;
        }
        if (companyAddress.hasPendingBindings()) {
            return true;
        }
        if (companyAddressDetail.hasPendingBindings()) {
            return true;
        }
        if (income.hasPendingBindings()) {
            return true;
        }
        if (usedQq.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the only accepted id. Any other id returns false, and a value that is not a
        // ViewBinder fails the cast.
        if (32 == variableId) {
            setViewModel((ViewBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ViewBinder viewModel) {
        // Writing the field before setting 128 makes the scheduled pass read the new model. 128
        // lies in mask 384 but not in 256, so only setConn reruns; the titles and hints are left
        // as they are.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public ViewBinder getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId routes to the handler for one included binding, and each handler sets
        // its own bit; for example, id 1 (income) sets 0x2. An unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeInProfessional((PatchSelectWithDownArrowItemBinding) object, fieldId);
            case 1:
                return onChangeIncome((PatchSelectWithDownArrowItemBinding) object, fieldId);
            case 2:
                return onChangeInUsedQq((PatchInputItemBinding) object, fieldId);
            case 3:
                return onChangeInCompanyAddress((PatchSelectWithDownArrowItemBinding) object, fieldId);
            case 4:
                return onChangeInCompanyName((PatchInputItemBinding) object, fieldId);
            case 5:
                return onChangeInEducation((PatchSelectWithDownArrowItemBinding) object, fieldId);
            case 6:
                return onChangeInCompanyAddressDetail((PatchInputItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInProfessional(PatchSelectWithDownArrowItemBinding ProfessionalItem, int fieldId) {
        // Only fieldId 0 is acted on. Its bit keeps hasPendingBindings true until the next pass
        // clears the flags, and any other fieldId returns false without marking anything.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncome(PatchSelectWithDownArrowItemBinding IncomeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInUsedQq(PatchInputItemBinding usedQqItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInCompanyAddress(PatchSelectWithDownArrowItemBinding CompanyAddressItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInCompanyName(PatchInputItemBinding CompanyNameItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInEducation(PatchSelectWithDownArrowItemBinding EducationItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInCompanyAddressDetail(PatchInputItemBinding CompanyAddressDetailItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags together means bits set by a child or by setViewModel
            // while this pass runs survive for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewBinder viewModel = this.viewModel;
        String viewModelCompanyAddressCityConn = null;

        // 384 is 0x80 | 0x100, so either a new viewModel or a full invalidation reads the conn
        // value. A null viewModel leaves it null, and that null is still passed to setConn.
        if ((dirtyFlags & 384L) != 0) {
            if (viewModel != null) {
                viewModelCompanyAddressCityConn = viewModel.companyAddressCityConn;
            }
        }

        if ((dirtyFlags & 384) != 0) {
            this.companyAddress.setConn(viewModelCompanyAddressCityConn);
        }
        // 256 is set only by invalidateAll. The titles, hints, input types and underline flags are
        // therefore written on the first pass and on each full invalidation, but not when only the
        // model changes or a child reports a field change.
        if ((dirtyFlags & 256) != 0) {
            this.companyAddress.setHint(getRoot().getResources().getString(R.string.small_get_base_info_address_hint));
            this.companyAddress.setTitle(getRoot().getResources().getString(R.string.small_get_base_info_company_address));
            this.companyAddress.setUnderlineHidden(false);
            this.companyAddressDetail.setHint(getRoot().getResources().getString(R.string.small_get_base_info_address_detail_hint));
            this.companyAddressDetail.setInputType(0x1);
            // companyAddressDetail takes its title from string_empty rather than from a title
            // resource of its own.
            this.companyAddressDetail.setTitle(getRoot().getResources().getString(R.string.string_empty));
            this.companyAddressDetail.setUnderlineHidden(false);
            this.companyName.setHint(getRoot().getResources().getString(R.string.small_get_base_info_company_name_hint));
            this.companyName.setInputType(0x1);
            this.companyName.setTitle(getRoot().getResources().getString(R.string.small_get_base_info_company_name));
            this.companyName.setUnderlineHidden(false);
            this.education.setHint(getRoot().getResources().getString(R.string.small_get_base_info_education_hint));
            this.education.setTitle(getRoot().getResources().getString(R.string.small_get_base_info_education));
            this.education.setUnderlineHidden(false);
            this.professional.setHint(getRoot().getResources().getString(R.string.small_get_base_info_professional_hint));
            this.professional.setTitle(getRoot().getResources().getString(R.string.small_get_base_info_professional));
            this.professional.setUnderlineHidden(false);
            this.usedQq.setHint(getRoot().getResources().getString(R.string.small_get_base_info_used_qq_hint));
            this.usedQq.setInputType(0x2);
            this.usedQq.setTitle(getRoot().getResources().getString(R.string.small_get_base_info_used_qq));
            // usedQq, the last include in container slot 2, is the only item whose underline is
            // set hidden.
            this.usedQq.setUnderlineHidden(true);
            this.income.setHint(getRoot().getResources().getString(R.string.award_limit_income_hint));
            this.income.setTitle(getRoot().getResources().getString(R.string.award_limit_income));
            this.income.setUnderlineHidden(false);
        }
        // Runs each child's pending bindings now, in include order from slot 3 to slot 9, so the
        // values set above reach the child views in this same pass. These calls run on every pass,
        // whatever bits were dirty.
        executeBindingsOn(this.professional);
        executeBindingsOn(this.education);
        executeBindingsOn(this.companyName);
        executeBindingsOn(this.companyAddress);
        executeBindingsOn(this.companyAddressDetail);
        executeBindingsOn(this.income);
        executeBindingsOn(this.usedQq);
    }

    @NonNull
    public static FragmentSmallBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding. The cast holds because the
        // resource is this binding's own layout.
        return (FragmentSmallBaseInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_small_base_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSmallBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.fragment_small_base_info, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSmallBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallBaseInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A different tag, or no tag, throws before the
        // included bindings are mapped.
        if (!"layout/fragment_small_base_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmallBaseInfoBinding(bindingComponent, view);
    }

    @NonNull
    public static FragmentSmallBaseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
