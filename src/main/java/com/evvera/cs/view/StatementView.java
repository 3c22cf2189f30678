/*
 * Statement screen contract on BaseView, taking a RepayInfo, text or a keyed map.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.RepayInfo;

import java.util.Map;

public interface StatementView extends BaseView {

    void onStatementEmpty();
    void showReward(RepayInfo repayInfo);
    void showStatementText(String text);
    /**
     * Takes a String key, a String-to-String map and a trailing text.
     */
    void showStatementMap(String key, Map<String, String> map, String text);
    void dismissDialog();

}
