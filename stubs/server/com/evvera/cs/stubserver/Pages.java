// Part of the stand-in backend: the H5 pages the app opens by URL, served as plain pages.
package com.evvera.cs.stubserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Titles of the H5 pages: the numbered ones the app's configuration names (h5/2, h5/10,
 * h5/20..24), the named ones this server hands out in its answers and the sesame agreement
 * (served at /agreement). The sesame page (zm-auth) authorises at its link (see StubServer).
 */
final class Pages {

    /** The address the app takes as the end of an H5 step (WebViewActivity goes on to the next step). */
    static final String SUCCESS = "https://h5.evvera.cn/xyf-success";

    private static final Map<String, String> TITLES = new HashMap<>();

    static {
        TITLES.put("2", "提额攻略");
        TITLES.put("10", "推广活动");
        TITLES.put("20", "产品介绍");
        TITLES.put("21", "服务说明");
        TITLES.put("22", "服务协议");
        TITLES.put("23", "邀请好友");
        TITLES.put("24", "玩法说明");
        TITLES.put("contract", "借款合同");
        TITLES.put("vip-contract", "会员服务协议");
        TITLES.put("task", "任务说明");
        TITLES.put("banner", "活动详情");
        TITLES.put("zm-auth", "信用授权");
        TITLES.put("pay", "支付");
        TITLES.put("agreement", "芝麻信用授权协议");
    }

    private Pages() {
    }

    /** The page's title, or null when there is no such page. */
    static String title(String name) {
        return TITLES.get(name);
    }
}
