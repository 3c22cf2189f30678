/*
 * Fills labelled detail rows for a trade from the presenter's billTrade, with separate field
 * sources for flight and other products, plus up to two customer service contacts. Each label is
 * set only together with its non-empty value, so a null label marks a row with no data. Nothing is
 * filled when billTrade is null. When tradeInfo is null, the trip rows are skipped but the
 * contacts are still read.
 */
package com.evvera.cs.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.evvera.cs.R;
import com.evvera.cs.model.TradeDetail;
import com.evvera.cs.presenter.BillPayPresenter;
import com.evvera.cs.utils.format.AmountFormatter;

import java.util.List;

public final class TicketDetailViewModel {
    public boolean isFlight;

    public CharSequence startTime;
    public CharSequence endTime;

    public CharSequence flightNoLabel;
    public CharSequence flightNo;
    public CharSequence departureLabel;
    public CharSequence departureDate;

    public CharSequence passengerLabel;
    public CharSequence passengerName;
    public CharSequence totalPriceLabel;
    public CharSequence totalPrice;

    public CharSequence orderNoLabel;
    public CharSequence orderNo;

    public CharSequence tradeTimeLabel;
    public CharSequence tradeTime;

    public CharSequence payChannelLabel;
    public CharSequence payChannel;

    public CharSequence passenger1Name;
    public CharSequence passenger1Id;
    public CharSequence passenger2Name;
    public CharSequence passenger2Id;
    public CharSequence productCode;

    public TicketDetailViewModel(Context context, BillPayPresenter presenter) {
        if (presenter.billTrade != null) {
            final TradeDetail trade = presenter.billTrade;
            // Only the exact productType flight counts as a flight; any other value, including
            // null, takes the non-flight branch.
            this.isFlight = "flight".equals(trade.productType);
            if ((trade.tradeInfo != null)) {
                final TradeDetail.TravelTradeInfo info = trade.tradeInfo;
                // Flight rows read flightName, name and the departure and arrival times. The other
                // branch reuses the flightNo, passengerName and totalPrice fields for productName,
                // tourist and the order total under different labels, so these fields mean
                // different things depending on isFlight.
                if (isFlight) {
                    this.startTime = info.departure;
                    this.endTime = info.arrival;

                    if (!TextUtils.isEmpty(info.flightName)) {
                        flightNoLabel = "航班";
                        flightNo = info.flightName;
                    }

                    if (!TextUtils.isEmpty(info.departureDate)) {
                        departureLabel = "出发日期";
                        departureDate = info.departureDate;
                    }

                    if (!TextUtils.isEmpty(info.name)) {
                        passengerLabel = "登机人";
                        passengerName = info.name;
                    }

                    // The price row is filled only for a positive amount; zero or a negative
                    // amount leaves both price fields null.
                    if (info.amount > 0) {
                        totalPriceLabel = "机票总价";
                        totalPrice = context.getString(R.string.rmb_sign, AmountFormatter.format(info.amount));
                    }
                } else {
                    // productCode is copied whatever productId holds, even when it is empty or
                    // null.
                    this.productCode = info.productId;

                    if (!TextUtils.isEmpty(info.productName)) {
                        flightNoLabel = "产品编号";
                        flightNo = info.productName;
                    }

                    if (!TextUtils.isEmpty(info.departureDate)) {
                        departureLabel = "出发日期";
                        departureDate = info.departureDate;
                    }

                    if (!TextUtils.isEmpty(info.tourist)) {
                        passengerLabel = "出行人";
                        passengerName = info.tourist;
                    }

                    if (info.amount > 0) {
                        totalPriceLabel = "订单总价";
                        totalPrice = context.getString(R.string.rmb_sign, AmountFormatter.format(info.amount));
                    }
                }
                // The order number, trade time and pay channel rows apply to both product kinds.
                if (!TextUtils.isEmpty(info.orderNumber)) {
                    orderNoLabel = "订单编号";
                    orderNo = info.orderNumber;
                }

                if(!TextUtils.isEmpty(info.paidTime)){
                    tradeTimeLabel = "交易时间";
                    tradeTime = info.paidTime;
                }

                if(!TextUtils.isEmpty(info.paymentType)){
                    payChannelLabel = "付款通道";
                    payChannel = info.paymentType;
                }
            }

            // Contacts fill the passenger1 and passenger2 fields by position: entry 0 fills the
            // first pair, entry 1 the second, and any further entries are ignored. A contact with
            // an empty name is skipped, leaving both of its fields null even if its contact text
            // exists.
            final List<TradeDetail.ServiceContact> customerService = trade.customerService;
            if (customerService != null) {
                if (customerService.size() > 0) {
                    TradeDetail.ServiceContact contact2 = customerService.get(0);
                    if (!TextUtils.isEmpty(contact2.name)) {
                        passenger1Name = contact2.name;
                        passenger1Id = contact2.contact;
                    }
                }

                if (customerService.size() > 1) {
                    final TradeDetail.ServiceContact contact1 = customerService.get(1);
                    if (!TextUtils.isEmpty(contact1.name)) {
                        passenger2Name = contact1.name;
                        passenger2Id = contact1.contact;
                    }
                }
            }
        }
    }
}
