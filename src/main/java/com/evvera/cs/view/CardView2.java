/*
 * Card screen contract on BaseView, combining step, flag and text setters with a resource-based
 * prompt.
 */
package com.evvera.cs.view;

import android.support.annotation.StringRes;

public interface CardView2 extends BaseView {

    void onCardDone();
    void setCardText(String text);
    void setCardStep(int step);
    void setCardFlag(boolean enabled);
    void dismissDialog();
    void showCardLoading();
    void clearCard();
    void resetCard();
    void submitCard();
    io.reactivex.Observable<Boolean> showCardRes(@StringRes int message, String... args);

}
