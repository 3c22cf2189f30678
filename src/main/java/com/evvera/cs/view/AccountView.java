/*
 * Declares the account screen contract on top of BaseView, so an implementer must also supply
 * every LoadingView and MessageView method besides these.
 */
package com.evvera.cs.view;

import com.evvera.cs.viewmodel.AwardLimitResult;

public interface AccountView extends BaseView {

    /**
     * Takes any number of permission names as varargs and returns an RxJava Observable of Boolean
     * that the caller subscribes to.
     */
    io.reactivex.Observable<Boolean> requestAccountPermissions(String... permissions);
    void onAccountBack();
    void onAccountDone();
    void showAccountText(CharSequence account);
    void appendAccountText(CharSequence account);
    void setAccountFlag(boolean flag);
    void showAccountLoading();
    void hideAccountLoading();
    void clearAccount();
    void resetAccount();
    void submitAccount();
    void dismissDialog();
    void showCallback(AwardLimitResult callback);

}
