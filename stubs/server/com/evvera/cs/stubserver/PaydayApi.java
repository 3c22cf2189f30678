// Part of the stand-in backend: the small (payday) loan: offer, plan, order, contracts, repayment.
package com.evvera.cs.stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.evvera.cs.stubserver.Call.map;

/**
 * Small loans on the user's line: 1, 3 or 6 monthly periods (each period at least 100 yuan),
 * the same pricing as cash loans plus a platform fee on the first period.
 */
final class PaydayApi {

    static final int[] PERIODS = {1, 3, 6};
    static final int MIN_PERIOD_AMOUNT = 10000;
    static final double PLATFORM_FEE_RATE = 0.01;

    private PaydayApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.user("paydayOrderIndex", c -> map("loan_type", "payday", "available_line", CashApi.free(c.user),
                "period", periods(CashApi.free(c.user)), "amount_floor", MIN_PERIOD_AMOUNT,
                "bank_card_info", c.user.cardNumber == null ? null : AccountApi.card(c.user)));
        server.user("paydayPeridInfo", c -> map("period", periods(c.integer("amount"))));
        server.user("paydayRepayPlan", c -> {
            int amount = c.integer("amount");
            int period = c.integer("period");
            check(c.user, amount, period);
            List<Object> plan = new ArrayList<>();
            int interest = 0;
            int fee = platformFee(amount);
            int first = 0;
            for (Store.Period p : CashApi.schedule("", amount, period, new java.util.Date())) {
                int paymentFee = p.number == 1 ? fee : 0;
                int due = p.principal + p.interest + paymentFee;
                first = p.number == 1 ? due : first;
                interest += p.interest;
                plan.add(map("should_pay_amount", due, "principal", p.principal, "interest", p.interest,
                        "payment_fee", paymentFee, "payment_deadline", Store.date(p.deadline)));
            }
            Map<String, Object> fees = map("interest", interest, "fee", fee, "first_repayment", first,
                    "amount", amount + interest + fee);
            return map("fee_rates", map("after_loan_fee_rate", "0", "platform_fee_rate", String.valueOf(PLATFORM_FEE_RATE),
                            "overdue_fee_rate", "0.001", "day_rate", String.valueOf(CashApi.DAY_RATE)),
                    "plan", plan, "normal_plan", plan, "plan_fees", fees, "normal_plan_fees", fees, "coupon_count", 0);
        });
        server.user("paydayOrderVerify", c -> {
            check(c.user, c.integer("amount"), c.integer("period"));
            return null;
        });
        server.user("paydayCreateOrder", c -> {
            int amount = c.integer("amount");
            int period = c.integer("period");
            check(c.user, amount, period);
            AccountApi.requireCard(c.user);
            return map("order_number", CashApi.lend(store, c.user, "payday", amount, period).orderNumber);
        });
        server.user("paydayOrderSchedule", c -> {
            Store.Loan loan = CashApi.loan(c.user, c.str("order_number"));
            List<Object> steps = new ArrayList<>();
            for (Object step : CashApi.progress(c.user, loan)) {
                Map<?, ?> m = (Map<?, ?>) step;
                steps.add(map("step", m.get("step"), "status", "success", "time", Store.time(loan.created)));
            }
            return map("status", "success", "desc", "放款成功", "amount", loan.amount, "message", null,
                    "order", loan.orderNumber, "schedule", steps, "has_latest_line", c.user.creditTotal > c.user.creditUsed ? "yes" : "no");
        });
        server.user("paydayRepayInfo", c -> {
            Store.Loan loan = CashApi.loan(c.user, c.str("order_number"));
            Store.Period current = loan.current();
            if (current == null) {
                throw new ApiError("100420", "该订单已结清");
            }
            int principal = 0;
            int interest = 0;
            for (Store.Period p : loan.schedule) {
                if (!p.paid) {
                    principal += p.principal;
                    interest += p.interest;
                }
            }
            List<String> bills = new ArrayList<>();
            bills.add(current.billNumber);
            return map("is_alipay", "no",
                    "current", map("deadline", Store.date(current.deadline), "period_number", current.number,
                            "periods", loan.periods, "amount", current.principal + current.interest,
                            "principal", current.principal, "interest", current.interest, "payment_fee", 0,
                            "overdue_fee", 0, "status", "unpaid", "repay_enable", "yes", "repay_notify", null,
                            "bill_numbers", bills, "prepayment_poundage", 0),
                    "order", map("amount", principal + interest, "principal", principal, "interest", interest,
                            "payment_fee", 0, "overdue_fee", 0, "status", "unpaid", "repay_enable", "yes",
                            "repay_notify", null, "prepayment_poundage", 0));
        });
        server.user("paydayRepayCommit", c -> {
            List<String> ids = new ArrayList<>(c.list("ids[]"));
            if (ids.isEmpty()) {
                // Repaying the whole order: every unpaid bill of the newest small loan.
                Store.Loan latest = null;
                for (Store.Loan loan : c.user.loans) {
                    latest = "payday".equals(loan.type) && loan.current() != null ? loan : latest;
                }
                if (latest == null) {
                    throw new ApiError("100420", "暂无待还账单");
                }
                ids = CashApi.unpaidBills(latest, false);
            }
            return map("pay_id", Payments.start(store, c.user, c.integer("amount"), ids));
        });
        server.user("paydayRepaySchedule", c -> {
            Store.Payment payment = Payments.settle(store, c.user, c.str("pay_id"));
            return map("status", payment.settled ? "success" : "failed", "desc", payment.settled ? "还款成功" : "支付未完成",
                    "amount", payment.amount, "message", payment.settled ? null : "支付未完成", "order", payment.payId,
                    "schedule", new ArrayList<>(), "has_latest_line", "no");
        });
        server.user("generateSmallContract", c -> {
            if (c.user.idCardNumber != null && !c.user.idCardNumber.equalsIgnoreCase(c.str("id_card_no"))) {
                throw new ApiError("100413", "身份证号与实名信息不一致");
            }
            check(c.user, c.integer("amount"), c.integer("period"));
            return map("contract_id", CashApi.newContract(store));
        });
        server.user("getContractList", c -> {
            CashApi.unsigned(c.str("contract_id"));
            return CashApi.contracts(c.server);
        });
        server.user("autoSignContract", c -> {
            CashApi.unsigned(c.str("contract_id")).clear();
            return map("sign_result", "success");
        });
        server.user("updateCashCardInfo", c -> map("name", c.user.bankName, "has_card", c.user.cardNumber == null ? "no" : "yes",
                "memo1", c.user.cardNumber == null ? "请先绑定银行卡" : "尾号" + c.user.cardNumber.substring(c.user.cardNumber.length() - 4),
                "memo2", null));
        server.user("getXyfBanner", c -> CoinApi.banners(c.server, c.str("position")));
        server.user("getXyfAds", c -> {
            List<Object> images = new ArrayList<>();
            for (Object banner : CoinApi.banners(c.server, c.str("banner_type"))) {
                Map<?, ?> m = (Map<?, ?>) banner;
                images.add(map("image_url", m.get("image_url"), "action", m.get("action_type"), "action_value", m.get("action_value")));
            }
            return map("coupon_image", images);
        });
    }

    private static int platformFee(int amount) {
        return (int) Math.round(amount * PLATFORM_FEE_RATE);
    }

    /** The period choices an amount allows, the longest as default. */
    private static List<Object> periods(int amount) {
        List<Object> options = new ArrayList<>();
        int longest = 0;
        for (int period : PERIODS) {
            if (amount / period >= MIN_PERIOD_AMOUNT) {
                longest = period;
            }
        }
        for (int period : PERIODS) {
            if (amount / period >= MIN_PERIOD_AMOUNT) {
                options.add(map("name", period + "期", "period_id", period, "is_default", period == longest ? "yes" : "no"));
            }
        }
        return options;
    }

    private static void check(Store.User user, int amount, int period) {
        if (user.creditTotal == 0) {
            throw new ApiError("100417", "请先激活额度");
        }
        if (amount > CashApi.free(user)) {
            throw new ApiError("100418", "可用额度不足");
        }
        boolean allowed = false;
        for (int p : PERIODS) {
            allowed |= p == period && amount / p >= MIN_PERIOD_AMOUNT;
        }
        if (!allowed) {
            throw new ApiError(StubServer.BAD_REQUEST, "借款金额或期限不符合要求");
        }
    }
}
