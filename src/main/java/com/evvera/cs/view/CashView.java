/*
 * Cash record contract on TwoStateView; a GetCashRecord is shown alone or as a list.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.GetCashRecord;

import java.util.List;

public interface CashView extends TwoStateView {

    void onCashEmpty();
    void showCashRecord(GetCashRecord record);
    void showCashRecords(List<GetCashRecord> records);
    void showEmpty(boolean empty);

}
