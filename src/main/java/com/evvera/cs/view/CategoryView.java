/*
 * Takes BankCardBills whole, one of its nested BankCardInfo values, or a list of its nested
 * BillPeriod values.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.BankCardBills;

import java.util.List;

public interface CategoryView extends BaseView {

    void onCategoryEmpty();
    void showOption(BankCardBills.BankCardInfo cardInfo);
    void showCategory(BankCardBills bills);
    void showSections(List<BankCardBills.BillPeriod> billPeriods);

}
