/*
 * Product screen contract on BaseView, handling text, a keyed String map, a LoanDetail and a list
 * of ProgressStep.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.LoanDetail;
import com.evvera.cs.model.ProgressStep;

import java.util.List;
import java.util.Map;

public interface ProductView extends BaseView {

    void onProductEmpty();
    void showProductText(String text);
    /**
     * Takes a String key and a String-to-String map, with no trailing text, unlike the
     * three-argument map methods elsewhere.
     */
    void showProductMap(String key, Map<String, String> map);
    void showMenu(LoanDetail detail);
    void showTags(List<ProgressStep> tags);
    void clearProduct();
    void dismissDialog();
    /**
     * Text can be shown, set or appended through three separate String methods.
     */
    void appendProductText(String text);
    void setProductText(String text);

}
