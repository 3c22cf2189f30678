/*
 * Extends TwoStateView, so it inherits ToggleView flags and BaseView too; lists of PaymentResult
 * can be shown or appended.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.PaymentResult;

import java.util.List;

public interface BillListView extends TwoStateView {

    void showContracts(List<PaymentResult> paymentResults);
    void appendContracts(List<PaymentResult> paymentResults);

}
