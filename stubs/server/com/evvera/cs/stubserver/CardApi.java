// Part of the stand-in backend: membership cards (trial, season and travel cards) and their
// purchase, paid through the payment stand-in (unpaid unless a test switches it).
package com.evvera.cs.stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.evvera.cs.stubserver.Call.map;

/**
 * The card catalogue, orders and their schedules. An order needs a bound bank card (402104);
 * its schedule reads "success" once its payment settled, else "failed" with the reason. A trial
 * card bought to pay later ("deferred") and a travel card are paid later: the order succeeds and
 * the price becomes a one-period record (type "card" / "travel") among the user's cash records.
 */
final class CardApi {

    /** Record types of cards bought to pay later. */
    static final List<String> DEFERRED_TYPES = Arrays.asList("card", "travel");

    /** id, type, title, price (cents), original price, validity term, validity times. */
    private static final String[][] CARDS = {
            {"trial_30", "trial", "体验卡", "1000", "3000", "30天", "1"},
            {"season_90", "season", "季卡", "6000", "9000", "90天", "3"},
            {"travel_365", "travel", "出行卡", "9900", "19900", "365天", "12"}};

    private CardApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.open("getDiscountCard", c -> {
            List<Object> cards = new ArrayList<>();
            for (String[] card : CARDS) {
                if (!"travel".equals(card[1])) {
                    cards.add(detail(c.server, card));
                }
            }
            return map("banner_info", cards);
        });
        server.open("getTravelCard", c -> map("banner_info", map("travel", detail(c.server, card("travel_365")))));
        server.user("getTrialCardOrder", c -> product(card(c.str("product_id"))));
        server.user("getSeasonCardOrder", c -> product(card(c.str("product_id"))));
        server.user("getTrialCardOrderResult", c -> "deferred".equals(c.str("pay_way"))
                ? deferred(store, c.user, card(c.str("product_id")), "card")
                : order(store, c.user, card(c.str("product_id"))));
        server.user("getSeasonCardOrderResult", c -> order(store, c.user, card(c.str("product_id"))));
        server.user("getTravelCardOrderResult", c -> deferred(store, c.user, card(c.str("product_id")), "travel"));
        server.user("getTrialCardOrderSchedule", c -> schedule(store, c.user, c.str("order_number")));
        server.user("getSeasonCardOrderSchedule", c -> schedule(store, c.user, c.str("order_number")));
    }

    static String[] card(String productId) {
        for (String[] card : CARDS) {
            if (card[0].equals(productId)) {
                return card;
            }
        }
        throw new ApiError(StubServer.BAD_REQUEST, "商品不存在");
    }

    private static Map<String, Object> detail(StubServer server, String[] card) {
        return map("product_id", card[0], "type", card[1], "title", card[2], "subtitle", "有效期" + card[5],
                "price", Integer.parseInt(card[3]), "desc", "借款享专属优惠", "memo", "可使用" + card[6] + "次",
                "available_days", Integer.parseInt(card[5].replace("天", "")), "status", "on_sale",
                "vip_contract_url", server.pageUrl("vip-contract"));
    }

    private static Map<String, Object> product(String[] card) {
        int price = Integer.parseInt(card[3]);
        List<Object> payments = new ArrayList<>();
        payments.add(map("price", price, "type", "prompt"));
        payments.add(map("price", price, "type", "deferred"));
        return map("price", price, "origin_price", Integer.parseInt(card[4]), "validity_term", card[5],
                "validity_times", card[6], "payments", payments, "discount_rule", "原价" + Integer.parseInt(card[4]) / 100 + "元");
    }

    /** A new order with its payment. */
    private static Map<String, Object> order(Store store, Store.User user, String[] card) {
        AccountApi.requireCard(user);
        Store.CardOrder order = new Store.CardOrder(store.number("V"), card[0], Integer.parseInt(card[3]), card[5]);
        List<String> targets = new ArrayList<>();
        targets.add(order.orderNumber);
        order.payId = Payments.start(store, user, order.price, targets);
        user.cardOrders.put(order.orderNumber, order);
        return map("order_number", order.orderNumber);
    }

    /** A new order paid later: settled now, its price a record due in the card's validity days. */
    private static Map<String, Object> deferred(Store store, Store.User user, String[] card, String type) {
        AccountApi.requireCard(user);
        Store.CardOrder order = new Store.CardOrder(store.number("V"), card[0], Integer.parseInt(card[3]), card[5]);
        user.cardOrders.put(order.orderNumber, order);
        Date now = new Date();
        Store.Loan record = new Store.Loan(order.orderNumber, type, order.price, 1, 0, now);
        record.schedule.add(new Store.Period(order.orderNumber + "-1", 1, order.price, 0,
                Store.plus(now, Calendar.DAY_OF_MONTH, Integer.parseInt(card[5].replace("天", "")))));
        user.loans.add(record);
        return map("order_number", order.orderNumber);
    }

    private static Map<String, Object> schedule(Store store, Store.User user, String orderNumber) {
        Store.CardOrder order = user.cardOrders.get(orderNumber);
        if (order == null) {
            throw new ApiError("100419", "订单不存在");
        }
        // An order paid later has no payment now: it is settled.
        boolean paid = order.payId == null || Payments.settle(store, user, order.payId).settled;
        return map("price", order.price, "status", paid ? "success" : "failed",
                "message", paid ? "购买成功" : "支付未完成", "validity_term", order.validityTerm);
    }
}
