/*
 * Turns one Coupon into display values: label, icon, text colors, border color and a status badge.
 * The presenter picks one of two layouts: the cash list, which keys on coupon.flag and uses the
 * same label as a cash-type coupon, and the general list, which keys on coupon.status and
 * coupon.type. Every value is resolved once in the constructor and is not updated if the coupon
 * changes later.
 */
package com.evvera.cs.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.evvera.cs.R;
import com.evvera.cs.model.Coupon;
import com.evvera.cs.presenter.CashCouponPresenter;

public final class CouponViewModel {
    private final Context context;
    private final CashCouponPresenter presenter;
    private final Coupon coupon;

    public Drawable icon;
    public String title;
    public String validity;
    public String label;
    public String subtitle;
    public int textColor;
    public int subTextColor;
    public int borderColor;
    public Drawable statusIcon;

    public CouponViewModel(Context context, CashCouponPresenter presenter, Coupon coupon) {
        this.context = context;
        this.presenter = presenter;
        this.coupon = coupon;

        // Title, condition and validity are copied as they are for both lists; a null coupon
        // throws here.
        title = coupon.title;
        subtitle = coupon.condition;
        validity = coupon.validDate;

        if (presenter.isCashList()) {
            // used is true only when flag equals "enable"; true picks the cash icon and the
            // orange, grey text colors, and any other flag, null included, gets the default look.
            boolean used = "enable".equals(coupon.flag);
            label = "\u53d6\u73b0\u5238";
            icon = ContextCompat.getDrawable(this.context, used ? R.drawable.icon_quan_cash : R.drawable.icon_quan_default);
            textColor = ContextCompat.getColor(this.context, used ? R.color.text_quan_orange : R.color.text_quan_default);
            subTextColor = ContextCompat.getColor(this.context, used ? R.color.p_grey4 : R.color.text_quan_default);
            // The cash list never sets statusIcon, so it stays null there.
            borderColor = ContextCompat.getColor(this.context, used ? R.color.p_grey3 : R.color.text_quan_default);
        } else {
            // Only status "unused" counts as enabled; type matching is case-sensitive, and an
            // unknown or null type falls to the general-coupon label, icon and red text.
            boolean enable = "unused".equals(coupon.status);
            boolean flight = "flight".equals(coupon.type);
            boolean tour = "tour".equals(coupon.type);
            boolean cash = "cash".equals(coupon.type);
            label = "cash".equals(coupon.type)
                    ? "\u53d6\u73b0\u5238"
                    : "flight".equals(coupon.type)
                    ? "\u673a\u7968\u5238"
                    : "tour".equals(coupon.type)
                    ? "\u65c5\u6e38\u5238"
                    : "\u901a\u7528\u5238";

            // Disabled coupons share icon_quan_default whatever their type.
            int resId = cash ? (enable ? R.drawable.icon_quan_cash : R.drawable.icon_quan_default) :
                    flight ? (enable ? R.drawable.icon_quan_flight : R.drawable.icon_quan_default) :
                            tour ? (enable ? R.drawable.icon_quan_tour : R.drawable.icon_quan_default) :
                                    (enable ? R.drawable.icon_quan_all : R.drawable.icon_quan_default);
            icon = ContextCompat.getDrawable(this.context, resId);

            // Example: an unused flight coupon gets text_quan_blue text, p_grey4 subtext and a
            // p_grey3 border; a used one gets text_quan_default for all three.
            resId = enable ?
                    (cash ? R.color.text_quan_orange :
                            flight ? R.color.text_quan_blue :
                                    tour ? R.color.text_quan_green :
                                            R.color.text_quan_red) :
                    R.color.text_quan_default;
            textColor = ContextCompat.getColor(this.context, resId);

            resId = enable ? R.color.p_grey4 : R.color.text_quan_default;
            subTextColor = ContextCompat.getColor(this.context, resId);

            resId = enable ? R.color.p_grey3 : R.color.text_quan_default;
            borderColor = ContextCompat.getColor(this.context, resId);

            Drawable icon = null;
            // Enabled coupons show no badge; "used" gets the used badge, and every other status,
            // null included, gets the expired badge.
            if (enable) {
                icon = null;
            } else if ("used".equals(coupon.status)) {
                icon = ContextCompat.getDrawable(context, R.drawable.icon_quan_used);
            } else {
                // "expired" and any other status
                icon = ContextCompat.getDrawable(context, R.drawable.icon_quan_expired);
            }
            statusIcon = icon;
        }
    }
}
