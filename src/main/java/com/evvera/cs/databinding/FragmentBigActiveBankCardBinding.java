/*
 * Binds the bank-card layout to a ProductItemViewModel. The static bind and inflate methods check
 * or create the view tree, and the constructor maps its views into fields. setVm, or setVariable
 * with id 0x22, stores the model, registers it for change callbacks and sets dirty bit 1.
 * onFieldChange and onChangeVm set the same bit when the model reports field 0, and invalidateAll
 * sets bit 2. executeBindings reads and clears mDirtyFlags under the lock and, when either bit was
 * set, pushes text, visibility, the enabled state and the click listener to the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.viewmodel.ProductItemViewModel;
import com.evvera.cs.viewmodel.ResultBindingAdapters;

public class FragmentBigActiveBankCardBinding extends ViewDataBinding
{

    public FragmentBigActiveBankCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        // The third argument is the count of observable slots; slot 0 holds the view model
        // registered in setVm.
        super(bindingComponent, root, 1);
        // All bits are set here, but invalidateAll at the end replaces them with 2, which is still
        // enough for the first pass to bind everything.
        mDirtyFlags = -1L;
        // Fills a 17-slot array from the root: slots 0 to 9 are found by their layout tags, and
        // slots 10 to 16 are the ids listed in sViewsWithIds.
        Object bindings[] = mapBindings(bindingComponent, root, 17, includes, sViewsWithIds);
        submitButton = (Button)bindings[9];
        this.smsCodeInput = (EditText) bindings[16];
        // Views taken from slots 0 to 9 have their tags cleared after mapping; views from the id
        // table, such as smsCodeInput above, keep theirs.
        submitButton.setTag(null);
        deleteButton = (Button)bindings[6];
        deleteButton.setTag(null);
        addCardLayout = (LinearLayout)bindings[8];
        addCardLayout.setTag(null);
        cardNumberEdit = (EditText)bindings[2];
        this.cardNumberInput = this.cardNumberEdit;
        cardNumberEdit.setTag(null);
        cardHolderEdit = (EditText)bindings[7];
        cardHolderEdit.setTag(null);
        inputRegion = (RelativeLayout)bindings[12];
        arrowIcon = (ImageView)bindings[3];
        arrowIcon.setTag(null);
        promptLayout = (LinearLayout)bindings[10];
        rootLayout = (RelativeLayout)bindings[0];
        rootLayout.setTag(null);
        bankNameText = (TextView)bindings[1];
        bankNameText.setTag(null);
        cardNumberLabel = (TextView)bindings[14];
        cardPersonalLabel = (TextView)bindings[13];
        promptText = (TextView)bindings[11];
        supportBankText = (TextView)bindings[15];
        bankNameHint = (TextView)bindings[5];
        bankNameHint.setTag(null);
        divider = (View)bindings[4];
        divider.setTag(null);
        // Marks the root with this binding; invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentBigActiveBankCardBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBigActiveBankCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
    {
        // The root must carry the tag for this layout; any other tag, null included, ends in a
        // RuntimeException that names the tag found.
        if (!"layout/fragment_big_active_bank_card_0".equals(view.getTag()))
        {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        } else
        {
            return new FragmentBigActiveBankCardBinding(bindingComponent, view);
        }
    }

    @NonNull
    public static FragmentBigActiveBankCardBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBigActiveBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
    {
        // Inflates with no parent and without attaching, so the new view goes through the same tag
        // check in bind.
        return bind(inflater.inflate(R.layout.fragment_big_active_bank_card, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBigActiveBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBigActiveBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent)
    {
        // The cast assumes DataBindingUtil returns the binding class for this layout.
        return (FragmentBigActiveBankCardBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_big_active_bank_card, parent, attachToParent, bindingComponent);
    }

    /**
     * Called from onFieldChange for slot 0. Only fieldId 0 counts: it sets bit 1 and returns true
     * to report the change to the base class. Any other field id returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeVm(ProductItemViewModel viewModel, int fieldId)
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
        boolean complete;
        long dirtyFlags;
        CharSequence label;
        CharSequence value;
        CharSequence productCode;
        VmClickListener clickListener;
        ProductItemViewModel viewModel;
        synchronized (this)
        {
            // Taking the flags and zeroing them happen in one locked step, so a change that
            // arrives during this pass sets bits again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        viewModel = vm;
        label = null;
        value = null;
        productCode = null;
        complete = false;
        clickListener = null;
        // Mask 3 covers bit 1 (model set or changed) and bit 2 (invalidateAll). With neither bit
        // set, no view is touched. Example: after invalidateAll the flags are 2, and 3 & 2 is 2,
        // so the pass runs.
        if ((3L & dirtyFlags) != 0L)
        {
            if (viewModel != null)
            {
                value = viewModel.value;
                // complete is true only when both value and productCode are non-empty. For value
                // "abc" and productCode "" it is false. The bitwise | evaluates both checks.
                complete = !(TextUtils.isEmpty(viewModel.value) | TextUtils.isEmpty(viewModel.productCode));
                // The event is sent on every pass that runs with a non-null model, not on clicks.
                StatisticsManager.trackEvent("1000012");
                productCode = viewModel.productCode;
                label = viewModel.label;
                // With a null model this whole block is skipped, clickListener stays null, and
                // addCardLayout is given a null listener below.
                if (mClickListener == null)
                {
                    mClickListener = new VmClickListener();
                }
                mClickListener.vm = viewModel;
                clickListener = mClickListener;
            }
            if ((3L & dirtyFlags) != 0L)
            {
                if (complete)
                {
                    dirtyFlags |= 8L;
                } else
                {
                    dirtyFlags |= 4L;
                }
            }
        }
        boolean valueEmpty = false;
        if ((3L & dirtyFlags) != 0L)
        {
            // TextUtils.isEmpty is true for null, so a null model also counts as an empty value
            // here.
            valueEmpty = TextUtils.isEmpty(value);
        }
        if ((3L & dirtyFlags) != 0L)
        {
            // The submit button is enabled only when complete is true.
            submitButton.setEnabled(complete);
            int visibility;
            // 8 is View.GONE and 0 is View.VISIBLE. With complete card data, the delete button,
            // holder field, arrow, hint and divider are hidden. With value "abc" and an empty
            // productCode they all show.
            if (complete)
            {
                visibility = 8;
            } else
            {
                visibility = 0;
            }
            deleteButton.setVisibility(visibility);
            addCardLayout.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText(cardNumberEdit, value);
            // setCanEdit gets true only when value is empty, so a card number that is already
            // filled in is passed false.
            ResultBindingAdapters.setCanEdit(cardNumberEdit, valueEmpty);
            TextViewBindingAdapter.setText(cardHolderEdit, label);
            cardHolderEdit.setVisibility(visibility);
            arrowIcon.setVisibility(visibility);
            TextViewBindingAdapter.setText(bankNameText, productCode);
            bankNameHint.setVisibility(visibility);
            divider.setVisibility(visibility);
        }
    }

    @Nullable
    public ProductItemViewModel getVm()
    {
        return vm;
    }

    @Override
    public boolean hasPendingBindings()
    {
        // True only while some dirty bit is set, that is, after setVm, a field change or
        // invalidateAll and before executeBindings zeroes the flags.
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
            // Assigns 2 rather than OR-ing it in, so a pending bit 1 is dropped; bit 2 alone still
            // passes the mask-3 check and rebinds everything.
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

        // Slot 0 is the only slot and holds the view model, so every other slot id returns false.
        case 0:
            changed = onChangeVm((ProductItemViewModel)object, fieldId);
            break;
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean handled;
        // For id 0x22 the cast throws ClassCastException if the object is not a
        // ProductItemViewModel. For any other id the method returns false and stores nothing.
        if (0x22 == variableId)
        {
            setVm((ProductItemViewModel)variable);
            handled = true;
        } else
        {
            handled = false;
        }
        return handled;
    }

    public void setVm(@Nullable ProductItemViewModel viewModel)
    {
        // Moves the change registration in slot 0 to the new model before storing it. null is
        // allowed: the next pass then binds null text and shows the not-complete state.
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
        // Views located by id rather than by tag, mapped to slots 10 to 16 of the array built in
        // the constructor.
        sViewsWithIds.put(R.id.ll_prompt, 10);
        sViewsWithIds.put(R.id.text_prompt, 11);
        sViewsWithIds.put(R.id.input_region, 12);
        sViewsWithIds.put(R.id.text_bank_card_personal, 13);
        sViewsWithIds.put(R.id.text_bank_card_number, 14);
        sViewsWithIds.put(R.id.text_support_bank, 15);
        sViewsWithIds.put(R.id.sms_code_input, 16);
    }

    @NonNull
    public final LinearLayout addCardLayout;
    @NonNull
    public final EditText smsCodeInput;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView bankNameHint;
    @NonNull
    private final TextView bankNameText;
    @NonNull
    public final EditText cardHolderEdit;
    @NonNull
    public final TextView cardNumberLabel;
    @NonNull
    public final TextView cardPersonalLabel;
    @NonNull
    public final EditText cardNumberEdit;
    /** The same view as {@link #cardNumberEdit}, under the name the callers use. */
    public final EditText cardNumberInput;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout inputRegion;
    // Reused click listener, rebound to the current view model on each binding pass
    private VmClickListener mClickListener;
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout promptLayout;
    @NonNull
    public final TextView promptText;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView supportBankText;
    /**
     * The model from the latest setVm; executeBindings and getVm read it.
     */
    @Nullable
    private ProductItemViewModel vm;


    public static final class VmClickListener
        implements View.OnClickListener
    {

        /**
         * Assigned in executeBindings only from a non-null model, just before the listener is
         * attached to addCardLayout.
         */
        ProductItemViewModel vm;

        @Override
        public final void onClick(View view)
        {
            // Forwards every click to the model's presenter; the clicked view is not used.
            vm.productPresenter.onBankCardClick();
        }
    }

}
