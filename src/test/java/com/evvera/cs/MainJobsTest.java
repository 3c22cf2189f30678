package com.evvera.cs;

import static com.evvera.cs.StartScreens.find;
import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.evvera.cs.model.ListFilter;
import com.evvera.cs.model.ProductInfo;
import com.evvera.cs.service.UpdateService;
import com.evvera.cs.stubserver.StubServer;
import com.evvera.cs.view.activity.BigActiveLimitActivity;
import com.evvera.cs.view.activity.CreditCoinInviteCodeActivity;
import com.evvera.cs.view.activity.CreditCoinRecordActivity;
import com.evvera.cs.view.activity.MainActivity;
import com.evvera.cs.view.activity.SmallAwardLimitActivity;
import com.evvera.cs.view.activity.SmallBindBankActivity;
import com.evvera.cs.view.activity.UserInfoAuthActivity;
import com.evvera.cs.view.activity.UserSettingActivity;
import com.evvera.cs.view.activity.WebViewActivity;
import com.evvera.cs.view.fragment.dialog.LoginDialogFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.DataInputStream;
import java.net.URL;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of the start, the main tabs, sign-in and the account, each from the app's start
 * with the stand-in server running: the intro page's links and back key, sign-up and sign-in with
 * an SMS code through the login dialog, the expired session, the forced update, and the main
 * tabs' entries.
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    private static final AtomicInteger MOBILES = new AtomicInteger();

    @BeforeClass
    public static void server() {
        StartScreens.startServer();
    }

    @After
    public void resetServer() {
        StubServer.get().store.versionCode = 1;
        StubServer.get().store.forcedUpdate = false;
    }

    /** A mobile nobody used before in this run (the server's state lives across tests). */
    private static String newMobile() {
        return String.valueOf(13700000000L + System.nanoTime() % 1000000 * 100 + MOBILES.incrementAndGet());
    }

    @Test
    public void introPageLinksRouteByTheUsersState() throws Exception {
        Activity intro = StartScreens.next(StartScreens.launch());
        assertTrue(intro instanceof WebViewActivity);
        WebView webView = find(intro.getWindow().getDecorView(), WebView.class);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:4008001234"));
        Intent dial = shadowOf(intro).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());

        assertTrue(client.shouldOverrideUrlLoading(webView, "https://h5.evvera.cn/planet/goindex"));
        assertStarted(intro, MainActivity.class);

        assertTrue(client.shouldOverrideUrlLoading(webView, "https://h5.evvera.cn/xyf-failed?mxcode=0"));
        assertStarted(intro, SmallAwardLimitActivity.class);

        // nobody signed in: "go home" asks to sign in
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://h5.evvera.cn/gohome"));
        StartScreens.settle(() -> dialog(intro, "login") != null, 1000);
        assertTrue(dialog(intro, "login") instanceof LoginDialogFragment);
        dialog(intro, "login").dismiss();

        // signed in: a passed step goes on with the next one of the user's step list
        StartScreens.signIn(newMobile());
        ListFilter steps = new ListFilter();
        steps.itemsSix = new ArrayList<>();
        for (String name : new String[] {"bank_card", "mobile_password"}) {
            ProductInfo.ChallengeItem item = new ProductInfo.ChallengeItem();
            item.challengeItem = name;
            steps.itemsSix.add(item);
        }
        StartScreens.app().userManager.saveUser(steps);
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://h5.evvera.cn/xyf-success"));
        assertStarted(intro, SmallBindBankActivity.class);
        assertEquals("mobile_password", StartScreens.app().userManager.getUserInfo().itemsSix.get(0).challengeItem);

        // signed in without real-name data: the user info authorisation
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://h5.evvera.cn/gohome"));
        assertStarted(intro, UserInfoAuthActivity.class);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void backOnTheIntroPageExitsTheApp() throws Exception {
        ShadowProcess.clearKilledProcesses();
        Activity intro = StartScreens.next(StartScreens.launch());
        assertTrue(intro instanceof WebViewActivity);
        intro.onBackPressed();
        assertTrue(StartScreens.settle(() -> ShadowProcess.wasKilled(Process.myPid()), 8000));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void newUserSignsUpWithTheSmsCode() throws Exception {
        StartScreens.introSeen();
        MainActivity home = (MainActivity) StartScreens.next(StartScreens.launch());
        tab(home, R.id.item_me);
        home.findViewById(R.id.login_layout).performClick();
        StartScreens.settle(() -> dialog(home, "login") != null, 1000);
        View form = dialog(home, "login").getView();
        assertEquals("登录/注册", text(form, R.id.title_text));
        // the phone step shows the phone field only
        assertTrue(form.findViewById(R.id.phone_input).isShown());
        assertFalse(form.findViewById(R.id.password_input).isShown() || form.findViewById(R.id.verify_code_button).isShown()
                || form.findViewById(R.id.confirm_input).isShown());

        // empty phone field
        form.findViewById(R.id.submit_button).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        String mobile = newMobile();
        type(form, R.id.phone_input, mobile);
        form.findViewById(R.id.submit_button).performClick();
        assertTrue(StartScreens.settle(() -> "注册".equals(text(form, R.id.title_text)), 5000));
        assertEquals(View.VISIBLE, form.findViewById(R.id.invite_layout).getVisibility());
        assertTrue(form.findViewById(R.id.password_input).isShown() && form.findViewById(R.id.confirm_input).isShown());
        assertTrue(form.findViewById(R.id.verify_code_button).isShown());
        assertEquals("获取验证码", text(form, R.id.verify_code_button));

        form.findViewById(R.id.verify_code_button).performClick();
        assertTrue(StartScreens.settle(() -> text(form, R.id.verify_code_button).endsWith("秒后重发"), 5000));
        String code = StubServer.get().store.smsCode(mobile);
        assertNotNull(code);

        // a wrong code: the server's message
        type(form, R.id.password_input, code.equals("000000") ? "111111" : "000000");
        form.findViewById(R.id.submit_button).performClick();
        assertTrue(StartScreens.settle(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(StartScreens.app().userManager.isLoggedIn());

        type(form, R.id.password_input, code);
        form.findViewById(R.id.submit_button).performClick();
        assertTrue(StartScreens.settle(() -> StartScreens.app().userManager.isLoggedIn(), 5000));
        StartScreens.settle(() -> dialog(home, "login") == null, 2000);
        assertNull(dialog(home, "login"));
        assertNotNull(StubServer.get().store.user(mobile));
        assertEquals(mobile, StartScreens.app().userManager.getPhone());
        assertTrue(StartScreens.app().userManager.getToken().length() > 0);
        // the guest home closes; no real-name data yet: on to the user info authorisation
        assertTrue(home.isFinishing());
        Activity auth = StartScreens.next(home);
        assertTrue(auth instanceof UserInfoAuthActivity);
        // name and ID number typed, the mobile filled in by the app: the server keeps them, home opens
        List<EditText> fields = StartScreens.views(StartScreens.fragmentOf(auth, "UserInfoAuthFragment").getView(), EditText.class);
        assertEquals(mobile, fields.get(2).getText().toString());
        fields.get(0).setText("张三");
        fields.get(1).setText("11010119900307123X");
        auth.findViewById(R.id.submit_button).performClick();
        assertTrue(StartScreens.settle(() -> "欢迎来到信用星球".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("张三", StartScreens.app().userManager.getName());
        assertEquals("11010119900307123X", StartScreens.app().userManager.getIdCard());
        assertStarted(auth, MainActivity.class);
        assertTrue(auth.isFinishing());
    }

    @Test
    public void expiredSessionAsksToSignInAgain() throws Exception {
        String mobile = newMobile();
        StartScreens.introSeen();
        StartScreens.signIn(mobile);
        App app = StartScreens.app();
        String oldToken = app.userManager.getToken();

        // the same user signs in on another phone: this phone's token is no longer valid
        app.apiService.getVerificationCode(mobile, "sms", "login").blockingFirst();
        app.apiService.login(mobile, StubServer.get().store.smsCode(mobile)).blockingFirst();

        // the next start: the home page's requests meet the invalid token
        MainActivity home = (MainActivity) StartScreens.next(StartScreens.launch());
        assertTrue(StartScreens.settle(() -> dialog(home, "login") != null, 5000));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());

        View form = dialog(home, "login").getView();
        type(form, R.id.phone_input, mobile);
        form.findViewById(R.id.submit_button).performClick();
        assertTrue(StartScreens.settle(() -> "登录".equals(text(form, R.id.title_text)), 5000));
        assertEquals(View.GONE, form.findViewById(R.id.invite_layout).getVisibility());
        assertTrue(form.findViewById(R.id.password_input).isShown() && !form.findViewById(R.id.confirm_input).isShown());
        form.findViewById(R.id.verify_code_button).performClick();
        assertTrue(StartScreens.settle(() -> StubServer.get().store.smsCode(mobile) != null, 5000));
        type(form, R.id.password_input, StubServer.get().store.smsCode(mobile));
        form.findViewById(R.id.submit_button).performClick();
        assertTrue(StartScreens.settle(() -> !oldToken.equals(app.userManager.getToken()), 5000));
        assertTrue(StartScreens.settle(() -> dialog(home, "login") == null, 2000));
        assertEquals(mobile, app.userManager.getPhone());
    }

    @Test
    public void forcedUpdateDownloadsTheNewPackage() throws Exception {
        StubServer.get().store.versionCode = 2;
        StubServer.get().store.forcedUpdate = true;
        StartScreens.introSeen();
        MainActivity home = (MainActivity) StartScreens.next(StartScreens.launch());

        assertTrue(StartScreens.settle(() -> dialog(home, "force_app_update") != null, 5000));
        DialogFragment update = dialog(home, "force_app_update");
        assertFalse(update.isCancelable());
        View view = update.getView();
        assertEquals("发现新版本", text(view, R.id.text_prompt));
        assertEquals(View.GONE, view.findViewById(R.id.btn_negative).getVisibility());
        view.findViewById(R.id.btn_positive).performClick();

        Intent service = shadowOf(StartScreens.app()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildIntentService(UpdateService.class, service).create().handleIntent();
        File[] files = StartScreens.app().appConfig.getDownloadDir().listFiles();
        assertEquals(1, files.length);
        assertEquals("cs-2.apk", files[0].getName());
        assertEquals(servedMd5(), md5(Files.readAllBytes(files[0].toPath())));
    }

    @Test
    public void optionalUpdateCanBePutOff() throws Exception {
        StubServer.get().store.versionCode = 2;
        StartScreens.introSeen();
        MainActivity home = (MainActivity) StartScreens.next(StartScreens.launch());

        assertTrue(StartScreens.settle(() -> dialog(home, "app_update") != null, 5000));
        DialogFragment update = dialog(home, "app_update");
        assertTrue(update.isCancelable());
        assertNull(dialog(home, "force_app_update"));
        View cancel = update.getView().findViewById(R.id.btn_negative);
        assertEquals("以后再说", ((TextView) cancel).getText().toString());
        cancel.performClick();
        assertTrue(StartScreens.settle(() -> dialog(home, "app_update") == null, 1000));
        assertNull(shadowOf(StartScreens.app()).getNextStartedService());
    }

    @Test
    public void brokenDownloadGoesOnWhereItStopped() throws Exception {
        StubServer.get().store.versionCode = 3;
        String url = StartScreens.app().apiService.checkVersion().blockingFirst().data.appUrl;
        File dir = StartScreens.app().appConfig.getDownloadDir();
        dir.mkdirs();
        byte[] head = new byte[20];
        try (DataInputStream in = new DataInputStream(new URL(url).openStream())) {
            in.readFully(head);
        }
        Files.write(new File(dir, "cs-3.apk.part").toPath(), head);

        UpdateService.start(StartScreens.app(), url);
        Intent service = shadowOf(StartScreens.app()).getNextStartedService();
        Robolectric.buildIntentService(UpdateService.class, service).create().handleIntent();
        File apk = new File(dir, "cs-3.apk");
        assertEquals(servedMd5(), md5(Files.readAllBytes(apk.toPath())));
        assertFalse(new File(dir, "cs-3.apk.part").exists());
    }

    private static String servedMd5() {
        return StartScreens.app().apiService.checkVersion().blockingFirst().data.appMd5;
    }

    private static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void meTabEntriesOpenTheirScreens() throws Exception {
        StartScreens.introSeen();
        MainActivity guestHome = (MainActivity) StartScreens.next(StartScreens.launch());
        tab(guestHome, R.id.item_me);
        // nobody signed in: the default label, and the login row asks to sign in
        assertTrue(StartScreens.settle(() -> "信用达人".equals(text(guestHome.getWindow().getDecorView(), R.id.text_credit_coin)), 5000));
        guestHome.findViewById(R.id.login_layout).performClick();
        assertTrue(StartScreens.settle(() -> dialog(guestHome, "login") instanceof LoginDialogFragment, 1000));

        StartScreens.signIn(newMobile());
        MainActivity home = (MainActivity) StartScreens.next(StartScreens.launch());
        tab(home, R.id.item_me);
        // the rows show their labels and are tapped where the label shows
        row(home, "信用币明细", R.id.help_layout).performClick();
        assertStarted(home, CreditCoinRecordActivity.class);
        row(home, "我的邀请码", R.id.settings_layout).performClick();
        assertStarted(home, CreditCoinInviteCodeActivity.class);
        home.findViewById(R.id.login_layout).performClick();
        assertStarted(home, UserSettingActivity.class);
        home.findViewById(R.id.transfer_layout).performClick();
        Intent web = assertStarted(home, WebViewActivity.class);
        assertEquals(StartScreens.app().appConfig.getUrlForType(21), web.getStringExtra("WebViewActivity_url"));

        // back on another tab returns to the home tab
        home.onBackPressed();
        assertEquals(R.id.item_home, ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        assertFalse(home.isFinishing());
    }

    @Test
    public void communityEntryRoutesByTheUsersState() throws Exception {
        StartScreens.introSeen();
        MainActivity guestHome = (MainActivity) StartScreens.next(StartScreens.launch());
        tab(guestHome, R.id.item_community);
        // nobody signed in: the placeholder card leads to the home page
        assertTrue(StartScreens.settle(() -> guestHome.findViewById(R.id.ll_confirm) != null, 8000));
        guestHome.findViewById(R.id.ll_confirm).performClick();
        assertStarted(guestHome, MainActivity.class);

        StartScreens.signIn(newMobile());
        shadowOf(StartScreens.app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity home = (MainActivity) StartScreens.next(StartScreens.launch());
        tab(home, R.id.item_community);
        assertTrue(StartScreens.settle(() -> home.findViewById(R.id.tv_action) != null, 8000));
        assertEquals("完善", text(home.getWindow().getDecorView(), R.id.tv_action));
        home.findViewById(R.id.tv_action).performClick();
        // signed in with nothing activated yet: the server's precondition passes, on to the limit
        assertTrue(StartScreens.settle(() -> started(home, BigActiveLimitActivity.class), 5000));
    }

    @Test
    public void homeShowsTheDailyCheckAndTheBanner() throws Exception {
        StartScreens.introSeen();
        StartScreens.signIn(newMobile());
        MainActivity home = (MainActivity) StartScreens.next(StartScreens.launch());
        // the daily check of the first visit of the day
        assertTrue(StartScreens.settle(() -> dialog(home, "star") != null, 5000));
        assertTrue(StartScreens.describe(home).contains("每日签到"));
        // the banner of the home page opens its page
        assertTrue(StartScreens.settle(() -> "活动详情".equals(text(home.getWindow().getDecorView(), R.id.tv_snatch_treasure)), 5000));
        home.findViewById(R.id.ll_snatch_treasure).performClick();
        Intent web = assertStarted(home, WebViewActivity.class);
        assertEquals(StubServer.get().baseUrl() + "h5/banner", web.getStringExtra("WebViewActivity_url"));
    }

    // ---- helpers ----

    private static void tab(MainActivity home, int item) {
        BottomNavigationView navigation = home.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(item);
        StartScreens.settle(() -> false, 300);
    }

    /** The row of the id, checked to show the label. */
    private static View row(Activity activity, String label, int id) {
        View row = activity.findViewById(id);
        assertNotNull(label, StartScreens.textView(row, label));
        return row;
    }

    private static DialogFragment dialog(Activity activity, String tag) {
        Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        return fragment instanceof DialogFragment && fragment.isAdded() ? (DialogFragment) fragment : null;
    }

    private static boolean started(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        return intent != null && type.getName().equals(intent.getComponent().getClassName());
    }

    private static Intent assertStarted(Activity from, Class<? extends Activity> type) {
        StartScreens.settle(() -> false, 100);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }
}
