/*
 * Binds the small withdraw-cash layout to a WithdrawCashState. The constructor maps the inflated
 * views and five included row bindings into fields, and executeBindings copies the state's texts
 * and click handlers onto them. One long, mDirtyFlags, records what changed: bits 0x1 to 0x10 come
 * from the five rows, 0x20 from setViewModel and 0x40 from invalidateAll. Setting the model or
 * invalidating marks a bit and requests a rebind. executeBindings then takes and clears the flags
 * under the instance lock and applies only the groups whose bits are set. Each click listener
 * forwards to the state's presenter.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.viewmodel.WithdrawCashState;

public class FragmentSmallWithdrawCashBinding extends ViewDataBinding {
  /**
   * Describes the five included row layouts. They sit inside binding slot 2 and fill slots 5 to 9
   * of the 20-slot array that the constructor reads.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  /**
   * Maps view ids to binding slots 10 to 19, so views found by id land at the array indexes the
   * constructor casts from.
   */
  @Nullable
  private static final SparseIntArray viewIdMap;
  @NonNull
  public final Button confirmButton;
  @NonNull
  public final CheckBox agreementCheckBox;
  @NonNull
  public final EditText amountEditText;
  @Nullable
  public final PatchSelectTextRightWithLogoItemBinding loanAlsoItem;
  @Nullable
  public final PatchSelectTextRightWithLogoItemBinding loanDateItem;
  /** The same binding as {@link #loanDateItem}, under the name the callers use. */
  public final PatchSelectTextRightWithLogoItemBinding termItem;
  @Nullable
  public final PatchSelectTextRightWithLogoItemBinding loanPurposeItem;
  /** The same binding as {@link #loanPurposeItem}, under the name the callers use. */
  public final PatchSelectTextRightWithLogoItemBinding bankItem;
  @Nullable
  public final PatchSelectTextRightWithLogoItemBinding loanCouponItem;
  @Nullable
  public final PatchSelectTextRightWithLogoItemBinding accountItem;
  @NonNull
  public final ImageView closeImage;
  @NonNull
  private final ScrollView rootScrollView;
  @NonNull
  private final LinearLayout contentLayout;
  @NonNull
  public final RelativeLayout cardInfoLayout;
  @NonNull
  public final TextView agreementLinkText;
  @NonNull
  public final TextView availableMoneyText;
  @NonNull
  public final TextView descText;
  @NonNull
  public final TextView discountMoneyText;
  @NonNull
  public final TextView stateText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView rulesText;
  @NonNull
  public final TextView withdrawHintText;

  /**
   * These listener fields are created on the first bind that has a model and are reused after
   * that. executeBindings only swaps the model each one holds, so the same listener object stays
   * on its view across rebinds.
   */
  private FragmentSmallWithdrawCashBinding.AgreementClickListener agreementClickListener;

  private FragmentSmallWithdrawCashBinding.LoanDateClickListener loanDateClickListener;

  private FragmentSmallWithdrawCashBinding.LoanPurposeClickListener loanPurposeClickListener;

  private FragmentSmallWithdrawCashBinding.AccountClickListener accountClickListener;

  private FragmentSmallWithdrawCashBinding.RulesClickListener rulesClickListener;

  private FragmentSmallWithdrawCashBinding.LoanAlsoClickListener loanAlsoClickListener;

  private FragmentSmallWithdrawCashBinding.LoanCouponClickListener loanCouponClickListener;

  private FragmentSmallWithdrawCashBinding.CloseClickListener closeClickListener;
  /**
   * The value -1 sets every bit, but the constructor's invalidateAll replaces it with 0x40 before
   * any binding pass runs.
   */
  private long mDirtyFlags = -1L;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(20);
    includedLayouts.setIncludes(2, new String[] {"patch_select_text_right_with_logo_item", "patch_select_text_right_with_logo_item", "patch_select_text_right_with_logo_item", "patch_select_text_right_with_logo_item", "patch_select_text_right_with_logo_item"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {R.layout.patch_select_text_right_with_logo_item, R.layout.patch_select_text_right_with_logo_item, R.layout.patch_select_text_right_with_logo_item, R.layout.patch_select_text_right_with_logo_item, R.layout.patch_select_text_right_with_logo_item});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tv_withdraw_hint, 10);
    viewIdMap.put(R.id.et_input_money, 11);
    viewIdMap.put(R.id.tv_available_money, 12);
    viewIdMap.put(R.id.tv_discount_money, 13);
    viewIdMap.put(R.id.rl_card_info, 14);
    viewIdMap.put(R.id.tv_title, 15);
    viewIdMap.put(R.id.tv_state, 16);
    viewIdMap.put(R.id.tv_desc, 17);
    viewIdMap.put(R.id.cb_agreement_status, 18);
    viewIdMap.put(R.id.btn_confirm, 19);
  }


  /**
   * executeBindings reads this once per pass. When it is null, every listener and text stays null
   * and is pushed to the views as null.
   */
  @Nullable
  private WithdrawCashState viewModel;

  public FragmentSmallWithdrawCashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the number of local fields this binding tracks, matching the localFieldId cases 0
    // to 4 in onFieldChange.
    super(bindingComponent, root, 5);
    // Fills a 20-slot array. Slots 0 to 4 hold tagged views, slots 5 to 9 hold the included row
    // bindings, and slots 10 to 19 hold views found through viewIdMap.
    final Object[] bindings = mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap);
    this.confirmButton = (Button) bindings[19];
    this.agreementCheckBox = (CheckBox) bindings[18];
    this.amountEditText = (EditText) bindings[11];
    this.loanAlsoItem = (PatchSelectTextRightWithLogoItemBinding) bindings[7];
    // Registers the row as a child binding of this one.
    setContainedBinding(this.loanAlsoItem);
    this.loanDateItem = (PatchSelectTextRightWithLogoItemBinding) bindings[5];
    // termItem is the same object as loanDateItem, not a second row, so a change made through
    // either name affects one view.
    this.termItem = this.loanDateItem;
    setContainedBinding(this.loanDateItem);
    this.loanPurposeItem = (PatchSelectTextRightWithLogoItemBinding) bindings[9];
    // bankItem is the same object as loanPurposeItem, so it shows the loan-purpose title and
    // termHintText.
    this.bankItem = this.loanPurposeItem;
    setContainedBinding(this.loanPurposeItem);
    this.loanCouponItem = (PatchSelectTextRightWithLogoItemBinding) bindings[6];
    setContainedBinding(this.loanCouponItem);
    this.accountItem = (PatchSelectTextRightWithLogoItemBinding) bindings[8];
    setContainedBinding(this.accountItem);
    this.closeImage = (ImageView) bindings[4];
    // The views at slots 0 to 4 carry binding tags that mapBindings used to find them; the tag is
    // cleared once the view is held in a field.
    this.closeImage.setTag(null);
    this.rootScrollView = (ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    this.contentLayout = (LinearLayout) bindings[2];
    this.contentLayout.setTag(null);
    this.cardInfoLayout = (RelativeLayout) bindings[14];
    this.agreementLinkText = (TextView) bindings[3];
    this.agreementLinkText.setTag(null);
    this.availableMoneyText = (TextView) bindings[12];
    this.descText = (TextView) bindings[17];
    this.discountMoneyText = (TextView) bindings[13];
    this.stateText = (TextView) bindings[16];
    this.titleText = (TextView) bindings[15];
    this.rulesText = (TextView) bindings[1];
    this.rulesText.setTag(null);
    this.withdrawHintText = (TextView) bindings[10];
    setRootTag(root);
    // Makes the first pass apply both the static titles and the model-driven values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    loanDateItem.invalidateAll();
    loanCouponItem.invalidateAll();
    loanAlsoItem.invalidateAll();
    accountItem.invalidateAll();
    loanPurposeItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (loanDateItem.hasPendingBindings()) {
        return true;
    }
    if (loanCouponItem.hasPendingBindings()) {
        return true;
    }
    if (loanAlsoItem.hasPendingBindings()) {
        return true;
    }
    if (accountItem.hasPendingBindings()) {
        return true;
    }
    if (loanPurposeItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    switch(variableId) {
        case 32 :
            setViewModel((com.evvera.cs.viewmodel.WithdrawCashState) variable);
            return true;
        default:
            return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeInLoanCashPurpose((com.evvera.cs.databinding.PatchSelectTextRightWithLogoItemBinding) object, fieldId);
        case 1 :
            return onChangeInWithdrawCashAccountToBeCredited((com.evvera.cs.databinding.PatchSelectTextRightWithLogoItemBinding) object, fieldId);
        case 2 :
            return onChangeInLoanCoupon((com.evvera.cs.databinding.PatchSelectTextRightWithLogoItemBinding) object, fieldId);
        case 3 :
            return onChangeInLoanCashPeriod((com.evvera.cs.databinding.PatchSelectTextRightWithLogoItemBinding) object, fieldId);
        case 4 :
            return onChangeInEveryMonthLoanAlso((com.evvera.cs.databinding.PatchSelectTextRightWithLogoItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInLoanCashPurpose(PatchSelectTextRightWithLogoItemBinding LoanCashPurpose, int fieldId) {
    // Only fieldId 0 marks the row dirty. Any other id returns false and leaves the flags
    // unchanged.
    if (fieldId == 0) {
        synchronized(this) {
                this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeInWithdrawCashAccountToBeCredited(PatchSelectTextRightWithLogoItemBinding WithdrawCashAccountToBeCredited, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                this.mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeInLoanCoupon(PatchSelectTextRightWithLogoItemBinding LoanCoupon, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                this.mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeInLoanCashPeriod(PatchSelectTextRightWithLogoItemBinding LoanCashPeriod, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                this.mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeInEveryMonthLoanAlso(PatchSelectTextRightWithLogoItemBinding everyMonthLoanAlso, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                this.mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String viewModelTermText = null;
    AgreementClickListener agreementListener = null;
    com.evvera.cs.viewmodel.WithdrawCashState viewModel = this.viewModel;
    LoanDateClickListener loanDateListener = null;
    String viewModelRateText = null;
    LoanPurposeClickListener loanPurposeListener = null;
    AccountClickListener accountListener = null;
    java.lang.String viewModelTermHintText = null;
    java.lang.String viewModelDueText = null;
    RulesClickListener rulesListener = null;
    LoanAlsoClickListener loanAlsoListener = null;
    java.lang.String viewModelCouponText = null;
    LoanCouponClickListener loanCouponListener = null;
    CloseClickListener closeListener = null;

    // For example, after setViewModel alone the flags are 0x20, and 0x20 & 0x60 is 0x20, so this
    // block runs while the 0x40 title block is skipped. After invalidateAll both blocks run.
    if ((dirtyFlags & 0x60L) != 0) {



        if (viewModel != null) {
            if (agreementClickListener == null) {
                agreementClickListener = new AgreementClickListener();
            }
            // Points the reused listener at the current model, so clicks reach the model most
            // recently bound.
            agreementClickListener.value = viewModel;
            agreementListener = agreementClickListener;
            if (loanDateClickListener == null) {
                loanDateClickListener = new LoanDateClickListener();
            }
            loanDateClickListener.value = viewModel;
            loanDateListener = loanDateClickListener;
            viewModelRateText = viewModel.rateText;
            if (loanPurposeClickListener == null) {
                loanPurposeClickListener = new LoanPurposeClickListener();
            }
            loanPurposeClickListener.value = viewModel;
            loanPurposeListener = loanPurposeClickListener;
            if (accountClickListener == null) {
                accountClickListener = new AccountClickListener();
            }
            accountClickListener.value = viewModel;
            accountListener = accountClickListener;
            viewModelTermText = viewModel.termText;
            viewModelTermHintText = viewModel.termHintText;
            viewModelDueText = viewModel.dueText;
            if (rulesClickListener == null) {
                rulesClickListener = new RulesClickListener();
            }
            rulesClickListener.value = viewModel;
            rulesListener = rulesClickListener;
            if (loanAlsoClickListener == null) {
                loanAlsoClickListener = new LoanAlsoClickListener();
            }
            loanAlsoClickListener.value = viewModel;
            loanAlsoListener = loanAlsoClickListener;
            viewModelCouponText = viewModel.couponText;
            if (loanCouponClickListener == null) {
                loanCouponClickListener = new LoanCouponClickListener();
            }
            loanCouponClickListener.value = viewModel;
            loanCouponListener = loanCouponClickListener;
            if (closeClickListener == null) {
                closeClickListener = new CloseClickListener();
            }
            closeClickListener.value = viewModel;
            closeListener = closeClickListener;
        }
    }

    // This runs even when the model is null. The views then get null listeners and null texts,
    // which clears what an earlier model set.
    if ((dirtyFlags & 0x60L) != 0) {

        this.agreementLinkText.setOnClickListener(agreementListener);
        this.closeImage.setOnClickListener(closeListener);
        this.accountItem.setClick(accountListener);
        // Each row gets one model text: the account row gets dueText, the loan-also row rateText,
        // the coupon row couponText, the date row termText and the purpose row termHintText.
        this.accountItem.setConn(viewModelDueText);
        this.loanAlsoItem.setClick(loanAlsoListener);
        this.loanAlsoItem.setConn(viewModelRateText);
        this.loanCouponItem.setClick(loanCouponListener);
        this.loanCouponItem.setConn(viewModelCouponText);
        this.loanDateItem.setClick(loanDateListener);
        this.loanDateItem.setConn(viewModelTermText);
        this.loanPurposeItem.setClick(loanPurposeListener);
        this.loanPurposeItem.setConn(viewModelTermHintText);
        this.rulesText.setOnClickListener(rulesListener);
    }
    // The titles come from the root's resources and are set only on a full invalidation, since
    // nothing in the model changes them.
    if ((dirtyFlags & 0x40L) != 0) {

        this.accountItem.setTitle(getRoot().getResources().getString(R.string.small_withdraw_cash_account_to_be_credited));
        // The underline is hidden on the loan-also and loan-purpose rows and shown on the other
        // three.
        this.accountItem.setUnderlineHidden(false);
        this.loanAlsoItem.setTitle(getRoot().getResources().getString(R.string.small_withdraw_cash_first_month_loan_also));
        this.loanAlsoItem.setUnderlineHidden(true);
        this.loanCouponItem.setTitle(getRoot().getResources().getString(R.string.small_withdraw_cash_loan_coupon));
        this.loanCouponItem.setUnderlineHidden(false);
        this.loanDateItem.setTitle(getRoot().getResources().getString(R.string.small_withdraw_cash_loan_date));
        this.loanDateItem.setUnderlineHidden(false);
        this.loanPurposeItem.setTitle(getRoot().getResources().getString(R.string.small_withdraw_cash_loan_purpose));
        this.loanPurposeItem.setUnderlineHidden(true);
    }
    // The rows run after this binding's setters, so the titles and texts just set show up in this
    // same pass.
    executeBindingsOn(loanDateItem);
    executeBindingsOn(loanCouponItem);
    executeBindingsOn(loanAlsoItem);
    executeBindingsOn(accountItem);
    executeBindingsOn(loanPurposeItem);
  }


    @NonNull
    public static FragmentSmallWithdrawCashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSmallWithdrawCashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and, when attachToRoot is true, add it to root.
        return (FragmentSmallWithdrawCashBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_small_withdraw_cash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSmallWithdrawCashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSmallWithdrawCashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.fragment_small_withdraw_cash, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSmallWithdrawCashBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSmallWithdrawCashBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that includes the tag it found when the view's tag does not
        // match, for example a root inflated from another layout.
        if (!"layout/fragment_small_withdraw_cash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmallWithdrawCashBinding(bindingComponent, view);
    }
  @Nullable
  public com.evvera.cs.viewmodel.WithdrawCashState getViewModel() {
    return viewModel;
  }
  /**
   * Stores the model, ORs in 0x20, notifies id 32 and requests a rebind. The views change only
   * when executeBindings runs later.
   */
  public void setViewModel(@Nullable com.evvera.cs.viewmodel.WithdrawCashState viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  /**
   * Each listener class has this shape: onClick reads value.presenter when the click happens, so
   * value must be set by a binding pass before the view is clicked.
   */
  public static final class AgreementClickListener implements android.view.View.OnClickListener{
        com.evvera.cs.viewmodel.WithdrawCashState value;
        @Override
        public final void onClick(android.view.View arg0) {
            value.presenter.onAgreementClicked();
        }
    }
  public static final class LoanDateClickListener implements android.view.View.OnClickListener{
        com.evvera.cs.viewmodel.WithdrawCashState value;
        @Override
        public final void onClick(android.view.View arg0) {
            value.presenter.onLoanDateClicked();
        }
    }
  public static final class LoanPurposeClickListener implements android.view.View.OnClickListener{
        com.evvera.cs.viewmodel.WithdrawCashState value;
        @Override
        public final void onClick(android.view.View arg0) {
            value.presenter.onLoanPurposeClicked();
        }
    }
  public static final class AccountClickListener implements android.view.View.OnClickListener{
        com.evvera.cs.viewmodel.WithdrawCashState value;
        @Override
        public final void onClick(android.view.View arg0) {
            value.presenter.onAccountClicked();
        }
    }
  public static final class RulesClickListener implements android.view.View.OnClickListener{
        com.evvera.cs.viewmodel.WithdrawCashState value;
        @Override
        public final void onClick(android.view.View arg0) {
            value.presenter.onRulesClicked();
        }
    }
  public static final class LoanAlsoClickListener implements android.view.View.OnClickListener{
        com.evvera.cs.viewmodel.WithdrawCashState value;
        @Override
        public final void onClick(android.view.View arg0) {
            value.presenter.onLoanAlsoClicked();
        }
    }
  public static final class LoanCouponClickListener implements android.view.View.OnClickListener{
        com.evvera.cs.viewmodel.WithdrawCashState value;
        @Override
        public final void onClick(android.view.View arg0) {
            value.presenter.onLoanCouponClicked();
        }
    }
  public static final class CloseClickListener implements android.view.View.OnClickListener{
        com.evvera.cs.viewmodel.WithdrawCashState value;
        @Override
        public final void onClick(android.view.View arg0) {
            value.presenter.onCloseClicked();
        }
    }
}
