package com.evvera.cs.view;

import com.evvera.cs.model.ActionInfo;
import com.evvera.cs.model.CreditInfoResponse;

import java.util.List;

/**
 * View of the home credit list (CommunityFragment): the list, the action image, the permission
 * request and the screens each item leads to.
 */
public interface CommunityView extends BaseView {

    void showCommunityList(List<CreditInfoResponse> list);
    void showAuthInfo(ActionInfo actionInfo);
    io.reactivex.Observable<Boolean> requestPermissions(String... permission);
    void openDeepLink(String deepLink);
    void openRealNameAuth();
    void openAccountSettings();
    void openPromotion();
    void openHelp();
    void openInviteCode();
    void openCreditCoin();
    void openPage(String deepLink);
    void openLoan();
    void openMyCoupons();
    void openRepayHistory();
    void openBillDetail();
    void openAgreement();
    void dismissDialog();
    void navigateWithFlag(boolean repayFromStore);

}
