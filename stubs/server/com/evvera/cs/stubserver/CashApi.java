// Part of the stand-in backend: the cash loan (quote, order, contracts, records, repayment).
package com.evvera.cs.stubserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.evvera.cs.stubserver.Call.map;

/**
 * Cash loans: amounts in cents within the user's free line, monthly periods with equal principal
 * and interest at {@link #DAY_RATE} a day. Repayments go through the payment stand-in.
 */
final class CashApi {

    static final int FLOOR = 50000;
    static final int GRADIENT = 10000;
    static final double DAY_RATE = 0.0005;
    static final String PERIODS = "3,6,12";

    /** Contracts per contract id: the short names still to sign. */
    private static final Map<String, Set<String>> UNSIGNED = new HashMap<>();

    private CashApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.user("getCashInfo", c -> map("available_line", free(c.user), "cash_amount_floor", FLOOR,
                "cash_amount_gradient", GRADIENT, "available_periods", PERIODS, "default_period", "6",
                "day_rate", DAY_RATE, "bank_card_info", c.user.cardNumber == null ? null : AccountApi.card(c.user)));
        server.user("calculateCashInterest", c -> map("interest", interest(c.integer("amount"), c.integer("term"))));
        server.user("getRepayScheduleBrief", c -> {
            int amount = c.integer("amount");
            int term = c.integer("term");
            List<Object> list = new ArrayList<>();
            for (Store.Period p : schedule(store.number("B"), amount, term, new Date())) {
                list.add(map("should_pay_amount", p.principal + p.interest, "payment_deadline", Store.date(p.deadline)));
            }
            return map("amount", amount, "interest", interest(amount, term), "message", null, "list", list);
        });
        server.user("getCashOrderVerify", c -> {
            check(c.user, c.integer("amount"), c.integer("term"));
            for (Store.Loan loan : c.user.loans) {
                if (loan.current() != null) {
                    throw new ApiError("407123", "您有未结清的借款，请先还款");
                }
            }
            return null;
        });
        server.user("createGetCashOrder", c -> {
            int amount = c.integer("amount");
            int term = c.integer("term");
            check(c.user, amount, term);
            AccountApi.usePayToken(c.user, c.str("token"));
            if (c.user.cashRefused) {
                // the review refused the order: no loan, the line stays free
                return map("order_number", store.number("L"), "status", "failed");
            }
            Store.Loan loan = lend(store, c.user, "cash", amount, term);
            return map("order_number", loan.orderNumber, "status", "success");
        });
        server.user("getGetCashResultProgress", c -> {
            return progress(c.user, loan(c.user, c.str("order_number")));
        });
        server.user("generateContract", c -> {
            check(c.user, c.integer("amount"), null);
            return map("contract_id", newContract(store));
        });
        server.user("getRemainContract", c -> new ArrayList<>(unsigned(c.str("contract_id"))));
        server.user("getSignContract", c -> contracts(c.server));
        server.user("signContract", c -> {
            String shortName = c.str("short_name");
            if (!unsigned(c.str("contract_id")).remove(shortName)) {
                throw new ApiError(StubServer.BAD_REQUEST, "合同不存在或已签署");
            }
            return map("target", c.server.pageUrl("contract"), "contract_info", shortName);
        });
        server.user("getCashCoupons", c -> {
            // the app sends the loan amount (cents) as "type"; a coupon applies from its least amount
            int amount = c.integer("type");
            List<Object> coupons = new ArrayList<>();
            for (Map<String, Object> coupon : c.user.coupons) {
                int least = (Integer) coupon.get("least_amount");
                coupons.add(map("coupon_id", coupon.get("coupon_id"), "type", "cash", "title", coupon.get("title"),
                        "condition", "满" + least / 100 + "元可用", "status", "unused",
                        "flag", amount >= least ? "enable" : "disable", "valid_date", coupon.get("valid_date")));
            }
            return coupons;
        });
        server.user("getCashRecord", c -> {
            // cash and card orders: small loans keep their own screens
            List<Store.Loan> cashRecords = new ArrayList<>();
            for (Store.Loan loan : c.user.loans) {
                if ("cash".equals(loan.type) || CardApi.DEFERRED_TYPES.contains(loan.type)) {
                    cashRecords.add(loan);
                }
            }
            List<Object> records = new ArrayList<>();
            for (Store.Loan loan : page(cashRecords, c.integer("offset"), c.integer("size"))) {
                Store.Period current = loan.current();
                records.add(map("order_number", loan.orderNumber, "amount", loan.amount,
                        "status", current == null ? "pay_off" : "unpaid", "type", loan.type,
                        "date", Store.date(loan.created), "recent_unpaid_period", current == null ? 0 : current.number));
            }
            return records;
        });
        server.user("getCashRecordParticulars", c -> detail(c.server, loan(c.user, c.str("record_id"))));
        server.user("getTrialCardRepayInfo", c -> {
            Store.Loan loan = loan(c.user, c.str("record_id"));
            int principal = 0;
            int interest = 0;
            for (Store.Period p : loan.schedule) {
                if (!p.paid) {
                    principal += p.principal;
                    interest += p.interest;
                }
            }
            return map("amount", principal + interest, "principal", principal, "interest", interest,
                    "prepayment_fee", 0, "overdue_fee", 0, "prepayment_poundage", 0);
        });
        server.user("getTrialCardRepayCommit", c -> map("pay_id",
                Payments.start(store, c.user, c.integer("amount"), unpaidBills(loan(c.user, c.str("record_id")), false),
                        Payments.card(c.user))));
        server.user("submitRepay", c -> map("pay_id",
                Payments.start(store, c.user, c.integer("amount"), unpaidBills(loan(c.user, c.str("record_id")), false),
                        Payments.card(c.user))));
        server.user("getRepayResultProgress", c -> {
            Store.Payment payment = Payments.settle(store, c.user, c.str("pay_id"));
            List<Object> steps = new ArrayList<>();
            steps.add(map("step", "提交还款", "desc", "还款金额 " + String.format(java.util.Locale.ROOT, "%.2f", payment.amount / 100.0) + " 元"));
            steps.add(map("step", payment.settled ? "还款成功" : "等待支付", "desc",
                    payment.settled ? "账单已结清" : "支付未完成"));
            return steps;
        });
    }

    static int free(Store.User user) {
        return user.creditTotal - user.creditUsed;
    }

    static int interest(int amount, int term) {
        return (int) Math.round(amount * DAY_RATE * 30 * term);
    }

    /** Amount within the floor, gradient and free line; term one of the offered ones. */
    private static void check(Store.User user, int amount, Integer term) {
        if (user.creditTotal == 0) {
            throw new ApiError("100417", "请先激活额度");
        }
        if (amount < FLOOR || amount % GRADIENT != 0) {
            throw new ApiError(StubServer.BAD_REQUEST, "借款金额不符合要求");
        }
        if (amount > free(user)) {
            throw new ApiError("100418", "可用额度不足");
        }
        if (term != null && !("," + PERIODS + ",").contains("," + term + ",")) {
            throw new ApiError(StubServer.BAD_REQUEST, "借款期限不符合要求");
        }
        AccountApi.requireCard(user);
    }

    /** A new loan of the user: the line is used and its schedule laid out. */
    static Store.Loan lend(Store store, Store.User user, String type, int amount, int periods) {
        Date now = new Date();
        Store.Loan loan = new Store.Loan(store.number("L"), type, amount, periods, interest(amount, periods), now);
        loan.schedule.addAll(schedule(loan.orderNumber, amount, periods, now));
        user.loans.add(loan);
        user.creditUsed += amount;
        return loan;
    }

    /** Equal principal each month, the last period takes the remainder; monthly interest. */
    static List<Store.Period> schedule(String orderNumber, int amount, int periods, Date start) {
        List<Store.Period> schedule = new ArrayList<>();
        int principal = amount / periods;
        int monthly = interest(amount, 1);
        for (int i = 1; i <= periods; i++) {
            int part = i == periods ? amount - principal * (periods - 1) : principal;
            schedule.add(new Store.Period(orderNumber + "-" + i, i, part, monthly, Store.plus(start, Calendar.MONTH, i)));
        }
        return schedule;
    }

    static Store.Loan loan(Store.User user, String orderNumber) {
        for (Store.Loan loan : user.loans) {
            if (loan.orderNumber.equals(orderNumber)) {
                return loan;
            }
        }
        throw new ApiError("100419", "订单不存在");
    }

    /** The unpaid bill numbers of the loan: only the current one, or all. */
    static List<String> unpaidBills(Store.Loan loan, boolean currentOnly) {
        List<String> bills = new ArrayList<>();
        for (Store.Period p : loan.schedule) {
            if (!p.paid) {
                bills.add(p.billNumber);
                if (currentOnly) {
                    break;
                }
            }
        }
        if (bills.isEmpty()) {
            throw new ApiError("100420", "该订单已结清");
        }
        return bills;
    }

    static List<Object> progress(Store.User user, Store.Loan loan) {
        List<Object> steps = new ArrayList<>();
        steps.add(map("step", "提交申请", "desc", Store.time(loan.created)));
        steps.add(map("step", "审核通过", "desc", "借款金额 " + loan.amount / 100 + " 元"));
        String tail = user.cardNumber == null ? "" : user.cardNumber.substring(user.cardNumber.length() - 4);
        steps.add(map("step", "放款成功", "desc", "已转入" + user.bankName + "（尾号" + tail + "）"));
        return steps;
    }

    static String newContract(Store store) {
        String id = store.number("C");
        Set<String> names = new LinkedHashSet<>();
        for (String[] contract : CONTRACTS) {
            names.add(contract[0]);
        }
        UNSIGNED.put(id, names);
        return id;
    }

    static Set<String> unsigned(String contractId) {
        Set<String> names = UNSIGNED.get(contractId);
        if (names == null) {
            throw new ApiError(StubServer.BAD_REQUEST, "合同不存在");
        }
        return names;
    }

    private static final String[][] CONTRACTS = {{"loan", "借款协议"}, {"service", "居间服务协议"}};

    static List<Object> contracts(StubServer server) {
        List<Object> list = new ArrayList<>();
        for (String[] contract : CONTRACTS) {
            list.add(map("short_name", contract[0], "contract_info", contract[1], "name", "《" + contract[1] + "》",
                    "target", server.pageUrl("contract")));
        }
        return list;
    }

    /** The record's detail as the record screen reads it: state, periods, borrowing terms and plan. */
    private static Map<String, Object> detail(StubServer server, Store.Loan loan) {
        int paidPeriods = 0;
        int repay = 0;
        int overdue = 0;
        for (Store.Period p : loan.schedule) {
            paidPeriods += p.paid ? 1 : 0;
            repay += p.due();
            overdue = Math.max(overdue, BillApi.overdue(p));
        }
        List<Object> agreements = new ArrayList<>();
        for (Object c : contracts(server)) {
            Map<?, ?> m = (Map<?, ?>) c;
            agreements.add(map("target", m.get("target"), "name", m.get("name"), "contract_info", m.get("contract_info")));
        }
        boolean open = paidPeriods < loan.periods;
        String status = !open ? "pay_off" : overdue > 0 ? "overdue" : "unpaid";
        return map("info", map("flag", open ? "yes" : "no", "remark", null, "status", status, "amount", loan.amount,
                        "periods", loan.periods, "remain_periods", loan.periods - paidPeriods, "overdue_days", overdue),
                "steps", new ArrayList<>(),
                "borrow_limit", map("amount", loan.amount, "period_text", loan.periods + "个月",
                        "rate_text", DAY_RATE * 100 + "%", "tip", null, "agreements", agreements),
                "repay_plan", map("periods", loan.periods, "amount", loan.amount, "repay_amount", repay));
    }

    static <T> List<T> page(List<T> list, int offset, int size) {
        List<T> reversed = new ArrayList<>(list);
        Collections.reverse(reversed);
        return reversed.subList(Math.min(offset, reversed.size()), Math.min(offset + size, reversed.size()));
    }
}
