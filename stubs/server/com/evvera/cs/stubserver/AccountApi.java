// Part of the stand-in backend: sign-up, sign-in, SMS codes, profile, pay password and version.
package com.evvera.cs.stubserver;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.evvera.cs.stubserver.Call.map;

/**
 * Account endpoints. A mobile is "registered" once it signed in or up; SMS codes are checked
 * against the last one the server wrote to its log for that mobile.
 */
final class AccountApi {

    private AccountApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.open("checkMobile", c -> map("operation",
                store.userByMobile(mobile(c.str("mobile"))) == null ? "register" : "login"));
        server.open("getVerificationCode", c -> {
            // Codes for an account action go to the signed-in user's own mobile.
            String type = c.str("type");
            String mobile = c.user != null && !"login".equals(type) ? c.user.mobile : mobile(c.str("mobile"));
            store.sendSms(mobile, type);
            return null;
        });
        server.user("confirmVerificationCode", c -> {
            store.checkSms(c.user.mobile, c.str("code"));
            return null;
        });
        server.open("login", c -> {
            String mobile = mobile(c.str("mobile"));
            store.checkSms(mobile, c.str("code"));
            Store.User user = store.userByMobile(mobile);
            if (user == null) {
                user = store.createUser(mobile);
            }
            return map("token", store.newToken(user));
        });
        server.open("register", c -> {
            String mobile = mobile(c.str("mobile"));
            if (store.userByMobile(mobile) != null) {
                throw new ApiError("100412", "该手机号已注册，请直接登录");
            }
            String invite = c.opt("invite_code");
            Store.User inviter = null;
            if (invite != null && !invite.isEmpty()) {
                inviter = store.userByInvitation(invite);
                if (inviter == null) {
                    throw new ApiError("100425", "邀请码无效");
                }
            }
            store.checkSms(mobile, c.str("code"));
            Store.User user = store.createUser(mobile);
            if (inviter != null) {
                CoinApi.power(inviter, "邀请好友", CoinApi.INVITE_POWER);
            }
            return map("token", store.newToken(user));
        });
        server.user("getSalt", c -> {
            if (c.user.salt == null) {
                c.user.salt = UUID.randomUUID().toString().substring(0, 8);
            }
            return map("salt", c.user.salt);
        });
        server.user("getUserInfo", c -> {
            Store.User u = c.user;
            List<Object> cards = new ArrayList<>();
            if (u.cardNumber != null) {
                cards.add(map("logo", null, "card_number", u.cardNumber, "bank_name", u.bankName));
            }
            return map("user_id", u.userId, "name", u.name, "id_card_number", u.idCardNumber, "mobile", u.mobile,
                    "assets", CoinApi.format(u.assets), "power", String.valueOf(u.power),
                    "invitation_code", u.invitationCode, "bank_card_list", cards);
        });
        server.user("getXyfUserInfo", c -> map("user_id", c.user.userId, "operators", operator(c.user.mobile),
                "mobile", map("value", c.user.mobile)));
        server.user("logoutOnXyf", c -> {
            store.dropToken(c.user);
            return null;
        });
        server.user("verifyPreSetPayPassword", c -> {
            if (c.user.idCardNumber != null && !c.user.idCardNumber.equalsIgnoreCase(c.str("id_card_no"))) {
                throw new ApiError("100413", "身份证号与实名信息不一致");
            }
            // the code sent to the user's mobile for this change
            store.checkSms(c.user.mobile, c.str("password"));
            return null;
        });
        server.user("setPayPassword", c -> {
            // The app sends the lower-case hex MD5 of the password and the salt it was given.
            if (c.user.salt == null || !c.str("cipher").matches("[0-9a-f]{32}")) {
                throw new ApiError(StubServer.BAD_REQUEST, "交易密码设置失败");
            }
            c.user.payPassword = c.str("cipher");
            c.user.items.put("password", "done");
            return null;
        });
        server.user("getPayToken", c -> {
            checkPayPassword(c.user, c.str("cipher"));
            c.user.payToken = UUID.randomUUID().toString();
            return map("token", c.user.payToken);
        });
        server.open("checkVersion", c -> map("version_code", store.versionCode,
                "is_forced_update", store.forcedUpdate ? "1" : "0", "stop_update", "0",
                "title", "发现新版本", "content", "<p>修复已知问题，提升使用体验</p>",
                "app_url", c.server.baseUrl() + c.server.packagePath(), "app_md5", md5(c.server.appPackage())));
        server.user("getWithholdBankCard", c -> {
            requireCard(c.user);
            return map("card_number", c.user.cardNumber, "bank_name", c.user.bankName);
        });
    }

    /** The mobile if it has the form the app checks (1 and ten digits). */
    static String mobile(String mobile) {
        if (!mobile.matches("^1\\d{10}$")) {
            throw new ApiError(StubServer.BAD_REQUEST, "手机号格式错误");
        }
        return mobile;
    }

    /** The hex MD5 digest of the bytes. */
    static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static void requireCard(Store.User user) {
        if (user.cardNumber == null) {
            throw new ApiError("402104", "请先绑定银行卡");
        }
    }

    /** The carrier of a mainland mobile number, by its prefix. */
    static String operator(String mobile) {
        String p = mobile.substring(0, 3);
        if ("130 131 132 145 155 156 166 175 176 185 186".contains(p)) {
            return "联通";
        }
        if ("133 149 153 173 177 180 181 189 191 199".contains(p)) {
            return "电信";
        }
        return "移动";
    }

    /** A pay token is good for one order. */
    static void usePayToken(Store.User user, String token) {
        if (user.payToken == null || !user.payToken.equals(token)) {
            throw new ApiError("100411", "交易密码错误");
        }
        user.payToken = null;
    }

    /** The checked pay password of the user: the cipher the app sends must match the stored one. */
    static void checkPayPassword(Store.User user, String cipher) {
        if (user.payPassword == null) {
            throw new ApiError("100414", "请先设置交易密码");
        }
        if (!user.payPassword.equals(cipher)) {
            throw new ApiError("100411", "交易密码错误");
        }
    }

    static Map<String, Object> card(Store.User user) {
        return map("card_number", user.cardNumber, "logo", null, "bank_name", user.bankName);
    }
}
