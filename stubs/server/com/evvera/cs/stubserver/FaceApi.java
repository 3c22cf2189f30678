// Part of the stand-in backend: the ID-card OCR and face-liveness service (orders, uploads, results).
package com.evvera.cs.stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import static com.evvera.cs.stubserver.Call.map;

/**
 * ID-card OCR and face liveness. Each capture runs on an order the server issues (a few a day per
 * user); the ID-card upload is read into the card's details (number, birthday, gender, issuer,
 * validity, taken from the card images), the name the user confirms is checked against them, and
 * the liveness frames pass when they are the capture the SDK signed (its delta) and show movement.
 */
final class FaceApi {

    /** Orders of one kind a user may open per day; one more answers TOO_MANY_TRIES. */
    static final int TRIES_PER_DAY = 5;
    /** Too many capture orders today (the app shows its "try again tomorrow" notice). */
    static final String TOO_MANY_TRIES = "407401";
    /** The order is unknown, not this user's, or in the wrong state. */
    static final String BAD_ORDER = "407300";
    /** The card images cannot be read. */
    static final String UNREADABLE = "407302";
    /** The name does not fit the card (the app offers to scan again). */
    static final String NAME_MISMATCH = "407305";
    /** The liveness frames are no live capture. */
    static final String NOT_LIVE = "407306";

    private static final String[] LIVE_FRAMES = {"best_image", "fake_image", "action_image1", "action_image2",
            "action_image3", "action_image4"};
    /** Region code of the card and the issuing office, as printed on the back. */
    private static final String[][] REGIONS = {
            {"110105", "北京市公安局朝阳分局"}, {"310104", "上海市公安局徐汇分局"},
            {"440106", "广州市公安局天河分局"}, {"440305", "深圳市公安局南山分局"}};
    private static final String[] RACES = {"汉", "汉", "汉", "汉", "回", "满", "壮", "苗"};

    /** One ID-card or liveness order. */
    static final class Order {
        final String id;
        final boolean live;
        final String day;
        /** The card read from the upload (ID-card orders), or null before it. */
        Map<String, Object> card;
        /** Whether the liveness upload passed (liveness orders). */
        boolean passed;
        /** Whether the upload for this order came already. */
        boolean uploaded;

        Order(String id, boolean live, String day) {
            this.id = id;
            this.live = live;
            this.day = day;
        }
    }

