// Part of the stand-in backend: the payment gateway stand-in. It answers unpaid unless a test
// switches Store.paymentsSucceed on.
package com.evvera.cs.stubserver;

import java.util.List;

/**
 * Payments the app starts (repayments, card purchases). A payment settles only when
 * {@link Store#paymentsSucceed} is on; then its bills are marked paid and the line freed.
 */
final class Payments {

    private Payments() {
    }

    static String start(Store store, Store.User user, int amount, List<String> targets) {
        return start(store, user, amount, targets, null);
    }

    /** A repayment paid the given way, kept for the user's repay records. */
    static String start(Store store, Store.User user, int amount, List<String> targets, String channel) {
        Store.Payment payment = new Store.Payment(store.number("P"), user, amount, targets);
        payment.channel = channel;
        store.payments.put(payment.payId, payment);
        return payment.payId;
    }

    /** The payment after asking the gateway: settled when payments succeed. */
    static Store.Payment settle(Store store, Store.User user, String payId) {
        Store.Payment payment = store.payments.get(payId);
        if (payment == null || payment.user != user) {
            throw new ApiError("100421", "支付单不存在");
        }
        if (!payment.settled && store.paymentsSucceed) {
            payment.settled = true;
            payment.paid = new java.util.Date();
            for (Store.Loan loan : user.loans) {
                for (Store.Period p : loan.schedule) {
                    if (payment.targets.contains(p.billNumber) && !p.paid) {
                        p.paid = true;
                        // A card record (bought to pay later) never used the credit line.
                        user.creditUsed -= CardApi.DEFERRED_TYPES.contains(loan.type) ? 0 : p.principal;
                    }
                }
            }
            CoinApi.earn(store, user, payment.amount / 10000.0);
        }
        payment.status = payment.settled ? "success" : "failed";
        return payment;
    }

    /** The user's bound bank card as a way of paying. */
    static String card(Store.User user) {
        return user.bankName + " 尾号" + user.cardNumber.substring(user.cardNumber.length() - 4);
    }
}
