package com.evvera.cs.view;

import com.evvera.cs.model.AddressNotice;
import com.evvera.cs.model.BannerList;
import com.evvera.cs.model.LineStatus;
import com.evvera.cs.model.ProductOrderInfo;

/**
 * LineStatus is shared with NoticeView, and ProductOrderInfo with FormView and showFormOrder.
 */
public interface AddressView extends BaseView {

    void onAddressEmpty();
    void showAddressOrder(ProductOrderInfo orderInfo);
    void showAddressCredit(BannerList bannerList);
    void showAddressTip(LineStatus detail);
    void showAddressNotice(AddressNotice addressNotice);
    void setAddressFlag(boolean flag);
    void clearAddress();
    void dismissDialog();

}
