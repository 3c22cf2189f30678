/*
 * Input screen contract on BaseView, with text, hint and pair setters and a RepayOrder display.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.RepayOrder;

public interface InputView extends BaseView {

    void onInputEmpty();
    void setInputText(String text);
    void setInputHint(CharSequence hint);
    /**
     * Takes two Strings, the first named hint and the second data.
     */
    void setInputPair(String hint, String data);
    void showBanner(RepayOrder banner);
    void appendInput(String text);
    void dismissDialog();

}
