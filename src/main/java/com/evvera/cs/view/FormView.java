/*
 * Form screen contract on BaseView, combining step, enabled and text setters, an order display
 * with an amount, and a resource-based prompt.
 */
package com.evvera.cs.view;

import android.support.annotation.StringRes;

import com.evvera.cs.model.ProductOrderInfo;

public interface FormView extends BaseView {

    void onFormEmpty();
    void setFormStep(int step);
    void setFormEnabled(boolean enabled);
    void setFormText(String text);
    /**
     * The amount arrives as a String next to the order info.
     */
    void showFormOrder(ProductOrderInfo orderInfo, String amount);
    void clearForm();
    void submitForm();
    void resetForm();
    void hideForm();
    void dismissDialog();
    void validateForm();
    /**
     * The int must be an Android string resource id; an Observable of Boolean is returned.
     */
    io.reactivex.Observable<Boolean> showFormRes(@StringRes int text, String... args);

}
