/*
 * Binds an AwardLimitResult model to a result screen. The constructor locates the views. setVm
 * stores the model and marks it dirty. executeBindings later copies the model's texts, icon and
 * click handlers onto the views. A long dirtyFlags bitmask, guarded by synchronizing on the
 * binding, records what must be rebound: bit 1 comes from setVm and bit 2 from invalidateAll, and
 * either one makes executeBindings redo every view. Row visibility follows from whether each row's
 * text is empty. Clicks go through two small listener classes that hold the current model and
 * forward to its presenter.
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
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.viewmodel.AwardLimitResult;
import com.evvera.cs.viewmodel.ResultBindingAdapters;

public class SubFragmentAwardLimitResultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the five views found by resource id to slots 16 to 20 of the bindings array; it is
     * filled in by the static block near the end of the class.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 so the
     * first executeBindings binds all views.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final RelativeLayout buttonLayout;
    @NonNull
    private final TextView descText;
    @NonNull
    private final Button actionButton;
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    private final TextView hintText;
    @NonNull
    private final TextView firstText;
    @NonNull
    private final TextView secondText;
    @NonNull
    private final LinearLayout firstLayout;
    @NonNull
    private final LinearLayout secondLayout;
    @NonNull
    private final TextView thirdText;
    @NonNull
    private final LinearLayout thirdLayout;
    @NonNull
    private final TextView fourthText;
    @NonNull
    private final LinearLayout fourthLayout;
    /**
     * Both listeners are created on the first bind that has a model and are then reused, with
     * their vm field repointed on each later bind.
     */
    private ActionClickListener actionButtonAndroidViewViewOnClickListener;
    private NextClickListener bottomLayoutAndroidViewViewOnClickListener;
    /**
     * Not observed for changes, since the constructor passes 0 observed local fields, so edits to
     * the model's fields appear only after another setVm or invalidateAll.
     */
    @Nullable
    private AwardLimitResult vm;
    /**
     * These id-mapped views get no bound values; they are public for callers, unlike the private
     * views that executeBindings writes.
     */
    @NonNull
    public final LinearLayout containerHeader;
    @NonNull
    public final FrameLayout containerMiddle;
    @NonNull
    public final ImageView icFailed;
    @NonNull
    public final TextView textFooter;
    @NonNull
    public final View underlineFailed;

    public SubFragmentAwardLimitResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses 21 slots: indices 0 to 15 are views the layout marked for binding, and 16 to 20
        // come from VIEWS_WITH_IDS.
        Object[] bindings = mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS_WITH_IDS);
        this.containerHeader = (LinearLayout) bindings[16];
        this.containerMiddle = (FrameLayout) bindings[17];
        this.icFailed = (ImageView) bindings[18];
        this.scrollView = (ScrollView) bindings[0];
        // Clearing the tag on each bound view removes the marker mapBindings used to find it; the
        // id-mapped views in slots 16 to 20 are not touched.
        this.scrollView.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.buttonLayout = (RelativeLayout) bindings[11];
        this.buttonLayout.setTag(null);
        this.descText = (TextView) bindings[12];
        this.descText.setTag(null);
        this.actionButton = (Button) bindings[13];
        this.actionButton.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[14];
        this.bottomLayout.setTag(null);
        this.hintText = (TextView) bindings[15];
        this.hintText.setTag(null);
        this.firstText = (TextView) bindings[2];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[3];
        this.secondText.setTag(null);
        this.firstLayout = (LinearLayout) bindings[4];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[5];
        this.secondLayout.setTag(null);
        this.thirdText = (TextView) bindings[6];
        this.thirdText.setTag(null);
        this.thirdLayout = (LinearLayout) bindings[7];
        this.thirdLayout.setTag(null);
        this.fourthText = (TextView) bindings[8];
        this.fourthText.setTag(null);
        this.fourthLayout = (LinearLayout) bindings[9];
        this.fourthLayout.setTag(null);
        this.textFooter = (TextView) bindings[20];
        this.underlineFailed = (View) bindings[19];
        // Stores this binding on the root so DataBindingUtil can find it for that view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that setVm, invalidateAll and executeBindings use.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 34 is the id this class also passes to notifyPropertyChanged for vm; any other id
        // returns false, and a value of the wrong type for 34 throws ClassCastException at the
        // cast.
        switch (variableId) {
            case 34:
                setVm((AwardLimitResult) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Only sets bit 1 and requests a rebind, so views change later, not here; passing null clears
     * every text, the icon and both click listeners on the next bind.
     */
    public void setVm(@Nullable AwardLimitResult vm) {
        this.vm = vm;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public AwardLimitResult getVm() {
        return this.vm;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a setVm that arrives during this bind sets
        // fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int secondTextVisibility = 0;
        int firstLayoutVisibility = 0;
        int secondLayoutVisibility = 0;
        Drawable icIcon = null;
        String vmButtonText = null;
        int buttonLayoutVisibility = 0;
        String vmAmountText = null;
        CharSequence vmPromptText = null;
        String vmMoneyText = null;
        CharSequence vmMessageText = null;
        CharSequence vmSubtitle = null;
        String vmGuideText = null;
        CharSequence vmDetailText = null;
        AwardLimitResult vm = this.vm;
        ActionClickListener actionButtonAndroidViewViewOnClickListener = null;
        NextClickListener bottomLayoutAndroidViewViewOnClickListener = null;
        int thirdLayoutVisibility = 0;
        int fourthLayoutVisibility = 0;
        // Mask 3 covers bit 1 (setVm) and bit 2 (invalidateAll); when neither is set, no view is
        // written.
        if ((dirtyFlags & 3) != 0) {
            if (vm != null) {
                // The cached listener is pointed at the current model; because this branch runs
                // only for a non-null vm, a null model leaves the local null and the button loses
                // its listener.
                ActionClickListener actionButtonAndroidViewViewOnClickListenerValue = this.actionButtonAndroidViewViewOnClickListener;
                if (actionButtonAndroidViewViewOnClickListenerValue == null) {
                    actionButtonAndroidViewViewOnClickListenerValue = new ActionClickListener();
                    this.actionButtonAndroidViewViewOnClickListener = actionButtonAndroidViewViewOnClickListenerValue;
                }
                actionButtonAndroidViewViewOnClickListenerValue.vm = vm;
                actionButtonAndroidViewViewOnClickListener = vm == null ? null : actionButtonAndroidViewViewOnClickListenerValue;
                NextClickListener bottomLayoutAndroidViewViewOnClickListenerValue = this.bottomLayoutAndroidViewViewOnClickListener;
                if (bottomLayoutAndroidViewViewOnClickListenerValue == null) {
                    bottomLayoutAndroidViewViewOnClickListenerValue = new NextClickListener();
                    this.bottomLayoutAndroidViewViewOnClickListener = bottomLayoutAndroidViewViewOnClickListenerValue;
                }
                bottomLayoutAndroidViewViewOnClickListenerValue.vm = vm;
                bottomLayoutAndroidViewViewOnClickListener = vm == null ? null : bottomLayoutAndroidViewViewOnClickListenerValue;
                vmButtonText = vm.buttonText;
                vmAmountText = vm.amountText;
                vmPromptText = vm.promptText;
                vmMoneyText = vm.moneyText;
                vmSubtitle = vm.subtitle;
                vmGuideText = vm.guideText;
                vmDetailText = vm.detailText;
                vmMessageText = vm.messageText;
                icIcon = vm.icon;
            }
            // TextUtils.isEmpty counts null as empty, so with a null model every flag here is
            // true.
            boolean vmAmountEmpty = TextUtils.isEmpty(vmAmountText);
            boolean vmPromptEmpty = TextUtils.isEmpty(vmPromptText);
            boolean vmSubtitleEmpty = TextUtils.isEmpty(vmSubtitle);
            boolean vmMessageEmpty = TextUtils.isEmpty(vmMessageText);
            boolean vmDetailEmpty = TextUtils.isEmpty(vmDetailText);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= vmAmountEmpty ? 512 : 256;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= vmPromptEmpty ? 32 : 16;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= vmSubtitleEmpty ? 8 : 4;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= vmMessageEmpty ? 128 | 8192 : 64 | 4096;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= vmDetailEmpty ? 2048 : 1024;
            }
            // Each row follows its own text: thirdLayout follows detailText, fourthLayout follows
            // promptText, secondLayout follows subtitle and secondText follows amountText, and
            // each is GONE when that text is null or empty.
            thirdLayoutVisibility = vmDetailEmpty ? View.GONE : View.VISIBLE;
            // firstLayout is the inverse of buttonLayout, since both depend on messageText: a null
            // or empty message gives firstLayout VISIBLE and buttonLayout GONE, and any non-empty
            // message gives the reverse.
            firstLayoutVisibility = vmMessageEmpty ? View.VISIBLE : View.GONE;
            fourthLayoutVisibility = vmPromptEmpty ? View.GONE : View.VISIBLE;
            secondLayoutVisibility = vmSubtitleEmpty ? View.GONE : View.VISIBLE;
            buttonLayoutVisibility = vmMessageEmpty ? View.GONE : View.VISIBLE;
            secondTextVisibility = vmAmountEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 3) != 0) {
            // Every view is written in one pass whenever bit 1 or 2 was set, including null
            // values, so stale content from an earlier model is overwritten.
            this.icon.setImageDrawable(icIcon);
            TextViewBindingAdapter.setText(this.titleText, vmPromptText);
            this.buttonLayout.setVisibility(buttonLayoutVisibility);
            TextViewBindingAdapter.setText(this.descText, vmMessageText);
            this.actionButton.setOnClickListener(actionButtonAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.actionButton, vmButtonText);
            this.bottomLayout.setOnClickListener(bottomLayoutAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.hintText, vmGuideText);
            TextViewBindingAdapter.setText(this.firstText, vmMoneyText);
            this.secondText.setVisibility(secondTextVisibility);
            // The visibility of secondText is set first, and animateMoney still receives
            // amountText when it is null or empty.
            ResultBindingAdapters.animateMoney(this.secondText, vmAmountText);
            this.firstLayout.setVisibility(firstLayoutVisibility);
            this.secondLayout.setVisibility(secondLayoutVisibility);
            TextViewBindingAdapter.setText(this.thirdText, vmSubtitle);
            this.thirdLayout.setVisibility(thirdLayoutVisibility);
            TextViewBindingAdapter.setText(this.fourthText, vmDetailText);
            this.fourthLayout.setVisibility(fourthLayoutVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static SubFragmentAwardLimitResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentAwardLimitResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SubFragmentAwardLimitResultBinding) DataBindingUtil.inflate(inflater, R.layout.sub_fragment_award_limit_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubFragmentAwardLimitResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentAwardLimitResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root's tag.
        return bind(inflater.inflate(R.layout.sub_fragment_award_limit_result, null, false), bindingComponent);
    }

    @NonNull
    public static SubFragmentAwardLimitResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentAwardLimitResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag; any other view, including an untagged
        // one, throws a RuntimeException that includes the tag found.
        if ("layout/sub_fragment_award_limit_result_0".equals(view.getTag())) {
            return new SubFragmentAwardLimitResultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly 2 and drops any pending bits, which is enough because mask
            // 3 in executeBindings rebinds every view.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        // These ids fill slots 16 to 20, which the constructor reads back as containerHeader,
        // containerMiddle, icFailed, underlineFailed and textFooter.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.container_header, 16);
        VIEWS_WITH_IDS.put(R.id.container_middle, 17);
        VIEWS_WITH_IDS.put(R.id.ic_failed, 18);
        VIEWS_WITH_IDS.put(R.id.underline_failed, 19);
        VIEWS_WITH_IDS.put(R.id.text_footer, 20);
    }

    /**
     * Forwards bottomLayout clicks to the model's presenter; executeBindings sets vm before it
     * attaches this listener.
     */
    public static final class NextClickListener implements android.view.View.OnClickListener {
        AwardLimitResult vm;

        @Override
        public final void onClick(View arg0) {
            this.vm.presenter.onBottomClick();
        }
    }

    /**
     * Handles actionButton clicks by switching on the model's type, which decides the presenter
     * method that runs and whether an event is tracked first.
     */
    public static final class ActionClickListener implements android.view.View.OnClickListener {
        AwardLimitResult vm;

        @Override
        public final void onClick(View view) {
            // Types 16 and 48 return early and skip the shared onActionClick at the end; type 3
            // calls it itself and returns. Every
            // other type, unknown ones included, reaches it; types 0, 1, 2 and 32 log an event
            // first.
            switch (this.vm.type) {
                case 0:
                    StatisticsManager.trackEvent("1000106");
                    break;
                case 1:
                    StatisticsManager.trackEvent("1000104");
                    break;
                case 2:
                    StatisticsManager.trackEvent("1000108");
                    break;
                case 3:
                    this.vm.presenter.onActionClick();
                    return;
                // Type 16 is the only type that both tracks an event and calls a presenter method
                // other than onActionClick.
                case 16:
                    StatisticsManager.trackEvent("1000100");
                    this.vm.presenter.onFirstGroupAction();
                    return;
                case 32:
                    StatisticsManager.trackEvent("1000102");
                    break;
                case 48:
                    this.vm.presenter.onThirdGroupAction();
                    return;
                default:
                    break;
            }
            this.vm.presenter.onActionClick();
        }
    }
}
