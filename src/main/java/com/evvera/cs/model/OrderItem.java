/*
 * Holds an order row with unpaid amounts, overdue days and a paid-off flag. Orders sort by that
 * flag and count as equal when their order number matches.
 */
package com.evvera.cs.model;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class OrderItem implements Comparable {

    @SerializedName("product_type")
    public String productType;

    @SerializedName("current_unpaid_amount")
    public int currentUnpaidAmount;

    @SerializedName("order_number")
    public String orderNumber;

    @SerializedName("product_name")
    public String productName;

    @SerializedName("total_unpaid_amount")
    public int totalUnpaidAmount;

    @SerializedName("days_overdue")
    public int daysOverdue;

    @SerializedName("pay_off")
    private String payOff;

    /**
     * Only the exact string "yes" counts as paid off; null or any other text reads as unpaid.
     */
    public final boolean isPaidOff() {
        return "yes".equals(payOff);
    }

    /**
     * Sorts unpaid orders before paid-off ones. The XOR is true only when exactly one side is paid
     * off; this then returns 1 if this order is paid off, so paid vs unpaid gives 1 and unpaid vs
     * paid gives -1. Equal flags give 0.
     */
    @Override
    public int compareTo(@NonNull Object o) {
        return ((OrderItem)o).isPaidOff() ^ isPaidOff() ? (isPaidOff() ? 1 : -1) : 0;
    }

    /**
     * Equality rests only on orderNumber, and two null numbers count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderItem orderItem = (OrderItem) o;
        return orderNumber != null ? orderNumber.equals(orderItem.orderNumber) : orderItem.orderNumber == null;
    }

    /**
     * Hashes orderNumber alone, to match equals; a null number hashes to 0.
     */
    @Override
    public int hashCode() {
        return orderNumber != null ? orderNumber.hashCode() : 0;
    }
}
