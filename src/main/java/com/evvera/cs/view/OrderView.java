/*
 * Order screen contract on BaseView, taking PowerTask, TaskInfo or a list of NameValue.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.PowerTask;
import com.evvera.cs.model.TaskInfo;
import com.evvera.cs.model.NameValue;

import java.util.List;

public interface OrderView extends BaseView {

    void showRepayment(PowerTask powerTask);
    void showBill(TaskInfo info);
    /**
     * Takes the same NameValue list type that ProfileView.showBillList takes.
     */
    void showBillItems(List<NameValue> nameValues);
    void onRefresh();

}