    private FaceApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.user("getOcrFaceIDCardCreate", c -> map("order_id", create(store, c.user, false).id));
        server.user("uploadOcrFaceIDCard", c -> {
            Order order = order(c.user, c.str("form"), false);
            byte[] front = c.uploads.get("front_photo");
            byte[] back = c.uploads.get("back_photo");
            byte[] head = c.uploads.get("head_photo");
            if (front == null || back == null || head == null) {
                throw new ApiError(StubServer.BAD_REQUEST, "请上传身份证正反面及头像");
            }
            BufferedImage frontImage = image(front);
            BufferedImage backImage = image(back);
            BufferedImage headImage = image(head);
            if (frontImage == null || backImage == null || headImage == null
                    || frontImage.getWidth() <= frontImage.getHeight() || backImage.getWidth() <= backImage.getHeight()) {
                throw new ApiError(UNREADABLE, "身份证照片无法识别，请重新拍摄");
            }
            if (Arrays.equals(digest(front), digest(back))) {
                throw new ApiError(UNREADABLE, "请分别拍摄身份证人像面和国徽面");
            }
            order.card = read(digest(front), digest(back), c.user.name);
            order.uploaded = true;
            return null;
        });
        server.user("getOcrFaceIDCardResult", c -> {
            Order order = order(c.user, c.str("id_card"), false);
            if (order.card == null) {
                throw new ApiError(BAD_ORDER, "请先上传身份证照片");
            }
            return order.card;
        });
        server.user("verifyOcrFaceIDCard", c -> {
            Order order = order(c.user, c.str("order_id"), false);
            if (order.card == null) {
                throw new ApiError(BAD_ORDER, "请先上传身份证照片");
            }
            String name = c.str("name").trim();
            String number = (String) order.card.get("id_card_number");
            if (!name.matches("^[\\u4e00-\\u9fa5·]{2,15}$")) {
                throw new ApiError(NAME_MISMATCH, "身份证姓名有误，请重新扫描身份证");
            }
            // A user known by another card, or by another name on this card, is not this card's holder.
            if (c.user.idCardNumber != null
                    && (!c.user.idCardNumber.equals(number) || c.user.name != null && !c.user.name.equals(name))) {
                throw new ApiError(NAME_MISMATCH, "身份证信息与已认证信息不一致，请重新扫描");
            }
            c.user.name = name;
            c.user.idCardNumber = number;
            ActivationApi.done(c.user, "ocr");
            faceDone(c.user);
            return null;
        });
        server.user("getOcrFaceLiveCreate", c -> map("order_id", create(store, c.user, true).id));
        StubServer.Endpoint live = c -> {
            Order order = order(c.user, c.str("tc_token"), true);
            if (order.uploaded) {
                throw new ApiError(BAD_ORDER, "该认证单已使用，请重新认证");
            }
            order.uploaded = true;
            MessageDigest capture = sha256();
            byte[][] digests = new byte[LIVE_FRAMES.length][];
            for (int i = 0; i < LIVE_FRAMES.length; i++) {
                byte[] frame = c.uploads.get(LIVE_FRAMES[i]);
                if (frame == null || image(frame) == null) {
                    throw new ApiError(StubServer.BAD_REQUEST, "活体照片不完整");
                }
                capture.update(frame);
                digests[i] = digest(frame);
            }
            // The SDK's delta signs the frames of one capture; frames from elsewhere do not fit it.
            boolean signed = Base64.getEncoder().encodeToString(capture.digest()).equals(c.str("face_id"));
            // A live face moves between the best frame and each action frame.
            boolean moved = true;
            for (int i = 2; i < LIVE_FRAMES.length; i++) {
                moved &= !Arrays.equals(digests[0], digests[i]);
            }
            if (!signed || !moved) {
                throw new ApiError(NOT_LIVE, "活体检测未通过，请本人重新认证");
            }
            order.passed = true;
            ActivationApi.done(c.user, "face");
            faceDone(c.user);
            return map("order_id", order.id, "status", "success");
        };
        server.user("uploadBigOcrFaceLive", live);
        server.user("uploadSmallOcrFaceLive", live);
        server.user("getOcrFaceLiveResult", c -> {
            Order order = order(c.user, c.str("face_id"), true);
            if (!order.passed) {
                throw new ApiError(NOT_LIVE, order.uploaded ? "活体检测未通过，请本人重新认证" : "请先完成人脸识别");
            }
            return map("order_id", order.id, "status", "success");
        });
    }

    private static Order create(Store store, Store.User user, boolean live) {
        String today = Store.date(new Date());
        int count = 0;
        for (Order order : user.faceOrders.values()) {
            count += order.live == live && order.day.equals(today) ? 1 : 0;
        }
        if (count >= TRIES_PER_DAY) {
            throw new ApiError(TOO_MANY_TRIES, "今日认证次数已用完，请明日再试");
        }
        Order order = new Order(store.number(live ? "FL" : "OCR"), live, today);
        user.faceOrders.put(order.id, order);
        return order;
    }

    private static Order order(Store.User user, String id, boolean live) {
        Order order = user.faceOrders.get(id);
        if (order == null || order.live != live) {
            throw new ApiError(BAD_ORDER, "认证单无效，请重新认证");
        }
        return order;
    }

    private static void faceDone(Store.User user) {
        if ("done".equals(user.items.get("ocr")) && "done".equals(user.items.get("face"))) {
            ActivationApi.done(user, "ocr_face");
        }
    }

    /**
     * The card's details as the OCR reads them from the two sides: the front gives region, birthday
     * and sequence (gender), the back the issue date. The name is the one on record, if any; the
     * user confirms or types it.
     */
    static Map<String, Object> read(byte[] front, byte[] back, String name) {
        String[] region = REGIONS[(front[0] & 0xff) % REGIONS.length];
        Calendar birthday = Calendar.getInstance(Locale.ROOT);
        birthday.add(Calendar.YEAR, -20);
        birthday.add(Calendar.DAY_OF_YEAR, -(unsigned(front, 1) % (365 * 30)));
        int sequence = unsigned(front, 5) % 1000;
        String number = region[0] + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(birthday.getTime())
                + String.format(Locale.ROOT, "%03d", sequence);
        number += checkDigit(number);
        Calendar issued = Calendar.getInstance(Locale.ROOT);
        issued.add(Calendar.DAY_OF_YEAR, -(unsigned(back, 0) % 3650));
        SimpleDateFormat dots = new SimpleDateFormat("yyyy.MM.dd", Locale.ROOT);
        String from = dots.format(issued.getTime());
        issued.add(Calendar.YEAR, 20);
        return map("id_card_number", number, "issued_by", region[1], "valid_date", from + "-" + dots.format(issued.getTime()),
                "name", name, "gender", sequence % 2 == 1 ? "男" : "女",
                "birthday", new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(birthday.getTime()),
                "race", RACES[(front[9] & 0xff) % RACES.length]);
    }

    /** The last character of an 18-digit ID number (ISO 7064 MOD 11-2 over the first 17). */
    static char checkDigit(String first17) {
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first17.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11);
    }

    private static int unsigned(byte[] bytes, int at) {
        return ((bytes[at] & 0x7f) << 24) | ((bytes[at + 1] & 0xff) << 16) | ((bytes[at + 2] & 0xff) << 8)
                | (bytes[at + 3] & 0xff);
    }

    private static BufferedImage image(byte[] bytes) {
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] digest(byte[] bytes) {
        return sha256().digest(bytes);
    }

    private static MessageDigest sha256() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
