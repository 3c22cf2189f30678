package com.evvera.cs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.view.activity.ActiveFaceLiveActivity;
import com.evvera.cs.view.activity.ActiveFaceOcrFaqActivity;
import com.evvera.cs.view.activity.AuthFaceIDCardActivity;
import com.evvera.cs.view.activity.AuthFaceLiveResultFailActivity;
import com.evvera.cs.view.activity.BigActiveBaseInfoActivity;
import com.evvera.cs.view.activity.MoneyLoadingFaceFailActivity;
import com.evvera.cs.view.activity.SmallAwardLimitActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * ID card, face liveness and their licence checks, from the app's start (signed in, home screen)
 * through the intents the app's Navigator builds: the licence checks against the stand-in licence
 * server (which refuses) and the screens' answer; then, from behind the check (the handler's
 * message 1 delivered as a passing check would), capture with the capture stand-ins, upload and
 * the stand-in backend's OCR and liveness answers on the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceJobsTest {

    private static final String[] CARD_ROWS = {"tv_card_number", "tv_card_brithday", "tv_card_sex", "tv_card_nation",
            "tv_card_visa", "tv_card_limit"};

    @BeforeClass
    public static void server() {
        StartScreens.startServer();
    }

    interface Route {
        void open(Navigator navigator, android.content.Context context);
    }

    /** Home after the app's start, signed in; big flow (ID card and face for the full line) or small. */
    private static Activity home(String mobile, boolean big) throws Exception {
        StartScreens.introSeen();
        StartScreens.signIn(mobile);
        Activity home = StartScreens.next(StartScreens.launch());
        StartScreens.app().userManager.setRegistered(big);
        shadowOf(StartScreens.app()).grantPermissions(Manifest.permission.CAMERA);
        return home;
    }

    private static Activity open(Activity from, Route route) throws Exception {
        route.open(StartScreens.app().daggerComponent.getCoreSession(), from);
        return StartScreens.next(from);
    }

    private static Fragment fragment(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container_fragment);
    }

    private static View view(Activity activity, String id) {
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    private static String text(Activity activity, String id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** Waits for the licence check of the screen to answer: a refusal on the stand-in. */
    private static boolean refused(Activity activity) {
        return StartScreens.settle(() -> StartScreens.describe(activity).contains("联网授权失败"), 8000);
    }

    /** Delivers the handler's message 1, as the licence check does when a licence is in force. */
    private static void licensed(Activity activity) throws Exception {
        refused(activity);
        Fragment fragment = fragment(activity);
        Field field = fragment.getClass().getDeclaredField("handler");
        field.setAccessible(true);
        ((Handler) field.get(fragment)).sendEmptyMessage(1);
        StartScreens.settle(() -> false, 100);
    }

    /** The capture screen the host started for a result (the app's other starts skipped). */
    private static ShadowActivity.IntentForResult started(Activity host) {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        StartScreens.settle(() -> {
            ShadowActivity.IntentForResult next;
            while (started[0] == null && (next = shadowOf(host).getNextStartedActivityForResult()) != null) {
                started[0] = next.requestCode == -1 ? null : next;
            }
            return started[0] != null;
        }, 5000);
        assertNotNull(started[0]);
        return started[0];
    }

    /** Runs the capture screen; the answer it gives. */
    private static Intent runCapture(ShadowActivity.IntentForResult started) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started.intent.getComponent().getClassName());
        Activity scan = Robolectric.buildActivity(type, started.intent).create().get();
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        return shadowOf(scan).getResultIntent();
    }

    /** Hands the capture's answer to the host; the screens started before are forgotten. */
    private static void deliver(Activity host, ShadowActivity.IntentForResult started, Intent result) {
        shadowOf(host).clearNextStartedActivities();
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, result);
        StartScreens.settle(() -> false, 100);
    }

    private static void capture(Activity host) throws Exception {
        ShadowActivity.IntentForResult started = started(host);
        deliver(host, started, runCapture(started));
    }

    private static void click(Activity activity, String id, long settle) {
        view(activity, id).performClick();
        StartScreens.settle(() -> false, settle);
    }

    /** The big step list from home (it saves the steps still to do) and its "next": the step it opens. */
    private static Activity nextStep(Activity home) throws Exception {
        Activity list = open(home, Navigator::openPromotion);
        StartScreens.settle(() -> StartScreens.field(fragment(list), "limitItems") != null, 5000);
        click(list, "btn_confirm", 0);
        return StartScreens.next(list);
    }

    /** The ID card screen behind the licence check, both sides captured and uploaded: the confirm screen. */
    private static Activity captureIdCard(Activity idCard) throws Exception {
        licensed(idCard);
        click(idCard, "ll_add_above", 200);
        capture(idCard);
        click(idCard, "ll_add_below", 200);
        capture(idCard);
        assertTrue(view(idCard, "btn_next").isEnabled());
        click(idCard, "btn_next", 0);
        Activity confirm = nextScreen(idCard);
        assertTrue(confirm instanceof AuthFaceIDCardActivity);
        StartScreens.settle(() -> text(confirm, "tv_card_number").length() > 0, 5000);
        return confirm;
    }

    /** The face screen behind the licence check, start tapped: the liveness capture started. */
    private static Activity startLiveness(Activity live) throws Exception {
        licensed(live);
        click(live, "btn_ok", 0);
        // The order the server issued arrives just before the capture starts.
        assertTrue(StartScreens.settle(() -> field(live, "orderId") != null, 8000));
        return live;
    }

    /** The screen the activity starts next, once its request has come back. */
    private static Activity nextScreen(Activity from) throws Exception {
        assertTrue(StartScreens.settle(() -> shadowOf(from).peekNextStartedActivity() != null, 8000));
        return StartScreens.next(from);
    }

    @Test
    public void idCardLicenceRefusedHidesCaptureAndOffersRetry() throws Exception {
        Activity idCard = open(home("13800138201", true), Navigator::openBill);

        assertTrue(refused(idCard));
        assertEquals("联网授权失败，点击重新尝试", text(idCard, "btn_re_link"));
        assertTrue(view(idCard, "btn_re_link").isShown());
        for (String id : new String[]{"rl_above", "rl_below", "tv_tip", "btn_next", "ll_loading"}) {
            assertFalse(id, view(idCard, id).isShown());
        }
        // Retrying runs the check again: the stand-in licence server refuses again.
        click(idCard, "btn_re_link", 0);
        assertTrue(StartScreens.settle(() -> !view(idCard, "ll_loading").isShown(), 8000));
        assertTrue(view(idCard, "btn_re_link").isShown());
        assertFalse(view(idCard, "rl_above").isShown());
    }

    @Test
    public void livenessLicenceRefusedOffersExitOrRetry() throws Exception {
        Activity live = open(home("13800138202", true), Navigator::openLimit);

        assertTrue(refused(live));
        String screen = StartScreens.describe(live);
        assertTrue(screen, screen.contains(live.getString(R.string.net_auth_live_error)));
        assertTrue(screen, screen.contains("退出") && screen.contains("重试"));
        // The start button stays unarmed.
        assertFalse(view(live, "btn_ok").hasOnClickListeners());
    }

    @Test
    public void idCardCaptureUploadsAndTheServerReadsTheCard() throws Exception {
        Activity confirm = captureIdCard(open(home("13800138203", true), Navigator::openBill));

        String number = text(confirm, "tv_card_number");
        assertTrue(number, number.matches("\\d{17}[\\dX]"));
        String screen = StartScreens.describe(confirm);
        for (String id : CARD_ROWS) {
            assertTrue(screen, text(confirm, id).length() > 0);
        }
        // The card number's sex digit and birthday agree with the shown gender and birthday.
        assertEquals((number.charAt(16) - '0') % 2 == 1 ? "男" : "女", text(confirm, "tv_card_sex"));
        assertTrue(text(confirm, "tv_card_brithday").startsWith(number.substring(6, 10) + "年"));
        assertTrue(view(confirm, "btn_ok").isEnabled());
    }

    @Test
    public void oneCardSideSentForBothIsRefusedAndANewOrderOpened() throws Exception {
        Activity idCard = open(home("13800138212", true), Navigator::openBill);
        licensed(idCard);
        click(idCard, "ll_add_above", 200);
        ShadowActivity.IntentForResult front = started(idCard);
        Intent frontResult = runCapture(front);
        deliver(idCard, front, frontResult);
        String firstTicket = ticket(idCard);
        // The front photo once more, answered as the back.
        click(idCard, "ll_add_below", 200);
        ShadowActivity.IntentForResult back = started(idCard);
        runCapture(back);
        deliver(idCard, back, new Intent(frontResult).putExtra("side", 1));
        click(idCard, "btn_next", 0);

        assertTrue(StartScreens.settle(() -> "请分别拍摄身份证人像面和国徽面".equals(
                String.valueOf(ShadowToast.getTextOfLatestToast())), 5000));
        assertTrue(StartScreens.settle(() -> !firstTicket.equals(ticket(idCard)), 5000));
        assertFalse(idCard.isFinishing());
    }

    private static String ticket(Activity idCard) {
        return field(idCard, "ticket");
    }

    private static String field(Activity activity, String name) {
        try {
            Field field = fragment(activity).getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (String) field.get(fragment(activity));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void idCardConfirmSavesIdentityAndMovesOn() throws Exception {
        // from the step list, which saved the steps still to do: the face, the other part, comes next
        Activity confirm = captureIdCard(nextStep(home("13800138204", true)));
        ((EditText) view(confirm, "et_card_name")).setText("张三");
        shadowOf(confirm).clearNextStartedActivities();
        click(confirm, "btn_ok", 0);
        Activity next = nextScreen(confirm);

        assertTrue(String.valueOf(next), next instanceof ActiveFaceLiveActivity);
    }

    @Test
    public void idCardConfirmWithANameNotOnTheCardOffersRescan() throws Exception {
        Activity confirm = captureIdCard(open(home("13800138205", true), Navigator::openBill));

        ((EditText) view(confirm, "et_card_name")).setText("Zhang San");
        click(confirm, "btn_ok", 0);

        assertTrue(StartScreens.settle(() -> StartScreens.describe(confirm).contains("重新扫描"), 5000));
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void idCardOrdersAreLimitedPerDay() throws Exception {
        Activity home = home("13800138206", false);
        for (int i = 0; i < 5; i++) {
            StartScreens.app().apiService.getOcrFaceIDCardCreate().blockingFirst();
        }
        Activity idCard = open(home, Navigator::openBill);
        licensed(idCard);

        String hint = idCard.getString(R.string.small_get_limit_id_and_face_time_hint);
        assertTrue(StartScreens.settle(() -> StartScreens.describe(idCard).contains(hint), 5000));
    }

    @Test
    public void bigFaceLivenessUploadsAndMovesOn() throws Exception {
        // the ID card done, from the step list: the face, then the next step queued, the job info
        Activity home = home("13800138207", true);
        com.evvera.cs.stubserver.StubServer.get().store.itemDone("13800138207", "ocr");
        Activity live = startLiveness(nextStep(home));

        capture(live);
        Activity next = nextScreen(live);

        assertTrue(String.valueOf(next), next instanceof BigActiveBaseInfoActivity);
    }

    @Test
    public void smallFaceLivenessUploadsAndMovesOn() throws Exception {
        Activity live = startLiveness(open(home("13800138208", false), Navigator::openLimit));

        capture(live);
        Activity next = nextScreen(live);

        assertTrue(String.valueOf(next), next instanceof SmallAwardLimitActivity);
    }

    @Test
    public void faceFramesNotFromTheCaptureShowTheFailScreen() throws Exception {
        Activity live = startLiveness(open(home("13800138209", true), Navigator::openLimit));
        ShadowActivity.IntentForResult started = started(live);
        Intent result = runCapture(started);
        // An action frame replaced by the best frame: not the frames the capture's delta signed.
        result.putExtra("image_action2", result.getByteArrayExtra("image_best"));
        deliver(live, started, result);

        Activity fail = nextScreen(live);
        assertTrue(String.valueOf(fail), fail instanceof AuthFaceLiveResultFailActivity);
        assertTrue(StartScreens.describe(fail).contains("认证失败"));
        click(fail, "btn_re_auth", 0);
        assertTrue(fail.isFinishing());
    }

    @Test
    public void faqMenuOfTheIdCardScreenOpensTheFaqPage() throws Exception {
        Activity idCard = open(home("13800138210", true), Navigator::openBill);
        Toolbar toolbar = ((FragmentActivity) idCard).findViewById(R.id.toolbar);

        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.item_faq, 0));
        Activity faq = StartScreens.next(idCard);

        assertTrue(String.valueOf(faq), faq instanceof ActiveFaceOcrFaqActivity);
        String screen = StartScreens.describe(faq);
        assertTrue(screen, screen.contains(faq.getString(R.string.text_ocr_face_faq)));
        assertTrue(screen, screen.contains("为什么扫描不到身份证？"));
    }

    @Test
    public void moneyLoadingFaceFailRetryReopensFaceWithRetry() throws Exception {
        // No screen of the app opens this one; it is started as its activity with is_retry.
        Activity home = home("13800138211", false);
        Intent intent = new Intent(home, MoneyLoadingFaceFailActivity.class).putExtra("is_retry", true);
        Activity failed = Robolectric.buildActivity(MoneyLoadingFaceFailActivity.class, intent).setup().get();
        StartScreens.settle(() -> false, 200);

        assertEquals("重做人脸识别", text(failed, "btn_action"));
        click(failed, "btn_action", 0);
        Intent next = shadowOf(failed).getNextStartedActivity();
        assertEquals(ActiveFaceLiveActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("is_retry", false));
    }
}
