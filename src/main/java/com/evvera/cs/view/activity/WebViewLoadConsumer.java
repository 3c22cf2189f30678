/*
 * Picks where to go after a load emission and ignores the emitted value. Face-verified users are
 * routed by their account info and all others by their user info. A missing record opens promotion
 * or logout, a non-empty itemsSix list hands its first item to the activity's handler, and an
 * empty or null list opens contact or agreement.
 */
package com.evvera.cs.view.activity;

import com.evvera.cs.model.FilterLists;
import com.evvera.cs.model.ListFilter;
import com.evvera.cs.model.ProductInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

final class WebViewLoadConsumer implements Consumer<Object> {

    private final WebViewActivity activity;

    WebViewLoadConsumer(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object next) throws Exception {
        if (activity.userManager.isFaceVerified()) {
            FilterLists accountInfo = activity.userManager.getAccountInfo();
            if (accountInfo == null) {
                activity.jumpRouter.openPromotion(activity);
                return;
            }
            List<ProductInfo.ChallengeItem> items = accountInfo.itemsSix;
            if (items != null && items.size() > 0) {
                // Only the first item is passed on, along with the whole list; a null first item
                // does nothing at all, not even the fallback navigation.
                final ProductInfo.ChallengeItem item = items.get(0);
                if (item != null) {
                    activity.handleCreditAction(accountInfo, items, item);
                }
            } else {
                activity.jumpRouter.openContact(activity);
            }
        } else {
            ListFilter userInfo = activity.userManager.getUserInfo();
            if (userInfo == null) {
                activity.jumpRouter.openLogout(activity);
                return;
            }
            List<ProductInfo.ChallengeItem> items = userInfo.itemsSix;
            if (items != null && items.size() > 0) {
                final ProductInfo.ChallengeItem item = items.get(0);
                if (item != null) {
                    activity.handleAccountAction(userInfo, items, item);
                }
            } else {
                activity.jumpRouter.openAgreement(activity);
            }
        }
    }
}
