/*
 * Fills four edit fields and two text views from a DialogContent view model and routes clicks on
 * four icons and those two text views to a DialogContent.DialogListener handler. setVm and
 * setHandler, also reached through setVariable with ids 34 and 8, store their value, set their own
 * dirty bit and request a rebind. executeBindings then reads the view model's texts, uses the
 * emptiness of each text to decide whether its field can be edited and whether its paired view is
 * clickable, and installs cached listener objects that each call one handler method. Texts are
 * rewritten only when the view model changed or a full rebind is pending, while listeners and
 * clickability are reapplied on any change.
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
import com.evvera.cs.viewmodel.DialogContent;
import com.evvera.cs.viewmodel.ResultBindingAdapters;

public class FragmentSmallAddContactsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 11 to 25 come from these ids, and their views keep their tags, unlike the tagged
        // views in slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_contact_relation_prompt, 11);
        sViewsWithIds.put(R.id.text_kinsfolk_name, 12);
        sViewsWithIds.put(R.id.underline_1, 13);
        sViewsWithIds.put(R.id.division_1, 14);
        sViewsWithIds.put(R.id.text_kinsfolk_phone, 15);
        sViewsWithIds.put(R.id.view_kinsfolk, 16);
        sViewsWithIds.put(R.id.text_contact_friends_prompt, 17);
        sViewsWithIds.put(R.id.text_friend_name, 18);
        sViewsWithIds.put(R.id.underline_2, 19);
        sViewsWithIds.put(R.id.division_2, 20);
        sViewsWithIds.put(R.id.text_friend_phone, 21);
        sViewsWithIds.put(R.id.view_friend, 22);
        sViewsWithIds.put(R.id.btn_confirm, 23);
        sViewsWithIds.put(R.id.tip_layout, 24);
        sViewsWithIds.put(R.id.tip_mask, 25);
    }

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final LinearLayout tipLayout;
    @NonNull
    public final View tipMask;
    @NonNull
    public final View division1;
    @NonNull
    public final View division2;
    @NonNull
    public final EditText kinsfolkNameInput;
    /** The same view as {@link #kinsfolkNameInput}, under the name the callers use. */
    public final EditText secondName;
    @NonNull
    public final EditText friendNameInput;
    /** The same view as {@link #friendNameInput}, under the name the callers use. */
    public final EditText secondPhone;
    @NonNull
    public final EditText kinsfolkPhoneInput;
    /** The same view as {@link #kinsfolkPhoneInput}, under the name the callers use. */
    public final EditText firstName;
    @NonNull
    public final EditText friendPhoneInput;
    /** The same view as {@link #friendPhoneInput}, under the name the callers use. */
    public final EditText firstPhone;
    @NonNull
    public final ImageView clearFriendNameIcon;
    @NonNull
    public final ImageView clearFriendPhoneIcon;
    @NonNull
    public final ImageView clearKinsfolkNameIcon;
    @NonNull
    public final ImageView clearKinsfolkPhoneIcon;
    @NonNull
    public final TextView friendsPromptText;
    @NonNull
    public final TextView relationPromptText;
    @NonNull
    public final TextView friendNameLabel;
    @NonNull
    public final TextView friendPhoneLabel;
    @NonNull
    public final TextView relationText;
    /** The same view as {@link #relationText}, under the name the callers use. */
    public final TextView secondRelation;
    @NonNull
    public final TextView kinsfolkNameLabel;
    @NonNull
    public final TextView kinsfolkPhoneLabel;
    @NonNull
    public final TextView headerText;
    /** The same view as {@link #headerText}, under the name the callers use. */
    public final TextView firstRelation;
    @NonNull
    public final View underline1;
    @NonNull
    public final View underline2;
    @NonNull
    public final View viewFriend;
    @NonNull
    public final View viewKinsfolk;
    /**
     * The four listener objects are created the first time a handler is present and reused
     * afterwards, with only their handler reference replaced on each pass.
     */
    private ClickListenerD clickListenerD;
    private ClickListenerC clickListenerC;
    private ClickListenerB clickListenerB;

    @Nullable
    private DialogContent viewModel;
    @NonNull
    private final LinearLayout rootLayout;
    // bit 0x1: view model changed, 0x2: handler changed, 0x4: full rebind
    private long dirtyFlags = -1L;
    private ClickListenerA clickListenerA;
    @Nullable
    private DialogContent.DialogListener handler;

    public FragmentSmallAddContactsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 26 slots: 0 is the root, 1 to 10 are located by layout tag and get their tags cleared,
        // and 11 to 25 are found by the ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        btnConfirm = (Button) bindings[23];
        this.tipLayout = (LinearLayout) bindings[24];
        this.tipMask = (View) bindings[25];
        division1 = (View) bindings[14];
        division2 = (View) bindings[20];
        kinsfolkNameInput = (EditText) bindings[8];
        this.secondName = this.kinsfolkNameInput;
        kinsfolkNameInput.setTag(null);
        friendNameInput = (EditText) bindings[10];
        this.secondPhone = this.friendNameInput;
        friendNameInput.setTag(null);
        kinsfolkPhoneInput = (EditText) bindings[3];
        this.firstName = this.kinsfolkPhoneInput;
        kinsfolkPhoneInput.setTag(null);
        friendPhoneInput = (EditText) bindings[5];
        this.firstPhone = this.friendPhoneInput;
        friendPhoneInput.setTag(null);
        clearFriendNameIcon = (ImageView) bindings[9];
        clearFriendNameIcon.setTag(null);
        clearFriendPhoneIcon = (ImageView) bindings[4];
        clearFriendPhoneIcon.setTag(null);
        clearKinsfolkNameIcon = (ImageView) bindings[1];
        clearKinsfolkNameIcon.setTag(null);
        clearKinsfolkPhoneIcon = (ImageView) bindings[6];
        clearKinsfolkPhoneIcon.setTag(null);
        // The root LinearLayout fills slot 0.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        friendsPromptText = (TextView) bindings[17];
        relationPromptText = (TextView) bindings[11];
        friendNameLabel = (TextView) bindings[18];
        friendPhoneLabel = (TextView) bindings[21];
        relationText = (TextView) bindings[7];
        this.secondRelation = this.relationText;
        relationText.setTag(null);
        kinsfolkNameLabel = (TextView) bindings[12];
        kinsfolkPhoneLabel = (TextView) bindings[15];
        headerText = (TextView) bindings[2];
        this.firstRelation = this.headerText;
        headerText.setTag(null);
        underline1 = (View) bindings[13];
        underline2 = (View) bindings[19];
        viewFriend = (View) bindings[22];
        viewKinsfolk = (View) bindings[16];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set, which both masks in executeBindings include, so the next pass
            // reapplies texts, editability, listeners and clickability; bits set earlier are
            // overwritten, not kept.
            dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never reach here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 34 goes to setVm and 8 to setHandler; any other id leaves both untouched and returns
        // false, and an object of the wrong type for a matching id fails at the cast.
        if (34 == variableId) {
            setVm((DialogContent) variable);
        } else if (8 == variableId) {
            setHandler((DialogContent.DialogListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @NonNull
    public static FragmentSmallAddContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallAddContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind throws unless the root carries this layout's tag.
        return bind(inflater.inflate(R.layout.fragment_small_add_contacts, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSmallAddContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallAddContactsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot,
                                                          @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSmallAddContactsBinding)
                DataBindingUtil.inflate(inflater, R.layout.fragment_small_add_contacts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSmallAddContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallAddContactsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with a different or missing tag raises a RuntimeException that names the tag
        // found.
        if (!"layout/fragment_small_add_contacts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmallAddContactsBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setVm or setHandler call
            // during the pass sets fresh bits and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence viewModelFooter = null;
        DialogContent viewModel = this.viewModel;
        boolean viewModelTitleEmpty = false;
        CharSequence viewModelConfirmText = null;
        boolean viewModelFooterEmpty = false;
        CharSequence viewModelCancelText = null;
        DialogContent.DialogListener handler1 = this.handler;
        boolean viewModelConfirmTextEmpty = false;
        boolean viewModelHintEmpty = false;
        FragmentSmallAddContactsBinding.ClickListenerA viewModelHandler1BoolTrueHandler1 = null;
        CharSequence viewModelHint = null;
        CharSequence viewModelTitle = null;
        CharSequence viewModelMessage = null;
        FragmentSmallAddContactsBinding.ClickListenerB viewModelHandler1BoolTrueHandler11 = null;
        FragmentSmallAddContactsBinding.ClickListenerC viewModelHandler1BoolTrueHandler22 = null;
        FragmentSmallAddContactsBinding.ClickListenerD viewModelHandler1BoolTrueHandler3 = null;
        boolean viewModelCancelTextEmpty = false;
        boolean viewModelMessageEmpty = false;

        // Any of the three bits enters this block. Example: only setHandler was called, so the
        // flags are 0x2; 0x2 & 0x7 is 2, so four texts and their emptiness are computed, but 0x2 &
        // 0x5 is 0, so hint and message are neither read nor applied.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model leaves every text null.
            if (viewModel != null) {
                viewModelFooter = viewModel.footer;
                viewModelConfirmText = viewModel.confirmText;
                viewModelCancelText = viewModel.cancelText;
                viewModelTitle = viewModel.title;
            }
            // With a null handler all four listeners stay null, so the clicks installed below are
            // cleared while clickability still follows the texts.
            if (handler1 != null) {
                if (clickListenerA == null) {
                    clickListenerA = new FragmentSmallAddContactsBinding.ClickListenerA();
                }
                viewModelHandler1BoolTrueHandler1 = clickListenerA;
                viewModelHandler1BoolTrueHandler1.value = handler1;

                if (clickListenerB == null) {
                    clickListenerB = new FragmentSmallAddContactsBinding.ClickListenerB();
                }
                viewModelHandler1BoolTrueHandler11 = clickListenerB;
                viewModelHandler1BoolTrueHandler11.value = handler1;

                if (clickListenerC == null) {
                    clickListenerC = new FragmentSmallAddContactsBinding.ClickListenerC();
                }
                viewModelHandler1BoolTrueHandler22 = clickListenerC;
                viewModelHandler1BoolTrueHandler22.value = handler1;

                if (clickListenerD == null) {
                    clickListenerD = new FragmentSmallAddContactsBinding.ClickListenerD();
                }
                viewModelHandler1BoolTrueHandler3 = clickListenerD;
                viewModelHandler1BoolTrueHandler3.value = handler1;
            }
            // TextUtils.isEmpty is true for null as well as for zero length, so a null view model
            // marks every text empty. Example: a title of "" and a footer of "x" give
            // viewModelTitleEmpty true and viewModelFooterEmpty false.
            viewModelFooterEmpty = TextUtils.isEmpty(viewModelFooter);
            viewModelConfirmTextEmpty = TextUtils.isEmpty(viewModelConfirmText);
            viewModelCancelTextEmpty = TextUtils.isEmpty(viewModelCancelText);
            viewModelTitleEmpty = TextUtils.isEmpty(viewModelTitle);
            // Hint and message feed only the text block below, so they are read under the same 0x5
            // mask that guards it.
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    viewModelHint = viewModel.hint;
                    viewModelMessage = viewModel.message;
                }
                viewModelHintEmpty = TextUtils.isEmpty(viewModelHint);
                viewModelMessageEmpty = TextUtils.isEmpty(viewModelMessage);
            }
        }

        // Runs for a view model change or a full rebind (0x1 or 0x4). The four edit fields get
        // hint, footer, message and cancel text in that order, each with the emptiness of its own
        // text passed to setCanEdit; confirm text and title go to the two text views.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.kinsfolkNameInput, viewModelHint);
            ResultBindingAdapters.setCanEdit(this.kinsfolkNameInput, viewModelHintEmpty);
            TextViewBindingAdapter.setText(this.friendNameInput, viewModelFooter);
            ResultBindingAdapters.setCanEdit(this.friendNameInput, viewModelFooterEmpty);
            TextViewBindingAdapter.setText(this.kinsfolkPhoneInput, viewModelMessage);
            ResultBindingAdapters.setCanEdit(this.kinsfolkPhoneInput, viewModelMessageEmpty);
            TextViewBindingAdapter.setText(this.friendPhoneInput, viewModelCancelText);
            ResultBindingAdapters.setCanEdit(this.friendPhoneInput, viewModelCancelTextEmpty);
            TextViewBindingAdapter.setText(this.relationText, viewModelConfirmText);
            TextViewBindingAdapter.setText(this.headerText, viewModelTitle);
        }
        // Runs on any change. ViewBindingAdapter.setOnClick installs the listener and sets
        // clickable from the flag, so each target is clickable only while its paired text is
        // empty: the friend name icon pairs onDismiss with the footer, the friend phone icon
        // onConfirm with the cancel text, the kinsfolk name icon and header onCancel with the
        // title, and the kinsfolk phone icon and relation text onRetry with the confirm text.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setOnClick(this.clearFriendNameIcon, viewModelHandler1BoolTrueHandler3,
                    viewModelFooterEmpty);
            ViewBindingAdapter.setOnClick(this.clearFriendPhoneIcon, viewModelHandler1BoolTrueHandler1,
                    viewModelCancelTextEmpty);
            ViewBindingAdapter.setOnClick(this.clearKinsfolkNameIcon, viewModelHandler1BoolTrueHandler11,
                    viewModelTitleEmpty);
            ViewBindingAdapter.setOnClick(this.clearKinsfolkPhoneIcon, viewModelHandler1BoolTrueHandler22,
                    viewModelConfirmTextEmpty);
            ViewBindingAdapter.setOnClick(this.relationText, viewModelHandler1BoolTrueHandler22,
                    viewModelConfirmTextEmpty);
            ViewBindingAdapter.setOnClick(this.headerText, viewModelHandler1BoolTrueHandler11,
                    viewModelTitleEmpty);
        }
    }

    @Nullable
    public DialogContent getVm() {
        return viewModel;
    }

    public void setVm(@Nullable DialogContent viewModel) {
        // The field is written before the bit is set and the rebind requested, so the pass that
        // follows reads the new value. Example: flags of 0x0 become 0x1, which falls inside both
        // masks.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Same id that setVariable routes to this setter.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public DialogContent.DialogListener getHandler() {
        return handler;
    }

    public void setHandler(@Nullable DialogContent.DialogListener handler) {
        // Setting 0x2 alone reapplies listeners and clickability but leaves texts and editability
        // as they were, as traced in executeBindings.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Same id that setVariable routes to this setter.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Calls onDismiss on the handler in value and is installed only on the friend name icon; value
     * is assigned before installation, so a click always finds a handler.
     */
    public static final class ClickListenerD implements View.OnClickListener {
        DialogContent.DialogListener value;

        @Override
        public final void onClick(View view) {
            value.onDismiss();
        }
    }

    /**
     * Calls onRetry and is shared by the kinsfolk phone icon and the relation text.
     */
    public static final class ClickListenerC implements View.OnClickListener {
        DialogContent.DialogListener value;

        @Override
        public final void onClick(View view) {
            value.onRetry();
        }
    }

    /**
     * Calls onConfirm and is installed on the friend phone icon.
     */
    public static final class ClickListenerA implements View.OnClickListener {
        DialogContent.DialogListener value;

        @Override
        public final void onClick(View view) {
            value.onConfirm();
        }
    }

    /**
     * Calls onCancel and is shared by the kinsfolk name icon and the header text.
     */
    public static final class ClickListenerB implements View.OnClickListener {
        DialogContent.DialogListener value;

        @Override
        public final void onClick(View view) {
            value.onCancel();
        }
    }

}
