/*
 * Connects the views of an inflated contacts layout to two variables: a PayoffItemViewModel that
 * supplies text, and a ContactHandler that receives clicks. The static inflate and bind methods
 * create an instance. setVm, setHandler or setVariable stores a variable, sets its dirty bit and
 * requests a rebind. executeBindings later snapshots and clears the bits and pushes values onto
 * the views. The view model is also registered as an observable in local slot 0, so its
 * whole-object change notifications set the same dirty bit as setVm. The four nested listeners are
 * created once, cached in fields and pointed at the current handler on each rebind.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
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
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.viewmodel.PayoffItemViewModel;
import com.evvera.cs.viewmodel.ResultBindingAdapters;
import com.evvera.cs.view.fragment.BigActiveAddContactsFragment;

public class FragmentBigActiveAddContactsBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null and resolves only views in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expressions are found by resource id and placed in slots 11 to 26.
        // Slots 0 to 10 hold the views found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_contact_prompt, 11);
        sViewsWithIds.put(R.id.text_kinsfolk_name, 12);
        sViewsWithIds.put(R.id.underline_1, 13);
        sViewsWithIds.put(R.id.division_1, 14);
        sViewsWithIds.put(R.id.text_kinsfolk_phone, 15);
        sViewsWithIds.put(R.id.view_kinsfolk, 16);
        sViewsWithIds.put(R.id.text_friend_name, 17);
        sViewsWithIds.put(R.id.underline_2, 18);
        sViewsWithIds.put(R.id.division_2, 19);
        sViewsWithIds.put(R.id.text_friend_phone, 20);
        sViewsWithIds.put(R.id.view_friend, 21);
        sViewsWithIds.put(R.id.btn_confirm, 22);
        sViewsWithIds.put(R.id.tip_layout, 23);
        sViewsWithIds.put(R.id.tip_background, 24);
        sViewsWithIds.put(R.id.tv_kinsfolk_kind, 25);
        sViewsWithIds.put(R.id.tv_friend_kind, 26);
    }

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final LinearLayout tipLayout;
    @NonNull
    public final View tipBackground;
    @NonNull
    public final TextView tvKinsfolkKind;
    /** The same view as {@link #tvKinsfolkKind}, under the name the callers use. */
    public final TextView firstContactRelation;
    @NonNull
    public final TextView tvFriendKind;
    /** The same view as {@link #tvFriendKind}, under the name the callers use. */
    public final TextView secondContactRelation;
    @NonNull
    public final View division1;
    @NonNull
    public final View division2;
    @NonNull
    public final EditText editKinsfolkName;
    /** The same view as {@link #editKinsfolkName}, under the name the callers use. */
    public final EditText firstContactName;
    @NonNull
    public final EditText editFriendName;
    /** The same view as {@link #editFriendName}, under the name the callers use. */
    public final EditText secondContactName;
    @NonNull
    public final EditText editKinsfolkPhone;
    /** The same view as {@link #editKinsfolkPhone}, under the name the callers use. */
    public final EditText firstContactPhone;
    @NonNull
    public final EditText editFriendPhone;
    /** The same view as {@link #editFriendPhone}, under the name the callers use. */
    public final EditText secondContactPhone;
    @NonNull
    public final ImageView ivClearFriendName;
    @NonNull
    public final ImageView ivClearKinsfolkName;
    @NonNull
    public final ImageView ivClearKinsfolkPhone;
    @NonNull
    public final ImageView ivClearFriendPhone;
    /**
     * When this is null at rebind time, every click listener set by executeBindings is replaced
     * with null.
     */
    @Nullable
    private BigActiveAddContactsFragment.ContactHandler handler;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final TextView textContactPrompt;
    @NonNull
    public final TextView textFriendName;
    @NonNull
    public final TextView textFriendPhone;
    @NonNull
    public final TextView tvRegion;
    @NonNull
    public final TextView textKinsfolkName;
    @NonNull
    public final TextView textKinsfolkPhone;
    @NonNull
    public final TextView tvSendCode;
    @NonNull
    public final View underline1;
    @NonNull
    public final View underline2;
    @NonNull
    public final View viewFriend;
    @NonNull
    public final View viewKinsfolk;
    /**
     * Holds the view model last passed to setVm, which is also the object observed in local slot
     * 0.
     */
    @Nullable
    private PayoffItemViewModel vm1;
    /**
     * One cached listener per handler method. Each is created on the first rebind that sees a
     * non-null handler and is then reused, with only its handler field overwritten.
     */
    private FragmentBigActiveAddContactsBinding.ClickListenerB mBigActiveAddContactsFragmentPickKinsfolkContactAndroidViewViewOnClickListener;
    private FragmentBigActiveAddContactsBinding.ClickListenerA mBigActiveAddContactsFragmentShowKinsfolkDialogAndroidViewViewOnClickListener;
    private FragmentBigActiveAddContactsBinding.ClickListenerC mBigActiveAddContactsFragmentShowFriendDialogAndroidViewViewOnClickListener;
    private FragmentBigActiveAddContactsBinding.ClickListenerD mBigActiveAddContactsFragmentPickFriendContactAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 is the view model, 0x2 the handler and 0x4 a full invalidate. They are read
     * and written only inside synchronized (this).
     */
    private long mDirtyFlags;

    public FragmentBigActiveAddContactsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local fields; the view model uses id 0 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // Starts with every bit set, but invalidateAll at the end of the constructor replaces this
        // with 0x4.
        mDirtyFlags = -1L;
        // The 27 slots cover indices 0 to 26. Each index below must match the view's position in
        // sViewsWithIds or its binding tag, or the cast fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[22];
        this.tipLayout = (LinearLayout) bindings[23];
        this.tipBackground = (View) bindings[24];
        this.tvKinsfolkKind = (TextView) bindings[25];
        // Alias fields point at the same view object as their partner, so writing through either
        // name affects one view.
        this.firstContactRelation = this.tvKinsfolkKind;
        this.tvFriendKind = (TextView) bindings[26];
        this.secondContactRelation = this.tvFriendKind;
        this.division1 = (View) bindings[14];
        this.division2 = (View) bindings[19];
        this.editKinsfolkName = (EditText) bindings[8];
        this.firstContactName = this.editKinsfolkName;
        // Clears the binding tag that mapBindings used to find this view in the inflated tree. The
        // same holds for each setTag(null) below.
        this.editKinsfolkName.setTag(null);
        this.editFriendName = (EditText) bindings[10];
        this.secondContactName = this.editFriendName;
        this.editFriendName.setTag(null);
        this.editKinsfolkPhone = (EditText) bindings[3];
        this.firstContactPhone = this.editKinsfolkPhone;
        this.editKinsfolkPhone.setTag(null);
        this.editFriendPhone = (EditText) bindings[5];
        this.secondContactPhone = this.editFriendPhone;
        this.editFriendPhone.setTag(null);
        this.ivClearFriendName = (ImageView) bindings[9];
        this.ivClearFriendName.setTag(null);
        this.ivClearKinsfolkName = (ImageView) bindings[4];
        this.ivClearKinsfolkName.setTag(null);
        this.ivClearKinsfolkPhone = (ImageView) bindings[1];
        this.ivClearKinsfolkPhone.setTag(null);
        this.ivClearFriendPhone = (ImageView) bindings[6];
        this.ivClearFriendPhone.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textContactPrompt = (TextView) bindings[11];
        this.textFriendName = (TextView) bindings[17];
        this.textFriendPhone = (TextView) bindings[20];
        this.tvRegion = (TextView) bindings[7];
        this.tvRegion.setTag(null);
        this.textKinsfolkName = (TextView) bindings[12];
        this.textKinsfolkPhone = (TextView) bindings[15];
        this.tvSendCode = (TextView) bindings[2];
        this.tvSendCode.setTag(null);
        this.underline1 = (View) bindings[13];
        this.underline2 = (View) bindings[18];
        this.viewFriend = (View) bindings[21];
        this.viewKinsfolk = (View) bindings[16];
        // Stores this binding on the root view, so DataBindingUtil.getBinding on the root returns
        // this instance.
        setRootTag(root);
        // Forces a first full pass even before any variable is set. With vm null, every text is
        // bound as null and every emptiness flag is true.
        invalidateAll();
    }

    @NonNull
    public static FragmentBigActiveAddContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the root tag
        // is checked.
        return bind(inflater.inflate(R.layout.fragment_big_active_add_contacts, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBigActiveAddContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBigActiveAddContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding itself; the cast holds because the layout id
        // is this class's layout.
        return (FragmentBigActiveAddContactsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_big_active_add_contacts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBigActiveAddContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBigActiveAddContactsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this exact string. A view inflated from any other layout, or one
        // with no tag, throws here.
        if (!"layout/fragment_big_active_add_contacts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBigActiveAddContactsBinding(bindingComponent, view);
    }

    @NonNull
    public static FragmentBigActiveAddContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public PayoffItemViewModel getVm() {
        return vm1;
    }

    public void setVm(@Nullable PayoffItemViewModel vm) {
        // Swaps the object observed in local slot 0, so a previously set view model stops
        // triggering onFieldChange.
        updateRegistration(0, vm);
        this.vm1 = vm;
        synchronized (this) {
            // Only the view-model bit is set, yet the next pass runs both the 0x7 and the 0x5
            // blocks, because 0x1 is in both masks.
            mDirtyFlags |= 0x1L;
        }
        // binding id of the "vm" variable
        notifyPropertyChanged(34);
        // Schedules executeBindings rather than running it, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Nullable
    public BigActiveAddContactsFragment.ContactHandler getHandler() {
        return handler;
    }

    public void setHandler(@Nullable BigActiveAddContactsFragment.ContactHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // With only 0x2 set, 0x2 & 0x5 is 0, so texts are left alone and only listeners and
            // clickable states are refreshed.
            mDirtyFlags |= 0x2L;
        }
        // binding id of the "handler" variable
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 34 or 8. A value of the wrong type for a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (34 == variableId) {
            setVm((PayoffItemViewModel) variable);
        } else if (8 == variableId) {
            setHandler((BigActiveAddContactsFragment.ContactHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setVm; there are no other observed fields.
        switch (localFieldId) {
            case 0:
                return onChangeVm((PayoffItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVm(PayoffItemViewModel vm, int fieldId) {
        // Only change notifications with field id 0 mark the view model dirty. Returning true
        // makes the base class schedule a rebind, while notifications for other property ids
        // return false and are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x4 matches both the 0x7 and the 0x5 masks, so all
            // views are rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and zeroed under the lock, so a setter running during the binding
        // work sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence vmFriendName = null;
        PayoffItemViewModel vm = vm1;
        boolean vmSendCodeTextEmpty = false;
        CharSequence vmRegionText = null;
        boolean vmFriendNameEmpty = false;
        CharSequence vmFriendPhone = null;
        BigActiveAddContactsFragment.ContactHandler handler = this.handler;
        boolean vmRegionTextEmpty = false;
        boolean vmKinsfolkNameEmpty = false;
        FragmentBigActiveAddContactsBinding.ClickListenerA showKinsfolkDialogListener = null;
        CharSequence vmKinsfolkName = null;
        CharSequence vmSendCodeText = null;
        CharSequence vmKinsfolkPhone = null;
        FragmentBigActiveAddContactsBinding.ClickListenerB pickKinsfolkContactListener = null;
        FragmentBigActiveAddContactsBinding.ClickListenerC showFriendDialogListener = null;
        FragmentBigActiveAddContactsBinding.ClickListenerD pickFriendContactListener = null;
        boolean vmFriendPhoneEmpty = false;
        boolean vmKinsfolkPhoneEmpty = false;

        // Any of the three bits triggers reading the values and building the listeners.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model these texts stay null, which clears the views and makes every
            // emptiness flag true.
            if (vm != null) {
                vmFriendName = vm.friendName;
                vmRegionText = vm.regionText;
                vmFriendPhone = vm.friendPhone;
                vmSendCodeText = vm.sendCodeText;
            }
            // A null handler leaves all four local listeners null, so the setOnClick calls below
            // remove any listener already on the views.
            if (handler != null) {
                if (mBigActiveAddContactsFragmentShowKinsfolkDialogAndroidViewViewOnClickListener == null) {
                    showKinsfolkDialogListener = new FragmentBigActiveAddContactsBinding.ClickListenerA();
                    mBigActiveAddContactsFragmentShowKinsfolkDialogAndroidViewViewOnClickListener = showKinsfolkDialogListener;
                } else {
                    showKinsfolkDialogListener = mBigActiveAddContactsFragmentShowKinsfolkDialogAndroidViewViewOnClickListener;
                }
                // Points the cached listener at the current handler before it is attached, so
                // onClick never sees a stale handler.
                showKinsfolkDialogListener.handler = handler;
                if (handler == null) {
                    showKinsfolkDialogListener = null;
                }
                if (mBigActiveAddContactsFragmentPickKinsfolkContactAndroidViewViewOnClickListener == null) {
                    pickKinsfolkContactListener = new FragmentBigActiveAddContactsBinding.ClickListenerB();
                    mBigActiveAddContactsFragmentPickKinsfolkContactAndroidViewViewOnClickListener = pickKinsfolkContactListener;
                } else {
                    pickKinsfolkContactListener = mBigActiveAddContactsFragmentPickKinsfolkContactAndroidViewViewOnClickListener;
                }
                pickKinsfolkContactListener.handler = handler;
                if (handler == null) {
                    pickKinsfolkContactListener = null;
                }
                if (mBigActiveAddContactsFragmentShowFriendDialogAndroidViewViewOnClickListener == null) {
                    showFriendDialogListener = new FragmentBigActiveAddContactsBinding.ClickListenerC();
                    mBigActiveAddContactsFragmentShowFriendDialogAndroidViewViewOnClickListener = showFriendDialogListener;
                } else {
                    showFriendDialogListener = mBigActiveAddContactsFragmentShowFriendDialogAndroidViewViewOnClickListener;
                }
                showFriendDialogListener.handler = handler;
                if (handler == null) {
                    showFriendDialogListener = null;
                }
                if (mBigActiveAddContactsFragmentPickFriendContactAndroidViewViewOnClickListener == null) {
                    pickFriendContactListener = new FragmentBigActiveAddContactsBinding.ClickListenerD();
                    mBigActiveAddContactsFragmentPickFriendContactAndroidViewViewOnClickListener = pickFriendContactListener;
                } else {
                    pickFriendContactListener = mBigActiveAddContactsFragmentPickFriendContactAndroidViewViewOnClickListener;
                }
                pickFriendContactListener.handler = handler;
                if (handler == null) {
                    pickFriendContactListener = null;
                }
            }
            // TextUtils.isEmpty is true for both null and "". For example, friendPhone "" gives
            // vmFriendPhoneEmpty true.
            vmFriendNameEmpty = TextUtils.isEmpty(vmFriendName);
            vmRegionTextEmpty = TextUtils.isEmpty(vmRegionText);
            vmFriendPhoneEmpty = TextUtils.isEmpty(vmFriendPhone);
            vmSendCodeTextEmpty = TextUtils.isEmpty(vmSendCodeText);
            // Kinsfolk values are read only when the view model or invalidate bit is set. A
            // handler-only pass leaves them null, but the 0x5 block that uses them is skipped then
            // too.
            if ((dirtyFlags & 0x5L) != 0) {
                if (vm != null) {
                    vmKinsfolkName = vm.kinsfolkName;
                    vmKinsfolkPhone = vm.kinsfolkPhone;
                }
                vmKinsfolkNameEmpty = TextUtils.isEmpty(vmKinsfolkName);
                vmKinsfolkPhoneEmpty = TextUtils.isEmpty(vmKinsfolkPhone);
            }
        }
        // Example: kinsfolkName "Ann" sets that text and passes false to setCanEdit; a null name
        // sets null text and passes true.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.editKinsfolkName, vmKinsfolkName);
            ResultBindingAdapters.setCanEdit(this.editKinsfolkName, vmKinsfolkNameEmpty);
            TextViewBindingAdapter.setText(this.editFriendName, vmFriendName);
            ResultBindingAdapters.setCanEdit(this.editFriendName, vmFriendNameEmpty);
            TextViewBindingAdapter.setText(this.editKinsfolkPhone, vmKinsfolkPhone);
            ResultBindingAdapters.setCanEdit(this.editKinsfolkPhone, vmKinsfolkPhoneEmpty);
            TextViewBindingAdapter.setText(this.editFriendPhone, vmFriendPhone);
            ResultBindingAdapters.setCanEdit(this.editFriendPhone, vmFriendPhoneEmpty);
            TextViewBindingAdapter.setText(this.tvRegion, vmRegionText);
            TextViewBindingAdapter.setText(this.tvSendCode, vmSendCodeText);
        }
        // ViewBindingAdapter.setOnClick sets the listener and then setClickable with the flag. For
        // example, sendCodeText "" with a handler set gives tvSendCode the pick-kinsfolk listener,
        // and the view is clickable.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setOnClick(this.ivClearFriendName, pickFriendContactListener, vmFriendNameEmpty);
            ViewBindingAdapter.setOnClick(this.ivClearKinsfolkName, showKinsfolkDialogListener, vmFriendPhoneEmpty);
            ViewBindingAdapter.setOnClick(this.ivClearKinsfolkPhone, pickKinsfolkContactListener, vmSendCodeTextEmpty);
            ViewBindingAdapter.setOnClick(this.ivClearFriendPhone, showFriendDialogListener, vmRegionTextEmpty);
            ViewBindingAdapter.setOnClick(this.tvRegion, showFriendDialogListener, vmRegionTextEmpty);
            ViewBindingAdapter.setOnClick(this.tvSendCode, pickKinsfolkContactListener, vmSendCodeTextEmpty);
        }
    }
    // Listener Stub Implementations


    public static final class ClickListenerA implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before this listener is attached to a view; the same applies to
         * the three listener classes below.
         */
        BigActiveAddContactsFragment.ContactHandler handler;

        @Override
        public final void onClick(android.view.View arg0) {
            // Each click forwards to the handler current at the last rebind and ignores the
            // clicked view.
            this.handler.showKinsfolkDialog();
        }
    }
    public static final class ClickListenerB implements android.view.View.OnClickListener{
        BigActiveAddContactsFragment.ContactHandler handler;

        @Override
        public final void onClick(android.view.View arg0) {
            this.handler.pickKinsfolkContact();
        }
    }
    public static final class ClickListenerC implements android.view.View.OnClickListener{
        BigActiveAddContactsFragment.ContactHandler handler;

        @Override
        public final void onClick(android.view.View arg0) {
            this.handler.showFriendDialog();
        }
    }
    public static final class ClickListenerD implements android.view.View.OnClickListener{
        BigActiveAddContactsFragment.ContactHandler handler;

        @Override
        public final void onClick(android.view.View arg0) {
            this.handler.pickFriendContact();
        }
    }
}
