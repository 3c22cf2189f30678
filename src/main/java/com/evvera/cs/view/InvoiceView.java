/*
 * BaseView contract that shows or removes a PowerRecords value.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.PowerRecords;

public interface InvoiceView extends BaseView {

    void removeInvoice(PowerRecords records);
    void showInvoice(PowerRecords records);
}
