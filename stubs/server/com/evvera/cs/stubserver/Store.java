// Part of the stand-in backend: its in-memory state (users, SMS codes, version, payments).
package com.evvera.cs.stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Everything the stand-in backend holds. Users are keyed by mobile and found by their token.
 * Money is in cents.
 */
public final class Store {

    /** A user and what the backend keeps for them. */
    public static final class User {
        public final String mobile;
        /** What the app reads as the user's mobile (getUserId() fills the phone fields): the mobile. */
        public final String userId;
        String token;
        String name;
        String idCardNumber;
        String salt;
        String payPassword;
        String payToken;
        String operatorPassword;
        /** The operator authorisation: null before the service password, "sms" while a code is due, "success". */
        String operatorStatus;
        /** Polls of the small evaluation's verdict since the app reported its location (noticeSmallActive). */
        int evaluationPolls = -1;
        final String invitationCode;
        String cardNumber;
        String bankName;
        /** Activation items ("contacts", "call_records", ...) and their results ("done" or absent). */
        final Map<String, String> items = new LinkedHashMap<>();
        /** Credit line: total and the part in use. */
        int creditTotal;
        int creditUsed;
        /** The line the user was last told of (its grant, the last getCreaditLatestLine answer). */
        int lineShown;
        /** The backend's review refuses the user's cash orders (createGetCashOrder answers "failed"). */
        boolean cashRefused;
        /** Cash loans and small (payday) loans, newest last. */
        final List<Loan> loans = new ArrayList<>();
        /** Star power and credit coins ("assets"). */
        int power;
        double assets;
        final List<Map<String, Object>> powerRecords = new ArrayList<>();
        final List<Map<String, Object>> assetRecords = new ArrayList<>();
        /** Credit coins to collect, by key id. */
        final Map<String, Double> pendingCoins = new LinkedHashMap<>();
        String lastDailyCheck;
        final Map<String, CardOrder> cardOrders = new LinkedHashMap<>();
        final List<String> awardedTasks = new ArrayList<>();
        /** Task awards the app has not announced yet (name, value). */
        final List<Map<String, Object>> powerNotices = new ArrayList<>();
        /** The job information the activation sent (uploadJobInfo, reportUserInfo), by field name. */
        public final Map<String, String> jobInfo = new LinkedHashMap<>();
        /** Loan coupons: id, title, the least loan amount (cents) they apply to, valid until. */
        final List<Map<String, Object>> coupons = new ArrayList<>();
        /** Member card offers before a small loan: -1 none asked for, else how often offered (407134, 407136). */
        int memberCardOffers = -1;
        /** Whether the app asked for the full activation's evaluation (noticeBigActive). */

        boolean evaluationRequested;
        /** ID-card OCR and liveness orders (FaceApi), by order id. */
        final Map<String, FaceApi.Order> faceOrders = new LinkedHashMap<>();

        User(String mobile, String userId, String invitationCode) {
            this.mobile = mobile;
            this.userId = userId;
            this.invitationCode = invitationCode;
        }
    }

    /** A loan: amount, periods and each period's payment state. */
    static final class Loan {
        final String orderNumber;
        final String type;
        final int amount;
        final int periods;
        final int interest;
        final Date created;
        /** Per period: principal, interest, deadline, paid. */
        final List<Period> schedule = new ArrayList<>();
        String contractId;

        Loan(String orderNumber, String type, int amount, int periods, int interest, Date created) {
            this.orderNumber = orderNumber;
            this.type = type;
            this.amount = amount;
            this.periods = periods;
            this.interest = interest;
            this.created = created;
        }

        int unpaid() {
            int sum = 0;
            for (Period p : schedule) {
                if (!p.paid) {
                    sum += p.due();
                }
            }
            return sum;
        }

        Period current() {
            for (Period p : schedule) {
                if (!p.paid) {
                    return p;
                }
            }
            return null;
        }
    }

    static final class Period {
        final String billNumber;
        final int number;
        final int principal;
        final int interest;
        final Date deadline;
        /** The small loan's platform fee, carried by its first period. */
        int fee;
        boolean paid;

        Period(String billNumber, int number, int principal, int interest, Date deadline) {
            this.billNumber = billNumber;
            this.number = number;
            this.principal = principal;
            this.interest = interest;
            this.deadline = deadline;
        }

        /** What the period asks to be paid: principal, interest and fee. */
        int due() {
            return principal + interest + fee;
        }
    }

    /** A membership-card order waiting for its payment. */
    static final class CardOrder {
        final String orderNumber;
        final String productId;
        final int price;
        final String validityTerm;
        String payId;

