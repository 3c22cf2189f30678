/*
 * Binds a layout of a confirm button, a password field, an image and a prompt text to a
 * VerificationCodePresenter. Setting the presenter, through setPresenter or through setVariable
 * with id 17, stores it, sets a dirty bit and asks for a rebind. executeBindings then copies the
 * presenter's operator name and logo into the prompt text and image, and puts a click listener on
 * the input container that calls the presenter's onCountDownFinished. The dirty flags are the
 * state shared between setters and passes; they are guarded by the binding's own lock and cleared
 * at the start of each pass.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.evvera.cs.presenter.VerificationCodePresenter;

public class FragmentSmallActiveAuthPhoneBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings locates views only by layout tag and by the ids below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array; slots 1 to 3 are found by layout tag
        // instead, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_region, 4);
        sViewsWithIds.put(R.id.edit_service_pwd, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
    }

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final LinearLayout inputContainer;
    @NonNull
    public final EditText editServicePwd;
    /** The same view as {@link #editServicePwd}, under the name the callers use. */
    public final EditText passwordEdit;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout inputRegion;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView promptText;
    /**
     * Bit 0x1 marks a presenter change and 0x2 a full rebind; the constructor's call to
     * invalidateAll replaces the -1 start value with 0x2.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private VerificationCodePresenter presenter;
    /**
     * Kept across passes so the container keeps one listener object whose presenter reference is
     * swapped in place.
     */
    private FragmentSmallActiveAuthPhoneBinding.PresenterClickListener presenterClickListener;

    public FragmentSmallActiveAuthPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 to 3 are found by layout tag, and 4 to 6 by the ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        btnConfirm = (Button) bindings[6];
        inputContainer = (LinearLayout) bindings[3];
        // Each view found by layout tag has that tag set to null here; views found by id keep
        // theirs.
        inputContainer.setTag(null);
        editServicePwd = (EditText) bindings[5];
        this.passwordEdit = this.editServicePwd;
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        inputRegion = (LinearLayout) bindings[4];
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        promptText = (TextView) bindings[2];
        promptText.setTag(null);
        // Records this binding on the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so bits already set are dropped; 0x2 lies inside the 0x3
            // mask that executeBindings tests, so the next pass reapplies every bound view.
            dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass clears the flags, and again after each
            // setPresenter.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so there is no field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted; any other id leaves the binding untouched and returns false.
        if (17 == variableId) {
            setPresenter((VerificationCodePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @NonNull
    public static FragmentSmallActiveAuthPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallActiveAuthPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag, so a root without the expected
        // tag throws.
        return bind(inflater.inflate(R.layout.fragment_small_active_auth_phone, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSmallActiveAuthPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallActiveAuthPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root,
                                                              boolean attachToRoot,
                                                              @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSmallActiveAuthPhoneBinding)
                DataBindingUtil.inflate(inflater, R.layout.fragment_small_active_auth_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSmallActiveAuthPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallActiveAuthPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; otherwise a RuntimeException names the tag
        // that was found.
        if (!"layout/fragment_small_active_auth_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmallActiveAuthPhoneBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter running during the pass
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String presenterOperatorName = null;
        VerificationCodePresenter presenter = this.presenter;
        Drawable presenterOperatorLogo = null;
        FragmentSmallActiveAuthPhoneBinding.PresenterClickListener androidDatabindingViewDataBindingSafeUnboxPresenterClickListener = null;

        // With a null presenter the name, logo and listener all stay null, so the block below
        // clears the text, image and click listener. Example: right after construction the flags
        // are 0x2 and the presenter is null; 0x2 & 0x3 is nonzero, so all three views get null.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            // read presenter.operatorName
            presenterOperatorName = presenter.getOperatorName();

            if (presenterClickListener == null) {
                presenterClickListener = new FragmentSmallActiveAuthPhoneBinding.PresenterClickListener();
            }
            androidDatabindingViewDataBindingSafeUnboxPresenterClickListener = presenterClickListener;
            // The listener is installed only after it holds a presenter, so a click through this
            // path never finds value unassigned.
            androidDatabindingViewDataBindingSafeUnboxPresenterClickListener.value = presenter;

            // read presenter.operatorLogo
            presenterOperatorLogo = presenter.getOperatorLogo();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.inputContainer.setOnClickListener(androidDatabindingViewDataBindingSafeUnboxPresenterClickListener);
            this.imageView.setImageDrawable(presenterOperatorLogo);
            TextViewBindingAdapter.setText(this.promptText, presenterOperatorName);
        }
    }

    @Nullable
    public VerificationCodePresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(@Nullable VerificationCodePresenter presenter) {
        // The field is written before the dirty bit and the rebind request, so the pass that
        // follows reads the new presenter. Example: flags of 0x2 become 0x3.
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 17 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Click listener for the input container that forwards each click to the presenter in value,
     * which executeBindings assigns before installing it.
     */
    public static final class PresenterClickListener implements View.OnClickListener {
        VerificationCodePresenter value;

        @Override
        public final void onClick(View view) {
            value.onCountDownFinished();
        }
    }

}
