/*
 * Builds presenters and shared services for the fragment screens and injects them into fragment
 * instances on request. Builder collects an AppModule and a parent AppComponent, and build()
 * refuses to continue until both are set. The private constructor then runs initialize once. It
 * turns each AppComponent getter into a null-checked Provider, then chains those into presenter
 * providers and into one MembersInjector per fragment type. Each inject method passes its fragment
 * to the matching prepared injector, so all wiring is done when the component is built. The fields
 * written by initialize are the shared state, and they must be assigned in dependency order.
 */
package com.evvera.cs.component;

import android.support.v4.app.Fragment;

import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.ProvinceService;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.network.AppModule;
import com.evvera.cs.network.FragmentModule;
import com.evvera.cs.presenter.ActivationPresenter;
import com.evvera.cs.presenter.ActivationPresenterFactory;
import com.evvera.cs.presenter.AuthStatusPresenter;
import com.evvera.cs.presenter.AuthStatusPresenterFactory;
import com.evvera.cs.presenter.BankCardBindPresenter;
import com.evvera.cs.presenter.BankCardBindPresenter2;
import com.evvera.cs.presenter.BankCardBindPresenterFactory;
import com.evvera.cs.presenter.BankCardBindPresenterFactory2;
import com.evvera.cs.presenter.BillPayPresenter;
import com.evvera.cs.presenter.BillPayPresenter_Factory;
import com.evvera.cs.presenter.CashCouponPresenter;
import com.evvera.cs.presenter.CashCouponPresenterFactory;
import com.evvera.cs.presenter.CashRecordPresenter;
import com.evvera.cs.presenter.CashRecordsPresenterFactory;
import com.evvera.cs.presenter.CompanyInfoPresenter;
import com.evvera.cs.presenter.CompanyInfoPresenterFactory;
import com.evvera.cs.presenter.ConfirmPresenter;
import com.evvera.cs.presenter.ContactListPresenter;
import com.evvera.cs.presenter.ContactListPresenter_Factory;
import com.evvera.cs.presenter.ContactPresenter;
import com.evvera.cs.presenter.ContactPresenterFactory;
import com.evvera.cs.presenter.CreditCashPresenter;
import com.evvera.cs.presenter.CreditCashPresenterFactory;
import com.evvera.cs.presenter.CreditCoinPresenter;
import com.evvera.cs.presenter.CreditCoinPresenterFactory;
import com.evvera.cs.presenter.CreditLimitPresenter;
import com.evvera.cs.presenter.CreditLimitPresenter2;
import com.evvera.cs.presenter.CreditLimitPresenterFactory;
import com.evvera.cs.presenter.CreditLimitPresenterFactory2;
import com.evvera.cs.presenter.CreditStarAuthPresenter;
import com.evvera.cs.presenter.CreditStarAuthPresenter_Factory;
import com.evvera.cs.presenter.DetectPresenterFactory;
import com.evvera.cs.presenter.DiscountCardPresenter;
import com.evvera.cs.presenter.DiscountCardPresenterFactory;
import com.evvera.cs.presenter.FaceCheckPresenterFactory;
import com.evvera.cs.presenter.FaceLivePresenter;
import com.evvera.cs.presenter.FaceVerifyPresenterFactory;
import com.evvera.cs.presenter.GetCashRecordParticularsPresenter;
import com.evvera.cs.presenter.GetCashRecordParticularsPresenterFactory;
import com.evvera.cs.presenter.IdentityVerifyPresenter;
import com.evvera.cs.presenter.IdentityVerifyPresenterFactory;
import com.evvera.cs.presenter.JobInfoPresenter;
import com.evvera.cs.presenter.JobInfoPresenter_Factory;
import com.evvera.cs.presenter.LatestLinePresenter;
import com.evvera.cs.presenter.LoanPresenter;
import com.evvera.cs.presenter.LoanPresenter2;
import com.evvera.cs.presenter.LoanPresenterFactory;
import com.evvera.cs.presenter.LoanPresenterFactory2;
import com.evvera.cs.presenter.MonthlyBillPresenter;
import com.evvera.cs.presenter.MonthlyBillPresenterFactory;
import com.evvera.cs.presenter.OcrFaceIdPresenter;
import com.evvera.cs.presenter.OcrFaceIdPresenterFactory;
import com.evvera.cs.presenter.PayPasswordPresenter;
import com.evvera.cs.presenter.PayPasswordPresenter_Factory;
import com.evvera.cs.presenter.RecordListPresenter;
import com.evvera.cs.presenter.RecordListPresenterFactory;
import com.evvera.cs.presenter.RelativeAddPresenter;
import com.evvera.cs.presenter.RelativeAddPresenter_Factory;
import com.evvera.cs.presenter.RepayRecordPresenter;
import com.evvera.cs.presenter.RepayRecordPresenterFactory;
import com.evvera.cs.presenter.RepaySchedulePresenter;
import com.evvera.cs.presenter.RepaySchedulePresenterFactory;
import com.evvera.cs.presenter.ResultPresenter;
import com.evvera.cs.presenter.ResultPresenterFactory;
import com.evvera.cs.presenter.SignContractPresenter_Factory;
import com.evvera.cs.presenter.SmallLoanPresenterFactory;
import com.evvera.cs.presenter.SmallRepayPresenter;
import com.evvera.cs.presenter.SmallRepayPresenterFactory;
import com.evvera.cs.presenter.TaskTypePresenter;
import com.evvera.cs.presenter.TaskTypePresenterFactory;
import com.evvera.cs.presenter.TravelCardPresenter;
import com.evvera.cs.presenter.TravelCardPresenterFactory;
import com.evvera.cs.presenter.UserStatusPresenter;
import com.evvera.cs.presenter.UserStatusPresenterFactory;
import com.evvera.cs.presenter.VerificationCodePresenter;
import com.evvera.cs.presenter.VerificationCodePresenterFactory;
import com.evvera.cs.presenter.VerificationPresenter;
import com.evvera.cs.presenter.WithdrawPresenter;
import com.evvera.cs.presenter.ZmAuthPresenter;
import com.evvera.cs.presenter.ZmAuthPresenter_Factory;
import com.evvera.cs.view.fragment.ActiveFaceIDCardFragment;
import com.evvera.cs.view.fragment.ActiveFaceLiveFragment;
import com.evvera.cs.view.fragment.ActiveFaceOcrFaqFragment;
import com.evvera.cs.view.fragment.AuthFaceIDCardFragment;
import com.evvera.cs.view.fragment.AuthFaceLiveResultFailFragment;
import com.evvera.cs.view.fragment.AuthGradeFailFragment;
import com.evvera.cs.view.fragment.AwardLimitFragment;
import com.evvera.cs.view.fragment.BigActiveAddContactsFragment;
import com.evvera.cs.view.fragment.BigActiveAuthPhoneFragment;
import com.evvera.cs.view.fragment.BigActiveBankCardFragment;
import com.evvera.cs.view.fragment.BigActiveBaseInfoFragment;
import com.evvera.cs.view.fragment.BigActiveLimitListFragment;
import com.evvera.cs.view.fragment.BigActiveSesameFragment;
import com.evvera.cs.view.fragment.BigActiveSuccessFragment;
import com.evvera.cs.view.fragment.BigAwardEvaluationFragment;
import com.evvera.cs.view.fragment.BigSesameAgreementFragment;
import com.evvera.cs.view.fragment.BigSetPayPasswordFragment;
import com.evvera.cs.view.fragment.BillDetailFragment;
import com.evvera.cs.view.fragment.BillListFragment;
import com.evvera.cs.view.fragment.BillMonthlyFragment;
import com.evvera.cs.view.fragment.BuyDiscountCardFragment;
import com.evvera.cs.view.fragment.BuyDiscountCardResultFragment;
import com.evvera.cs.view.fragment.BuySingleTrialCardFragment;
import com.evvera.cs.view.fragment.CommunityFragment;
import com.evvera.cs.view.fragment.CreditCoinInviteCodeFragment;
import com.evvera.cs.view.fragment.GetCashRecordFragment;
import com.evvera.cs.view.fragment.GetCashRecordParticularsFragment;
import com.evvera.cs.view.fragment.HomeFragment;
import com.evvera.cs.view.fragment.MeFragment;
import com.evvera.cs.view.fragment.MoneyLoadingFaceFailFragment;
import com.evvera.cs.view.fragment.RepayRecordFragment;
import com.evvera.cs.view.fragment.RepayScheduleFragment;
import com.evvera.cs.view.fragment.SelectCouponFragment;
import com.evvera.cs.view.fragment.SmallActiveAuthPhoneFragment;
import com.evvera.cs.view.fragment.SmallActiveLimitListFragment;
import com.evvera.cs.view.fragment.SmallAddContactsFragment;
import com.evvera.cs.view.fragment.SmallAwardBaseInfoFragment;
import com.evvera.cs.view.fragment.SmallAwardEvaluationFragment;
import com.evvera.cs.view.fragment.SmallBindBankCardFragment;
import com.evvera.cs.view.fragment.SmallLoanAndRepayResultFragment;
import com.evvera.cs.view.fragment.SmallRepayFragment;
import com.evvera.cs.view.fragment.SmallWithdrawCashFragment;
import com.evvera.cs.view.fragment.UserInfoAuthFragment;
import com.evvera.cs.view.fragment.UserSettingFragment;
import com.evvera.cs.view.fragment.AuthFaceIdFragmentInjector;
import com.evvera.cs.view.fragment.LiveResultFailFragmentInjector;
import com.evvera.cs.view.fragment.GradeFailFragmentInjector;
import com.evvera.cs.view.fragment.AwardLimitFragmentFactory;
import com.evvera.cs.view.fragment.BigActiveAddContactsFragmentFactory;
import com.evvera.cs.view.fragment.BigActiveAuthPhoneFragmentFactory;
import com.evvera.cs.view.fragment.BigActiveBankCardFragmentFactory;
import com.evvera.cs.view.fragment.BigActiveBaseInfoFragmentInjector;
import com.evvera.cs.view.fragment.BigActiveLimitListFragmentInjector;
import com.evvera.cs.view.fragment.BigActiveSesameFragmentInjector;
import com.evvera.cs.view.fragment.BigActiveSuccessFragmentInjector;
import com.evvera.cs.view.fragment.BigAwardEvaluationFragmentInjector;
import com.evvera.cs.view.fragment.BigSesameAgreementFragmentInjector;
import com.evvera.cs.view.fragment.BigSetPayPasswordFragmentInjector;
import com.evvera.cs.view.fragment.BillDetailFragmentInjector;
import com.evvera.cs.view.fragment.BillListFragmentInjector;
import com.evvera.cs.view.fragment.BillMonthlyFragmentInjector;
import com.evvera.cs.view.fragment.BuyDiscountCardFragmentInjector;
import com.evvera.cs.view.fragment.BuyDiscountCardResultFragmentInjector;
import com.evvera.cs.view.fragment.BuySingleTrialCardFragmentInjector;
import com.evvera.cs.view.fragment.CommunityFragmentMembersInjector;
import com.evvera.cs.view.fragment.CreditCoinInviteCodeFragmentMembersInjector;
import com.evvera.cs.view.fragment.GetCashRecordFragmentMembersInjector;
import com.evvera.cs.view.fragment.GetCashRecordParticularsFragmentMembersInjector;
import com.evvera.cs.view.fragment.HomeFragmentMembersInjector;
import com.evvera.cs.view.fragment.MeFragmentInjector;
import com.evvera.cs.view.fragment.MoneyLoadingFaceFailFragmentInjector;
import com.evvera.cs.view.fragment.RepayRecordFragmentInjector;
import com.evvera.cs.view.fragment.RepayScheduleFragmentInjector;
import com.evvera.cs.view.fragment.SelectCouponFragmentInjector;
import com.evvera.cs.view.fragment.SmallActiveAuthPhoneFragmentInjector;
import com.evvera.cs.view.fragment.SmallActiveLimitListFragmentInjector;
import com.evvera.cs.view.fragment.AddContactsFragmentMembersInjector;
import com.evvera.cs.view.fragment.SmallAwardBaseInfoFragmentMembersInjector;
import com.evvera.cs.view.fragment.SmallAwardEvaluationFragmentMembersInjector;
import com.evvera.cs.view.fragment.SmallBindBankCardFragmentMembersInjector;
import com.evvera.cs.view.fragment.SmallLoanAndRepayResultFragmentMembersInjector;
import com.evvera.cs.view.fragment.SmallRepayFragmentMembersInjector;
import com.evvera.cs.view.fragment.SmallWithdrawCashFragmentMembersInjector;
import com.evvera.cs.view.fragment.UserInfoAuthFragmentMembersInjector;
import com.evvera.cs.view.fragment.UserSettingFragment_MembersInjector;
import com.evvera.cs.view.fragment.ActiveFaceIDCardFragment_MembersInjector;
import com.evvera.cs.view.fragment.ActiveFaceLiveFragment_MembersInjector;
import com.evvera.cs.view.fragment.dialog.PayPasswordDialogFragment;
import com.evvera.cs.view.fragment.dialog.PayPasswordDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * Implements FragmentsComponent with one Provider or MembersInjector field per shared service,
 * presenter and fragment type. The constructor is private, so instances only come from
 * Builder.build(). Every field is assigned inside initialize before the constructor returns, so no
 * inject method can see an unassigned field.
 */
