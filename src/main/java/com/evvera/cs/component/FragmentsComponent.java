/*
 * Declares a Dagger component, scoped per fragment, that fills the injected fields of the app's
 * fragments and of one dialog fragment. It draws on AppModule and on whatever AppComponent
 * exposes. A fragment gets an instance of the implementation and calls the method whose parameter
 * type matches its own class; its injected fields are set only once that call returns. Seven
 * fragment types have both a named method and an overloaded inject, and both forms perform the
 * same members injection.
 */
package com.evvera.cs.component;

import com.evvera.cs.annotation.PerFragment;
import com.evvera.cs.network.AppModule;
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
import com.evvera.cs.view.fragment.dialog.PayPasswordDialogFragment;

import dagger.Component;

/**
 * Bindings marked PerFragment exist once per component instance. Module bindings come from
 * AppModule in the network package, not from the ActivityModule the activity components use.
 */
@PerFragment
@Component(dependencies = AppComponent.class, modules = AppModule.class)
public interface FragmentsComponent {

    void injectUserInfoAuthFragment(UserInfoAuthFragment userInfoAuthFragment);

    void injectActiveFaceLiveFragment(ActiveFaceLiveFragment activeFaceLiveFragment);

    void injectActiveFaceIDCardFragment(ActiveFaceIDCardFragment activeFaceIDCardFragment);

    /**
     * The Small and Big variants are separate classes, so each needs its own method. Dagger
     * injects by the declared parameter type, and passing a subclass to a supertype's method would
     * fill only the supertype's fields.
     */
    void injectSmallActiveAuthPhoneFragment(SmallActiveAuthPhoneFragment smallActiveAuthPhoneFragment);

    void injectBigActiveAuthPhoneFragment(BigActiveAuthPhoneFragment bigActiveAuthPhoneFragment);

    void injectSmallAwardBaseInfoFragment(SmallAwardBaseInfoFragment smallAwardBaseInfoFragment);

    void injectBigActiveBaseInfoFragment(BigActiveBaseInfoFragment bigActiveBaseInfoFragment);

    void injectSmallAwardEvaluationFragment(SmallAwardEvaluationFragment smallAwardEvaluationFragment);

    void injectBigAwardEvaluationFragment(BigAwardEvaluationFragment bigAwardEvaluationFragment);

    void injectAwardLimitFragment(AwardLimitFragment awardLimitFragment);

    void injectMeFragment(MeFragment meFragment);

    void injectSmallBindBankCardFragment(SmallBindBankCardFragment smallBindBankCardFragment);

    void injectBigActiveBankCardFragment(BigActiveBankCardFragment bigActiveBankCardFragment);

    void injectSmallActiveLimitListFragment(SmallActiveLimitListFragment smallActiveLimitListFragment);

    void injectSelectCouponFragment(SelectCouponFragment selectCouponFragment);

    void injectAuthGradeFailFragment(AuthGradeFailFragment authGradeFailFragment);

    void injectAuthFaceIDCardFragment(AuthFaceIDCardFragment authFaceIDCardFragment);

    void injectAuthFaceLiveResultFailFragment(AuthFaceLiveResultFailFragment authFaceLiveResultFailFragment);

    void injectMoneyLoadingFaceFailFragment(MoneyLoadingFaceFailFragment moneyLoadingFaceFailFragment);

    /**
     * Only the parameter type matters to Dagger here; the parameter name has no effect on what
     * gets injected.
     */
    void injectBigSetPayPasswordFragment(BigSetPayPasswordFragment bigPayPasswordFragment);

    void injectSmallRepayFragment(SmallRepayFragment smallRepayFragment);

    void injectBigSesameAgreementFragment(BigSesameAgreementFragment bigSesameAgreementFragment);

    void injectBigActiveLimitListFragment(BigActiveLimitListFragment bigActiveLimitListFragment);

    void injectBigActiveSesameFragment(BigActiveSesameFragment bigActiveSesameFragment);

    void injectCommunityFragment(CommunityFragment communityFragment);

    void injectHomeFragment(HomeFragment homeFragment);

    void injectBillListFragment(BillListFragment billListFragment);

    void injectBillMonthlyFragment(BillMonthlyFragment billMonthlyFragment);

    void injectRepayRecordFragment(RepayRecordFragment repayRecordFragment);

    void injectRepayScheduleFragment(RepayScheduleFragment repayScheduleFragment);

    void injectActiveFaceOcrFaqFragment(ActiveFaceOcrFaqFragment activeFaceOcrFaqFragment);

    void injectSmallWithdrawCashFragment(SmallWithdrawCashFragment smallWithdrawCashFragment);

    void injectSmallLoanAndRepayResultFragment(SmallLoanAndRepayResultFragment smallLoanAndRepayResultFragment);

    void injectBillDetailFragment(BillDetailFragment billDetailFragment);

    void injectSmallAddContactsFragment(SmallAddContactsFragment smallAddContactsFragment);

    void injectBigActiveAddContactsFragment(BigActiveAddContactsFragment bigActiveAddContactsFragment);

    void injectUserSettingFragment(UserSettingFragment userSettingFragment);

    void injectBigActiveSuccessFragment(BigActiveSuccessFragment bigActiveSuccessFragment);

    void injectCreditCoinInviteCodeFragment(CreditCoinInviteCodeFragment creditCoinInviteCodeFragment);

    void injectBuyDiscountCardFragment(BuyDiscountCardFragment buyDiscountCardFragment);

    void injectBuyDiscountCardResultFragment(BuyDiscountCardResultFragment buyDiscountCardResultFragment);

    void injectBuySingleTrialCardFragment(BuySingleTrialCardFragment buySingleTrialCardFragment);

    void injectGetCashRecordFragment(GetCashRecordFragment getCashRecordFragment);

    void injectGetCashRecordParticularsFragment(GetCashRecordParticularsFragment getCashRecordParticularsFragment);

    /**
     * The pay-password dialog is listed by its own class. Injecting it through some other
     * fragment's method would not fill its fields.
     */
    void injectPayPasswordDialogFragment(PayPasswordDialogFragment payPasswordDialogFragment);

    /**
     * The same injections under the one name these fragments call.
     */
    void inject(HomeFragment fragment);

    void inject(SmallAwardEvaluationFragment fragment);

    void inject(CreditCoinInviteCodeFragment fragment);

    void inject(CommunityFragment fragment);

    void inject(GetCashRecordParticularsFragment fragment);

    void inject(SmallAwardBaseInfoFragment fragment);

    /**
     * A type can drop either of its two forms without changing what gets injected, provided no
     * caller still uses the dropped name.
     */
    void inject(SmallBindBankCardFragment fragment);
}