        CardOrder(String orderNumber, String productId, int price, String validityTerm) {
            this.orderNumber = orderNumber;
            this.productId = productId;
            this.price = price;
            this.validityTerm = validityTerm;
        }
    }

    /** A payment the app started (repayment or card purchase). */
    static final class Payment {
        final String payId;
        final User user;
        final int amount;
        /** Bill numbers (repayments) or a card order number this payment settles. */
        final List<String> targets;
        final Date created = new Date();
        boolean settled;
        /** How a repayment is paid (the bank card, "支付宝"); its state at the gateway and when it was paid. */
        String channel;
        String status = "pending";
        Date paid;

        Payment(String payId, User user, int amount, List<String> targets) {
            this.payId = payId;
            this.user = user;
            this.amount = amount;
            this.targets = targets;
        }
    }

    private final Map<String, User> usersByMobile = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    private final Random random = new Random();
    private int sequence = 1000;

    /** The newest app version the server offers, and whether it must be installed. */
    public volatile int versionCode = 1;
    public volatile boolean forcedUpdate;
    /** The payment gateway stand-in answers unpaid unless a test switches this on. */
    public volatile boolean paymentsSucceed;
    /** MD5 (hex) of the app's signing certificate, the key of the secrets the app encrypts; empty for an unsigned app. */
    public volatile String appSignature = "";

    User userByToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    java.util.Collection<User> users() {
        return usersByMobile.values();
    }

    User userByInvitation(String code) {
        for (User user : usersByMobile.values()) {
            if (user.invitationCode.equalsIgnoreCase(code)) {
                return user;
            }
        }
        return null;
    }

    User userByMobile(String mobile) {
        return usersByMobile.get(mobile);
    }

    User createUser(String mobile) {
        User user = new User(mobile, mobile, Integer.toString(100000 + random.nextInt(900000), 36).toUpperCase(Locale.ROOT));
        usersByMobile.put(mobile, user);
        return user;
    }

    /** A fresh token for the user; the old one stops working. */
    String newToken(User user) {
        if (user.token != null) {
            usersByToken.remove(user.token);
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(user.token, user);
        return user.token;
    }

    void dropToken(User user) {
        if (user.token != null) {
            usersByToken.remove(user.token);
            user.token = null;
        }
    }

    /** "Sends" a new six-digit code to the mobile: it is written to the server log. */
    String sendSms(String mobile, String purpose) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        StubServer.LOG.info("SMS to " + mobile + " (" + purpose + "): " + code);
        return code;
    }

    /** Checks and uses up the last code sent to the mobile. */
    void checkSms(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) {
            throw new ApiError("100410", "验证码错误");
        }
        smsCodes.remove(mobile);
    }

    /** The last code sent to the mobile and not used yet (what the log shows). */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Star power the backend's operators grant a user (as a task award does), with its record. */
    public synchronized void grantPower(String mobile, String title, int value) {
        CoinApi.power(usersByMobile.get(mobile), title, value);
    }

    /** The credit line an evaluation grants (ActivationApi.limit), given by the backend's operators. */
    public synchronized void grantLine(String mobile) {
        ActivationApi.grant(usersByMobile.get(mobile));
    }

    /** An activation item the user finished on a screen of another area ("ocr", "face", ...). */
    public synchronized void itemDone(String mobile, String item) {
        usersByMobile.get(mobile).items.put(item, "done");
    }

    /** The user's sesame credit authorisation runs out (a small loan asks for it again, 407129). */
    public synchronized void expireSesame(String mobile) {
        usersByMobile.get(mobile).items.put("zm", "expired");
    }

    /** The backend's operators ask the user to take a member card before a small loan. */
    public synchronized void askMemberCard(String mobile) {
        usersByMobile.get(mobile).memberCardOffers = 0;
    }

    /** The backend's review refuses the user's cash orders from now on. */
    public synchronized void refuseCashOrders(String mobile) {
        usersByMobile.get(mobile).cashRefused = true;
    }

    /** A loan coupon the backend's operators give a user: usable from the least amount, for 30 days. */
    public synchronized void grantCoupon(String mobile, String title, int leastAmount) {
        Map<String, Object> coupon = new LinkedHashMap<>();
        coupon.put("coupon_id", next());
        coupon.put("title", title);
        coupon.put("least_amount", leastAmount);
        coupon.put("valid_date", date(plus(new Date(), Calendar.DAY_OF_MONTH, 30)));
        usersByMobile.get(mobile).coupons.add(coupon);
    }

    /** The user signed up with the mobile, or null. */
    public synchronized User user(String mobile) {
        return usersByMobile.get(mobile);
    }

    synchronized int next() {
        return ++sequence;
    }

    String number(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + next();
    }

    static String date(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(date);
    }

    static String time(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(date);
    }

    static Date plus(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }
}
