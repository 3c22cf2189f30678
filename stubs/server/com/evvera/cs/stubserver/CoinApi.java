// Part of the stand-in backend: star power, credit coins, tasks, notices and banners.
package com.evvera.cs.stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.evvera.cs.stubserver.Call.map;

/**
 * Star power is earned by the daily check and tasks; credit coins are earned (daily check,
 * repayments) as coins to collect, then added to the user's assets.
 */
final class CoinApi {

    static final int DAILY_POWER = 5;
    static final int TASK_POWER = 10;
    static final int INVITE_POWER = 20;
    static final List<String> DOWNLOAD_TASKS = Arrays.asList("download_xyf", "download_sfy");
    private static final int PAGE = 10;

    private CoinApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.user("userDailyCheck", c -> {
            String today = Store.date(new Date());
            if (today.equals(c.user.lastDailyCheck)) {
                // Checked in already today: nothing more to earn.
                return new ArrayList<>();
            }
            c.user.lastDailyCheck = today;
            power(c.user, "每日签到", DAILY_POWER);
            earn(store, c.user, 0.1);
            // The award the app shows: its name and the star power earned.
            List<Object> result = new ArrayList<>();
            result.add(map("name", "每日签到", "value", String.valueOf(DAILY_POWER)));
            return result;
        });
        server.open("getNoticeBoard", c -> {
            List<Object> notices = new ArrayList<>();
            for (Store.User user : store.users()) {
                for (Store.Loan loan : user.loans) {
                    // a card bought to pay later is a purchase, not a loan
                    String what = CardApi.DEFERRED_TYPES.contains(loan.type)
                            ? " 成功购买" + CardApi.card(user.cardOrders.get(loan.orderNumber).productId)[2] + " " : " 成功借款 ";
                    notices.add(mask(user.mobile) + what + loan.amount / 100 + " 元");
                }
            }
            return notices;
        });
        server.open("getStarBanner", c -> banners(c.server, c.str("position")));
        server.user("getStarCoinTaskInfos", c -> {
            String today = Store.date(new Date());
            List<Object> regular = new ArrayList<>();
            regular.add(task(null, "每日签到", "daily_check", DAILY_POWER, today.equals(c.user.lastDailyCheck)));
            List<Object> other = new ArrayList<>();
            for (String type : DOWNLOAD_TASKS) {
                other.add(task(c.server.pageUrl("task"), "下载合作应用", type, TASK_POWER, c.user.awardedTasks.contains(type)));
            }
            other.add(task(null, "邀请好友", "invite_user", INVITE_POWER, false));
            return map("power", String.valueOf(c.user.power), "task", map("regular", regular, "other", other));
        });
        server.user("getPowerNotice", c -> {
            // Task awards not announced yet, each announced once.
            List<Object> notices = new ArrayList<Object>(c.user.powerNotices);
            c.user.powerNotices.clear();
            return notices;
        });
        server.user("getStarPowerAward", c -> {
            String type = c.str("type");
            if (!DOWNLOAD_TASKS.contains(type)) {
                throw new ApiError(StubServer.BAD_REQUEST, "任务不存在");
            }
            if (c.user.awardedTasks.contains(type)) {
                throw new ApiError("100423", "奖励已领取");
            }
            c.user.awardedTasks.add(type);
            power(c.user, "下载合作应用", TASK_POWER);
            c.user.powerNotices.add(map("name", "下载合作应用", "value", String.valueOf(TASK_POWER)));
            return null;
        });
        server.user("getStarCoinRecord", c -> map("power", String.valueOf(c.user.power),
                "record", page(c.user.powerRecords, c.integer("page"))));
        server.user("getReceivedCreditCoinInfos", c -> map("assets", format(c.user.assets),
                "record", page(c.user.assetRecords, c.integer("page"))));
        server.user("getUnReceivedCreditCoinInfos", c -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, Double> coin : c.user.pendingCoins.entrySet()) {
                list.add(map("key_id", coin.getKey(), "value", format(coin.getValue())));
            }
            return map("assets", format(c.user.assets), "power", String.valueOf(c.user.power), "list", list);
        });
        server.user("getSingleCreditCoin", c -> {
            List<String> ids = c.list("key_ids[]");
            if (ids.isEmpty()) {
                throw new ApiError(StubServer.BAD_REQUEST, "缺少参数 key_ids");
            }
            for (String id : ids) {
                Double value = c.user.pendingCoins.remove(id);
                if (value == null) {
                    throw new ApiError("100424", "信用币已收取或已过期");
                }
                c.user.assets += value;
                c.user.assetRecords.add(map("title", "收取信用币", "created_time", Store.time(new Date()),
                        "value", format(value)));
            }
            return map("assets", format(c.user.assets), "power", String.valueOf(c.user.power));
        });
        server.open("getDiamondRankingList", c -> {
            List<Store.User> users = new ArrayList<>(store.users());
            users.sort((a, b) -> Double.compare(b.assets, a.assets));
            List<Object> ranking = new ArrayList<>();
            for (Store.User user : users.subList(0, Math.min(10, users.size()))) {
                ranking.add(map("mobile", mask(user.mobile), "assets", format(user.assets)));
            }
            return ranking;
        });
        server.user("getTaskTypeInfos", c -> map("invite_user",
                task(null, "邀请好友", "invite_user", INVITE_POWER, false)));
    }

    /** A credit coin the user can collect. */
    static void earn(Store store, Store.User user, double value) {
        user.pendingCoins.put(store.number("K"), value);
    }

    static void power(Store.User user, String title, int value) {
        user.power += value;
        user.powerRecords.add(map("title", title, "created_time", Store.time(new Date()), "value", String.valueOf(value)));
    }

    /** A task: the app handles "native" tasks itself (those without a url by their type). */
    private static Map<String, Object> task(String url, String title, String type, int value, boolean done) {
        return map("title", title, "ico", null, "value", String.valueOf(value), "action", "native", "url", url,
                "auth_info", null, "status", done ? "done" : "undone", "times", "invite_user".equals(type) ? "5" : "1",
                "type", type, "created_time", null);
    }

    /** Page 1 is the newest ten records. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> records, int page) {
        return CashApi.page(records, Math.max(0, page - 1) * PAGE, PAGE);
    }

    /** The banners shown at a position of the app. */
    static List<Object> banners(StubServer server, String position) {
        List<Object> banners = new ArrayList<>();
        banners.add(map("name", "活动详情", "image_url", server.baseUrl() + "h5/banner", "action_value", server.pageUrl("banner"),
                "action_type", "url", "action_method", "get", "auth_info", position));
        return banners;
    }

    static String format(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    static String mask(String mobile) {
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
