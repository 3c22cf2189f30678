/*
 * Payment screen contract on BaseView, pairing a permission check with progress and message
 * methods.
 */
package com.evvera.cs.view;

public interface PayView extends BaseView {

    /**
     * Varargs permission names in, Observable of Boolean out.
     */
    io.reactivex.Observable<Boolean> checkPermissions(String... permissions);
    void showPayProgress();
    void showPayError(String error);
    void onPayBack();
    void showPayMessage(String message);
    void hidePayProgress();
    void dismissDialog();

}
