/*
 * Maps one PaymentResult to amount, channel and time texts, plus a success flag and a status icon.
 */
package com.evvera.cs.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.evvera.cs.R;
import com.evvera.cs.model.PaymentResult;
import com.evvera.cs.utils.format.AmountFormatter;

public final class PayResultItem {
    public CharSequence amountText;
    public CharSequence dateText;
    public CharSequence bankText;

    public boolean success;

    public Drawable icon;

    public PayResultItem(Context context, PaymentResult paymentResult) {
        amountText = AmountFormatter.format(paymentResult.amount, true);
        bankText = paymentResult.payChannel;
        dateText = paymentResult.paidTime;

        // The status is compared case-insensitively with the literal first, so a null status
        // cannot throw. Failed and pending both give success false with their own icons, and
        // success gives true. Any other value leaves success false and icon null.
        if ("failed".equalsIgnoreCase(paymentResult.status)) {
            success = false;
            icon = ContextCompat.getDrawable(context, R.drawable.bill_pay_failure);
        } else if ("success".equalsIgnoreCase(paymentResult.status)) {
            success = true;
            icon = ContextCompat.getDrawable(context, R.drawable.svg_bill_pay_off_all);
        } else if ("pending".equalsIgnoreCase(paymentResult.status)) {
            success = false;
            icon = ContextCompat.getDrawable(context, R.drawable.bill_pending);
        }
    }
}
