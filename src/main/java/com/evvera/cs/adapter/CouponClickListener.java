/*
 * Handles a tap on one coupon row built by SelectCouponAdapter, reading the adapter's presenter
 * directly. Taps do nothing unless the presenter reports a cash list. In a cash list, a coupon
 * flagged "enable" gets the blue check icon and the presenter shows its detail, while any other
 * coupon only shows a long toast saying it cannot be used.
 */
package com.evvera.cs.adapter;

import android.view.View;

import com.evvera.cs.R;
import com.evvera.cs.databinding.ItemSelectCouponBinding;
import com.evvera.cs.model.Coupon;
import com.evvera.cs.utils.android.ToastUtils;
import android.widget.Toast;

final class CouponClickListener implements View.OnClickListener {
    private final Coupon coupon;
    private final SelectCouponAdapter adapter;
    private final ItemSelectCouponBinding binding;

    CouponClickListener(final SelectCouponAdapter adapter,
                        final Coupon coupon,
                        final ItemSelectCouponBinding binding) {
        this.adapter = adapter;
        this.coupon = coupon;
        this.binding = binding;
    }

    public final void onClick(View view) {
        SelectCouponAdapter selectCouponAdapter = this.adapter;
        Coupon coupon = this.coupon;
        ItemSelectCouponBinding binding = this.binding;
        if (selectCouponAdapter.presenter.isCashList()) {
            // Calling equals on the literal means a null flag takes the toast path instead of
            // throwing.
            if ("enable".equals(coupon.flag)) {
                binding.ivSelect.setImageResource(R.drawable.icon_choose_blue);
                selectCouponAdapter.presenter.showCouponDetail(coupon);
                return;
            }
            ToastUtils.show(Toast.LENGTH_LONG, "该优惠券不能使用");
        }
    }
}
