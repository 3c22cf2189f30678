/*
 * Record screen contract on TwoStateView, showing three strings or paired lists of OrderItem.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.OrderItem;

import java.util.List;

public interface RecordView extends TwoStateView {

    void showRecordTriple(String content, String custom, String policy);
    void showPaymentLists(List<OrderItem> records, List<OrderItem> cashRecords);
    /**
     * Takes two OrderItem lists, each followed by its own int.
     */
    void showPaymentPage(List<OrderItem> records, int size, List<OrderItem> cashRecords, int presize);
    /**
     * Both this method and getRecords return a List of OrderItem.
     */
    List<OrderItem> dismissDialog();
    List<OrderItem> getRecords();

}
