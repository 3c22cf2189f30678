package com.evvera.cs.core;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Pair;

import com.evvera.cs.model.CreditInfoResponse;
import com.evvera.cs.model.GetCashRecord;
import com.evvera.cs.model.ProductDetail;
import com.evvera.cs.model.ProductOrderInfo;

import java.util.Map;

/**
 * Screen navigation. open* methods start a screen; parse* methods read values back out of an
 * Intent.
 */
public interface Navigator {

    void openSplash(Context context);

    void openGuide(Context context);

    void openAd(Context context);

    void openLogin(Context context);

    void openRegister(Context context);

    /**
     * requestCode identifies this call when its result comes back to the fragment.
     */
    void openForResult(Fragment fragment, int requestCode);

    void openFromFragment(Fragment fragment);

    void openFragment(Fragment fragment);

    void openWithFlag(Context context, boolean flag);

    void openWithFlags(Context context, boolean viaFlag, boolean subFlag);

    void openWithToggle(Context context, boolean flag);

    void openPath(Context context, String path);

    void openScheme(Context context, String scheme);

    void openAction(Context context, String action);

    void openFlag(Context context, Boolean flag);

    /**
     * May return null; callers must check before use.
     */
    @Nullable
    Pair<String, String> parseIntentPair(Intent intent);

    void openUrl(Context context, String url);

    void openFragmentUrl(Fragment fragment, String url);

    String parseUrl(Intent intent);

    void openUrlWithParams(Context context, String url, Map<String, String> params);

    /**
     * Takes the same url and params as openUrlWithParams, plus a token and an int percent.
     */
    void openUrlWithRequest(Context context, String url, Map<String, String> params, String token, int percent);

    void openUrlWithTitle(Context context, String url, String title);

    void openUrlTitled(Context context, String url);

    /**
     * May return null, so callers need a fallback title.
     */
    @Nullable
    String parseTitle(Intent intent);

    void openWebPage(Context context, ProductOrderInfo order, String url);

    void openInvite(Context context);

    void openRank(Context context);

    void openProduct(Context context, CreditInfoResponse info);

    void openOrder(Context context, ProductDetail info);

    void openLoan(Context context);

    void openWallet(Context context);

    void openRepay(Context context);

    void openPromotion(Context context);

    void openProfile(Context context);

    void openSettings(Context context);

    void openBank(Context context);

    void openCard(Context context);

    void openRedeem(Context context);

    void openCertification(Context context);

    void openRecharge(Context context);

    void openBill(Context context);

    void openRepayPlan(Context context);

    void openContact(Context context);

    void openMessage(Context context);

    void openAbout(Context context);

    void openCoupon(Context context);

    void openFeedback(Context context);

    void openHelp(Context context);

    void openFaq(Context context);

    void openAgreement(Context context);

    void openRule(Context context);

    void openSupport(Context context);

    void openLimit(Context context);

    void openHome(Context context);

    /**
     * section may be null.
     */
    void openSection(Context contex, @Nullable String section);

    void openPrivacy(Context context);

    void openSecurity(Context context);

    void openSearch(Context context);

    void openTerms(Context context);

    void openVersion(Context context);

    void openNotice(Context context);

    void openLogout(Context context);

    void openGetCash(Context context, GetCashRecord cashRecord);

    /**
     * Reads a GetCashRecord from a result Intent; it is the counterpart of openGetCash.
     */
    GetCashRecord parseCashRecord(Intent callbackData);

    /** Home (MainActivity) for a signed-in user, on top of the screens already open. */
    void openIndexPage(Context context);

    /** Home (MainActivity) for a guest. */
    void openIndexPageWithOutLogin(Context context);

    /** Home (MainActivity). */
    void navigateToHome(Context context);

    /** The app's system settings page, where the SMS permission can be granted. */
    void openSmsSetting(Context context);

    /** The sesame (credit score) authorisation agreement of the big-limit flow (= openHelp). */
    void openSesameAuth(Context context);

    /** ID card capture. */
    void openIdCard(Context context);

    /** Face verification. */
    void openFaceVerify(Context context);

    /** Cash withdrawal. */
    void openCreditCash(Context context);

    /** Evaluation of the big limit once its steps are done. */
    void openBigActiveHome(Context context);

    /** Evaluation of the small limit once its steps are done. */
    void toAuthentication(Context context);

    /** A call to customer service. */
    void loadInvoice(Context context);

    /** ID card OCR for the given ticket; the result comes back to the fragment. */
    void startOcr(Fragment fragment, String ticket);

    /** Result of the big-limit evaluation. */
    void openAwardResult(Context context);
}
