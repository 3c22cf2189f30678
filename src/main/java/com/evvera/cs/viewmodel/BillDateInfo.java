/*
 * Copies up to three step entries from the presenter's contractBriefs into flat display fields:
 * each entry's step text becomes a name, and the first two entries' descriptions become dates.
 * When the list is null or empty, it falls back to today's date formatted as year-month-day and a
 * fixed literal for the second date.
 */
package com.evvera.cs.viewmodel;

import com.evvera.cs.model.StepInfo;
import com.evvera.cs.presenter.CashPresenter;
import com.evvera.cs.utils.format.DateFormatter;

import java.util.Date;
import java.util.List;

public final class BillDateInfo {

    public String firstName;

    public String firstDate;

    public String secondName;

    public String secondDate;

    public String thirdName;

    public BillDateInfo(CashPresenter presenter) {
        List<StepInfo> contractBriefs = presenter.contractBriefs;
        if (contractBriefs != null && !contractBriefs.isEmpty()) {
            if (contractBriefs.size() > 0) {
                firstName = contractBriefs.get(0).step;
                firstDate = contractBriefs.get(0).description;
            }
            if (contractBriefs.size() > 1) {
                secondName = contractBriefs.get(1).step;
                secondDate = contractBriefs.get(1).description;
            }
            if (contractBriefs.size() > 2) {
                thirdName = contractBriefs.get(2).step;
            }
        } else {
            // In the fallback, no name field is assigned, so all three names stay null.
            firstDate = DateFormatter.format(new Date(), "yyyy-MM-dd");
            secondDate = "预计2-3个工作日";
        }
    }
}