public final class DaggerAppComponentImpl implements FragmentsComponent {
  /**
   * Wrapped in DoubleCheck by initialize. The first Fragment obtained through the FragmentModule
   * provider is cached and returned again for the life of this component instance.
   */
  private Provider<Fragment> fragment;

  /**
   * This field and the four after it hold anonymous Factory objects. Each get() asks the parent
   * AppComponent again and throws NullPointerException if the parent returns null. Nothing is
   * cached at this level.
   */
  private Provider<ApiService> apiService;

  private Provider<AppConfig> appConfig;

  /**
   * Filled from AppComponent.getCoreConfig(). Only the first group of presenter factories in
   * initialize takes this ActivityTracker.
   */
  private Provider<ActivityTracker> coreHelper;

  /**
   * Filled from AppComponent.getMainScheduler(). Every presenter factory in initialize receives
   * this Scheduler.
   */
  private Provider<Scheduler> scheduler;

  private Provider<UserManager> userManager;

  /**
   * Built from the shared service providers above. It feeds only userInfoAuthInjector.
   */
  private Provider<CreditStarAuthPresenter> accountPresenter;

  /**
   * Filled from AppComponent.getCoreSession(). This Navigator goes to every fragment injector
   * except the three bill injectors, and it is the only dependency of payPasswordDialogInjector.
   */
  private Provider<Navigator> deviceInfo;

  private MembersInjector<UserInfoAuthFragment> userInfoAuthInjector;

