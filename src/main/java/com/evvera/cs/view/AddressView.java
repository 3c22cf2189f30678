/*
 * Address screen contract on BaseView whose methods return nothing and take an order info, banner
 * list, product detail, action image, a boolean flag or no argument.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.ActionImage;
import com.evvera.cs.model.BannerList;
import com.evvera.cs.model.ProductDetail;
import com.evvera.cs.model.ProductOrderInfo;

/**
 * ProductOrderInfo is shared with FormView and showFormOrder.
 */
public interface AddressView extends BaseView {

    void onAddressEmpty();
    void showAddressOrder(ProductOrderInfo orderInfo);
    void showAddressCredit(BannerList bannerList);
    void showAddressTip(ProductDetail detail);
    void showAddressNotice(ActionImage image);
    /**
     * Single boolean setter, the only primitive parameter in this interface.
     */
    void setAddressFlag(boolean flag);
    void clearAddress();
    void dismissDialog();

}
