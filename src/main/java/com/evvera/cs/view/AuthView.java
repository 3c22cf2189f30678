/*
 * Auth screen contract on BaseView, mixing String message methods with progress methods.
 */
package com.evvera.cs.view;

public interface AuthView extends BaseView {

    /**
     * Varargs permission names in, RxJava Observable of Boolean out.
     */
    io.reactivex.Observable<Boolean> requestPermissions(String... permissions);
    void showAlert(String message);
    void dismissDialog();
    void showMessage(String message);
    void showProgress();
    void showProgressText(String progress);
    void hideProgress();
    void onBack();

}
