/*
 * Implements the app's Navigator by building explicit Intents for app screens, scanning libraries,
 * system settings and the dialer, and starting them from the caller's Context or Fragment. Some
 * methods store extras under fixed keys that a matching parse method reads back from the received
 * Intent: openGetCash pairs with parseCashRecord, openScheme with parseUrl and openSection with
 * parseTitle, while parseIntentPair reads two keys declared here. Several methods reach the same
 * screen and differ only in their extras. The Fragment-based methods start a scan or check for a
 * result under a fixed request code. The intents built here add no FLAG_ACTIVITY_NEW_TASK, so
 * callers normally pass an Activity context.
 */
package com.evvera.cs.di;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Pair;

import com.megvii.idcardlib.IDCardScanActivity;
import com.megvii.livenesslib.LivenessActivity;
import com.evvera.bankcardlib.BankCardScanActivity;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.model.CreditInfoResponse;
import com.evvera.cs.model.GetCashRecord;
import com.evvera.cs.model.ProductDetail;
import com.evvera.cs.model.ProductOrderInfo;
import com.evvera.cs.view.activity.ActiveFaceIDCardActivity;
import com.evvera.cs.view.activity.ActiveFaceLiveActivity;
import com.evvera.cs.view.activity.ActiveFaceOcrFaqActivity;
import com.evvera.cs.view.activity.AuthFaceIDCardActivity;
import com.evvera.cs.view.activity.AuthFaceLiveResultFailActivity;
import com.evvera.cs.view.activity.AuthGradeFailActivity;
import com.evvera.cs.view.activity.AwardLimitActivity;
import com.evvera.cs.view.activity.BigActiveAddContactsActivity;
import com.evvera.cs.view.activity.BigActiveAuthPhoneActivity;
import com.evvera.cs.view.activity.BigActiveBankCardActivity;
import com.evvera.cs.view.activity.BigActiveBaseInfoActivity;
import com.evvera.cs.view.activity.BigActiveLimitActivity;
import com.evvera.cs.view.activity.BigActiveSesameActivity;
import com.evvera.cs.view.activity.BigActiveSuccessActivity;
import com.evvera.cs.view.activity.BigAwardEvaluationActivity;
import com.evvera.cs.view.activity.BigSesameAgreementActivity;
import com.evvera.cs.view.activity.BigSetPayPasswordActivity;
import com.evvera.cs.view.activity.BillMonthlyActivity;
import com.evvera.cs.view.activity.BuyDiscountCardActivity;
import com.evvera.cs.view.activity.BuyDiscountCardResultActivity;
import com.evvera.cs.view.activity.BuySingleTrialCardActivity;
import com.evvera.cs.view.activity.CreditCoinInviteCodeActivity;
import com.evvera.cs.view.activity.CreditCoinRecordActivity;
import com.evvera.cs.view.activity.GetCashActivity;
import com.evvera.cs.view.activity.GetCashRecordActivity;
import com.evvera.cs.view.activity.GetCashRecordParticularsActivity;
import com.evvera.cs.view.activity.GetStarCoinActivity;
import com.evvera.cs.view.activity.MainActivity;
import com.evvera.cs.view.activity.ModifyPayPasswordActivity;
import com.evvera.cs.view.activity.RepayRecordActivity;
import com.evvera.cs.view.activity.RepayScheduleActivity;
import com.evvera.cs.view.activity.SmallActiveAuthPhoneActivity;
import com.evvera.cs.view.activity.SmallAwardAddContactsActivity;
import com.evvera.cs.view.activity.SmallAwardBaseInfoActivity;
import com.evvera.cs.view.activity.SmallAwardEvaluationActivity;
import com.evvera.cs.view.activity.SmallAwardLimitActivity;
import com.evvera.cs.view.activity.SmallBindBankActivity;
import com.evvera.cs.view.activity.SmallLoanAndRepayResultActivity;
import com.evvera.cs.view.activity.SmallRepayActivity;
import com.evvera.cs.view.activity.SmallWithdrawCashActivity;
import com.evvera.cs.view.activity.StarCoinRecordActivity;
import com.evvera.cs.view.activity.UserInfoAuthActivity;
import com.evvera.cs.view.activity.UserSettingActivity;
import com.evvera.cs.view.activity.WebViewActivity;
import com.evvera.cs.view.activity.WithdrawOverActivity;

