package com.evvera.cs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evvera.cs.stubserver.StubServer;
import com.evvera.cs.utils.crypto.AmountFormatter2;
import com.evvera.cs.view.activity.BigActiveSesameActivity;
import com.evvera.cs.view.activity.BuyDiscountCardActivity;
import com.evvera.cs.view.activity.BuySingleTrialCardActivity;
import com.evvera.cs.view.activity.MainActivity;
import com.evvera.cs.view.activity.SelectCouponActivity;
import com.evvera.cs.view.activity.SmallLoanAndRepayResultActivity;
import com.evvera.cs.view.activity.SmallWithdrawCashActivity;
import com.evvera.cs.view.activity.WebViewActivity;
import com.evvera.cs.view.activity.WithdrawOverActivity;
import com.evvera.cs.view.fragment.SmallWithdrawOverFragment;
import com.evvera.cs.view.fragment.SmallWithdrawCashVerifyCodeFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import static com.evvera.cs.StartScreens.field;
import static com.evvera.cs.StartScreens.fragmentOf;
import static com.evvera.cs.StartScreens.textView;
import static com.evvera.cs.StartScreens.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The small loan's cash jobs from the app's start (launcher, home, community tab, the card's
 * button) against the stand-in server: withdraw cash, the withdraw-over prompt and the loan result.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallCashJobsTest {

    /** A card number that passes the Luhn check (中国工商银行). */
    private static final String CARD = "6222021234567890128";

    @BeforeClass
    public static void server() {
        StartScreens.startServer();
    }

    @Before
    public void unsignedApp() {
        // Robolectric's package carries no signature; the server decrypts with what the app uses.
        StubServer.get().store.appSignature = StartScreens.app().appConfig.getSignature();
    }

    @Test
    public void withdrawFromTheCommunityCardCreatesTheOrderAndShowsTheServersSchedule() throws Exception {
        String mobile = "13000139101";
        smallBorrower(mobile);
        StubServer.get().store.grantCoupon(mobile, "免息券", 100000);
        MainActivity home = home();
        Activity cash = card(home);
        assertTrue(cash instanceof SmallWithdrawCashActivity);
        Object binding = field(fragmentOf(cash, "SmallWithdrawCashFragment"), "binding");
        // the line from the user's input: 5,000 + the income's lower bound 5,000 + 1,000 for the operator
        assertTrue(waitFor(() -> StartScreens.describe(cash).contains("单笔可借：  100 - 11000元")));
        // 借款规则 with no link given: the tap opens nothing
        click((View) field(binding, "rulesText"));
        assertNull(shadowOf(cash).peekNextStartedActivity());

        // the code's own amount rules, checked once typing pauses
        TextView amount = (TextView) field(binding, "amountEditText");
        typeAmount(amount, "1250");
        assertEquals("输入的金额必须是100的整数倍", String.valueOf(ShadowToast.getTextOfLatestToast()));
        typeAmount(amount, "12000");
        assertEquals("请输入额度内的金额", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // a letter typed on the keyboard and a number too long for the field don't go in
        amount.requestFocus();
        amount.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertEquals("12000", amount.getText().toString());
        typeAmount(amount, "12345678901");
        assertEquals("请输入额度内的金额", String.valueOf(ShadowToast.getTextOfLatestToast()));
        typeAmount(amount, "1200");
        // the terms the server allows for 1200 yuan, then the plan of the one picked
        click((View) field(field(binding, "loanDateItem"), "root"));
        assertTrue(StartScreens.describe(cash), textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "3期") != null);
        pick(1);
        Object also = field(binding, "loanAlsoItem");
        assertTrue(waitFor(() -> "3期".equals(text(field(binding, "loanDateItem"), "contentText"))));
        // 1200 in three periods: 400 principal + 1200 x 0.0005 x 30 = 18 interest + 1% platform fee
        assertTrue(waitFor(() -> text(also, "contentText").contains("430")));
        // the user's coupon, chosen on the coupon screen: the platform fee waived
        click((View) field(field(binding, "loanCouponItem"), "root"));
        Intent coupons = shadowOf(cash).getNextStartedActivityForResult().intent;
        shadowOf(cash).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(SelectCouponActivity.class, coupons).setup().get();
        assertTrue(waitFor(() -> StartScreens.describe(picker).contains("免息券")));
        StartScreens.find(picker.getWindow().getDecorView(), RecyclerView.class).getChildAt(1).performClick();
        shadowOf(cash).receiveResult(coupons, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertTrue(waitFor(() -> "可节省12.00元".equals(text(field(binding, "loanCouponItem"), "contentText"))));
        assertEquals("418.00元 430.00", text(also, "contentText"));
        click((View) field(also, "root"));
        Fragment plan = ((FragmentActivity) cash).getSupportFragmentManager().findFragmentByTag("small_repay_schedule");
        assertNotNull(plan);
        String rates = StartScreens.describe(cash);
        assertTrue(rates, rates.contains("日利率：0.05%") && rates.contains("平台服务费率：1.00%"));
        ((android.support.v4.app.DialogFragment) plan).dismiss();

        // confirm asks for the purpose first
        View confirm = (View) field(binding, "confirmButton");
        click(confirm);
        pick(0);
        assertEquals("日常消费", text(field(binding, "loanPurposeItem"), "contentText"));
        // the contracts of this loan, each on its page
        click((View) field(binding, "agreementLinkText"));
        assertTrue(waitFor(() -> textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "《居间服务协议》") != null));
        pick(1);
        Intent contract = shadowOf(cash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), contract.getComponent().getClassName());
        shadowOf(cash).getNextStartedActivityForResult();
        click(confirm);
        // contract signed, order checked: sesame credit not authorised yet (407122), its page first
        assertTrue(waitFor(() -> shadowOf(cash).peekNextStartedActivity() != null));
        Intent zm = shadowOf(cash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), zm.getComponent().getClassName());
        shadowOf(cash).receiveResult(zm, Activity.RESULT_OK, null);

        // then the SMS code to the user's mobile, checked with the ID card of the real name
        SmallWithdrawCashVerifyCodeFragment verify = waitForFragment(cash, SmallWithdrawCashVerifyCodeFragment.class);
        assertTrue(waitFor(() -> sms(mobile) != null));
        ((TextView) field(field(verify, "binding"), "codeInput")).setText(sms(mobile));
        click((View) field(field(verify, "binding"), "submitButton"));

        // the order the server created, and its loan result
        Activity result = waitForNext(cash);
        assertTrue(result instanceof SmallLoanAndRepayResultActivity);
        assertTrue(cash.isFinishing());
        assertTrue(waitFor(() -> StartScreens.describe(result).contains("首期应还")));
        // 1200 in three periods: the first 400 + 18 interest, due a month on
        String screen = StartScreens.describe(result);
        assertTrue(screen, screen.contains("放款成功") && screen.contains("1,200.00") && screen.contains("首期应还418.00元")
                && screen.contains("共3期"));
        // the coupon went with the order
        assertTrue(StartScreens.app().apiService.getCashCoupons(120000, 20).blockingFirst().data.isEmpty());
    }

    @Test
    public void withdrawOverPromptFromTheCardOfASubmittedApplicationLeadsHome() throws Exception {
        String mobile = "13000139102";
        StartScreens.introSeen();
        StartScreens.signIn(mobile);
        App app = StartScreens.app();
        // the small evaluation asked for, its verdict not in yet
        app.apiService.noticeSmallActive().blockingFirst();
        MainActivity home = home();
        Activity over = card(home);
        assertTrue(over instanceof WithdrawOverActivity);
        View confirm = over.findViewById(R.id.btn_confirm);
        assertEquals("我知道了", ((TextView) confirm).getText().toString());
        assertEquals(View.GONE, over.findViewById(R.id.btn_close).getVisibility());
        click(confirm);
        assertTrue(waitForNext(over) instanceof MainActivity);
    }

    @Test
    public void loanResultFromTheCardOfARepaidLoanShowsTheServersScheduleAndBanner() throws Exception {
        String mobile = "13000139103";
        smallBorrower(mobile);
        App app = StartScreens.app();
        sesameAuthorised();
        // the plan's first month: 500 + 3000 x 0.0005 x 30 = 45 interest + the 1% platform fee
        assertEquals(57500, app.apiService.paydayRepayPlan(300000, 6).blockingFirst().data.plan.get(0).shouldPayAmount);
        String order = app.apiService.paydayCreateOrder(300000, 6).blockingFirst().data.orderNumber;
        // repaid in full through the gateway
        int due = app.apiService.paydayRepayInfo(order).blockingFirst().data.order.amount;
        String payId = app.apiService.paydayRepayCommit(due, order, "order", new ArrayList<String>(), "bank")
                .blockingFirst().data.payId;
        StubServer.get().store.paymentsSucceed = true;
        try {
            app.apiService.paydayRepaySchedule(payId).blockingFirst();
        } finally {
            StubServer.get().store.paymentsSucceed = false;
        }

        MainActivity home = home();
        Activity result = card(home);
        assertTrue(result instanceof SmallLoanAndRepayResultActivity);
        assertEquals(order, result.getIntent().getStringExtra("order_number"));
        assertTrue(waitFor(() -> StartScreens.describe(result).contains("首期应还")));
        String screen = StartScreens.describe(result);
        // the order carries the fee the plan quoted: its first period is the plan's first month
        assertTrue(screen, screen.contains("3,000.00") && screen.contains("首期应还575.00元") && screen.contains("共6期"));
        // the banner under it opens its page
        View banner = result.findViewById(R.id.banner_image);
        assertTrue(waitFor(banner::isShown));
        click(banner);
        assertTrue(waitForNext(result) instanceof WebViewActivity);
    }

    @Test
    public void withdrawWithALoanStillBeingRepaidShowsTheOverPrompt() throws Exception {
        String mobile = "13000139104";
        smallBorrower(mobile);
        sesameAuthorised();
        StartScreens.app().apiService.paydayCreateOrder(100000, 1).blockingFirst();
        MainActivity home = home();
        // the withdraw screen as the loan result's "borrow again" opens it
        StartScreens.app().daggerComponent.getCoreSession().openTerms(home);
        Activity cash = waitForNext(home);
        assertTrue(cash instanceof SmallWithdrawCashActivity);
        // the server refuses (407123): the over prompt covers the form; its button leads home
        SmallWithdrawOverFragment over = waitForFragment(cash, SmallWithdrawOverFragment.class);
        click(textView(over.getView(), "我知道了"));
        assertTrue(waitForNext(cash) instanceof MainActivity);
    }

    @Test
    public void orderRefusalsAskForSesameAgainThenOfferTheMemberCard() throws Exception {
        String mobile = "13000139105";
        smallBorrower(mobile);
        sesameAuthorised();
        StubServer.get().store.expireSesame(mobile);
        StubServer.get().store.askMemberCard(mobile);
        Activity cash = card(home());
        Object binding = field(fragmentOf(cash, "SmallWithdrawCashFragment"), "binding");
        typeAmount((TextView) field(binding, "amountEditText"), "1000");
        View confirm = (View) field(binding, "confirmButton");
        click(confirm);
        pick(0);
        // the authorisation ran out (407129): sesame authorisation again
        click(confirm);
        assertTrue(waitFor(() -> shadowOf(cash).peekNextStartedActivity() != null));
        Intent reauth = shadowOf(cash).getNextStartedActivity();
        assertEquals(BigActiveSesameActivity.class.getName(), reauth.getComponent().getClassName());
        assertTrue(reauth.getBooleanExtra("reauth", false));
        sesameAuthorised();
        // a member card asked for (407134): "no need" submits as it is
        click(confirm);
        assertTrue(waitFor(() -> textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "购买会员卡后可享受借款优惠") != null));
        click(textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不需要，直接提交"));
        Intent over = shadowOf(cash).getNextStartedActivity();
        assertEquals(WithdrawOverActivity.class.getName(), over.getComponent().getClassName());
        assertTrue(over.getBooleanExtra("is_buy", false));
        // the prompt of a submitted application offers the member card's purchase
        Activity prompt = Robolectric.buildActivity(WithdrawOverActivity.class, over).setup().get();
        click(prompt.findViewById(R.id.btn_confirm));
        assertTrue(waitForNext(prompt) instanceof BuyDiscountCardActivity);
        // asked again (407136): buy opens the card's purchase
        click(confirm);
        assertTrue(waitFor(() -> textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "温馨提示：会员卡开通后立即生效") != null));
        click(textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "购买会员卡"));
        assertTrue(waitForNext(cash) instanceof BuySingleTrialCardActivity);
    }

    // ---- helpers ----

    /** Sesame credit authorised through the app's API: its page, then the query the app makes. */
    private static void sesameAuthorised() {
        App app = StartScreens.app();
        String queryId = app.apiService.getZMAuth().blockingFirst().data.queryId;
        app.apiService.getZmQueryresult(queryId).blockingFirst();
    }

    /**
     * A signed-in user whose small line the small evaluation granted (phone, company info and
     * contacts done), with a bound card and a real name, all through the app's own API.
     */
    private static void smallBorrower(String mobile) {
        StartScreens.introSeen();
        StartScreens.signIn(mobile);
        App app = StartScreens.app();
        String cipher = Base64.encodeToString(AmountFormatter2.encrypt("123456".getBytes(),
                app.appConfig.getSignature()), Base64.NO_WRAP);
        app.apiService.uploadOperatorServicePassword(cipher).blockingFirst();
        app.apiService.reportUserInfo("工程师", "本科", "深圳市某某科技", "广东省深圳市南山区", "科技园路一号",
                "0755-86123456", "5000-8000", "12345678").blockingFirst();
        app.apiService.submitContacts("父母", "张三", "13900001111", "朋友", "李四", "13700002222").blockingFirst();
        app.apiService.noticeSmallActive().blockingFirst();
        app.apiService.payDayLoan(app.userManager.getToken()).blockingFirst();
        app.apiService.payDayLoan(app.userManager.getToken()).blockingFirst();
        app.apiService.getVerificationCode(mobile, "sms", "bank").blockingFirst();
        app.apiService.uploadBankCardInfo(CARD, sms(mobile)).blockingFirst();
        app.apiService.openCreditStarAuth("王小明", "110101199001011234").blockingFirst();
        app.userManager.loadProfile().blockingFirst();
    }

    /** The home screen as the launcher brings it up, on the community tab. */
    private static MainActivity home() throws Exception {
        shadowOf(StartScreens.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity home = (MainActivity) StartScreens.next(StartScreens.launch());
        BottomNavigationView navigation = home.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(R.id.item_community);
        StartScreens.settle(() -> false, 300);
        return home;
    }

    /** Taps the community card's button and brings up the screen it leads to. */
    private static Activity card(MainActivity home) throws Exception {
        assertTrue(waitFor(() -> home.findViewById(R.id.tv_action) != null
                && ((TextView) home.findViewById(R.id.tv_action)).getText().length() > 0));
        click(home.findViewById(R.id.tv_action));
        return waitForNext(home);
    }

    /** Types the amount and lets the screen's pause (800 ms) pass. */
    private static void typeAmount(TextView amount, String text) {
        ShadowToast.reset();
        amount.setText(text);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(900));
        StartScreens.settle(() -> false, 300);
    }

    private static String text(Object binding, String name) {
        return String.valueOf(((TextView) field(binding, name)).getText());
    }

    private static <T extends Fragment> T waitForFragment(Activity activity, Class<T> type) {
        return StartScreens.waitForFragment(activity, type, 5000);
    }

    private static String sms(String mobile) {
        return StubServer.get().store.smsCode(mobile);
    }

    private static boolean waitFor(Callable<Boolean> condition) {
        return StartScreens.settle(condition, 5000);
    }

    private static Activity waitForNext(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return StartScreens.next(from);
    }

    private static void click(View view) {
        assertNotNull(view);
        view.performClick();
        StartScreens.settle(() -> false, 100);
    }

    /** Picks the row of the bottom list on screen. */
    private static void pick(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = views(dialog.getWindow().getDecorView(), ListView.class).get(0);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        StartScreens.settle(() -> false, 100);
    }
}
