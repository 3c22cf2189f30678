/*
 * Extended screen contract on BaseView and the largest here, taking loan product, repay plan, card
 * status and period option models plus text, value, label and flag setters and several no-argument
 * actions.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.CardStatus;
import com.evvera.cs.model.LoanProductInfo;
import com.evvera.cs.model.PeriodList;
import com.evvera.cs.model.RepayPlan;

import java.util.List;
import java.util.Map;

public interface ExtendedView extends BaseView {

    void onExtendedEmpty();
    void showExtShop(LoanProductInfo shop);
    void showExtTask(RepayPlan plan);
    void showExtAddress(CardStatus status);
    /**
     * Takes a list of the options nested in PeriodList, not a PeriodList itself.
     */
    void showExtAnswers(List<PeriodList.PeriodOption> options);
    void showExtMap(String key, Map<String,String>map);
    /**
     * Same as showExtMap apart from the trailing String.
     */
    void showExtMapText(String key, Map<String,String>map, String text);
    /**
     * The parameter is a boxed Integer, so callers may pass null where an int parameter would not
     * allow it.
     */
    void setExtCount(Integer count);
    void setExtFlag(boolean on);
    /**
     * Takes the same LoanProductInfo type that showExtShop takes.
     */
    void removeExtShop(LoanProductInfo shop);
    void appendExtValues(String[] values);
    void appendExtText(String text);
    void setExtText(String text);
    void setExtValues(String[] values);
    void setExtLabels(CharSequence[] labels);
    void clearExt();
    void resetExt();
    void refreshExt();
    void submitExt();
    void cancelExt();
    void showExtLoading();
    void hideExtLoading();
    void toggleExtFlag(boolean on);
    void dismissDialog();

}
