/*
 * Coupon list contract on BaseView, shown from a list of ActionInfo.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.ActionInfo;

import java.util.List;

public interface CouponListView extends BaseView {

    void onEmpty();
    void showCouponList(List<ActionInfo> actionInfos);
    void dismissDialog();

}
