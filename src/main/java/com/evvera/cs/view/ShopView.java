/*
 * BaseView contract showing one Coupon or a list of Coupon.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.Coupon;

import java.util.List;

public interface ShopView extends BaseView {

    void onShopEmpty();
    void showShopRecord(Coupon record);
    void showShopRecords(List<Coupon> records);

}
