/*
 * Binds the base-info form layout to an OrderDetailViewModel by copying nine of its text fields
 * into text views and edit fields. The bind and inflate methods check or create the view tree, and
 * the constructor maps it into fields. setVm, or setVariable with id 0x22, stores the model,
 * registers it for change callbacks and sets dirty bit 1. A field-0 change from the model does the
 * same through onFieldChange, and invalidateAll sets bit 2. executeBindings reads and clears the
 * flags under the lock; when either bit was set, it writes every text, the edit state of phoneEdit
 * and the clickability of contactNumberText.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.viewmodel.OrderDetailViewModel;
import com.evvera.cs.viewmodel.ResultBindingAdapters;

public class FragmentBigActiveBaseInfoBinding extends ViewDataBinding
{

    public FragmentBigActiveBaseInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        // One observable slot, which holds the view model.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1L;
        // 28 slots: 0 to 9 are found by layout tags and have those tags cleared below; 10 to 27
        // are the ids in sViewsWithIds, namely the labels, the underlines and the confirm button.
        Object bindings[] = mapBindings(bindingComponent, root, 28, includes, sViewsWithIds);
        confirmButton = (Button)bindings[27];
        companyText = (TextView)bindings[4];
        companyText.setTag(null);
        nameEdit = (EditText)bindings[3];
        nameEdit.setTag(null);
        phoneEdit = (EditText)bindings[5];
        phoneEdit.setTag(null);
        professionEdit = (EditText)bindings[6];
        professionEdit.setTag(null);
        educationEdit = (EditText)bindings[7];
        educationEdit.setTag(null);
        addressText = (TextView)bindings[2];
        addressText.setTag(null);
        segmentText = (TextView)bindings[8];
        segmentText.setTag(null);
        contactNumberText = (TextView)bindings[1];
        contactNumberText.setTag(null);
        qqEdit = (EditText)bindings[9];
        qqEdit.setTag(null);
        scrollView = (ScrollView)bindings[0];
        scrollView.setTag(null);
        companyLabel = (TextView)bindings[15];
        companyAddressLabel = (TextView)bindings[17];
        contactNumberLabel = (TextView)bindings[20];
        professionalLabel = (TextView)bindings[11];
        educationLabel = (TextView)bindings[13];
        incomeLabel = (TextView)bindings[23];
        contactPromptLabel = (TextView)bindings[10];
        qqLabel = (TextView)bindings[25];
        segmentLabel = (TextView)bindings[22];
        underline1 = (View)bindings[12];
        underline2 = (View)bindings[14];
        underline3 = (View)bindings[16];
        underline4 = (View)bindings[18];
        underline5 = (View)bindings[19];
        underline6 = (View)bindings[21];
        underline7 = (View)bindings[24];
        underline8 = (View)bindings[26];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentBigActiveBaseInfoBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBigActiveBaseInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
    {
        // Any tag other than this layout's tag, null included, throws a RuntimeException that
        // names the tag found.
        if (!"layout/fragment_big_active_base_info_0".equals(view.getTag()))
        {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        } else
        {
            return new FragmentBigActiveBaseInfoBinding(bindingComponent, view);
        }
    }

    @NonNull
    public static FragmentBigActiveBaseInfoBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBigActiveBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
    {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_big_active_base_info, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBigActiveBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBigActiveBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent)
    {
        // The cast assumes DataBindingUtil returns the binding class for this layout.
        return (FragmentBigActiveBaseInfoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_big_active_base_info, parent, attachToParent, bindingComponent);
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true to report the change; any other field id returns
     * false and leaves the flags unchanged.
     */
    private boolean onChangeVm(OrderDetailViewModel viewModel, int fieldId)
    {
        boolean changed = false;
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags = 1 | mDirtyFlags;
            }
            changed = true;
        }
        return changed;
    }

    @Override
    protected void executeBindings()
    {
        boolean totalPriceEmpty;
        long dirtyFlags;
        CharSequence payChannel;
        CharSequence passengerName;
        CharSequence travelDate;
        CharSequence tradeTime;
        CharSequence totalPrice;
        CharSequence title;
        CharSequence orderNo;
        CharSequence subtitle;
        CharSequence remark;
        OrderDetailViewModel viewModel;
        synchronized (this)
        {
            // Reading and zeroing happen in one locked step, so a change made during this pass
            // sets bits again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        viewModel = vm;
        payChannel = null;
        passengerName = null;
        travelDate = null;
        tradeTime = null;
        totalPrice = null;
        title = null;
        orderNo = null;
        subtitle = null;
        remark = null;
        totalPriceEmpty = false;
        // After setVm the flags include bit 1, and after invalidateAll they equal 2; either way, 3
        // & flags is non-zero and the model is read.
        if ((dirtyFlags & 3L) != 0L)
        {
            if (viewModel != null)
            {
                payChannel = viewModel.payChannel;
                passengerName = viewModel.passengerName;
                travelDate = viewModel.travelDate;
                tradeTime = viewModel.tradeTime;
                totalPrice = viewModel.totalPrice;
                title = viewModel.title;
                orderNo = viewModel.orderNo;
                subtitle = viewModel.subtitle;
                remark = viewModel.remark;
            }
            // Runs even when the model is null. TextUtils.isEmpty(null) is true, so with no model
            // totalPriceEmpty is true.
            totalPriceEmpty = TextUtils.isEmpty(totalPrice);
        }
        if ((dirtyFlags & 3L) != 0L)
        {
            // Views receive model fields as follows: tradeTime to companyText, orderNo to
            // nameEdit, remark to phoneEdit, payChannel to professionEdit, passengerName to
            // educationEdit, travelDate to addressText, title to segmentText, totalPrice to
            // contactNumberText and subtitle to qqEdit.
            TextViewBindingAdapter.setText(companyText, tradeTime);
            TextViewBindingAdapter.setText(nameEdit, orderNo);
            TextViewBindingAdapter.setText(phoneEdit, remark);
            // setCanEdit gets true only when remark is empty or null. For remark "x" it gets
            // false.
            ResultBindingAdapters.setCanEdit(phoneEdit, TextUtils.isEmpty(remark));
            TextViewBindingAdapter.setText(professionEdit, payChannel);
            TextViewBindingAdapter.setText(educationEdit, passengerName);
            TextViewBindingAdapter.setText(addressText, travelDate);
            TextViewBindingAdapter.setText(segmentText, title);
            // contactNumberText is set clickable only while totalPrice is empty; once a price is
            // bound, it is made non-clickable.
            contactNumberText.setClickable(totalPriceEmpty);
            TextViewBindingAdapter.setText(contactNumberText, totalPrice);
            TextViewBindingAdapter.setText(qqEdit, subtitle);
        }
    }

    @Nullable
    public OrderDetailViewModel getVm()
    {
        return vm;
    }

    @Override
    public boolean hasPendingBindings()
    {
        // True only while some dirty bit is set, between a change or invalidateAll and the next
        // executeBindings.
        boolean result = true;
        synchronized (this)
        {
            boolean dirty;
            if (mDirtyFlags != 0L)
            {
                dirty = result;
            } else
            {
                dirty = false;
            }
            if (!dirty)
            {
                result = false;
            }
            return result;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns 2 rather than OR-ing it in; bit 2 alone passes the mask-3 check, so every
            // view is rewritten.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean changed;
        switch (localFieldId)
        {
        default:
            changed = false;
            break;

        // Slot 0 is the only slot and holds the view model; any other slot id returns false.
        case 0:
            changed = onChangeVm((OrderDetailViewModel)object, fieldId);
            break;
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean handled;
        // For id 0x22 the cast throws ClassCastException if the object is not an
        // OrderDetailViewModel. Other ids return false and store nothing.
        if (0x22 == variableId)
        {
            setVm((OrderDetailViewModel)variable);
            handled = true;
        } else
        {
            handled = false;
        }
        return handled;
    }

    public void setVm(@Nullable OrderDetailViewModel viewModel)
    {
        // Moves the change registration in slot 0 to the new model before storing it. With null,
        // the next pass binds null text everywhere.
        updateRegistration(0, viewModel);
        vm = viewModel;
        synchronized (this)
        {
            mDirtyFlags = 1L | mDirtyFlags;
        }
        // Announces the change under 34, the same id that setVariable accepts as 0x22, then asks
        // for a rebind.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static 
    {
        sViewsWithIds = new SparseIntArray();
        // Views located by id, mapped to slots 10 to 27 of the constructor's array; each layout's
        // table gives btn_confirm its own slot.
        sViewsWithIds.put(R.id.text_contact_prompt, 10);
        sViewsWithIds.put(R.id.text_professional, 11);
        sViewsWithIds.put(R.id.underline_1, 12);
        sViewsWithIds.put(R.id.text_education, 13);
        sViewsWithIds.put(R.id.underline_2, 14);
        sViewsWithIds.put(R.id.text_company, 15);
        sViewsWithIds.put(R.id.underline_3, 16);
        sViewsWithIds.put(R.id.text_company_address, 17);
        sViewsWithIds.put(R.id.underline_4, 18);
        sViewsWithIds.put(R.id.underline_5, 19);
        sViewsWithIds.put(R.id.text_contact_number, 20);
        sViewsWithIds.put(R.id.underline_6, 21);
        sViewsWithIds.put(R.id.text_segment, 22);
        sViewsWithIds.put(R.id.text_income, 23);
        sViewsWithIds.put(R.id.underline_7, 24);
        sViewsWithIds.put(R.id.text_qq, 25);
        sViewsWithIds.put(R.id.underline_8, 26);
        sViewsWithIds.put(R.id.btn_confirm, 27);
    }

    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView companyAddressLabel;
    @NonNull
    public final TextView companyLabel;
    @NonNull
    public final TextView companyText;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView contactNumberLabel;
    @NonNull
    public final TextView contactNumberText;
    @NonNull
    public final TextView contactPromptLabel;
    @NonNull
    public final TextView educationLabel;
    @NonNull
    public final EditText educationEdit;
    @NonNull
    public final TextView incomeLabel;
    private long mDirtyFlags;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText professionEdit;
    @NonNull
    public final TextView professionalLabel;
    @NonNull
    public final TextView qqLabel;
    @NonNull
    public final EditText qqEdit;
    @NonNull
    public final TextView segmentLabel;
    @NonNull
    public final TextView segmentText;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    public final View underline1;
    @NonNull
    public final View underline2;
    @NonNull
    public final View underline3;
    @NonNull
    public final View underline4;
    @NonNull
    public final View underline5;
    @NonNull
    public final View underline6;
    @NonNull
    public final View underline7;
    @NonNull
    public final View underline8;
    /**
     * The model from the latest setVm; executeBindings and getVm read it.
     */
    @Nullable
    private OrderDetailViewModel vm;
}
