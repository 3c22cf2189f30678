/*
 * Coupon screen contract on BaseView, each show method taking a different model: ActionInfo,
 * CreditInfoResponse or ProductInfo.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.ActionInfo;
import com.evvera.cs.model.CreditInfoResponse;
import com.evvera.cs.model.ProductInfo;

public interface CouponView extends BaseView {

    void showCouponDetail(ActionInfo actionInfo);
    void showProduct(CreditInfoResponse creditInfoResponse);
    void showCard(ProductInfo productInfo);
    /**
     * Three no-argument methods follow the show methods.
     */
    void dismissDialog();
    void hideCoupon();
    void onReload();

}