  private Provider<CreditCoinPresenter> homePresenter;

  private MembersInjector<HomeFragment> homeInjector;

  /**
   * Filled from AppComponent.getCoreHelper(). This SessionState is first needed by
   * communityPresenter, so it has to be assigned before that factory is created.
   */
  private Provider<SessionState> localStorage;

  private Provider<LoanPresenter> communityPresenter;

  private MembersInjector<CommunityFragment> communityInjector;

  private Provider<UserStatusPresenter> mePresenter;

  private MembersInjector<MeFragment> meInjector;

  private Provider<TaskTypePresenter> inviteCodePresenter;

  private MembersInjector<CreditCoinInviteCodeFragment> inviteCodeInjector;

  private Provider<ConfirmPresenter> userSettingPresenter;

  private MembersInjector<UserSettingFragment> userSettingInjector;

  private Provider<OcrFaceIdPresenter> activeFacePresenter;

  private MembersInjector<ActiveFaceIDCardFragment> activeFaceIdCardInjector;

  private Provider<FaceLivePresenter> activeFaceLivePresenter;

  private MembersInjector<ActiveFaceLiveFragment> activeFaceLiveInjector;

  private Provider<IdentityVerifyPresenter> authFaceIdCardPresenter;

  private MembersInjector<AuthFaceIDCardFragment> authFaceIdCardInjector;

  private Provider<ResultPresenter> authFaceLiveResultPresenter;

  private MembersInjector<AuthFaceLiveResultFailFragment> authFaceLiveResultFailInjector;

  /**
   * Shared by two injectors, authGradeFailInjector and moneyLoadingFaceFailInjector. Both fragment
   * types draw their presenters from this single provider.
   */
  private Provider<CreditLimitPresenter2> authGradePresenter;

  private MembersInjector<AuthGradeFailFragment> authGradeFailInjector;

  private Provider<CreditLimitPresenter> awardLimitPresenter;

  private MembersInjector<AwardLimitFragment> awardLimitInjector;

  private Provider<ContactPresenter> bigActiveAddContactsPresenter;

  private MembersInjector<BigActiveAddContactsFragment> bigActiveAddContactsInjector;

  private Provider<VerificationPresenter> bigActiveAuthPhonePresenter;

  private MembersInjector<BigActiveAuthPhoneFragment> bigActiveAuthPhoneInjector;

  /**
   * Filled from AppComponent.getCoreService(). Six presenter factories take this ProvinceService:
   * bank card, job info, company info, second bank card, discount card and travel card.
   */
  private Provider<ProvinceService> phoneInfoProvider;

  private Provider<BankCardBindPresenter> bigActiveBankCardPresenter;

  private MembersInjector<BigActiveBankCardFragment> bigActiveBankCardInjector;

  private Provider<JobInfoPresenter> bigActiveBaseInfoPresenter;

  private MembersInjector<BigActiveBaseInfoFragment> bigActiveBaseInfoInjector;

  private Provider<AuthStatusPresenter> bigActiveLimitListPresenter;

  private MembersInjector<BigActiveLimitListFragment> bigActiveLimitListInjector;

  private Provider<PayPasswordPresenter> bigSetPayPasswordPresenter;

  private MembersInjector<BigSetPayPasswordFragment> bigSetPayPasswordInjector;

  /**
   * Shared by bigActiveSesameInjector and bigSesameAgreementInjector. The agreement screen has no
   * presenter provider of its own.
   */
  private Provider<ZmAuthPresenter> bigActiveSesamePresenter;

  private MembersInjector<BigActiveSesameFragment> bigActiveSesameInjector;

  /**
   * Has no dedicated presenter field. It is built from bigActiveSesamePresenter plus deviceInfo.
   */
  private MembersInjector<BigSesameAgreementFragment> bigSesameAgreementInjector;

  private Provider<CreditCashPresenter> bigActiveSuccessPresenter;

  private MembersInjector<BigActiveSuccessFragment> bigActiveSuccessInjector;

  private Provider<ActivationPresenter> bigAwardEvaluationPresenter;

  private MembersInjector<BigAwardEvaluationFragment> bigAwardEvaluationInjector;

  private Provider<VerificationCodePresenter> smallActiveAuthPhonePresenter;

  private MembersInjector<SmallActiveAuthPhoneFragment> smallActiveAuthPhoneInjector;

  private Provider<ContactListPresenter> smallActiveLimitListPresenter;

  private MembersInjector<SmallActiveLimitListFragment> smallActiveLimitListInjector;

  private Provider<RelativeAddPresenter> smallAddContactsPresenter;

  private MembersInjector<SmallAddContactsFragment> smallAddContactsInjector;

  private Provider<CompanyInfoPresenter> smallAwardBaseInfoPresenter;

  private MembersInjector<SmallAwardBaseInfoFragment> smallAwardBaseInfoInjector;

  private Provider<LoanPresenter2> smallAwardEvaluationPresenter;

  private MembersInjector<SmallAwardEvaluationFragment> smallAwardEvaluationInjector;

  private Provider<BankCardBindPresenter2> smallBindBankCardPresenter;

  private MembersInjector<SmallBindBankCardFragment> smallBindBankCardInjector;

  private Provider<LatestLinePresenter> smallLoanAndRepayPresenter;

  private MembersInjector<SmallLoanAndRepayResultFragment> smallLoanAndRepayResultInjector;

  private Provider<SmallRepayPresenter> smallRepayPresenter;

  private MembersInjector<SmallRepayFragment> smallRepayInjector;

  private Provider<WithdrawPresenter> smallWithdrawCashPresenter;

  private MembersInjector<SmallWithdrawCashFragment> smallWithdrawCashInjector;

  private Provider<BillPayPresenter> billDetailPresenter;

  private MembersInjector<BillDetailFragment> billDetailInjector;

  private Provider<RecordListPresenter> billListPresenter;

  private MembersInjector<BillListFragment> billListInjector;

  private Provider<MonthlyBillPresenter> billMonthlyPresenter;

  private MembersInjector<BillMonthlyFragment> billMonthlyInjector;

  /**
   * Feeds both the discount-card purchase injector and the purchase-result injector, so both
   * screens draw from the same provider.
   */
  private Provider<DiscountCardPresenter> discountCardPresenter;

  private MembersInjector<BuyDiscountCardFragment> buyDiscountCardInjector;

  private MembersInjector<BuyDiscountCardResultFragment> buyDiscountCardResultInjector;

  private Provider<TravelCardPresenter> buySingleTrialCardPresenter;

  private MembersInjector<BuySingleTrialCardFragment> buySingleTrialCardInjector;

  private Provider<CashRecordPresenter> getCashRecordPresenter;

  private MembersInjector<GetCashRecordFragment> getCashRecordInjector;

  private Provider<GetCashRecordParticularsPresenter> getCashRecordParticularsPresenter;

  private MembersInjector<GetCashRecordParticularsFragment> getCashRecordParticularsInjector;

  /**
   * Has no dedicated presenter field. It reuses authGradePresenter together with deviceInfo.
   */
  private MembersInjector<MoneyLoadingFaceFailFragment> moneyLoadingFaceFailInjector;

  private Provider<RepayRecordPresenter> repayRecordPresenter;

  private MembersInjector<RepayRecordFragment> repayRecordInjector;

  private Provider<RepaySchedulePresenter> repaySchedulePresenter;

  private MembersInjector<RepayScheduleFragment> repayScheduleInjector;

  private Provider<CashCouponPresenter> selectCouponPresenter;

