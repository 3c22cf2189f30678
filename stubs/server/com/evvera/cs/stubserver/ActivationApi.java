// Part of the stand-in backend: activation items, identity, bank cards, evaluation and limits.
package com.evvera.cs.stubserver;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static com.evvera.cs.stubserver.Call.map;

/**
 * The steps that activate a credit line and the line itself. Each upload marks its item done;
 * the line is granted once the evaluation's items are done.
 */
final class ActivationApi {

    /** Items of the full activation (listed by getActiveLimitIndicator). */
    static final List<String> BIG_ITEMS = Arrays.asList("ocr_face", "base_relation", "mobile_password",
            "agreement_zhima", "bank_card");
    /**
     * The parts of ocr_face and base_relation and the pay password (done once one is set), listed
     * after the items for the app's done checks.
     */
    static final List<String> BIG_PARTS = Arrays.asList("ocr", "face", "job", "relation", "password");
    /** Steps of the small activation (listed by getRemianItems); its evaluation needs the first two done. */
    static final List<String> SMALL_ITEMS = Arrays.asList("mobile_password", "base_relation", "ocr_face", "bank_card");

    private static final String[][] BANKS = {
            {"622202", "中国工商银行"}, {"622700", "中国建设银行"}, {"622848", "中国农业银行"},
            {"621661", "中国银行"}, {"622588", "招商银行"}, {"622262", "交通银行"}};

    private ActivationApi() {
    }

