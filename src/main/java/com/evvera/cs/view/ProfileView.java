/*
 * Profile screen contract on BaseView, with six show methods each taking a different model or
 * list: ActionInfo, AssetItem, AssetList, String names, MobileAssets and NameValue.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.ActionInfo;
import com.evvera.cs.model.AssetItem;
import com.evvera.cs.model.AssetList;
import com.evvera.cs.model.MobileAssets;
import com.evvera.cs.model.NameValue;

import java.util.List;

public interface ProfileView extends BaseView {

    void showCoupon(ActionInfo info);
    void showAccount(AssetItem item);
    void showLoan(AssetList assets);
    /**
     * Takes a plain list of Strings rather than a model type.
     */
    void showNames(List<String> names);
    void showPlans(List<MobileAssets> assets);
    void showBillList(List<NameValue> nameValues);

}
