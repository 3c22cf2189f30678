/*
 * Binds the award-limit result layout to an AwardLimitResult2 view model. setVm stores the model
 * and marks it dirty, and executeBindings later copies the model's icon, title, detail, button
 * text, guide text and amount into the views. failedLayout is shown or hidden by whether detail is
 * empty, and hintText by whether amount is empty. Two click listeners are created lazily, pointed
 * at the current model on every pass and attached to actionButton and actionContainer, so taps
 * reach the model's presenter. The static inflate and bind methods build an instance from the
 * layout or from an already inflated root.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.viewmodel.AwardLimitResult2;
import com.evvera.cs.viewmodel.ResultBindingAdapters;

public class FragmentSmallAwardLimitResultBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings receives none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no bound expression to binding-array slots 9 to
     * 13; they are exposed as public fields and never written by executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout containerHeader;
    @NonNull
    public final FrameLayout containerMiddle;
    @NonNull
    public final ImageView icFailed;
    @Nullable
    private AwardLimitResult2 viewModel;
    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    private final ImageView statusImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final RelativeLayout failedLayout;
    @NonNull
    private final TextView descriptionText;
    @NonNull
    private final Button actionButton;
    @NonNull
    private final LinearLayout actionContainer;
    @NonNull
    private final TextView actionText;
    /**
     * Cached ActionClickListener, created on the first pass with a non-null vm and reused
     * afterwards so the same instance stays on actionButton.
     */
    private ActionClickListener retryListener;
    /**
     * Cached RetryClickListener, created and reused the same way for actionContainer.
     */
    private RetryClickListener actionListener;
    @NonNull
    public final TextView textFooter;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final View underlineFailed;
    /**
     * Bit 1 marks a new vm and bit 2 a full invalidation. The start value -1 has every bit set
     * until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.container_header, 9);
        sViewsWithIds.put(R.id.container_middle, 10);
        sViewsWithIds.put(R.id.ic_failed, 11);
        sViewsWithIds.put(R.id.underline_failed, 12);
        sViewsWithIds.put(R.id.text_footer, 13);
    }

    public FragmentSmallAwardLimitResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree into a 14-slot array: slots 0 to 8 hold the bound views
        // and slots 9 to 13 the id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.containerHeader = (LinearLayout) bindings[9];
        this.containerMiddle = (FrameLayout) bindings[10];
        this.icFailed = (ImageView) bindings[11];
        this.scrollRoot = (ScrollView) bindings[0];
        // Each bound view has its tag cleared once it is captured; the id-only views in slots 9 to
        // 13 keep their tags.
        this.scrollRoot.setTag(null);
        this.statusImage = (ImageView) bindings[1];
        this.statusImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.failedLayout = (RelativeLayout) bindings[4];
        this.failedLayout.setTag(null);
        this.descriptionText = (TextView) bindings[5];
        this.descriptionText.setTag(null);
        this.actionButton = (Button) bindings[6];
        this.actionButton.setTag(null);
        this.actionContainer = (LinearLayout) bindings[7];
        this.actionContainer.setTag(null);
        this.actionText = (TextView) bindings[8];
        this.actionText.setTag(null);
        this.textFooter = (TextView) bindings[13];
        this.hintText = (TextView) bindings[3];
        this.hintText.setTag(null);
        this.underlineFailed = (View) bindings[12];
        setRootTag(root);
        // Schedules the first pass so the views are blanked and hidden even if setVm is never
        // called; it has to run after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. The value 2 alone still falls inside the mask 3 that
            // executeBindings tests, so every bound view is rewritten.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setVm or invalidateAll until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 is the only id this binding accepts. Any other id returns false so the caller knows
        // the variable does not belong here, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (34 == variableId) {
            setVm((AwardLimitResult2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable AwardLimitResult2 vm) {
        // The field is written before the dirty bit is set, so the scheduled pass reads the new
        // model. Passing null is allowed and blanks the screen on the next pass.
        this.viewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public AwardLimitResult2 getVm() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setVm that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmFailedAction = null;
        ActionClickListener vmActionClick = null;
        String vmMoney = null;
        AwardLimitResult2 vm = viewModel;
        String vmFailedTitle = null;
        String vmExitNextStepTip = null;
        RetryClickListener vmRetryClick = null;
        Drawable vmStatusIcon = null;
        CharSequence vmDescription = null;
        int failedLayoutVisibility;
        int hintTextVisibility;

        // Mask 3 matches both a new vm and invalidateAll. With vm null every value stays null, so
        // the texts are cleared, the listeners are removed and both empty checks below come out
        // true.
        if ((dirtyFlags & 3) != 0) {
            if (vm != null) {
                vmFailedAction = vm.buttonText;
                if (retryListener == null) {
                    vmActionClick = new ActionClickListener();
                    retryListener = vmActionClick;
                } else {
                    vmActionClick = retryListener;
                }
                // The cached listener is re-pointed at the current vm on every pass, so a tap
                // always reaches the latest model.
                vmActionClick.vm = vm;
                vmActionClick = vm != null ? vmActionClick : null;
                vmMoney = vm.amount;
                vmFailedTitle = vm.title;
                vmExitNextStepTip = vm.guideText;
                RetryClickListener retryClick;
                if (actionListener == null) {
                    retryClick = new RetryClickListener();
                    actionListener = retryClick;
                } else {
                    retryClick = actionListener;
                }
                retryClick.vm = vm;
                vmRetryClick = vm != null ? retryClick : null;
                vmStatusIcon = vm.icon;
                vmDescription = vm.detail;
            }
            // TextUtils.isEmpty treats null and "" alike. For example, amount "500" makes hintText
            // VISIBLE, while null or "" makes it GONE; detail drives failedLayout in the same way.
            boolean moneyEmpty = TextUtils.isEmpty(vmMoney);
            boolean descriptionEmpty = TextUtils.isEmpty(vmDescription);
            if ((dirtyFlags & 3) != 0) {
                if (moneyEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (descriptionEmpty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            failedLayoutVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
            hintTextVisibility = moneyEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These placeholder values are never applied, because the view updates below run only
            // under the same mask.
            failedLayoutVisibility = 0;
            hintTextVisibility = 0;
        }

        if ((dirtyFlags & 3) != 0) {
            this.statusImage.setImageDrawable(vmStatusIcon);
            TextViewBindingAdapter.setText(this.titleText, vmFailedTitle);
            this.failedLayout.setVisibility(failedLayoutVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, vmDescription);
            // When vm is null the listener is null, which detaches any earlier listener from
            // actionButton.
            this.actionButton.setOnClickListener(vmActionClick);
            TextViewBindingAdapter.setText(this.actionButton, vmFailedAction);
            this.actionContainer.setOnClickListener(vmRetryClick);
            TextViewBindingAdapter.setText(this.actionText, vmExitNextStepTip);
            // Visibility is applied before animateMoney receives the amount, so hintText is
            // already shown or hidden when that call runs.
            this.hintText.setVisibility(hintTextVisibility);
            ResultBindingAdapters.animateMoney(this.hintText, vmMoney);
        }
    }

    /**
     * Handles taps on actionButton. Status 48 (a granted limit) confirms the card and every other
     * status closes the page. It is only attached while vm is non-null, so vm is set before any tap.
     */
    public static final class ActionClickListener implements android.view.View.OnClickListener {

        /**
         * Written by executeBindings on each pass that has a non-null vm.
         */
        AwardLimitResult2 vm;

        @Override
        public final void onClick(android.view.View arg0) {
            switch (vm.status) {
                case 48:
                    vm.presenter.onCardConfirm();
                    break;
                case 1: // fall through
                case 3:
                case 0:
                case 2:
                default:
                    vm.presenter.onClose();
                    break;
            }
        }
    }

    /**
     * Handles taps on actionContainer by asking the vm's presenter to start the task again.
     */
    public static final class RetryClickListener implements android.view.View.OnClickListener {

        /**
         * Written by executeBindings in the same pass that attaches this listener to
         * actionContainer, so it is set before any tap.
         */
        AwardLimitResult2 vm;

        @Override
        public final void onClick(android.view.View arg0) {
            this.vm.presenter.resetTask();
        }
    }

    @NonNull
    public static FragmentSmallAwardLimitResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallAwardLimitResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding. The cast holds because the
        // resource is this binding's own layout.
        return (FragmentSmallAwardLimitResultBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_small_award_limit_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSmallAwardLimitResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_small_award_limit_result, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSmallAwardLimitResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallAwardLimitResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, or no tag at all, throws before a
        // binding is built.
        if (!"layout/fragment_small_award_limit_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmallAwardLimitResultBinding(bindingComponent, view);
    }

    @NonNull
    public static FragmentSmallAwardLimitResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
