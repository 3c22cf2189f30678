/*
 * Bill screen contract on ToggleView, so the enabled, visible and checked flag setters come along
 * with BaseView.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.BillMonthly;

import java.util.Map;

public interface BillView extends ToggleView {

    void onBillEmpty();
    void showMonthlyBill(BillMonthly bill);
    void showBillTriple(String currentPayment, String lineStatus, String payState);
    /**
     * Takes a String key, a String-to-String map and a trailing text.
     */
    void showBillMap(String key, Map<String, String> map, String text);
    void setBillFlag(boolean enabled);
    void dismissDialog();

}
