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
    /** The purposes a small loan may be for; the app sends the chosen one with the contract. */
    static final String[] PURPOSES = {"日常消费", "教育培训", "旅游出行", "装修家居", "医疗健康"};

    private PaydayApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.user("paydayOrderIndex", c -> map("loan_type", "payday", "available_line", CashApi.free(c.user),
                "period", periods(CashApi.free(c.user)), "amount_floor", MIN_PERIOD_AMOUNT, "purpose", PURPOSES,
                "bank_card_info", c.user.cardNumber == null ? null : AccountApi.card(c.user)));
        server.user("paydayPeridInfo", c -> map("period", periods(c.integer("amount"))));
        server.user("paydayRepayPlan", c -> {
            int amount = c.integer("amount");
            int period = c.integer("period");
            // no amount typed yet (or a refused one): the plan of nothing
            if (amount != 0) {
                check(c.user, amount, period);
            }
            // a chosen coupon (sent as the repay mode) waives the platform fee
            boolean coupon = coupon(c, amount) != null;
            List<Object> plan = new ArrayList<>();
            List<Object> normalPlan = new ArrayList<>();
            // the rates in percent, as the plan dialog shows them
            return map("fee_rates", map("after_loan_fee_rate", "0", "platform_fee_rate", percent(PLATFORM_FEE_RATE),
                            "overdue_fee_rate", percent(0.001), "day_rate", percent(CashApi.DAY_RATE)),
                    "plan_fees", plan(amount, period, coupon ? 0 : platformFee(amount), plan), "plan", plan,
                    "normal_plan_fees", plan(amount, period, platformFee(amount), normalPlan), "normal_plan", normalPlan,
                    "coupon_count", usableCoupons(c.user, amount));
        });
        server.user("paydayOrderVerify", c -> {
            admit(c, c.integer("amount"), c.integer("period"));
            return null;
        });
        server.user("paydayCreateOrder", c -> {
            int amount = c.integer("amount");
            int period = c.integer("period");
            Map<String, Object> coupon = admit(c, amount, period);
            AccountApi.requireCard(c.user);
            c.user.coupons.remove(coupon);
            Store.Loan loan = CashApi.lend(store, c.user, "payday", amount, period);
            // the first period carries the platform fee the plan quoted, unless the coupon waived it
            loan.schedule.get(0).fee = coupon == null ? platformFee(amount) : 0;
            return map("order_number", loan.orderNumber);
        });
        server.user("paydayOrderSchedule", c -> {
            Store.Loan loan = CashApi.loan(c.user, c.str("order_number"));
            List<Object> steps = new ArrayList<>();
            for (Object step : CashApi.progress(c.user, loan)) {
                Map<?, ?> m = (Map<?, ?>) step;
                steps.add(map("step", m.get("step"), "status", "success", "time", Store.time(loan.created)));
            }
            Store.Period first = loan.schedule.get(0);
            String due = String.format(java.util.Locale.ROOT, "首期应还%.2f元，还款日%s，共%d期",
                    first.due() / 100.0, Store.date(first.deadline), loan.periods);
            return map("status", "success", "desc", "放款成功", "amount", loan.amount, "message", due,
                    "schedule", steps);
        });
        server.user("paydayRepayInfo", c -> {
            Store.Loan loan = CashApi.loan(c.user, c.str("order_number"));
            Store.Period current = loan.current();
            if (current == null) {
                throw new ApiError("100420", "该订单已结清");
            }
            int principal = 0;
            int interest = 0;
            int fee = 0;
            for (Store.Period p : loan.schedule) {
                if (!p.paid) {
                    principal += p.principal;
                    interest += p.interest;
                    fee += p.fee;
                }
            }
            List<String> bills = new ArrayList<>();
            bills.add(current.billNumber);
            // The gateway stand-in takes Alipay as well as bank cards.
            return map("is_alipay", "yes",
                    "current", map("deadline", Store.date(current.deadline), "period_number", current.number,
                            "periods", loan.periods, "amount", current.due(),
                            "principal", current.principal, "interest", current.interest, "payment_fee", current.fee,
                            "overdue_fee", 0, "status", repayStatus(store, loan, bills), "repay_enable", "yes",
                            "repay_notify", null, "bill_numbers", bills, "prepayment_poundage", 0),
                    "order", map("amount", principal + interest + fee, "principal", principal, "interest", interest,
                            "payment_fee", fee, "overdue_fee", 0, "status", repayStatus(store, loan, CashApi.unpaidBills(loan, false)),
                            "repay_enable", "yes", "repay_notify", null, "prepayment_poundage", 0));
        });
        server.user("paydayRepayCommit", c -> {
            // repay_kind carries the order number: the whole order pays every unpaid bill, the
            // current period the bills the app listed; the amount must be what they owe.
            Store.Loan loan = CashApi.loan(c.user, c.str("repay_kind"));
            List<String> unpaid = CashApi.unpaidBills(loan, false);
            List<String> ids = "order".equals(c.str("repay_mode")) ? unpaid : new ArrayList<>(c.list("ids[]"));
            if (ids.isEmpty() || !unpaid.containsAll(ids)) {
                throw new ApiError("100420", "账单已结清或不存在");
            }
            int due = 0;
            for (Store.Period p : loan.schedule) {
                due += ids.contains(p.billNumber) ? p.due() : 0;
            }
            if (c.integer("amount") != due) {
                throw new ApiError(StubServer.BAD_REQUEST, "还款金额有误");
            }
            String payId = Payments.start(store, c.user, due, ids, "alipay".equals(c.str("pay_method")) ? "支付宝"
                    : "wx_mobile".equals(c.str("pay_method")) ? "微信支付" : Payments.card(c.user));
            return map("pay_id", payId, "alipay_url",
                    "alipay".equals(c.str("pay_method")) ? c.server.pageUrl("pay") + "?pay_id=" + payId : null);
        });
        server.user("paydayRepaySchedule", c -> {
            Store.Payment payment = Payments.settle(store, c.user, c.str("pay_id"));
            List<Object> steps = new ArrayList<>();
            steps.add(map("step", "提交还款", "status", "pass", "time", Store.time(payment.created)));
            steps.add(map("step", "支付处理", "status", payment.settled ? "pass" : "failed", "time", Store.time(new java.util.Date())));
            steps.add(map("step", "还款成功", "status", payment.settled ? "pass" : "none", "time", null));
            return map("status", payment.settled ? "success" : "failed", "desc", payment.settled ? "还款成功" : "支付未完成",
                    "amount", payment.amount, "message", payment.settled ? null : "支付未完成", "order", payment.payId,
                    "schedule", steps, "has_latest_line", c.user.creditTotal > c.user.creditUsed ? "yes" : "no");
        });
        server.user("generateSmallContract", c -> {
            if (!java.util.Arrays.asList(PURPOSES).contains(c.str("purpose"))) {
                throw new ApiError(StubServer.BAD_REQUEST, "请选择借款用途");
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
        server.user("getXyfBanner", c -> {
            Map<?, ?> m = (Map<?, ?>) CoinApi.banners(c.server, c.str("position")).get(0);
            return map("image_url", m.get("image_url"), "action", m.get("action_type"), "action_value", m.get("action_value"));
        });
        server.user("getXyfAds", c -> {
            List<Object> images = new ArrayList<>();
            for (Object banner : CoinApi.banners(c.server, c.str("banner_type"))) {
                Map<?, ?> m = (Map<?, ?>) banner;
                images.add(map("image_url", m.get("image_url"), "action", m.get("action_type"), "action_value", m.get("action_value")));
            }
            return map("coupon_image", images);
        });
    }

    /** A bill past its deadline is overdue; one whose last payment the gateway left unpaid, failed. */
    private static String repayStatus(Store store, Store.Loan loan, List<String> bills) {
        for (Store.Period p : loan.schedule) {
            if (bills.contains(p.billNumber) && p.deadline.before(new java.util.Date())) {
                return "bill-overdue";
            }
        }
        Store.Payment last = null;
        for (Store.Payment payment : store.payments.values()) {
            last = payment.targets.containsAll(bills) ? payment : last;
        }
        return last != null && !last.settled ? "repay-failed" : "unpaid";
    }

    /** The plan of the loan with the given first-period fee into plan; its totals. */
    private static Map<String, Object> plan(int amount, int period, int fee, List<Object> plan) {
        int interest = 0;
        int first = 0;
        for (Store.Period p : CashApi.schedule("", amount, period, new java.util.Date())) {
            int paymentFee = p.number == 1 ? fee : 0;
            int due = p.principal + p.interest + paymentFee;
            first = p.number == 1 ? due : first;
            interest += p.interest;
            plan.add(map("should_pay_amount", due, "principal", p.principal, "interest", p.interest,
                    "payment_fee", paymentFee, "payment_deadline", Store.date(p.deadline)));
        }
        return map("interest", interest, "fee", fee, "first_repayment", first, "repay_amount", first,
                "amount", amount + interest + fee);
    }

    /** The user's coupons that apply to the amount. */
    private static int usableCoupons(Store.User user, int amount) {
        int count = 0;
        for (Map<String, Object> coupon : user.coupons) {
            count += amount >= (Integer) coupon.get("least_amount") ? 1 : 0;
        }
        return count;
    }

    /** The coupon the app chose (its id sent as the repay mode; none when absent or 0), checked against the amount. */
    private static Map<String, Object> coupon(Call c, int amount) {
        String id = c.opt("repay_mode");
        if (id == null || "0".equals(id)) {
            return null;
        }
        for (Map<String, Object> coupon : c.user.coupons) {
            if (id.equals(String.valueOf(coupon.get("coupon_id"))) && amount >= (Integer) coupon.get("least_amount")) {
                return coupon;
            }
        }
        throw new ApiError(StubServer.BAD_REQUEST, "优惠券不可用");
    }

    /**
     * Whether the user may take this small loan now: amount and period, no loan still being
     * repaid (407123), sesame credit authorised (407122) and not run out (407129), a member card
     * where one was asked for (407134, 407136); the chosen coupon, if any.
     */
    private static Map<String, Object> admit(Call c, int amount, int period) {
        check(c.user, amount, period);
        for (Store.Loan loan : c.user.loans) {
            if (loan.current() != null) {
                throw new ApiError("407123", "您有未结清的借款，请先还款");
            }
        }
        if ("expired".equals(c.user.items.get("zm"))) {
            throw new ApiError("407129", "芝麻信用授权已过期，请重新授权");
        }
        if (!"done".equals(c.user.items.get("zm"))) {
            throw new ApiError("407122", "请先完成芝麻信用授权");
        }
        if (c.user.memberCardOffers >= 0 && !memberCard(c.server.store, c.user)) {
            // offered once (407134), then as a resubmission (407136) until a card is bought
            throw new ApiError(c.user.memberCardOffers++ == 0 ? "407134" : "407136", "开通会员卡后可借款");
        }
        return coupon(c, amount);
    }

    /** Whether the user holds a member card: one paid, or taken to pay later. */
    private static boolean memberCard(Store store, Store.User user) {
        for (Store.CardOrder order : user.cardOrders.values()) {
            if (order.payId == null || store.payments.get(order.payId).settled) {
                return true;
            }
        }
        return false;
    }

    /** A rate as percent text: 0.0005 gives "0.05". */
    private static String percent(double rate) {
        return java.math.BigDecimal.valueOf(rate).movePointRight(2).stripTrailingZeros().toPlainString();
    }

    private static int platformFee(int amount) {
        return (int) Math.round(amount * PLATFORM_FEE_RATE);
    }

    /** The period choices an amount allows (one period always), the longest as default. */
    private static List<Object> periods(int amount) {
        List<Object> options = new ArrayList<>();
        int longest = PERIODS[0];
        for (int period : PERIODS) {
            if (amount / period >= MIN_PERIOD_AMOUNT) {
                longest = period;
            }
        }
        for (int period : PERIODS) {
            if (period == PERIODS[0] || amount / period >= MIN_PERIOD_AMOUNT) {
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
