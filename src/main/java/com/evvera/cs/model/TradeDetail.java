/*
 * Holds a trade's details: the product type, one TravelTradeInfo with the trade's data, and a list
 * of service contacts. Every trade field is a string except amount, which is an int.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TradeDetail {
    @SerializedName("product_type")
    public String productType;

    @SerializedName("trade_info")
    public TravelTradeInfo tradeInfo;

    @SerializedName("customer_service")
    public List<ServiceContact> customerService;

    /**
     * A contact entry: a name plus a contact string.
     */
    public static final class ServiceContact {
        @SerializedName("name")
        public String name;

        @SerializedName("contact")
        public String contact;
    }

    /**
     * Trade data of one order: product, route, departure date, flight, payment, tourist and name
     * fields. Dates and times are not parsed here.
     */
    public static final class TravelTradeInfo {
        @SerializedName("product_id")
        public String productId;

        @SerializedName("order_number")
        public String orderNumber;

        @SerializedName("product_name")
        public String productName;

        @SerializedName("departure")
        public String departure;

        @SerializedName("arrival")
        public String arrival;

        @SerializedName("departure_date")
        public String departureDate;

        @SerializedName("flight_name")
        public String flightName;

        @SerializedName("amount")
        public int amount;

        @SerializedName("payment_type")
        public String paymentType;

        @SerializedName("paid_time")
        public String paidTime;

        @SerializedName("tourist")
        public String tourist;

        @SerializedName("name")
        public String name;
    }
}
