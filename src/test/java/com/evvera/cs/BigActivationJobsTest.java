package com.evvera.cs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The big credit activation flow, each job from home (MainActivity, reached from the
 * launcher) through the screen the app's own Navigator opens, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class BigActivationJobsTest {

    private static final AtomicInteger MOBILES = new AtomicInteger();

    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>>
            CONTROLLERS = new java.util.HashMap<>();

    /** The user comes back to the screen (another screen on top of it finished). */
    private static void resume(Activity activity) {
        CONTROLLERS.get(activity).pause().resume();
    }

    @BeforeClass
    public static void server() {
        StartScreens.startServer();
    }

    interface Route {
        void open(Navigator navigator, android.content.Context context);
    }

    private static String newMobile() {
        return "1390000" + String.format("%04d", MOBILES.incrementAndGet());
    }

    private static Activity home(String mobile) throws Exception {
        StartScreens.introSeen();
        StartScreens.signIn(mobile);
        return StartScreens.next(StartScreens.launch());
    }

    private static Navigator navigator() {
        return StartScreens.app().daggerComponent.getCoreSession();
    }

    /** Opens the screen the route starts from the given one, or null if it starts none. */
    private static Activity open(Activity from, Route route) throws Exception {
        route.open(navigator(), from);
        return next(from);
    }

    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        StartScreens.settle(() -> false, 300);
        return controller.get();
    }

    private static View view(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View view = activity.findViewById(id);
        assertNotNull(name, view);
        return view;
    }

    /** The view the screen's fragment (the one added last that has it) holds in its binding under the field name. */
    private static View bound(Activity activity, String field) throws Exception {
        return (View) boundObject(activity, field);
    }

    /** The edit text of an included input row of the screen's binding. */
    private static TextView input(Activity activity, String field) throws Exception {
        return ((com.evvera.cs.databinding.PatchInputItemBinding) boundObject(activity, field)).editText;
    }

    private static Object boundObject(Activity activity, String field) throws Exception {
        java.util.List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            for (Class<?> type = fragments.get(i).getClass(); type != null; type = type.getSuperclass()) {
                try {
                    java.lang.reflect.Field f = type.getDeclaredField("binding");
                    f.setAccessible(true);
                    Object binding = f.get(fragments.get(i));
                    Object view = binding.getClass().getField(field).get(binding);
                    if (view != null) {
                        return view;
                    }
                } catch (NoSuchFieldException e) {
                    // look further
                }
            }
        }
        throw new AssertionError("no view bound as " + field);
    }

    private static void type(View view, String text) {
        ((TextView) view).setText(text);
    }

    private static void click(View view) {
        view.performClick();
        StartScreens.settle(() -> false, 300);
    }

    private static boolean settle(java.util.concurrent.Callable<Boolean> condition) {
        return StartScreens.settle(condition, 5000);
    }

    private static void pickFromList(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        StartScreens.settle(() -> false, 100);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> void collect(View view, Class<T> type, java.util.List<T> out) {
        if (type.isInstance(view)) {
            out.add((T) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static com.evvera.cs.stubserver.Store.User user(String mobile) {
        return StubServer.get().store.user(mobile);
    }

    /** The rows of the step list screen as "title state" lines. */
    private static String rows(Activity list) {
        android.support.v7.widget.RecyclerView recycler = find(list.getWindow().getDecorView(),
                android.support.v7.widget.RecyclerView.class);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 5000);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            out.append(((TextView) view(row, "text_title")).getText()).append(' ')
                    .append(((TextView) view(row, "text_state")).getText()).append('\n');
        }
        return out.toString();
    }

    private static View view(View root, String name) {
        View view = root.findViewById(root.getResources().getIdentifier(name, "id", root.getContext().getPackageName()));
        assertNotNull(name, view);
        return view;
    }

    private static View row(Activity list, int position) {
        rows(list);
        return find(list.getWindow().getDecorView(), android.support.v7.widget.RecyclerView.class).getChildAt(position);
    }

    /**
     * The steps done elsewhere, then the step list from home (it saves the steps still to do, which
     * the step screens continue from) and its "next": the step screen it opens.
     */
    private static Activity nextStep(Activity home, String mobile, String... done) throws Exception {
        for (String item : done) {
            StubServer.get().store.itemDone(mobile, item);
        }
        Activity list = open(home, Navigator::openPromotion);
        settle(() -> rows(list).length() > 0);
        click(view(list, "btn_confirm"));
        return next(list);
    }

    private static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    @Test
    public void stepListShowsTheServersStepsAndOpensTheFirstStepToDo() throws Exception {
        String mobile = newMobile();
        Activity home = home(mobile);
        Activity list = open(home, Navigator::openPromotion);
        settle(() -> rows(list).length() > 0);
        assertEquals("身份认证 去完成\n基本信息 去完成\n手机运营商认证 去完成\n芝麻信用授权 去完成\n银行卡 去完成\n", rows(list));

        // a later step stays shut while an earlier one is still to do
        click(row(list, 2));
        assertEquals(null, started(list));
        // "next" opens the first step to do: the ID card capture of the big flow
        click(view(list, "btn_confirm"));
        assertEquals(".view.activity.ActiveFaceIDCardActivity", started(list));
        assertTrue(StartScreens.app().userManager.isFaceVerified());

        // the identity parts and the job info done elsewhere: the list shows it on resume, and the
        // next step is the contacts of base_relation
        StubServer.get().store.itemDone(mobile, "ocr");
        StubServer.get().store.itemDone(mobile, "face");
        StubServer.get().store.itemDone(mobile, "job");
        resume(list);
        settle(() -> rows(list).startsWith("身份认证 已完成"));
        assertTrue(rows(list), rows(list).startsWith("身份认证 已完成\n基本信息 去完成\n"));
        click(row(list, 1));
        assertEquals(".view.activity.BigActiveAddContactsActivity", started(list));
    }

    /** The phone book the contact picker reads from: one contact per row (name, number). */
    public static final class PhoneBook extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection,
                String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            cursor.addRow(new Object[]{"张 三", "138 0013 8888"});
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void contactsArePickedFromThePhoneBookAndTypedThenSent() throws Exception {
        String mobile = newMobile();
        Activity home = home(mobile);
        Activity screen = contacts(nextStep(home, mobile, "ocr", "face", "ocr_face", "job"));
        assertTrue(screen.isFinishing());
        assertTrue(steps().isItemDone("relation"));
        // the next step the list queued: the operator
        assertEquals(".view.activity.BigActiveAuthPhoneActivity", started(screen));
    }

    /** The contacts screen filled (the kinsfolk from the phone book, the friend typed) and sent. */
    private static Activity contacts(Activity screen) throws Exception {
        Robolectric.setupContentProvider(PhoneBook.class, "com.android.contacts");
        shadowOf(StartScreens.app()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        click(bound(screen, "ivClearKinsfolkName"));
        pickFromList(0);
        click(bound(screen, "tvRegion"));
        pickFromList(1);
        // the kinsfolk from the phone book
        click(bound(screen, "viewKinsfolk"));
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(
                android.net.Uri.parse("content://com.android.contacts/data/phones/1")));
        assertEquals("张三", ((TextView) bound(screen, "editKinsfolkName")).getText().toString());
        assertEquals("13800138888", ((TextView) bound(screen, "editKinsfolkPhone")).getText().toString());
        type(bound(screen, "editFriendName"), "李四");
        type(bound(screen, "editFriendPhone"), "13900139999");
        click(bound(screen, "btnConfirm"));
        settle(screen::isFinishing);
        return screen;
    }

    private static com.evvera.cs.model.ProductInfo steps() {
        return StartScreens.app().apiService.getActiveLimitIndicator().blockingFirst().data;
    }

    @Test
    public void operatorAsksForAnSmsCodeThenTheQueuedStepsOpen() throws Exception {
        deviceReady();
        String mobile = newMobile();
        Activity home = home(mobile);
        Activity screen = nextStep(home, mobile, "ocr", "face", "ocr_face", "job", "relation", "base_relation");
        type(bound(screen, "editServicePwd"), "123456");
        click(bound(screen, "btnConfirm"));
        // a China Mobile number: the operator sends a code by SMS and the code page comes up
        settle(() -> ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("verification_code") != null);
        Fragment codePage = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("verification_code");
        assertTrue(codePage instanceof com.evvera.cs.view.fragment.BigActivePhoneVerifyCodeFragment);
        String code = StubServer.get().store.smsCode(mobile);
        assertNotNull(code);

        // a wrong code is refused and the page stays
        type(bound(screen, "codeInput"), "000000".equals(code) ? "111111" : "000000");
        click(bound(screen, "sendButton"));
        settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(null, started(screen));

        type(bound(screen, "codeInput"), code);
        click(bound(screen, "sendButton"));
        settle(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertTrue(steps().isItemDone("mobile_password"));
        // sesame credit, queued next, has no branch here: its page link opens, and the page ending
        // on xyf-success opens the step after it
        Activity web = next(screen);
        assertTrue(StartScreens.describe(web), StartScreens.describe(web).contains("信用授权"));
        android.webkit.WebView webView = find(web.getWindow().getDecorView(), android.webkit.WebView.class);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "https://h5.evvera.cn/xyf-success"));
        // the page left so without its authorise link taken: sesame stays undone, and after the
        // bank card the evaluation's verdict is the grade fail
        assertTrue(!steps().isItemDone("agreement_zhima"));
        Activity evaluation = next(bankCard(next(web), mobile));
        settle(() -> shadowOf(evaluation).peekNextStartedActivity() != null);
        assertEquals(".view.activity.AuthGradeFailActivity", started(evaluation));
    }

    @Test
    public void theStraightRouteThroughTheSesamePageEndsInTheLineTheInputEarns() throws Exception {
        deviceReady();
        String mobile = newMobile();
        Activity home = home(mobile);
        Activity operator = next(contacts(next(jobInfo(nextStep(home, mobile, "ocr", "face", "ocr_face")))));
        type(bound(operator, "editServicePwd"), "123456");
        click(bound(operator, "btnConfirm"));
        settle(() -> ((FragmentActivity) operator).getSupportFragmentManager().findFragmentByTag("verification_code") != null);
        type(bound(operator, "codeInput"), StubServer.get().store.smsCode(mobile));
        click(bound(operator, "sendButton"));
        settle(() -> shadowOf(operator).peekNextStartedActivity() != null);
        // the sesame page the queue opens authorises at its link, which leads on to the bank card
        Activity web = next(operator);
        assertTrue(tap(web, "同意授权"));
        Activity evaluation = next(bankCard(next(web), mobile));
        settle(() -> shadowOf(evaluation).peekNextStartedActivity() != null);
        assertEquals("额度评估中 100%", ((TextView) bound(evaluation, "tvProgress")).getText().toString());
        Activity success = next(evaluation);
        // 5,000 + the income's lower bound 8,000 + 1,000 each for the operator and the bank card
        settle(() -> ((TextView) bound(success, "tvAvailableMoney")).getText().toString().contains("15000"));
        assertEquals("您的 15000 元额度已激活", ((TextView) bound(success, "tvAvailableMoney")).getText().toString());
    }

    /**
     * The link of the shown web page tapped as the WebView follows it: loaded unless the app's
     * client takes it, then the address its answer leads on to offered to the client. True when
     * the client took that address.
     */
    private static boolean tap(Activity web, String link) throws Exception {
        android.webkit.WebView webView = find(web.getWindow().getDecorView(), android.webkit.WebView.class);
        android.webkit.WebViewClient client = shadowOf(webView).getWebViewClient();
        String html = new java.util.Scanner(new java.net.URL(shadowOf(webView).getLastLoadedUrl()).openStream(), "UTF-8")
                .useDelimiter("\\A").next();
        java.util.regex.Matcher href = java.util.regex.Pattern.compile("href=\"([^\"]+)\">" + link + "<").matcher(html);
        assertTrue(html, href.find());
        if (client.shouldOverrideUrlLoading(webView, href.group(1))) {
            return false;
        }
        java.net.HttpURLConnection answer = (java.net.HttpURLConnection) new java.net.URL(href.group(1)).openConnection();
        answer.setInstanceFollowRedirects(false);
        String next = answer.getHeaderField("Location");
        return next != null && client.shouldOverrideUrlLoading(webView, next);
    }

    @Test
    public void bankCardTypedOrCapturedWithHolderAndSmsCodeIsBound() throws Exception {
        String mobile = newMobile();
        Activity home = home(mobile);
        shadowOf(StartScreens.app()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_SMS);
        Activity screen = nextStep(home, mobile, "ocr", "face", "ocr_face", "job", "relation", "base_relation",
                "mobile_password", "agreement_zhima");
        // a number the server refuses (Luhn) is shown as such
        type(bound(screen, "cardNumberEdit"), "6222020000000000001");
        settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("银行卡号有误，请核对", ShadowToast.getTextOfLatestToast());
        // the capture stand-in hands back a number
        click(bound(screen, "addCardLayout"));
        settle(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.evvera.bankcardlib.BankCardScanActivity", scan.intent.getComponent().getClassName());
        Activity scanner = Robolectric.buildActivity(com.evvera.bankcardlib.BankCardScanActivity.class, scan.intent).setup().get();
        shadowOf(screen).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        String scanned = shadowOf(scanner).getResultIntent().getStringExtra("bankNum");
        assertEquals(scanned, ((TextView) bound(screen, "cardNumberEdit")).getText().toString().replace(" ", ""));
        // or typed: no step left in the queue, the evaluation comes next
        assertEquals(".view.activity.BigAwardEvaluationActivity", started(bankCard(screen, mobile)));
        assertTrue(steps().isItemDone("bank_card"));
    }

    /** The bank card typed with its holder and the SMS code the server sent, and bound. */
    private static Activity bankCard(Activity screen, String mobile) throws Exception {
        shadowOf(StartScreens.app()).grantPermissions(android.Manifest.permission.READ_SMS);
        type(bound(screen, "cardNumberEdit"), "6222020000000000000");
        type(bound(screen, "cardHolderEdit"), "王五");
        click(bound(screen, "deleteButton"));
        settle(() -> StubServer.get().store.smsCode(mobile) != null);
        type(bound(screen, "smsCodeInput"), StubServer.get().store.smsCode(mobile));
        click(bound(screen, "submitButton"));
        settle(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return screen;
    }

    @Test
    public void sesameAuthorisationNeedsTheIdCardThenOpensTheStepAfterIt() throws Exception {
        String mobile = newMobile();
        Activity home = home(mobile);
        Activity screen = open(home, Navigator::openBank);
        // the agreement page, and its link to the agreement text
        click(bound(screen, "tvAgreement"));
        Activity agreement = next(screen);
        assertTrue(agreement instanceof com.evvera.cs.view.activity.BigSesameAgreementActivity);
        click(bound(agreement, "tvLookAgreement"));
        // loaded from the server the app's setting names
        String page = StartScreens.describe(next(agreement));
        assertTrue(page, page.contains("web page " + StubServer.get().baseUrl() + "agreement: 芝麻信用授权协议"));

        // no ID card yet: the server refuses and says why
        click(bound(screen, "btnConfirm"));
        settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先完成身份认证", ShadowToast.getTextOfLatestToast());
        assertEquals(null, started(screen));

        // from the step list, the bank card still to do: it comes next
        Activity sesame = nextStep(home, mobile, "ocr", "face", "ocr_face", "job", "relation", "base_relation",
                "mobile_password");
        click(bound(sesame, "btnConfirm"));
        settle(() -> shadowOf(sesame).peekNextStartedActivity() != null);
        Activity card = next(sesame);
        assertTrue(StartScreens.describe(card), card instanceof com.evvera.cs.view.activity.BigActiveBankCardActivity);
        assertTrue(steps().isItemDone("agreement_zhima"));
        // the card bound, the evaluation comes next (the bank card once)
        assertEquals(".view.activity.BigAwardEvaluationActivity", started(bankCard(card, mobile)));

        // asked again (reauth): success only closes the screen
        Activity reauth = open(home, Navigator::openCoupon);
        click(bound(reauth, "btnConfirm"));
        settle(reauth::isFinishing);
        assertTrue(reauth.isFinishing());
        assertEquals(null, started(reauth));
    }

    @Test
    public void payPasswordFollowsTheLastStepIsSentSaltedAndTheEvaluationComesNext() throws Exception {
        String mobile = newMobile();
        Activity home = home(mobile);
        // sesame credit the last step to do, no pay password set: the pay password comes next
        Activity sesame = nextStep(home, mobile, "ocr", "face", "ocr_face", "job", "relation", "base_relation",
                "mobile_password", "bank_card");
        click(bound(sesame, "btnConfirm"));
        settle(() -> shadowOf(sesame).peekNextStartedActivity() != null);
        Activity screen = next(sesame);
        assertTrue(StartScreens.describe(screen), screen instanceof com.evvera.cs.view.activity.BigSetPayPasswordActivity);
        type(bound(screen, "editPayPwd"), "12345");
        click(bound(screen, "btnConfirm"));
        assertEquals("请输入6位数字", ShadowToast.getTextOfLatestToast());

        type(bound(screen, "editPayPwd"), "246810");
        click(bound(screen, "btnConfirm"));
        settle(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(screen.getString(R.string.toast_pay_pwd_set_success), ShadowToast.getTextOfLatestToast());
        assertEquals(".view.activity.BigAwardEvaluationActivity", started(screen));
        // the server holds the salted cipher: the same password opens a payment
        com.evvera.cs.core.ApiService api = StartScreens.app().apiService;
        String salt = api.getSalt().blockingFirst().data.salt;
        assertNotNull(api.getPayToken(com.evvera.cs.utils.crypto.AmountFormatter2.encrypt(salt, "246810"))
                .blockingFirst().data);
        assertTrue(steps().isItemDone("password"));
    }

    /** The device grants what the evaluation asks and knows where it is. */
    private static void deviceReady() {
        shadowOf(StartScreens.app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.READ_CALL_LOG, android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.READ_SMS);
        android.location.LocationManager manager = (android.location.LocationManager)
                StartScreens.app().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(22.54);
        here.setLongitude(114.05);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
    }

    private static void allStepsDone(String mobile) {
        for (String item : new String[]{"ocr", "face", "ocr_face", "job", "relation", "base_relation",
                "mobile_password", "agreement_zhima", "bank_card"}) {
            StubServer.get().store.itemDone(mobile, item);
        }
    }

    @Test
    public void evaluationRunsToAHundredAndOpensTheResultOrGradeFail() throws Exception {
        deviceReady();
        String mobile = newMobile();
        Activity home = home(mobile);
        allStepsDone(mobile);
        Activity screen = open(home, Navigator::openContact);
        settle(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("额度评估中 100%", ((TextView) bound(screen, "tvProgress")).getText().toString());
        assertEquals(".view.activity.BigActiveSuccessActivity", started(screen));
        // gone before another user signs in, so nothing of its evaluation answers for them
        CONTROLLERS.get(screen).pause().stop().destroy();

        // steps missing: the server's verdict fails and the grade-fail page opens
        String other = newMobile();
        Activity home2 = home(other);
        Activity failing = open(home2, Navigator::openContact);
        settle(() -> shadowOf(failing).peekNextStartedActivity() != null);
        assertEquals(".view.activity.AuthGradeFailActivity", started(failing));
    }

    @Test
    public void activationSuccessShowsTheGrantedLimitAndGetCashOpensTheCashScreen() throws Exception {
        String mobile = newMobile();
        Activity home = home(mobile);
        allStepsDone(mobile);
        com.evvera.cs.core.ApiService api = StartScreens.app().apiService;
        api.uploadJobInfo("企业职员", "本科", "星辰科技有限公司", "110105", "科技园南路一号", "0755-86001234",
                "8000-15000元", "12345678").blockingFirst();
        // the evaluation's verdict grants the line: 5,000 + the income's lower bound 8,000
        api.noticeBigActive().blockingFirst();
        assertEquals("success", api.getBigDetectVerifyResult().blockingFirst().data.status);
        Activity screen = open(home, Navigator::openAbout);
        int granted = 1300000;
        settle(() -> ((TextView) bound(screen, "tvAvailableMoney")).getText().toString().contains(String.valueOf(granted / 100)));
        assertEquals("您的 " + (granted / 100) + " 元额度已激活", ((TextView) bound(screen, "tvAvailableMoney")).getText().toString());
        click(bound(screen, "btnGetCash"));
        assertEquals(".view.activity.GetCashActivity", started(screen));
    }

    private static com.evvera.cs.viewmodel.AwardLimitResult awardResult(Activity screen) throws Exception {
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.evvera.cs.view.fragment.AwardLimitResultFragment) {
                java.lang.reflect.Field f = fragment.getClass().getDeclaredField("viewModel");
                f.setAccessible(true);
                return (com.evvera.cs.viewmodel.AwardLimitResult) f.get(fragment);
            }
        }
        return null;
    }

    private static Activity awardLimit(String name, String idCard, boolean granted) throws Exception {
        shadowOf(StartScreens.app()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        String mobile = newMobile();
        Activity home = home(mobile);
        if (granted) {
            allStepsDone(mobile);
            StartScreens.app().apiService.noticeBigActive().blockingFirst();
            StartScreens.app().apiService.getBigDetectVerifyResult().blockingFirst();
        }
        Activity screen = open(home, Navigator::openSearch);
        assertEquals(mobile, input(screen, "inputNumber").getText().toString());
        type(input(screen, "inputName"), name);
        type(input(screen, "inputIdCard"), idCard);
        click(bound(screen, "btnConfirm"));
        settle(() -> awardResult(screen) != null || ShadowToast.getTextOfLatestToast() != null);
        return screen;
    }

    @Test
    public void awardLimitShowsTheGrantedCashLineOrTheServersRefusal() throws Exception {
        Activity screen = awardLimit("王五", "11010119900307123X", true);
        com.evvera.cs.viewmodel.AwardLimitResult result = awardResult(screen);
        assertNotNull(ShadowToast.getTextOfLatestToast(), result);
        assertEquals(16, result.type);
        String shown = StartScreens.describe(screen);
        assertTrue(shown, shown.contains("恭喜您获得额度"));
        // nothing sent but the steps: the base line
        assertTrue(shown, shown.contains("\"5,000\""));

        // under age: "not a target" (400013)
        Activity young = awardLimit("赵六", "110101" + (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 10)
                + "0307123X", false);
        assertEquals(0, awardResult(young).type);
        assertEquals("您暂不符合申请条件", String.valueOf(awardResult(young).moneyText));
    }

    @Test
    public void aNameUnlikeTheIdCardsIsRefusedAndItsButtonOpensTheFailPageOnce() throws Exception {
        shadowOf(StartScreens.app()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        Activity home = home(newMobile());
        StartScreens.app().apiService.openCreditStarAuth("王五", "11010119900307123X").blockingFirst();
        Activity screen = open(home, Navigator::openSearch);
        type(input(screen, "inputName"), "赵六");
        type(input(screen, "inputIdCard"), "11010119900307123X");
        click(bound(screen, "btnConfirm"));
        settle(() -> awardResult(screen) != null);
        assertEquals(3, awardResult(screen).type);
        click(StartScreens.textView(screen.getWindow().getDecorView(), "重新申请"));
        assertEquals(".view.activity.AuthGradeFailActivity", started(screen));
        assertEquals(null, started(screen));
    }

    @Test
    public void gradeFailOffersTheStepsAgainOrAnUpdatedLimitAndShowsItsBanner() throws Exception {
        String mobile = newMobile();
        Activity home = home(mobile);
        StubServer.get().store.itemDone(mobile, "mobile_password");
        // big flow, items still to do: check and retry opens the step list
        Activity big = open(home, (n, c) -> n.openWithToggle(c, true));
        settle(() -> "核对填写资料，重试".equals(((TextView) bound(big, "btnReTry")).getText().toString()));
        assertEquals("核对填写资料，重试", ((TextView) bound(big, "btnReTry")).getText().toString());
        click(bound(big, "btnReTry"));
        assertEquals(".view.activity.BigActiveLimitActivity", started(big));

        // activation not open: the server's banner, which opens its page
        Activity inactive = open(home, Navigator::openInvite);
        settle(() -> bound(inactive, "ivFailBanner").hasOnClickListeners()
                && getField(((FragmentActivity) inactive).getSupportFragmentManager().getFragments().get(0), "bannerInfo") != null);
        assertEquals("去赚取信用币", ((TextView) bound(inactive, "btnReTry")).getText().toString());
        click(bound(inactive, "ivFailBanner"));
        Intent page = shadowOf(inactive).getNextStartedActivity();
        assertTrue(String.valueOf(page.getExtras()), String.valueOf(page.getExtras()).contains("banner"));

        // small flow, job and contacts still missing: retry asks the server for an updated limit, which
        // it refuses until every step is done
        Activity small = open(home, (n, c) -> n.openWithToggle(c, false));
        settle(() -> "核对填写资料，重试".equals(((TextView) bound(small, "btnReTry")).getText().toString()));
        assertEquals("核对填写资料，重试", ((TextView) bound(small, "btnReTry")).getText().toString());
        click(bound(small, "btnReTry"));
        settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先完成全部认证", ShadowToast.getTextOfLatestToast());
        assertEquals(null, started(small));

        // the steps done, then the contacts sent again: retry has the server evaluate again, and the
        // new limit opens the award limit screen
        StartScreens.app().apiService.reportUserInfo("工程师", "本科", "深圳市某某科技", "广东省深圳市南山区", "科技园路一号",
                "0755-86123456", "3000-5000元", "12345678").blockingFirst();
        for (String item : new String[]{"relation", "base_relation"}) {
            StubServer.get().store.itemDone(mobile, item);
        }
        StartScreens.app().apiService.submitContacts("父母", "张三", "13800138000", "朋友", "李四", "13900139000")
                .blockingFirst();
        Activity updated = open(home, (n, c) -> n.openWithToggle(c, false));
        settle(() -> "核对填写资料，重试".equals(((TextView) bound(updated, "btnReTry")).getText().toString()));
        click(bound(updated, "btnReTry"));
        settle(() -> shadowOf(updated).peekNextStartedActivity() != null);
        Activity award = next(updated);
        settle(() -> awardResult(award) != null);
        String shown = StartScreens.describe(award);
        // 5,000 + the income's lower bound 3,000
        assertTrue(shown, shown.contains("\"8,000\""));
    }

    private static Object getField(Object target, String name) throws Exception {
        java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    @Test
    public void jobInfoIsPickedTypedAndSentThenTheContactsComeNext() throws Exception {
        String mobile = newMobile();
        Activity home = home(mobile);
        Activity screen = jobInfo(nextStep(home, mobile, "ocr", "face", "ocr_face"));

        // the server recorded what the form held, and the contacts, the other part of the step, come next
        java.util.Map<String, String> sent = user(mobile).jobInfo;
        String[] professions = screen.getResources().getStringArray(R.array.award_limit_professionals);
        assertEquals(professions[2], sent.get("position"));
        assertEquals(screen.getResources().getStringArray(R.array.award_limit_info_educations)[1], sent.get("identity"));
        assertEquals(screen.getResources().getStringArray(R.array.award_limit_income_around)[3], sent.get("incomes"));
        assertEquals("星辰科技有限公司", sent.get("name"));
        assertEquals("110105", sent.get("industry"));
        assertEquals("科技园南路一号", sent.get("address"));
        assertEquals("0755-86001234", sent.get("tel"));
        assertEquals("12345678", sent.get("qq"));
        assertTrue(screen.isFinishing());
        assertEquals(".view.activity.BigActiveAddContactsActivity", started(screen));
    }

    /** The job info screen filled (income 8000-15000元) and sent. */
    private static Activity jobInfo(Activity screen) throws Exception {
        // position, education and income from the string arrays, area from the address picker
        click(bound(screen, "contactNumberText"));
        pickFromList(2);
        click(bound(screen, "companyText"));
        pickFromList(1);
        click(bound(screen, "segmentText"));
        pickFromList(3);
        click(bound(screen, "addressText"));
        settle(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        // third column: the district
        java.util.List<NumberPicker> columns = new java.util.ArrayList<>();
        collect(picker.getWindow().getDecorView(), NumberPicker.class, columns);
        columns.get(2).setValue(2);
        click(findText(picker.getWindow().getDecorView(), "完成"));
        type(bound(screen, "nameEdit"), "星辰科技有限公司");
        type(bound(screen, "professionEdit"), "科技园南路一号");
        type(bound(screen, "educationEdit"), "0755");
        type(bound(screen, "phoneEdit"), "86001234");
        type(bound(screen, "qqEdit"), "12345678");
        assertEquals("北京市北京市朝阳区", ((TextView) bound(screen, "addressText")).getText().toString());
        assertTrue(bound(screen, "confirmButton").isEnabled());
        click(bound(screen, "confirmButton"));
        settle(screen::isFinishing);
        return screen;
    }
}