  private MembersInjector<SelectCouponFragment> selectCouponInjector;

  /**
   * The only fragment injector built without a presenter. It receives deviceInfo alone.
   */
  private MembersInjector<PayPasswordDialogFragment> payPasswordDialogInjector;

  /**
   * Reached only through build(), which has already rejected an unset module or parent. The assert
   * only runs when the JVM has assertions enabled. initialize reads every builder value it needs
   * right away, so later setter calls on the same Builder do not change this component.
   */
  private DaggerAppComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder. Two components built from separate builders share
   * nothing set up here.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters throughout this method. Every create call receives the current value of the
   * fields it is given, so a field used as an argument must already be assigned. For example,
   * deviceInfo is assigned before userInfoAuthInjector, and phoneInfoProvider before
   * bigActiveBankCardPresenter. Moving an assignment below its first use would pass null into that
   * factory or injector.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first result of the wrapped provider and returns it on every later
    // get(), with locking so concurrent callers get the same value. builder.appModule is non-null
    // here because build() checked it.
    this.fragment = dagger.internal.DoubleCheck.provider(FragmentModule.create(builder.appModule));
    // The anonymous Factory copies builder.appDependencies into its own field when it is created.
    // Later get() calls never read the Builder again. Each get() calls getApiService() afresh.
    // checkNotNull turns a null result into a NullPointerException with the given message at
    // injection time, rather than letting null reach a presenter.
    this.apiService =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appDependencies;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Same pattern as apiService, reading getAppConfig() on every get(). This provider later
    // reaches most presenter factories and many fragment injectors.
    this.appConfig =
        new Factory<AppConfig>() {
          private final AppComponent appComponent = builder.appDependencies;

          @Override
          public AppConfig get() {
            return Preconditions.checkNotNull(
                appComponent.getAppConfig(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Same null-checked pattern. The ActivityTracker comes from getCoreConfig(), which is why this
    // field's name does not match the getter it reads.
    this.coreHelper =
        new Factory<ActivityTracker>() {
          private final AppComponent appComponent = builder.appDependencies;

          @Override
          public ActivityTracker get() {
            return Preconditions.checkNotNull(
                appComponent.getCoreConfig(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Same null-checked pattern over getMainScheduler(). The resulting Scheduler is an RxJava
    // scheduler passed to every presenter factory below.
    this.scheduler =
        new Factory<Scheduler>() {
          private final AppComponent appComponent = builder.appDependencies;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                appComponent.getMainScheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Same null-checked pattern over getUserManager(). Almost every presenter factory and many
    // fragment injectors take this provider.
    this.userManager =
        new Factory<UserManager>() {
          private final AppComponent appComponent = builder.appDependencies;

          @Override
          public UserManager get() {
            return Preconditions.checkNotNull(
                appComponent.getUserManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The first argument is the library's MembersInjectors.noOp(), an injector that does nothing,
    // so no members are injected into the presenter through it. The cast goes through the raw
    // MembersInjector type because noOp() is not typed for CreditStarAuthPresenter, and Java
    // generics do not allow a direct cast between differently parameterised types. The remaining
    // providers are positional and must match this factory's create signature: apiService,
    // appConfig, coreHelper, scheduler, userManager.
    this.accountPresenter = CreditStarAuthPresenter_Factory.create(
        (MembersInjector<CreditStarAuthPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        appConfig,
        coreHelper,
        scheduler,
        userManager);
    // Assigned after accountPresenter, which does not take it, and before userInfoAuthInjector,
    // which does. This is the earliest point at which the injector below can receive a non-null
    // Navigator provider.
    this.deviceInfo =
        new Factory<Navigator>() {
          private final AppComponent appComponent = builder.appDependencies;

          @Override
          public Navigator get() {
            return Preconditions.checkNotNull(
                appComponent.getCoreSession(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Argument order here is presenter, Navigator, AppConfig, UserManager. The home, me,
    // invite-code and user-setting injectors take the same four-argument order.
    this.userInfoAuthInjector =
        UserInfoAuthFragmentMembersInjector.create(
            accountPresenter, deviceInfo, appConfig, userManager);
    // Uses the same five-provider order as accountPresenter. This presenter provider is consumed
    // only by homeInjector.
    this.homePresenter = CreditCoinPresenterFactory.create(
        (MembersInjector<CreditCoinPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        appConfig,
        coreHelper,
        scheduler,
        userManager);
    this.homeInjector =
        HomeFragmentMembersInjector.create(homePresenter, deviceInfo, appConfig, userManager);
    // Must be assigned here, because communityPresenter on the next statement is the first factory
    // that takes the SessionState provider.
    this.localStorage =
        new Factory<SessionState>() {
          private final AppComponent appComponent = builder.appDependencies;

          @Override
          public SessionState get() {
            return Preconditions.checkNotNull(
                appComponent.getCoreHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Takes seven arguments in the order apiService, appConfig, coreHelper, localStorage,
    // scheduler, userManager. localStorage sits between coreHelper and scheduler here, unlike in
    // the later factories, so the positions must follow this factory's own signature.
    this.communityPresenter = LoanPresenterFactory.create(
        (MembersInjector<LoanPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        appConfig,
        coreHelper,
        localStorage,
        scheduler,
        userManager);
    // The only fragment injector that receives localStorage. It is passed as a fifth argument
    // after the usual presenter, Navigator, AppConfig and UserManager.
    this.communityInjector =
        CommunityFragmentMembersInjector.create(
            communityPresenter, deviceInfo, appConfig, userManager, localStorage);
    // Same five-provider order as accountPresenter. It produces the UserStatusPresenter used by
    // meInjector alone.
    this.mePresenter = UserStatusPresenterFactory.create(
        (MembersInjector<UserStatusPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        appConfig,
        coreHelper,
        scheduler,
        userManager);
    this.meInjector =
        MeFragmentInjector.create(mePresenter, deviceInfo, appConfig, userManager);
    // Same five-provider order. The TaskTypePresenter provider goes only to the invite-code
    // fragment injector.
    this.inviteCodePresenter = TaskTypePresenterFactory.create(
        (MembersInjector<TaskTypePresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        appConfig,
        coreHelper,
        scheduler,
        userManager);
    this.inviteCodeInjector =
        CreditCoinInviteCodeFragmentMembersInjector.create(
            inviteCodePresenter, deviceInfo, appConfig, userManager);
    // FaceCheckPresenterFactory builds a ConfirmPresenter, and the cast names ConfirmPresenter to
    // match the field type. It is the last factory that takes coreHelper.
    this.userSettingPresenter = FaceCheckPresenterFactory.create(
        (MembersInjector<ConfirmPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        appConfig,
        coreHelper,
        scheduler,
        userManager);
    // Follows the same four-argument injector order as the home and me screens.
    this.userSettingInjector =
        UserSettingFragment_MembersInjector.create(
            userSettingPresenter, deviceInfo, appConfig, userManager);
    // From here on, presenter factories use the order apiService, scheduler, userManager,
    // localStorage, appConfig. Some add phoneInfoProvider after apiService, and some drop
    // providers. coreHelper is not passed to any factory after this point.
    this.activeFacePresenter = OcrFaceIdPresenterFactory.create(
        (MembersInjector<OcrFaceIdPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    // Face-related injectors take three arguments: presenter, Navigator, UserManager. No AppConfig
    // is injected into these fragments.
    this.activeFaceIdCardInjector =
        ActiveFaceIDCardFragment_MembersInjector.create(
            activeFacePresenter, deviceInfo, userManager);
    // FaceVerifyPresenterFactory yields the FaceLivePresenter used only by activeFaceLiveInjector.
    // It takes the same five providers in the same order as OcrFaceIdPresenterFactory.
    this.activeFaceLivePresenter = FaceVerifyPresenterFactory.create(
        (MembersInjector<FaceLivePresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    this.activeFaceLiveInjector =
        ActiveFaceLiveFragment_MembersInjector.create(
            activeFaceLivePresenter, deviceInfo, userManager);
    // Same five-provider order. The IdentityVerifyPresenter provider feeds only
    // authFaceIdCardInjector.
    this.authFaceIdCardPresenter = IdentityVerifyPresenterFactory.create(
        (MembersInjector<IdentityVerifyPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    this.authFaceIdCardInjector =
        AuthFaceIdFragmentInjector.create(authFaceIdCardPresenter, deviceInfo, userManager);
    // Same five-provider order. The ResultPresenter provider goes only to
    // LiveResultFailFragmentInjector.
    this.authFaceLiveResultPresenter = ResultPresenterFactory.create(
        (MembersInjector<ResultPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    this.authFaceLiveResultFailInjector =
        LiveResultFailFragmentInjector.create(
            authFaceLiveResultPresenter, deviceInfo, userManager);
    // Also read when moneyLoadingFaceFailInjector is built near the end of this method. It must
    // stay above that statement.
    this.authGradePresenter = CreditLimitPresenterFactory2.create(
        (MembersInjector<CreditLimitPresenter2>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    // This injector takes only the presenter and the Navigator, with no UserManager or AppConfig.
    this.authGradeFailInjector =
        GradeFailFragmentInjector.create(authGradePresenter, deviceInfo);
    this.awardLimitPresenter = CreditLimitPresenterFactory.create(
        (MembersInjector<CreditLimitPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    // AwardLimitFragmentFactory returns a MembersInjector despite the Factory name. It takes
    // presenter, Navigator, AppConfig, UserManager in that order.
    this.awardLimitInjector =
        AwardLimitFragmentFactory.create(awardLimitPresenter, deviceInfo, appConfig, userManager);
    // Same five-provider order. The ContactPresenter provider feeds only the big add-contacts
    // injector.
    this.bigActiveAddContactsPresenter = ContactPresenterFactory.create(
        (MembersInjector<ContactPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    this.bigActiveAddContactsInjector =
        BigActiveAddContactsFragmentFactory.create(
            bigActiveAddContactsPresenter, deviceInfo, userManager);
    // DetectPresenterFactory produces a VerificationPresenter, as the cast and field type show. It
    // feeds only the big phone-auth injector.
    this.bigActiveAuthPhonePresenter = DetectPresenterFactory.create(
        (MembersInjector<VerificationPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    this.bigActiveAuthPhoneInjector =
        BigActiveAuthPhoneFragmentFactory.create(
            bigActiveAuthPhonePresenter, deviceInfo, userManager);
    // Same null-checked pattern over getCoreService(). It is placed immediately before the first
    // factory that takes the ProvinceService, and it has to be assigned before that factory is
    // created.
    this.phoneInfoProvider =
        new Factory<ProvinceService>() {
          private final AppComponent appComponent = builder.appDependencies;

          @Override
          public ProvinceService get() {
            return Preconditions.checkNotNull(
                appComponent.getCoreService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Seven arguments, with phoneInfoProvider second after apiService. The job-info, company-info,
    // second bank-card and discount-card factories use the same order.
    this.bigActiveBankCardPresenter = BankCardBindPresenterFactory.create(
        (MembersInjector<BankCardBindPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        phoneInfoProvider,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    // Three-argument injector order: presenter, Navigator, UserManager.
    this.bigActiveBankCardInjector =
        BigActiveBankCardFragmentFactory.create(
            bigActiveBankCardPresenter, deviceInfo, userManager);
    // Same seven-provider order as the bank-card factory above. It feeds only the base-info
    // injector.
    this.bigActiveBaseInfoPresenter = JobInfoPresenter_Factory.create(
        (MembersInjector<JobInfoPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        phoneInfoProvider,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    // Same three-argument order as the bank-card injector.
    this.bigActiveBaseInfoInjector =
        BigActiveBaseInfoFragmentInjector.create(
            bigActiveBaseInfoPresenter, deviceInfo, userManager);
    // Same five-provider order. The AuthStatusPresenter provider feeds only the big limit-list
    // injector.
    this.bigActiveLimitListPresenter = AuthStatusPresenterFactory.create(
        (MembersInjector<AuthStatusPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    // Takes four arguments in the order presenter, Navigator, UserManager, AppConfig. AppConfig
    // comes last here, unlike the home-style injectors where it comes third.
    this.bigActiveLimitListInjector =
        BigActiveLimitListFragmentInjector.create(
            bigActiveLimitListPresenter, deviceInfo, userManager, appConfig);
    // Same five-provider order. Its injector at the next statement receives only this presenter
    // and the Navigator.
    this.bigSetPayPasswordPresenter = PayPasswordPresenter_Factory.create(
        (MembersInjector<PayPasswordPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    this.bigSetPayPasswordInjector =
        BigSetPayPasswordFragmentInjector.create(bigSetPayPasswordPresenter, deviceInfo);
    // Built once and handed to two injectors, the sesame-auth screen and the sesame agreement
    // screen.
    this.bigActiveSesamePresenter = ZmAuthPresenter_Factory.create(
        (MembersInjector<ZmAuthPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    this.bigActiveSesameInjector =
        BigActiveSesameFragmentInjector.create(
            bigActiveSesamePresenter, deviceInfo, userManager);
    // Reuses bigActiveSesamePresenter with only the Navigator. This component does not memoise
    // that provider, so whether the two screens share one presenter instance is up to
    // ZmAuthPresenter_Factory.
    this.bigSesameAgreementInjector =
        BigSesameAgreementFragmentInjector.create(bigActiveSesamePresenter, deviceInfo);
    // Same five-provider order. Its injector takes only this presenter and the Navigator.
    this.bigActiveSuccessPresenter = CreditCashPresenterFactory.create(
        (MembersInjector<CreditCashPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    this.bigActiveSuccessInjector =
        BigActiveSuccessFragmentInjector.create(bigActiveSuccessPresenter, deviceInfo);
    // Same five-provider order. The ActivationPresenter provider feeds only
    // bigAwardEvaluationInjector.
    this.bigAwardEvaluationPresenter = ActivationPresenterFactory.create(
        (MembersInjector<ActivationPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    // Takes presenter, Navigator and AppConfig, with no UserManager.
    this.bigAwardEvaluationInjector =
        BigAwardEvaluationFragmentInjector.create(
            bigAwardEvaluationPresenter, deviceInfo, appConfig);
    // Same five-provider order. The VerificationCodePresenter provider goes only to the small
    // phone-auth injector.
    this.smallActiveAuthPhonePresenter = VerificationCodePresenterFactory.create(
        (MembersInjector<VerificationCodePresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    // Three-argument order: presenter, Navigator, UserManager.
    this.smallActiveAuthPhoneInjector =
        SmallActiveAuthPhoneFragmentInjector.create(
            smallActiveAuthPhonePresenter, deviceInfo, userManager);
    // Same five-provider order. The ContactListPresenter provider feeds only the small limit-list
    // injector.
    this.smallActiveLimitListPresenter = ContactListPresenter_Factory.create(
        (MembersInjector<ContactListPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    // Same four-argument order as the big limit-list injector: presenter, Navigator, UserManager,
    // AppConfig.
    this.smallActiveLimitListInjector =
        SmallActiveLimitListFragmentInjector.create(
            smallActiveLimitListPresenter, deviceInfo, userManager, appConfig);
    // Same five-provider order. The RelativeAddPresenter provider goes only to the small
    // add-contacts injector.
    this.smallAddContactsPresenter = RelativeAddPresenter_Factory.create(
        (MembersInjector<RelativeAddPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    // Argument order is presenter, UserManager, Navigator, which puts UserManager before Navigator
    // unlike the neighbouring injectors. It has to match this injector's create signature, and
    // both values are providers, so the compiler would reject a swap.
    this.smallAddContactsInjector =
        AddContactsFragmentMembersInjector.create(
            smallAddContactsPresenter, userManager, deviceInfo);
    // Seven providers with phoneInfoProvider second, the same order as the bank-card factories.
    this.smallAwardBaseInfoPresenter = CompanyInfoPresenterFactory.create(
        (MembersInjector<CompanyInfoPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        phoneInfoProvider,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    // Four arguments in the order presenter, UserManager, Navigator, AppConfig. This order is used
    // only here.
    this.smallAwardBaseInfoInjector =
        SmallAwardBaseInfoFragmentMembersInjector.create(
            smallAwardBaseInfoPresenter, userManager, deviceInfo, appConfig);
    // Same five-provider order. The LoanPresenter2 provider feeds only the small award-evaluation
    // injector.
    this.smallAwardEvaluationPresenter = LoanPresenterFactory2.create(
        (MembersInjector<LoanPresenter2>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    // Takes presenter, Navigator and AppConfig.
    this.smallAwardEvaluationInjector =
        SmallAwardEvaluationFragmentMembersInjector.create(
            smallAwardEvaluationPresenter, deviceInfo, appConfig);
    // Seven providers with phoneInfoProvider second. Its injector below receives only this
    // presenter and the Navigator.
    this.smallBindBankCardPresenter = BankCardBindPresenterFactory2.create(
        (MembersInjector<BankCardBindPresenter2>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        phoneInfoProvider,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    this.smallBindBankCardInjector =
        SmallBindBankCardFragmentMembersInjector.create(
            smallBindBankCardPresenter, deviceInfo);
    // SmallLoanPresenterFactory produces a LatestLinePresenter, matching the cast and field type.
    this.smallLoanAndRepayPresenter = SmallLoanPresenterFactory.create(
        (MembersInjector<LatestLinePresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    this.smallLoanAndRepayResultInjector =
        SmallLoanAndRepayResultFragmentMembersInjector.create(
            smallLoanAndRepayPresenter, deviceInfo);
    // Same five-provider order. Its injector at the next statement takes just this presenter and
    // the Navigator.
    this.smallRepayPresenter = SmallRepayPresenterFactory.create(
        (MembersInjector<SmallRepayPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    this.smallRepayInjector =
        SmallRepayFragmentMembersInjector.create(smallRepayPresenter, deviceInfo);
    // SignContractPresenter_Factory produces the WithdrawPresenter stored here, as the cast shows.
    this.smallWithdrawCashPresenter = SignContractPresenter_Factory.create(
        (MembersInjector<WithdrawPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    // Takes presenter, Navigator and AppConfig.
    this.smallWithdrawCashInjector =
        SmallWithdrawCashFragmentMembersInjector.create(
            smallWithdrawCashPresenter, deviceInfo, appConfig);
    // Needs only apiService, scheduler and appConfig. Its injector on the next statement takes
    // just the presenter, so the bill detail screen gets no Navigator.
    this.billDetailPresenter = BillPayPresenter_Factory.create(
        (MembersInjector<BillPayPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler,
        appConfig);
    this.billDetailInjector = BillDetailFragmentInjector.create(billDetailPresenter);
    // The narrowest presenter factory here: apiService and scheduler only, besides the no-op
    // injector.
    this.billListPresenter = RecordListPresenterFactory.create(
        (MembersInjector<RecordListPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler);
    // Takes only the presenter. BillListFragment receives no Navigator, AppConfig or UserManager
    // through this component.
    this.billListInjector = BillListFragmentInjector.create(billListPresenter);
    // Takes apiService, scheduler and appConfig. Its injector likewise takes only the presenter.
    this.billMonthlyPresenter = MonthlyBillPresenterFactory.create(
        (MembersInjector<MonthlyBillPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler,
        appConfig);
    this.billMonthlyInjector = BillMonthlyFragmentInjector.create(billMonthlyPresenter);
    // Seven providers with phoneInfoProvider second. The result is shared by the next two
    // injectors.
    this.discountCardPresenter = DiscountCardPresenterFactory.create(
        (MembersInjector<DiscountCardPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        phoneInfoProvider,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    // The purchase screen also receives AppConfig.
    this.buyDiscountCardInjector =
        BuyDiscountCardFragmentInjector.create(discountCardPresenter, deviceInfo, appConfig);
    // The result screen is given only the shared presenter provider and the Navigator.
    this.buyDiscountCardResultInjector =
        BuyDiscountCardResultFragmentInjector.create(discountCardPresenter, deviceInfo);
    // Six providers, with no localStorage: apiService, phoneInfoProvider, scheduler, userManager,
    // appConfig.
    this.buySingleTrialCardPresenter = TravelCardPresenterFactory.create(
        (MembersInjector<TravelCardPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        phoneInfoProvider,
        scheduler,
        userManager,
        appConfig);
    this.buySingleTrialCardInjector =
        BuySingleTrialCardFragmentInjector.create(
            buySingleTrialCardPresenter, deviceInfo, appConfig);
    // Takes only apiService and scheduler.
    this.getCashRecordPresenter = CashRecordsPresenterFactory.create(
        (MembersInjector<CashRecordPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler);
    this.getCashRecordInjector =
        GetCashRecordFragmentMembersInjector.create(getCashRecordPresenter, deviceInfo);
    // Takes only apiService and scheduler. Its injector at the next statement adds AppConfig for
    // the particulars screen.
    this.getCashRecordParticularsPresenter =
        GetCashRecordParticularsPresenterFactory.create(
            (MembersInjector<GetCashRecordParticularsPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
            apiService,
            scheduler);
    this.getCashRecordParticularsInjector =
        GetCashRecordParticularsFragmentMembersInjector.create(
            getCashRecordParticularsPresenter, deviceInfo, appConfig);
    // Reuses authGradePresenter, assigned much earlier, instead of creating a presenter provider
    // of its own.
    this.moneyLoadingFaceFailInjector =
        MoneyLoadingFaceFailFragmentInjector.create(authGradePresenter, deviceInfo);
    // Takes only apiService and scheduler. The repay-record and repay-schedule presenters both use
    // this minimal pair.
    this.repayRecordPresenter = RepayRecordPresenterFactory.create(
        (MembersInjector<RepayRecordPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler);
    this.repayRecordInjector =
        RepayRecordFragmentInjector.create(repayRecordPresenter, deviceInfo);
    this.repaySchedulePresenter = RepaySchedulePresenterFactory.create(
        (MembersInjector<RepaySchedulePresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler);
    this.repayScheduleInjector =
        RepayScheduleFragmentInjector.create(repaySchedulePresenter, deviceInfo);
    // Same five-provider order. It is the last presenter factory in this method.
    this.selectCouponPresenter = CashCouponPresenterFactory.create(
        (MembersInjector<CashCouponPresenter>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
        apiService,
        scheduler,
        userManager,
        localStorage,
        appConfig);
    this.selectCouponInjector =
        SelectCouponFragmentInjector.create(selectCouponPresenter, deviceInfo, appConfig);
    // Built last and depends only on deviceInfo. Nothing else in the method reads it, so its
    // position here does not affect other fields.
    this.payPasswordDialogInjector =
        PayPasswordDialogFragment_MembersInjector.create(deviceInfo);
  }

  /**
   * Each inject method passes its fragment to the matching injector prepared in initialize. No new
   * wiring happens per call, so injecting many fragments of one type reuses the same injector and
   * presenter provider.
   */
  @Override
  public void injectActiveFaceIDCardFragment(ActiveFaceIDCardFragment activeFaceIDCardFragment) {
    activeFaceIdCardInjector.injectMembers(activeFaceIDCardFragment);
  }

  @Override
  public void injectActiveFaceLiveFragment(
      ActiveFaceLiveFragment activeFaceLiveFragment) {
    activeFaceLiveInjector.injectMembers(activeFaceLiveFragment);
  }

  @Override
  public void injectActiveFaceOcrFaqFragment(ActiveFaceOcrFaqFragment activeFaceOcrFaqFragment) {
    // Uses the no-op injector directly. Calling this leaves ActiveFaceOcrFaqFragment unchanged,
    // because no field of it is populated here.
    dagger.internal.MembersInjectors.noOp().injectMembers(activeFaceOcrFaqFragment);
  }

  @Override
  public void injectAuthFaceIDCardFragment(AuthFaceIDCardFragment authFaceIDCardFragment) {
    authFaceIdCardInjector.injectMembers(authFaceIDCardFragment);
  }

  @Override
  public void injectAuthFaceLiveResultFailFragment(
      AuthFaceLiveResultFailFragment authFaceLiveResultFailFragment) {
    // The injector was built from authFaceLiveResultPresenter, the Navigator and the UserManager.
    authFaceLiveResultFailInjector.injectMembers(authFaceLiveResultFailFragment);
  }

  @Override
  public void injectAuthGradeFailFragment(AuthGradeFailFragment authGradeFailFragment) {
    // Shares its presenter provider with injectMoneyLoadingFaceFailFragment, since both injectors
    // were built from authGradePresenter.
    authGradeFailInjector.injectMembers(authGradeFailFragment);
  }

  @Override
  public void injectAwardLimitFragment(AwardLimitFragment awardLimitFragment) {
    awardLimitInjector.injectMembers(awardLimitFragment);
  }

  @Override
  public void injectBigActiveAddContactsFragment(
      BigActiveAddContactsFragment bigActiveAddContactsFragment) {
    bigActiveAddContactsInjector.injectMembers(bigActiveAddContactsFragment);
  }

  @Override
  public void injectBigActiveAuthPhoneFragment(
      BigActiveAuthPhoneFragment bigActiveAuthPhoneFragment) {
    bigActiveAuthPhoneInjector.injectMembers(bigActiveAuthPhoneFragment);
  }

  @Override
  public void injectBigActiveBankCardFragment(
      BigActiveBankCardFragment bigActiveBankCardFragment) {
    bigActiveBankCardInjector.injectMembers(bigActiveBankCardFragment);
  }

  @Override
  public void injectBigActiveBaseInfoFragment(
      BigActiveBaseInfoFragment bigActiveBaseInfoFragment) {
    bigActiveBaseInfoInjector.injectMembers(bigActiveBaseInfoFragment);
  }

  @Override
  public void injectBigActiveLimitListFragment(
      BigActiveLimitListFragment bigActiveLimitListFragment) {
    bigActiveLimitListInjector.injectMembers(bigActiveLimitListFragment);
  }

  @Override
  public void injectBigActiveSesameFragment(BigActiveSesameFragment bigActiveSesameFragment) {
    bigActiveSesameInjector.injectMembers(bigActiveSesameFragment);
  }

  @Override
  public void injectBigActiveSuccessFragment(
      BigActiveSuccessFragment bigActiveSuccessFragment) {
    bigActiveSuccessInjector.injectMembers(bigActiveSuccessFragment);
  }

  @Override
  public void injectBigAwardEvaluationFragment(
      BigAwardEvaluationFragment bigAwardEvaluationFragment) {
    bigAwardEvaluationInjector.injectMembers(bigAwardEvaluationFragment);
  }

  @Override
  public void injectBigSesameAgreementFragment(
      BigSesameAgreementFragment bigSesameAgreementFragment) {
    // Shares its presenter provider with injectBigActiveSesameFragment.
    bigSesameAgreementInjector.injectMembers(bigSesameAgreementFragment);
  }

  @Override
  public void injectBigSetPayPasswordFragment(BigSetPayPasswordFragment bigSetPayPasswordFragment) {
    bigSetPayPasswordInjector.injectMembers(bigSetPayPasswordFragment);
  }

  @Override
  public void injectBillDetailFragment(BillDetailFragment billDetailFragment) {
    // Only the presenter is injected, because the bill detail injector was built with a single
    // argument.
    billDetailInjector.injectMembers(billDetailFragment);
  }

  @Override
  public void injectBillListFragment(BillListFragment billListFragment) {
    billListInjector.injectMembers(billListFragment);
  }

  @Override
  public void injectBillMonthlyFragment(BillMonthlyFragment billMonthlyFragment) {
    billMonthlyInjector.injectMembers(billMonthlyFragment);
  }

  @Override
  public void injectBuyDiscountCardFragment(BuyDiscountCardFragment buyDiscountCardFragment) {
    buyDiscountCardInjector.injectMembers(buyDiscountCardFragment);
  }

  @Override
  public void injectBuyDiscountCardResultFragment(
      BuyDiscountCardResultFragment buyDiscountCardResultFragment) {
    // Shares its presenter provider with injectBuyDiscountCardFragment.
    buyDiscountCardResultInjector.injectMembers(buyDiscountCardResultFragment);
  }

  @Override
  public void injectBuySingleTrialCardFragment(BuySingleTrialCardFragment buySingleTrialCardFragment) {
    buySingleTrialCardInjector.injectMembers(buySingleTrialCardFragment);
  }

  @Override
  public void injectCommunityFragment(CommunityFragment communityFragment) {
    // The only injection path that also supplies the SessionState provider to a fragment.
    communityInjector.injectMembers(communityFragment);
  }

  @Override
  public void injectCreditCoinInviteCodeFragment(
      CreditCoinInviteCodeFragment creditCoinInviteCodeFragment) {
    inviteCodeInjector.injectMembers(creditCoinInviteCodeFragment);
  }

  @Override
  public void injectGetCashRecordFragment(GetCashRecordFragment getCashRecordFragment) {
    getCashRecordInjector.injectMembers(getCashRecordFragment);
  }

  @Override
  public void injectGetCashRecordParticularsFragment(GetCashRecordParticularsFragment getCashRecordParticularsFragment) {
    getCashRecordParticularsInjector.injectMembers(getCashRecordParticularsFragment);
  }

  @Override
  public void injectHomeFragment(HomeFragment homeFragment) {
    homeInjector.injectMembers(homeFragment);
  }

  @Override
  public void injectMeFragment(MeFragment meFragment) {
    meInjector.injectMembers(meFragment);
  }

  @Override
  public void injectMoneyLoadingFaceFailFragment(MoneyLoadingFaceFailFragment moneyLoadingFaceFailFragment) {
    // Injects from authGradePresenter, the same provider the auth-grade-fail screen uses.
    moneyLoadingFaceFailInjector.injectMembers(moneyLoadingFaceFailFragment);
  }

  @Override
  public void injectRepayRecordFragment(RepayRecordFragment repayRecordFragment) {
    repayRecordInjector.injectMembers(repayRecordFragment);
  }

  @Override
  public void injectRepayScheduleFragment(RepayScheduleFragment repayScheduleFragment) {
    repayScheduleInjector.injectMembers(repayScheduleFragment);
  }

  @Override
  public void injectSelectCouponFragment(SelectCouponFragment selectCouponFragment) {
    selectCouponInjector.injectMembers(selectCouponFragment);
  }

  @Override
  public void injectSmallActiveAuthPhoneFragment(SmallActiveAuthPhoneFragment smallActiveAuthPhoneFragment) {
    smallActiveAuthPhoneInjector.injectMembers(smallActiveAuthPhoneFragment);
  }

  @Override
  public void injectSmallActiveLimitListFragment(SmallActiveLimitListFragment smallActiveLimitListFragment) {
    smallActiveLimitListInjector.injectMembers(smallActiveLimitListFragment);
  }

  @Override
  public void injectSmallAddContactsFragment(SmallAddContactsFragment smallAddContactsFragment) {
    smallAddContactsInjector.injectMembers(smallAddContactsFragment);
  }

  @Override
  public void injectSmallAwardBaseInfoFragment(SmallAwardBaseInfoFragment smallAwardBaseInfoFragment) {
    smallAwardBaseInfoInjector.injectMembers(smallAwardBaseInfoFragment);
  }

  @Override
  public void injectSmallAwardEvaluationFragment(SmallAwardEvaluationFragment smallAwardEvaluationFragment) {
    smallAwardEvaluationInjector.injectMembers(smallAwardEvaluationFragment);
  }

  @Override
  public void injectSmallBindBankCardFragment(SmallBindBankCardFragment smallBindBankCardFragment) {
    smallBindBankCardInjector.injectMembers(smallBindBankCardFragment);
  }

  @Override
  public void injectSmallLoanAndRepayResultFragment(SmallLoanAndRepayResultFragment smallLoanAndRepayResultFragment) {
    smallLoanAndRepayResultInjector.injectMembers(smallLoanAndRepayResultFragment);
  }

  @Override
  public void injectSmallRepayFragment(SmallRepayFragment smallRepayFragment) {
    smallRepayInjector.injectMembers(smallRepayFragment);
  }

  @Override
  public void injectSmallWithdrawCashFragment(SmallWithdrawCashFragment smallWithdrawCashFragment) {
    smallWithdrawCashInjector.injectMembers(smallWithdrawCashFragment);
  }

  @Override
  public void injectUserInfoAuthFragment(UserInfoAuthFragment userInfoAuthFragment) {
    userInfoAuthInjector.injectMembers(userInfoAuthFragment);
  }

  @Override
  public void injectUserSettingFragment(UserSettingFragment userSettingFragment) {
    userSettingInjector.injectMembers(userSettingFragment);
  }

  @Override
  public void injectPayPasswordDialogFragment(PayPasswordDialogFragment payPasswordDialogFragment) {
    // The dialog receives only the Navigator provider.
    payPasswordDialogInjector.injectMembers(payPasswordDialogFragment);
  }

  /**
   * The overloaded inject methods forward to the named inject method for the same type, so both
   * entry points do the same work. Java picks the overload by the argument's static type: a
   * reference declared as HomeFragment reaches this method.
   */
  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  /**
   * Forwards to injectSmallAwardEvaluationFragment, so the fragment gets the LoanPresenter2
   * provider, Navigator and AppConfig.
   */
  @Override
  public void inject(SmallAwardEvaluationFragment fragment) {
    injectSmallAwardEvaluationFragment(fragment);
  }

  /**
   * Forwards to injectCreditCoinInviteCodeFragment and goes through the same injector.
   */
  @Override
  public void inject(CreditCoinInviteCodeFragment fragment) {
    injectCreditCoinInviteCodeFragment(fragment);
  }

  /**
   * Forwards to injectCommunityFragment, which also supplies the SessionState provider.
   */
  @Override
  public void inject(CommunityFragment fragment) {
    injectCommunityFragment(fragment);
  }

  /**
   * Forwards to injectGetCashRecordParticularsFragment and uses the same injector.
   */
  @Override
  public void inject(GetCashRecordParticularsFragment fragment) {
    injectGetCashRecordParticularsFragment(fragment);
  }

  /**
   * Forwards to injectSmallAwardBaseInfoFragment, which injects in presenter, UserManager,
   * Navigator, AppConfig order.
   */
  @Override
  public void inject(SmallAwardBaseInfoFragment fragment) {
    injectSmallAwardBaseInfoFragment(fragment);
  }

  /**
   * Forwards to injectSmallBindBankCardFragment, which supplies only the presenter and the
   * Navigator.
   */
  @Override
  public void inject(SmallBindBankCardFragment fragment) {
    injectSmallBindBankCardFragment(fragment);
  }

  /**
   * Collects the two inputs the component needs. The setters reject null, and build() rejects an
   * input that was never set, so the constructor only ever sees a fully populated Builder.
   */
  public static final class Builder {
    /**
     * Package-private and null until a setter runs. initialize reads it directly when creating the
     * FragmentModule provider.
     */
    AppModule appModule;

    /**
     * Package-private and null until a setter runs. Every AppComponent-backed Factory in
     * initialize copies this reference into its own field.
     */
    AppComponent appDependencies;

    /**
     * Private, so the static builder() method is the only way to get a Builder.
     */
    private Builder() {}

    /**
     * Checks appModule first, then appDependencies. With neither set, the message names AppModule,
     * because that check runs first. Each message is the class's canonical name followed by " must
     * be set", and the exception is an IllegalStateException. The same Builder can call build()
     * again and produce an independent component.
     */
    public FragmentsComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (appDependencies == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponentImpl(this);
    }

    /**
     * checkNotNull throws NullPointerException as soon as null is passed, so the field is never
     * set back to null. Returns this so calls can be chained before build().
     */
    public Builder setAppDependencies(AppComponent appComponent) {
      this.appDependencies = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Same null check as setAppDependencies. A second call replaces the earlier module, so only
     * the last module passed reaches the component.
     */
    public Builder setAppModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * setAppDependencies under the name the fragments call.
     */
    public Builder appComponent(AppComponent appComponent) {
      return setAppDependencies(appComponent);
    }

    /**
     * setAppModule under the names the fragments call: each passes its own module
     * (BaseFragment.newProvider, BaseDialogFragment.createHelper).
     */
    public Builder appModule(AppModule appModule) {
      return setAppModule(appModule);
    }

    /**
     * The four module aliases and setAppModule all write the same appModule field. For example,
     * appModule(a) followed by fragmentModule(b) leaves b in place when build() runs.
     */
    public Builder fragmentModule(AppModule appModule) {
      return setAppModule(appModule);
    }

    /**
     * Forwards to setAppModule, so the same null check and last-call-wins rule apply.
     */
    public Builder providerModule(AppModule appModule) {
      return setAppModule(appModule);
    }

    /**
     * Forwards to setAppModule, so passing null throws NullPointerException here rather than later
     * in build().
     */
    public Builder newContextModule(AppModule appModule) {
      return setAppModule(appModule);
    }
  }
}