    @SuppressWarnings("unchecked")
    static void register(StubServer server) {
        Store store = server.store;
        server.user("uploadOperatorServicePassword", c -> {
            // The app sends its secret AES-encrypted under the MD5 of its signature.
            String secret = decrypt(c.str("password"), store.appSignature);
            if ("sms".equals(c.user.operatorStatus)) {
                // The second upload is the code the operator sent by SMS.
                store.checkSms(c.user.mobile, secret);
                c.user.operatorStatus = "success";
                done(c.user, "mobile_password");
                return null;
            }
            if (!secret.matches("\\d{6,8}")) {
                throw new ApiError("100412", "服务密码错误");
            }
            c.user.operatorPassword = secret;
            // China Mobile sends a code by SMS before it hands out the records; the others answer at once.
            if ("移动".equals(AccountApi.operator(c.user.mobile))) {
                store.sendSms(c.user.mobile, "operator");
                c.user.operatorStatus = "sms";
            } else {
                c.user.operatorStatus = "success";
                done(c.user, "mobile_password");
            }
            return null;
        });
        StubServer.Endpoint job = c -> {
            for (List<String> values : c.params.values()) {
                if (values.isEmpty() || values.get(0).isEmpty() || "null".equals(values.get(0))) {
                    throw new ApiError(StubServer.BAD_REQUEST, "请完善信息");
                }
            }
            c.user.items.put("job", "done");
            relationDone(c.user);
            return null;
        };
        server.user("reportUserInfo", c -> {
            Object result = job.handle(c);
            // The small flow's company info, kept by field name: its income counts in the line (limit).
            for (String field : new String[]{"position", "education", "company_name", "company_area",
                    "company_address", "company_phone", "income", "qq"}) {
                c.user.jobInfo.put(field, c.str(field));
            }
            return result;
        });
        server.user("uploadJobInfo", c -> {
            // Position, education, company, area code, address, telephone, income and QQ.
            Map<String, String> info = new java.util.LinkedHashMap<>();
            for (String field : new String[]{"position", "identity", "name", "industry", "address", "tel", "incomes", "qq"}) {
                info.put(field, c.str(field));
            }
            if (!info.get("tel").matches("^0\\d{2,3}[- ]?\\d{7,8}$")) {
                throw new ApiError(StubServer.BAD_REQUEST, "单位电话格式不正确");
            }
            if (!info.get("qq").matches("[1-9][0-9]{4,15}")) {
                throw new ApiError(StubServer.BAD_REQUEST, "QQ格式不正确");
            }
            c.user.jobInfo.putAll(info);
            return job.handle(c);
        });
        server.user("submitContacts", c -> {
            for (String field : new String[]{"first", "second"}) {
                c.str(field + "_relation");
                c.str(field + "_name");
                if (!c.str(field + "_phone").replaceAll("[ -]", "").matches("^\\+?\\d{5,14}$")) {
                    throw new ApiError(StubServer.BAD_REQUEST, "联系人电话格式错误");
                }
            }
            c.user.items.put("relation", "done");
            relationDone(c.user);
            return null;
        });
        server.user("uploadPhoneData", c -> {
            // The phone data itself (a JSON list) is taken as it is; its type marks the item.
            String type = c.str("type");
            c.str("data");
            if ("contacts".equals(type) || "call_records".equals(type)) {
                c.user.items.put(type, "done");
            }
            return null;
        });
        server.user("uploadEvents", c -> {
            c.str("events");
            return null;
        });
        server.open("getProvinces", c -> provinces());
        server.user("openCreditStarAuth", c -> {
            String id = c.str("id_card_number");
            if (!id.matches("^\\d{17}[\\dXx]$")) {
                throw new ApiError("100415", "身份证号格式错误");
            }
            String name = c.str("name");
            // Adults only, with the name the ID card check read.
            int born = Integer.parseInt(id.substring(6, 14));
            int today = Integer.parseInt(new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()));
            if (today - born < 180000) {
                throw new ApiError("400013", "您暂不符合申请条件");
            }
            if (c.user.name != null && !c.user.name.equals(name)) {
                throw new ApiError("400016", "姓名与身份证信息不一致");
            }
            c.user.name = name;
            c.user.idCardNumber = id.toUpperCase();
            return null;
        });
        server.user("getBigZmAuth", c -> {
            zmAuthorise(c.user);
            return null;
        });
        server.user("getZMAuth", c -> map("url", c.server.pageUrl("zm-auth"), "auth_info", c.user.token,
                "transaction_id", store.number("ZM"), "query_id", store.number("ZQ")));
        server.user("getZMLatestScore", c -> map("status", "SUCCESS"));
        server.user("getZmQueryresult", c -> {
            c.str("query_id");
            c.user.items.put("zm", "done");
            return map("status", "SUCCESS");
        });
        server.user("reportTaobaoH5", c -> {
            c.str("task_id");
            return null;
        });
        server.user("getBigDetectVerifyResult", c -> {
            if (!c.user.evaluationRequested) {
                return map("activation_status", "none");
            }
            boolean done = allDone(c.user, BIG_ITEMS);
            if (done) {
                grant(c.user);
            } else {
                c.message = "认证资料不完整，请完成全部认证";
            }
            return map("activation_status", done ? "success" : "failed");
        });
        server.user("getBindBankInfo", c -> map("sms_status", "notice", "support_banks", banks()));
        server.open("getSupportBanks", c -> banks());
        server.user("verifyNumberValid", c -> {
            if ("bank_card".equals(c.str("type")) && !luhn(c.str("number"))) {
                throw new ApiError("100416", "银行卡号有误，请核对");
            }
            return null;
        });
        server.user("uploadBankCardInfo", c -> {
            String number = c.str("card_no").replace(" ", "");
            if (!luhn(number)) {
                throw new ApiError("100416", "银行卡号有误，请核对");
            }
            store.checkSms(c.user.mobile, c.str("sms_code"));
            c.user.cardNumber = number;
            c.user.bankName = bankName(number);
            done(c.user, "bank_card");
            return null;
        });
        server.user("getUserLimit", c -> {
            Store.User u = c.user;
            int available = u.creditTotal - u.creditUsed;
            // "01": the line is open, "00": none granted yet.
            String status = u.creditTotal > 0 ? "01" : "00";
            int unpaid = 0;
            for (Store.Loan loan : u.loans) {
                unpaid += loan.unpaid();
            }
            // The newest loan a small one still being repaid: its order leads to the small repay screen.
            Store.Loan newest = u.loans.isEmpty() ? null : u.loans.get(u.loans.size() - 1);
            boolean payday = newest != null && "payday".equals(newest.type) && newest.current() != null;
            // A line from the small evaluation (or a small loan) is a small one: applied, card to bind,
            // open for an order, or its newest loan repaid (that loan's result). Any other line is a cash loan's.
            boolean small = u.evaluationPolls >= 0 || newest != null && "payday".equals(newest.type);
            String smallStatus = u.creditTotal == 0 ? "apply" : u.cardNumber == null ? "bind_card"
                    : payday ? "order-processing" : newest != null && "payday".equals(newest.type) ? "bill-paid" : "order";
            return map("credit", map("available", available, "total", u.creditTotal, "status", status,
                            "total_unpaid_amount", unpaid),
                    "cash", map("cash_amount_floor", small ? PaydayApi.MIN_PERIOD_AMOUNT : CashApi.FLOOR,
                            "loan_type", small ? "payday_loan" : u.creditTotal > 0 ? "cash_loan" : "cash",
                            "status", status, "day_rate", String.valueOf(CashApi.DAY_RATE), "order_number",
                            newest == null ? null : newest.orderNumber, "biz_status", small ? smallStatus : status),
                    "credit_cash_line", map("total_amount", u.creditTotal, "cash_total_amount", u.creditTotal,
                            "credit_available_amount", available, "cash_available_amount", available,
                            "cash_status", status, "status", status, "amount", available,
                            "payday_loan_amount", available, "cash_amount", available, "credit_amount", available),
                    "failed_record", null);
        });
        server.user("getActiveLimitIndicator", c -> {
            Map<String, Object> items = items(c, BIG_ITEMS);
            ((List<Object>) items.get("items")).addAll((List<Object>) items(c, BIG_PARTS).get("items"));
            return items;
        });
        server.user("getRemianItems", c -> items(c, SMALL_ITEMS));
        server.user("getAwardLimitPrecondition", c -> map("activation_status",
                allDone(c.user, BIG_ITEMS) ? "success" : "none"));
        server.user("awardLimitUpdate", c -> {
            // The small evaluation again, over the steps it needs: what was updated counts from now on.
            if (!allDone(c.user, SMALL_ITEMS.subList(0, 2))) {
                throw new ApiError("100417", "请先完成全部认证");
            }
            c.user.items.replaceAll((item, state) -> "updated".equals(state) ? "done" : state);
            grant(c.user);
            // the line computed again from the inputs; getCreaditLatestLine tells of a change
            c.user.creditTotal = limit(c.user);
            return null;
        });
        server.user("getGateWay", c -> {
            for (Store.Loan loan : c.user.loans) {
                if (loan.current() != null) {
                    throw new ApiError("407123", "您有未结清的借款，请先还款");
                }
            }
            return map("activation_status", c.user.creditTotal > 0 ? "success" : "none");
        });
        server.user("getCreaditLatestLine", c -> {
            // Whether the line rose or fell since the user was last told of it.
            Store.User u = c.user;
            String status = u.creditTotal == 0 ? "none" : u.creditTotal > u.lineShown ? "increase"
                    : u.creditTotal < u.lineShown ? "decrease" : "balance";
            u.lineShown = u.creditTotal;
            return map("line", u.creditTotal, "status", status);
        });
        server.user("noticeBigActive", c -> {
            c.user.evaluationRequested = true;
            return null;
        });
        server.user("getOperatorVerifyResult", c -> map("activation_status",
                c.user.operatorStatus == null ? "none" : c.user.operatorStatus));
        server.user("noticeSmallActive", c -> {
            // The app found its location (and sent its device data): the evaluation starts.
            c.user.items.put("gps", "done");
            c.user.evaluationPolls = 0;
            return map("activation_status", "success");
        });
        server.user("payDayLoan", c -> {
            if (!c.str("token").equals(c.user.token)) {
                throw new ApiError(StubServer.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            // The first poll after the start finds the evaluation running; then the steps decide.
            if (c.user.evaluationPolls < 0) {
                return map("activation_status", "none");
            }
            if (c.user.evaluationPolls++ == 0) {
                return map("activation_status", "waiting");
            }
            boolean done = allDone(c.user, SMALL_ITEMS.subList(0, 2));
            if (done) {
                grant(c.user);
            } else {
                c.message = "评估未通过，请先完成全部认证";
            }
            return map("activation_status", done ? "success" : "failed");
        });
        server.user("getCreditCash", c -> {
            Store.User u = c.user;
            int available = u.creditTotal - u.creditUsed;
            return map("status", u.creditTotal > 0 ? "valid" : "invalid", "amount", u.creditTotal,
                    "total_amount", u.creditTotal, "cash_total_amount", u.creditTotal,
                    "credit_available_amount", available, "cash_available_amount", available,
                    "payday_loan_amount", available, "cash_amount", available, "credit_amount", available,
                    "cash_status", u.creditTotal > 0 ? "active" : "inactive",
                    "fail_code", u.creditTotal > 0 ? null : "400013");
        });
    }

    /**
     * Sesame credit authorised for the user (getBigZmAuth and the sesame page's authorise link):
     * it authorises a real name, so the ID card comes first.
     */
    static void zmAuthorise(Store.User user) {
        if (!"done".equals(user.items.get("ocr"))) {
            throw new ApiError("100418", "请先完成身份认证");
        }
        user.items.put("zm", "done");
        done(user, "agreement_zhima");
    }

    /** The secret the app encrypted with AES (ECB, PKCS5) under the MD5 of its signature, in Base64. */
    static String decrypt(String base64, String signature) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] key = MessageDigest.getInstance("MD5").digest(signature.getBytes(StandardCharsets.UTF_8));
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new ApiError(StubServer.BAD_REQUEST, "数据解密失败");
        }
    }

    /** A step of the small evaluation sent again once done is "updated": it waits for awardLimitUpdate. */
    static void done(Store.User user, String item) {
        boolean again = SMALL_ITEMS.subList(0, 2).contains(item) && user.items.containsKey(item);
        user.items.put(item, again ? "updated" : "done");
    }

    private static void relationDone(Store.User user) {
        if ("done".equals(user.items.get("job")) && "done".equals(user.items.get("relation"))) {
            done(user, "base_relation");
        }
    }

    static boolean allDone(Store.User user, List<String> items) {
        for (String item : items) {
            if (!"done".equals(user.items.get(item)) && !"updated".equals(user.items.get(item))) {
                return false;
            }
        }
        return true;
    }

    /** A first line, computed from the user's inputs ({@link #limit}); the grant tells the user of it. */
    static void grant(Store.User user) {
        if (user.creditTotal == 0) {
            user.creditTotal = limit(user);
            user.lineShown = user.creditTotal;
        }
    }

    /**
     * The line the user's own inputs earn, in cents: 5,000 yuan, plus the lower bound of the
     * monthly income the job info gave ("5000-8000元" adds 5,000, "3000元以下" nothing), plus
     * 1,000 yuan each for the operator authorisation and a bound bank card.
     */
    static int limit(Store.User user) {
        String income = user.jobInfo.getOrDefault("incomes", user.jobInfo.getOrDefault("income", ""));
        java.util.regex.Matcher floor = java.util.regex.Pattern.compile("^(\\d{1,6})").matcher(income);
        int yuan = 5000 + (floor.find() && !income.contains("以下") ? Integer.parseInt(floor.group(1)) : 0);
        yuan += "success".equals(user.operatorStatus) ? 1000 : 0;
        yuan += user.cardNumber != null ? 1000 : 0;
        return yuan * 100;
    }

    private static Map<String, Object> items(Call c, List<String> names) {
        Store.User user = c.user;
        List<Object> items = new ArrayList<>();
        int done = 0;
        for (String name : names) {
            boolean isDone = allDone(user, Collections.singletonList(name));
            done += isDone ? 1 : 0;
            items.add(map("challenge_item", name, "challenge_result", isDone ? user.items.get(name) : "undone",
                    "title", title(name), "action", "native",
                    // sesame credit: the step screens after the list open it by its page link, which
                    // names the user as getZMAuth's auth_info does
                    "action_value", "agreement_zhima".equals(name)
                            ? c.server.pageUrl("zm-auth") + "?auth_info=" + user.token : name,
                    "normal_image_url", null, "gray_image_url", null));
        }
        // has_actioned_count is a flag for the app (1: the user has started the items); decribe
        // is the text of the grade page's button once every item is done.
        return map("items", items, "has_actioned_count", done > 0 ? 1 : 0,
                "decribe", done == names.size() ? "重新获取额度" : "完成以下认证即可获得额度");
    }

    private static String title(String item) {
        switch (item) {
            case "ocr_face":
                return "身份认证";
            case "base_relation":
                return "基本信息";
            case "mobile_password":
                return "手机运营商认证";
            case "bank_card":
                return "银行卡";
            case "agreement_zhima":
                return "芝麻信用授权";
            case "ocr":
                return "身份证识别";
            case "face":
                return "人脸识别";
            case "job":
                return "工作信息";
            case "relation":
                return "紧急联系人";
            case "password":
                return "交易密码";
            case "contacts":
                return "通讯录";
            case "call_records":
                return "通话记录";
            default:
                return "定位";
        }
    }

    private static List<Object> banks() {
        List<Object> banks = new ArrayList<>();
        for (String[] bank : BANKS) {
            banks.add(map("name", bank[1], "img", null));
        }
        return banks;
    }

    static String bankName(String number) {
        for (String[] bank : BANKS) {
            if (number.startsWith(bank[0])) {
                return bank[1];
            }
        }
        return "银联卡";
    }

    /** The Luhn check digit test bank card numbers pass. */
    static boolean luhn(String number) {
        if (!number.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static List<Object> provinces() {
        return Arrays.<Object>asList(
                province("110000", "北京市", city("110100", "北京市", "110101", "东城区", "110102", "西城区", "110105", "朝阳区")),
                province("310000", "上海市", city("310100", "上海市", "310101", "黄浦区", "310104", "徐汇区")),
                province("440000", "广东省", city("440100", "广州市", "440104", "越秀区", "440106", "天河区"),
                        city("440300", "深圳市", "440304", "福田区", "440305", "南山区")));
    }

    private static Map<String, Object> province(String code, String name, Object... cities) {
        return map("code", code, "name", name, "city", Arrays.asList(cities));
    }

    private static Map<String, Object> city(String code, String name, String... districts) {
        List<Object> county = new ArrayList<>();
        for (int i = 0; i < districts.length; i += 2) {
            county.add(map("code", districts[i], "name", districts[i + 1]));
        }
        return map("code", code, "name", name, "county", county);
    }
}