import java.io.Serializable;
import java.util.Map;

import javax.inject.Inject;
import timber.log.Timber;

public final class NavigationImpl implements Navigator {

  private static final UriMatcher URI_MATCHER;
  private static final int SETTINGS_ID = 1;

  static {
    URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    // Only content with authority com.evvera.xyf and path /settings resolves to SETTINGS_ID
    // (1).
    URI_MATCHER.addURI("com.evvera.xyf", "/settings", SETTINGS_ID);
  }

  /**
   * Keys read by parseIntentPair; whoever sends that Intent must store both the code and the
   * message under these exact strings.
   */
  private static final String key_award_limit_error_code = "NavigationImpl_key_award_limit_error_code";
  private static final String key_award_limit_error_message = "NavigationImpl_key_award_limit_error_message";
  private final Context context;
  private final AppConfig appConfig;

  /**
   * Package-private injectable constructor; NavigationImpl_Factory passes in the Context and
   * AppConfig from its providers.
   */
  @Inject NavigationImpl(Context context, AppConfig appConfig) {
    this.context = context;
    this.appConfig = appConfig;
  }

  /**
   * Starts BigActiveBaseInfoActivity with no extras, the same way most single-argument open
   * methods here start their own screen.
   */
  @Override public final void openSettings(Context context) {
    context.startActivity(new Intent(context, BigActiveBaseInfoActivity.class));
  }

  @Override public final void openLoan(Context context) {
    context.startActivity(new Intent(context, BigActiveAddContactsActivity.class));
  }

  @Override public final void openRepay(Context context) {
    context.startActivity(new Intent(context, BigActiveAuthPhoneActivity.class));
  }

  @Override public final void openProfile(Context context) {
    context.startActivity(new Intent(context, SmallActiveAuthPhoneActivity.class));
  }

  @Override public final void openBank(Context context) {
    context.startActivity(new Intent(context, BigActiveSesameActivity.class));
  }

  /**
   * Reaches the same screen as openBank; the only difference is the reauth extra, set to true.
   */
  @Override public final void openCoupon(Context context) {
    Intent intent = new Intent(context, BigActiveSesameActivity.class);
    intent.putExtra("reauth", true);
    context.startActivity(intent);
  }

  @Override public final void openHelp(Context context) {
    context.startActivity(new Intent(context, BigSesameAgreementActivity.class));
  }

  @Override public final void openMessage(Context context) {
    context.startActivity(new Intent(context, BigActiveBankCardActivity.class));
  }

  @Override public final void openCertification(Context context) {
    context.startActivity(new Intent(context, BigSetPayPasswordActivity.class));
  }

  @Override public final void openContact(Context context) {
    // openFlag and openBigActiveHome open this screen too, with openFlag adding is_waiting.
    context.startActivity(new Intent(context, BigAwardEvaluationActivity.class));
  }

  @Override public final void openAbout(Context context) {
    context.startActivity(new Intent(context, BigActiveSuccessActivity.class));
  }

  @Override public final void openFeedback(Context context) {
    context.startActivity(new Intent(context, BuyDiscountCardActivity.class));
  }

  @Override public final void openHome(Context context) {
    context.startActivity(new Intent(context, BuySingleTrialCardActivity.class));
  }

