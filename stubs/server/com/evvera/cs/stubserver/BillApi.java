// Part of the stand-in backend: bills, pay orders, repayment records and schedules.
package com.evvera.cs.stubserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static com.evvera.cs.stubserver.Call.map;

/**
 * Bills are the periods of the user's loans. Paying goes through a pay order (the payment
 * stand-in), which stays unpaid unless payments are switched to succeed.
 */
final class BillApi {

    private BillApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.user("getBillList", c -> {
            List<Object> items = new ArrayList<>();
            for (Store.Loan loan : CashApi.page(c.user.loans, c.integer("offset"), c.integer("size"))) {
                Store.Period current = loan.current();
                items.add(map("product_type", loan.type, "current_unpaid_amount",
                        current == null ? 0 : current.due(), "order_number", loan.orderNumber,
                        "product_name", productName(loan), "total_unpaid_amount", loan.unpaid(),
                        "days_overdue", current == null ? 0 : overdue(current), "pay_off", current == null ? "yes" : "no"));
            }
            return items;
        });
        server.user("getBillDetail", c -> {
            Store.Loan loan = CashApi.loan(c.user, c.str("bill_id"));
            Store.Period current = loan.current();
            List<Object> bills = new ArrayList<>();
            for (Store.Period p : loan.schedule) {
                bills.add(map("payment_deadline", Store.date(p.deadline), "amount", p.due(),
                        "overdue_fee", 0, "days_overdue", overdue(p), "period_number", p.number,
                        "periods", loan.periods, "pay_status", p.paid ? "paid" : "unpaid"));
            }
            return map("repay_info", map("total_unpaid_amount", loan.unpaid(), "current_unpaid_amount",
                            current == null ? 0 : current.due(),
                            "product_name", productName(loan), "product_type", loan.type),
                    "bill_list", bills);
        });
        server.user("getBillTrade", c -> {
            Store.Loan loan = CashApi.loan(c.user, c.str("bill_id"));
            return map("product_type", loan.type, "trade_info", map("product_id", loan.type,
                            "order_number", loan.orderNumber, "product_name", productName(loan), "amount", loan.amount,
                            "payment_type", "银行卡", "paid_time", Store.time(loan.created), "name", c.user.name),
                    "customer_service", new ArrayList<>());
        });
        server.user("getMonthlyBill", c -> {
            Date end = Store.plus(new Date(), Calendar.MONTH, 1);
            List<Object> bills = new ArrayList<>();
            int total = 0;
            Date deadline = null;
            Date next = null;
            for (Store.Loan loan : c.user.loans) {
                Store.Period current = loan.current();
                next = current != null && (next == null || current.deadline.before(next)) ? current.deadline : next;
                for (Store.Period p : loan.schedule) {
                    if (!p.paid && !p.deadline.after(end)) {
                        total += p.due();
                        deadline = deadline == null || p.deadline.before(deadline) ? p.deadline : deadline;
                        bills.add(map("days_overdue", overdue(p), "period_number", p.number, "periods", loan.periods,
                                "should_pay_amount", p.due(), "payment_deadline", Store.date(p.deadline),
                                "product_name", productName(loan), "product_type", loan.type,
                                "order_number", loan.orderNumber));
                    }
                }
            }
            boolean open = false;
            for (Store.Loan loan : c.user.loans) {
                open |= loan.current() != null;
            }
            String status = c.user.loans.isEmpty() ? "no_bill" : !open ? "pay_off" : bills.isEmpty() ? "month_pay_off" : "unpaid";
            return map("bill_status", status,
                    "repay_info", map("days_overdue", 0, "payment_deadline", deadline != null ? Store.date(deadline)
                            : next == null ? null : Store.date(next), "should_pay_amount", total),
                    "bill_list", bills);
        });
        server.user("getPayPrecondition", c -> {
            String type = c.str("type");
            List<String> targets = new ArrayList<>();
            int amount = 0;
            Date end = Store.plus(new Date(), Calendar.MONTH, 1);
            for (Store.Loan loan : c.user.loans) {
                if ("current_month".equals(type) || loan.orderNumber.equals(c.opt("bill_id"))) {
                    for (Store.Period p : loan.schedule) {
                        if (!p.paid && ("current_month".equals(type) ? !p.deadline.after(end)
                                : "order_total".equals(type) || targets.isEmpty())) {
                            targets.add(p.billNumber);
                            amount += p.due();
                        }
                    }
                }
            }
            if (targets.isEmpty()) {
                throw new ApiError("100420", "暂无待还账单");
            }
            String payId = Payments.start(store, c.user, amount, targets, Payments.card(c.user));
            return map("bill_numbers", payId, "target", c.server.pageUrl("pay"), "auth_info", payId);
        });
        server.user("queryPayResult", c -> map("pay_status",
                Payments.settle(store, c.user, c.str("pay_order_id")).settled ? "paid" : "unpaid"));
        server.user("getRepayRecord", c -> {
            CashApi.loan(c.user, c.str("order_no"));
            List<Store.Payment> mine = new ArrayList<>();
            for (Store.Payment payment : store.payments.values()) {
                if (payment.user == c.user && payment.targets.get(0).startsWith(c.str("order_no") + "-")) {
                    mine.add(payment);
                }
            }
            List<Object> records = new ArrayList<>();
            for (Store.Payment payment : CashApi.page(mine, c.integer("offset"), c.integer("size"))) {
                records.add(map("amount", payment.amount, "pay_channel", payment.channel, "paid_time",
                        Store.time(payment.paid != null ? payment.paid : payment.created), "status", payment.status));
            }
            return records;
        });
        server.user("getRepaySchedule", c -> {
            Store.Loan loan = CashApi.loan(c.user, c.str("order_no"));
            List<Object> bills = new ArrayList<>();
            for (Store.Period p : loan.schedule) {
                bills.add(map("interest", p.interest, "principal", p.principal, "overdue_days", overdue(p),
                        "overdue_fee", 0, "payment_deadline", Store.date(p.deadline), "period_number", p.number,
                        "periods", loan.periods, "poundage", p.fee, "initial_poundage", 0, "discount_memo", null,
                        "pay_status", p.paid ? "paid" : "unpaid"));
            }
            return map("bank_card", map("logo", null, "card_number", c.user.cardNumber, "bank_name", c.user.bankName),
                    "bill_list", bills, "prepayment_poundage", 0);
        });
    }

    static String productName(Store.Loan loan) {
        return "payday".equals(loan.type) ? "小额借款" : "card".equals(loan.type) ? "体验卡"
                : "travel".equals(loan.type) ? "出行卡" : "现金借款";
    }

    static int overdue(Store.Period period) {
        long days = (System.currentTimeMillis() - period.deadline.getTime()) / 86400000L;
        return period.paid || days <= 0 ? 0 : (int) days;
    }
}