  /**
   * Returns a pair only when the intent is non-null and both extras are non-empty: code "E1" with
   * message "" yields null, and so does a missing extra.
   */
  @Override public final Pair<String, String> parseIntentPair(Intent intent) {
    Pair<String, String> pair = null;
    if (intent != null) {
      // getStringExtra returns null for a missing key, and TextUtils.isEmpty treats that like an
      // empty string.
      String code = intent.getStringExtra(key_award_limit_error_code);
      String message = intent.getStringExtra(key_award_limit_error_message);
      if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(message)) {
        pair = Pair.create(code, message);
      }
    }
    return pair;
  }

  @Override public final void openLogin(Context context) {
    context.startActivity(new Intent(context, MainActivity.class));
  }

  /**
   * Shared by openGetCash, which writes the record, and parseCashRecord, which reads it back.
   */
  private static final String key_cash_record_order_record =
      "NavigationImpl_key_cash_record_order_record";
  @Override
  public final void openGetCash(Context context, GetCashRecord getCashRecord) {
    Intent starCoinIntent =
      new Intent(context, GetCashRecordParticularsActivity.class);
    // parseCashRecord reads this with getSerializableExtra, so the record has to travel as a
    // Serializable extra.
    starCoinIntent.putExtra(key_cash_record_order_record, getCashRecord);
    context.startActivity(starCoinIntent);
  }

  @Override
  public final void openWebPage(Context context, ProductOrderInfo productOrderInfo,
                             String rechargeRuleContent) {
    // Starts BuyDiscountCardResultActivity with the order under key_order_result and the rule text
    // under key_banner_type.
    Intent rechargeResultIntent = new Intent(context, BuyDiscountCardResultActivity.class);
    rechargeResultIntent.putExtra("key_order_result", productOrderInfo);
    rechargeResultIntent.putExtra("key_banner_type", rechargeRuleContent);
    context.startActivity(rechargeResultIntent);
  }

  @Override public final void openOrder(Context context, ProductDetail productDetail) {
    Intent intent = new Intent(context, SmallBindBankActivity.class);
    // The product goes under key_card_info; openVersion and openFaq open this same screen without
    // it.
    intent.putExtra("key_card_info", productDetail);
    context.startActivity(intent);
  }

  @Override public final void openProduct(Context context, CreditInfoResponse creditInfo) {
    final Intent intent = new Intent(context, AwardLimitActivity.class);
    // The cast forces the Serializable putExtra overload, so a CreditInfoResponse that is not
    // Serializable throws ClassCastException here.
    intent.putExtra("user_limit", (Serializable) creditInfo);
    context.startActivity(intent);
  }

  @Override public final void openFlag(Context context, Boolean waiting) {
    final Intent intent = new Intent(context, BigAwardEvaluationActivity.class);
    // A Boolean argument binds to the Serializable putExtra overload before unboxing is tried, so
    // a null waiting is stored instead of throwing.
    intent.putExtra("is_waiting", waiting);
    context.startActivity(intent);
  }

  @Override public final void openUrl(Context context, String url) {
    // Passing null params sends openUrlWithParams down its createIntent branch rather than
    // createIntentWithBody.
    openUrlWithParams(context, url, null);
  }

  @Override public final void openUrlWithTitle(Context context, String url, String title) {
    // The url is stored as order_number and the title as pay_id, with state_key
    // fragment_state_repay; openAction opens the same screen in the loan state without pay_id.
    context.startActivity(new Intent(context, SmallLoanAndRepayResultActivity.class)
        .putExtra("state_key", "fragment_state_repay")
        .putExtra("order_number", url)
        .putExtra("pay_id", title));
  }

  @Override public final void openUrlWithParams(Context context, String url,
      Map<String, String> params) {
    // A null or empty url is logged at info level and ignored.
    if (TextUtils.isEmpty(url)) {
      Timber.i("url is null!");
      return;
    }
    // Any exception from parsing, building the intent or starting the activity is logged at error
    // level and does not reach the caller.
    try {
      // Uri.parse does not validate its input, so a malformed string reaches the scheme check
      // instead of failing here.
      Uri uri = Uri.parse(url);
      String scheme = uri.getScheme();
      // Only web links are opened in the in-app browser
      if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
        if (params != null) {
          context.startActivity(WebViewActivity.createIntentWithBody(context, url, params));
        } else {
          context.startActivity(WebViewActivity.createIntent(context, url));
        }
        return;
      }
    } catch (Exception e) {
      Timber.e(e, "not handle");
    }
  }

  @Override public final void openUrlWithRequest(Context context, String url,
      Map<String, String> params, String blockRegex, int requestCode) {
    // Uses the same empty-url guard as openUrlWithParams, but no scheme check follows, so any
    // non-empty url builds an intent.
    if (TextUtils.isEmpty(url)) {
      Timber.i("url is null!");
      return;
    }
    Intent intent;
    if (params != null) {
      // blockRegex is passed on unchanged in both branches, even when it is null.
      intent = WebViewActivity.createIntentWithBodyAndBlockRegex(context, url, params, blockRegex);
    } else {
      intent = WebViewActivity.createIntentWithBlockRegex(context, url, blockRegex);
    }
    // startActivityForResult needs an Activity, so with any other Context the built intent is
    // dropped and nothing starts.
    if (context instanceof Activity) {
      ((Activity) context).startActivityForResult(intent, requestCode);
    }
  }

  @Override public final void openWithFlag(Context context, boolean isRetry) {
    Intent intent = new Intent(context, ActiveFaceLiveActivity.class);
    // Same screen as openLimit and openFaceVerify, plus the is_retry flag.
    intent.putExtra("is_retry", isRetry);
    context.startActivity(intent);
  }

  @Override public final void openWithFlags(Context context, boolean isBuy, boolean wallet) {
    final Intent intent = new Intent(context, WithdrawOverActivity.class);
    intent.putExtra("is_buy", isBuy);
    // The wallet flag is stored under the key "type".
    intent.putExtra("type", wallet);
    context.startActivity(intent);
  }

  @Override public final void openFromFragment(Fragment fragment) {
    // Request code 1002 returns to this fragment's onActivityResult; the other fragment methods
    // use 1001, 1003 and 10010, so the four results can be told apart.
    fragment.startActivityForResult(new Intent(fragment.getActivity(), LivenessActivity.class),
        1002);
  }

  @Override
  public final void openForResult(Fragment fragment, int side) {
    Intent intent = new Intent(fragment.getActivity(), IDCardScanActivity.class);
    // side is passed through as given, and isvertical is always false.
    intent.putExtra("side", side);
    intent.putExtra("isvertical", false);
    // Request code 1001 identifies this ID card scan in the fragment's onActivityResult.
    fragment.startActivityForResult(intent, 1001);
  }

  @Override
  public final void openFragmentUrl(Fragment fragment, String orderNumber) {
    Intent intent = new Intent(fragment.getActivity(), AuthFaceIDCardActivity.class);
    // The order number travels as order_id; startOcr also lands here.
    intent.putExtra("order_id", orderNumber);
    fragment.startActivityForResult(intent, 10010);
  }

  @Override public final GetCashRecord parseCashRecord(Intent intent) {
    GetCashRecord getCashRecord = null;
    if (intent != null) {
      // Null for a null intent or a missing extra; an extra of another Serializable type under
      // this key throws ClassCastException.
      getCashRecord =  (GetCashRecord) intent.getSerializableExtra(key_cash_record_order_record);
    }
    return getCashRecord;
  }

  @Override public final void openRegister(Context context) {
    context.startActivity(new Intent(context, CreditCoinRecordActivity.class));
  }

  @Override public final void openUrlTitled(Context context, String url) {
    // Builds its intent through WebViewActivity.createActiveIntent and, unlike openUrlWithParams,
    // checks neither emptiness nor scheme.
    context.startActivity(WebViewActivity.createActiveIntent(context, url));
  }

  @Override public final void openWithToggle(Context context, boolean isBig) {
    Intent intent = new Intent(context, AuthGradeFailActivity.class);
    // Only is_big is set here; openInvite reaches the same screen with is_active instead.
    intent.putExtra("is_big", isBig);
    context.startActivity(intent);
  }

  @Override public final void openFragment(Fragment fragment) {
    Intent intent = new Intent(fragment.getActivity(), BankCardScanActivity.class);
    // key_isdebuge is fixed to false and key_isallcard to true; the result comes back with request
    // code 1003.
    intent.putExtra("key_isdebuge", false);
    intent.putExtra("key_isallcard", true);
    fragment.startActivityForResult(intent, 1003);
  }

  /**
   * Returns "" for a null intent but null for an intent without the extra, so callers must handle
   * both; the key is the one openScheme writes.
   */
  @Override public final String parseUrl(Intent intent) {
    String orderNumber = "";
    if (intent != null) {
      orderNumber = intent.getStringExtra("NavigationImpl_key_repay_schedule_order_number");
    }
    return orderNumber;
  }

  @Override public final void openRecharge(Context context) {
    context.startActivity(new Intent(context, StarCoinRecordActivity.class));
  }

  @Override public final void openScheme(Context context, String orderNumber) {
    final Intent bindCardIntent =
        new Intent(context, RepayScheduleActivity.class);
    // parseUrl reads this back under the same literal.
    bindCardIntent.putExtra("NavigationImpl_key_repay_schedule_order_number", orderNumber);
    context.startActivity(bindCardIntent);
  }

  /**
   * Returns null both for a null intent and for a missing extra; the key is the one openSection
   * writes.
   */
  @Override public final String parseTitle(Intent intent) {
    String orderNumber = null;
    if (intent != null) {
      orderNumber = intent.getStringExtra("NavigationImpl_key_repay_record_order_number");
    }
    return orderNumber;
  }

  @Override public final void openWallet(Context context) {
    context.startActivity(new Intent(context, GetStarCoinActivity.class));
  }

  @Override public final void openPath(Context context, String orderNumber) {
    // The order number goes under order_number, as in openAction and openUrlWithTitle.
    context.startActivity(new Intent(context, SmallRepayActivity.class)
        .putExtra("order_number", orderNumber));
  }

  @Override public final void openCard(Context context) {
    context.startActivity(new Intent(context, CreditCoinInviteCodeActivity.class));
  }

  @Override public final void openAction(Context context, String orderNumber) {
    context.startActivity(new Intent(context, SmallLoanAndRepayResultActivity.class)
        .putExtra("state_key", "fragment_state_loan")
        .putExtra("order_number", orderNumber));
  }

  @Override public final void openSupport(Context context) {
    context.startActivity(new Intent(context, UserInfoAuthActivity.class));
  }

  @Override public final void openSection(Context context, String orderNumber) {
    final Intent intent =
        new Intent(context, RepayRecordActivity.class);
    intent.putExtra("NavigationImpl_key_repay_record_order_number", orderNumber);
    context.startActivity(intent);
  }

  @Override public final void openSplash(Context context) {
    context.startActivity(new Intent(context, UserSettingActivity.class));
  }

  @Override public final void openGuide(Context context) {
    // Both flags are true; openAd opens the same screen with neither extra set.
    context.startActivity(new Intent(context, ModifyPayPasswordActivity.class)
        .putExtra("isSetPassword", true)
        .putExtra("isBindBankAfter",true));
  }

  @Override public final void openAd(Context context) {
    context.startActivity(new Intent(context, ModifyPayPasswordActivity.class));
  }

  @Override public final void openNotice(Context context) {
    context.startActivity(new Intent(context, BillMonthlyActivity.class));
  }

  @Override public final void openRank(Context context) {
    context.startActivity(new Intent(context, GetCashRecordActivity.class));
  }

  /**
   * Same screen as openProduct, but without the user_limit extra.
   */
  @Override public final void openSearch(Context context) {
    context.startActivity(new Intent(context, AwardLimitActivity.class));
  }

  @Override public final void openLogout(Context context) {
    context.startActivity(new Intent(context, SmallAwardLimitActivity.class));
  }

  @Override public final void openSecurity(Context context) {
    context.startActivity(new Intent(context, SmallAwardBaseInfoActivity.class));
  }

  @Override public final void openPrivacy(Context context) {
    context.startActivity(new Intent(context, SmallAwardAddContactsActivity.class));
  }

  @Override public final void openTerms(Context context) {
    context.startActivity(new Intent(context, SmallWithdrawCashActivity.class));
  }

  @Override public final void openAgreement(Context context) {
    context.startActivity(new Intent(context, SmallAwardEvaluationActivity.class));
  }

  @Override public final void openVersion(Context context) {
    context.startActivity(new Intent(context, SmallBindBankActivity.class));
  }

  @Override public final void openFaq(Context context) {
    // is_back_main false is the only difference from openVersion.
    Intent intent = new Intent(context, SmallBindBankActivity.class);
    intent.putExtra("is_back_main", false);
    context.startActivity(intent);
  }

  @Override public final void openRule(Context context) {
    final Intent intent = new Intent(context, MainActivity.class);
    // Same MainActivity as openLogin, with index 1 added.
    intent.putExtra("index", 1);
    context.startActivity(intent);
  }

  /**
   * openIdCard starts this same screen.
   */
  @Override public final void openBill(Context context) {
    context.startActivity(new Intent(context, ActiveFaceIDCardActivity.class));
  }

  @Override public final void openRepayPlan(Context context) {
    context.startActivity(new Intent(context, ActiveFaceOcrFaqActivity.class));
  }

  @Override public final void openLimit(Context context) {
    // Same as openFaceVerify; openWithFlag adds is_retry to this screen.
    context.startActivity(new Intent(context, ActiveFaceLiveActivity.class));
  }

  @Override public final void openRedeem(Context context) {
    context.startActivity(new Intent(context, AuthFaceLiveResultFailActivity.class));
  }

  @Override public final void openInvite(Context context) {
    Intent intent = new Intent(context, AuthGradeFailActivity.class);
    // Sends is_active false and no is_big, the reverse of openWithToggle.
    intent.putExtra("is_active", false);
    context.startActivity(intent);
  }

  @Override public final void openPromotion(Context context) {
    Intent intent = new Intent(context, BigActiveLimitActivity.class);
    context.startActivity(intent);
  }

  @Override public final void openIndexPage(Context context) {
    Intent intent = new Intent(context, MainActivity.class);
    // Returns to a home already in the stack instead of stacking a second one.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    context.startActivity(intent);
  }

  /**
   * Unlike openIndexPage, sets no clear-top or single-top flags; openLogin and navigateToHome
   * build the identical Intent.
   */
  @Override public final void openIndexPageWithOutLogin(Context context) {
    context.startActivity(new Intent(context, MainActivity.class));
  }

  @Override public final void navigateToHome(Context context) {
    context.startActivity(new Intent(context, MainActivity.class));
  }

  @Override public final void openSmsSetting(Context context) {
    // Opens the system application-details settings page for this app's own package, addressed as
    // a package: URI.
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", context.getPackageName(), null));
    context.startActivity(intent);
  }

  @Override public final void openSesameAuth(Context context) {
    // Delegates to openHelp, so it lands on BigSesameAgreementActivity.
    openHelp(context);
  }

  @Override public final void openIdCard(Context context) {
    context.startActivity(new Intent(context, ActiveFaceIDCardActivity.class));
  }

  @Override public final void openFaceVerify(Context context) {
    context.startActivity(new Intent(context, ActiveFaceLiveActivity.class));
  }

  @Override public final void openCreditCash(Context context) {
    context.startActivity(new Intent(context, GetCashActivity.class));
  }

  @Override public final void openBigActiveHome(Context context) {
    context.startActivity(new Intent(context, BigAwardEvaluationActivity.class));
  }

  @Override public final void toAuthentication(Context context) {
    // Same screen as openAgreement.
    context.startActivity(new Intent(context, SmallAwardEvaluationActivity.class));
  }

  /**
   * ACTION_DIAL only fills in the dialer and waits for the user to place the call, so no call
   * permission is needed.
   */
  @Override public final void loadInvoice(Context context) {
    // The hotline that the settings screen shows.
    context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000")));
  }

  @Override public final void startOcr(Fragment fragment, String ticket) {
    // The ticket becomes the order_id extra of openFragmentUrl, with request code 10010.
    openFragmentUrl(fragment, ticket);
  }

  @Override public final void openAwardResult(Context context) {
    // Same screen as openAbout.
    context.startActivity(new Intent(context, BigActiveSuccessActivity.class));
  }
}
