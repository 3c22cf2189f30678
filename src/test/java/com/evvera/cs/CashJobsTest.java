package com.evvera.cs;

import static com.evvera.cs.StartScreens.find;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import android.databinding.DataBindingUtil;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.databinding.FragmentBigActiveBankCardBinding;
import com.evvera.cs.databinding.FragmentBillDetailBinding;
import com.evvera.cs.databinding.FragmentCashRecordParticularsBinding;
import com.evvera.cs.databinding.ItemRepayRecordBinding;
import com.evvera.cs.view.activity.BillDetailActivity;
import com.evvera.cs.model.Coupon;
import com.evvera.cs.view.activity.GetCashActivity;
import com.evvera.cs.view.activity.WebViewActivity;
import com.evvera.cs.view.activity.GetCashRecordParticularsActivity;
import com.evvera.cs.view.fragment.GetCashFailedFragment;
import com.evvera.cs.view.fragment.GetCashTimeOutFragment;
import com.evvera.cs.view.fragment.GetCashVerifyMobileFragment;
import com.evvera.cs.stubserver.StubServer;
import com.evvera.cs.view.activity.SelectCouponActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of cash, bills and repayment against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CashJobsTest {

    private static final AtomicInteger MOBILES = new AtomicInteger();
    private static final String PAY_PASSWORD = "135790";

    @BeforeClass
    public static void server() {
        StartScreens.startServer();
    }

    @After
    public void unpaid() {
        StubServer.get().store.paymentsSucceed = false;
    }

    interface Route {
        void open(Navigator navigator, Context context);
    }

    private static String newMobile() {
        return String.valueOf(13600000000L + System.nanoTime() % 1000000 * 100 + MOBILES.incrementAndGet());
    }

    /** A signed-in user with a credit line, a bank card and a pay password. */
    private static String borrower() {
        String mobile = newMobile();
        StartScreens.introSeen();
        StartScreens.signIn(mobile);
        App app = StartScreens.app();
        StubServer.get().store.grantLine(mobile);
        app.apiService.getVerificationCode(mobile, "sms", "bank").blockingFirst();
        app.apiService.uploadBankCardInfo("6222020200112233446", StubServer.get().store.smsCode(mobile)).blockingFirst();
        app.userManager.checkInput(PAY_PASSWORD).blockingFirst();
        return mobile;
    }

    /** A cash loan taken through the app's own API and pay-token calls. */
    private static String borrow(int cents, int term) {
        App app = StartScreens.app();
        String token = app.userManager.fetchToken(PAY_PASSWORD).blockingFirst();
        return app.apiService.createGetCashOrder(cents, term, token).blockingFirst().data.orderNumber;
    }

    /** The home screen, as the launcher brings it up for the signed-in user. */
    private static Activity home() throws Exception {
        return StartScreens.next(StartScreens.launch());
    }

    /** Starts the screen the app's Navigator opens from the given one. */
    private static Activity open(Activity from, Route route) throws Exception {
        route.open(StartScreens.app().daggerComponent.getCoreSession(), from);
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Signs each contract on its H5 page, as the bottom list offers them; the box ends checked. */
    private static void signContracts(Activity cash) {
        View root = cash.getWindow().getDecorView();
        CheckBox agreement = root.findViewById(R.id.cb_agreement_status);
        for (int i = 0; i < 2; i++) {
            agreement.performClick();
            assertTrue(StartScreens.settle(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.list_view) != null, 3000));
            ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
            list.performItemClick(list.getChildAt(i), i, i);
            StartScreens.settle(() -> shadowOf(cash).peekNextStartedActivity() != null, 8000);
            Intent page = shadowOf(cash).getNextStartedActivity();
            assertNotNull(page);
            shadowOf(cash).receiveResult(page, Activity.RESULT_OK, null);
            StartScreens.settle(() -> false, 300);
        }
        assertTrue(StartScreens.settle(agreement::isChecked, 8000));
        assertTrue(root.findViewById(R.id.btn_confirm).isEnabled());
    }

    private static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static Fragment fragment(Activity activity, String tag) {
        Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && fragment.isAdded() ? fragment : null;
    }

    private static DialogFragment dialog(Activity activity, String tag) {
        Fragment fragment = fragment(activity, tag);
        return fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
    }

    private static Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        StartScreens.settle(() -> false, 1500);
        return activity;
    }

    @Test
    public void takeOutCash() throws Exception {
        String mobile = borrower();
        // the activation-success screen's "get cash" button calls Navigator.openCreditCash
        GetCashActivity cash = (GetCashActivity) open(home(), Navigator::openCreditCash);
        View root = cash.getWindow().getDecorView();
        assertTrue(StartScreens.settle(() -> text(root, R.id.text_bank_bio).contains("3446"), 8000));
        // granted before the card was bound, with no job info or operator sent: the base line
        assertEquals("5,000.00", text(root, R.id.text_available_limit));

        type(root, R.id.edit_get_amount, "1000");
        // 1000 yuan for 6 months at 0.05 % a day: the server's interest, 90 yuan
        assertTrue(StartScreens.settle(() -> text(root, R.id.text_interest).contains("90.00"), 8000));

        root.findViewById(R.id.text_check_repay_schedule).performClick();
        assertTrue(StartScreens.settle(() -> dialog(cash, "repay schedule") != null, 8000));
        assertTrue(StartScreens.describe(cash).contains("应还本金1,000.00元，利息90.00元"));
        dialog(cash, "repay schedule").dismissAllowingStateLoss();

        signContracts(cash);
        root.findViewById(R.id.btn_confirm).performClick();
        assertTrue(StartScreens.settle(() -> fragment(cash, "get_cash_verify_mobile") != null
                && StubServer.get().store.smsCode(mobile) != null, 3000));
        // the SMS countdown holds the resend button until it runs out
        GetCashVerifyMobileFragment verify = (GetCashVerifyMobileFragment) fragment(cash, "get_cash_verify_mobile");
        assertTrue(StartScreens.settle(() -> String.valueOf(verify.binding.resendButton.getText()).endsWith("秒后重新获取"), 8000));
        assertFalse(verify.binding.resendButton.isEnabled());
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            codeAndPassword(cash, mobile);
            assertTrue(StartScreens.settle(() -> fragment(cash, "get_cash_progress") != null, 5000));
            // paid within the five-minute pay window: its end does not close the result screen
            clock.advanceTimeBy(301, TimeUnit.SECONDS);
            StartScreens.settle(() -> false, 300);
            assertNotNull(fragment(cash, "get_cash_progress"));
            assertNull(fragment(cash, "withdraw_re_pay"));
        } finally {
            RxJavaPlugins.reset();
        }
        String screen = StartScreens.describe(cash);
        assertTrue(screen, screen.contains("借款金额 1000 元"));
        assertTrue(screen, screen.contains("放款成功"));
        // the line is in use now; a second loan is refused while this one is unpaid
        GetCashActivity again = (GetCashActivity) open(home(), Navigator::openCreditCash);
        View root2 = again.getWindow().getDecorView();
        assertTrue(StartScreens.settle(() -> "4,000.00".equals(text(root2, R.id.text_available_limit)), 8000));
        type(root2, R.id.edit_get_amount, "500");
        signContracts(again);
        root2.findViewById(R.id.btn_confirm).performClick();
        assertTrue(StartScreens.settle(() -> fragment(again, "get_cash_failed") instanceof GetCashTimeOutFragment, 8000));
    }

    /** The SMS code the server sent, then the pay password: the order is created. */
    private static void codeAndPassword(GetCashActivity cash, String mobile) {
        assertTrue(StartScreens.settle(() -> fragment(cash, "get_cash_verify_mobile") != null
                && StubServer.get().store.smsCode(mobile) != null, 3000));
        GetCashVerifyMobileFragment verify = (GetCashVerifyMobileFragment) fragment(cash, "get_cash_verify_mobile");
        verify.binding.mobileInput.setText(StubServer.get().store.smsCode(mobile));
        verify.binding.submitButton.performClick();
        assertTrue(StartScreens.settle(() -> dialog(cash, "pay pwd") != null, 8000));
        ((TextView) dialog(cash, "pay pwd").getView().findViewById(R.id.edit_pay_pwd)).setText(PAY_PASSWORD);
    }

    @Test
    public void cashOrderRefusedByTheServerShowsTheFailedScreen() throws Exception {
        String mobile = borrower();
        StubServer.get().store.refuseCashOrders(mobile);
        GetCashActivity cash = (GetCashActivity) open(home(), Navigator::openCreditCash);
        View root = cash.getWindow().getDecorView();
        assertTrue(StartScreens.settle(() -> text(root, R.id.text_bank_bio).contains("3446"), 8000));
        type(root, R.id.edit_get_amount, "1000");
        assertTrue(StartScreens.settle(() -> text(root, R.id.text_interest).contains("90.00"), 8000));
        signContracts(cash);
        root.findViewById(R.id.btn_confirm).performClick();
        codeAndPassword(cash, mobile);
        assertTrue(StartScreens.settle(() -> fragment(cash, "get_cash_failed") instanceof GetCashFailedFragment, 8000));
        assertEquals("很抱歉，您的申请未通过审核", text(fragment(cash, "get_cash_failed").getView(), R.id.text_message));
        // no loan was made: the whole line is still free
        assertEquals(500000, StartScreens.app().apiService.getCashInfo().blockingFirst().data.availableLine);
    }

    @Test
    public void cashRecordsOpenTheRecordAndRepay() throws Exception {
        borrower();
        // a small loan first (sesame credit authorised): it keeps its own screens, not the cash records
        App app = StartScreens.app();
        app.apiService.getZmQueryresult(app.apiService.getZMAuth().blockingFirst().data.queryId).blockingFirst();
        app.apiService.paydayCreateOrder(180000, 6).blockingFirst();
        borrow(120000, 3);
        // the community tab's repay dialog calls Navigator.openRank
        Activity records = open(home(), Navigator::openRank);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        assertTrue(StartScreens.settle(() -> list.getChildCount() == 1, 8000));
        String screen = StartScreens.describe(records);
        assertTrue(screen, screen.contains("1,200.00") && screen.contains("第1期待还") && !screen.contains("1,800.00"));

        list.getChildAt(0).performClick();
        Activity detail = start(shadowOf(records).getNextStartedActivity());
        assertTrue(detail instanceof GetCashRecordParticularsActivity);
        View root = detail.getWindow().getDecorView();
        assertTrue(StartScreens.settle(() -> root.findViewById(R.id.repay_button).isShown(), 8000));
        screen = StartScreens.describe(detail);
        // 3 periods, the plan's total with 18 yuan interest a month, the contracts signed
        assertTrue(screen, screen.contains("共3期，剩余3期") && screen.contains("1,254.00元") && screen.contains("《借款协议》"));

        // paying early repays every period: principal and the interest still to come
        root.findViewById(R.id.repay_button).performClick();
        assertTrue(StartScreens.settle(() -> dialog(detail, "repay dialog") != null, 8000));
        assertTrue(StartScreens.describe(detail).contains("54.00元"));
        dialog(detail, "repay dialog").getView().findViewById(R.id.btn_repay).performClick();
        assertTrue(StartScreens.settle(() -> StartScreens.describe(detail).contains("还款结果"), 8000));
        screen = StartScreens.describe(detail);
        // the gateway stand-in answers unpaid
        assertTrue(screen, screen.contains("还款金额 1254.00 元") && screen.contains("等待支付"));

        // the record's repay records row lists that repayment: by bank card, failed at the gateway
        list.getChildAt(0).performClick();
        Activity again = start(shadowOf(records).getNextStartedActivity());
        FragmentCashRecordParticularsBinding binding = DataBindingUtil.getBinding(
                ((FragmentActivity) again).getSupportFragmentManager().getFragments().get(0).getView());
        assertTrue(StartScreens.settle(() -> binding.repayRecordText.isShown(), 8000));
        binding.repayRecordText.performClick();
        Activity repayments = start(shadowOf(again).getNextStartedActivity());
        RecyclerView rows = repayments.findViewById(R.id.recycler_view);
        assertTrue(StartScreens.settle(() -> rows.getChildCount() == 1, 8000));
        screen = StartScreens.describe(repayments);
        assertTrue(screen, screen.contains("1,254.00") && screen.contains("中国工商银行 尾号3446"));
        assertEquals(R.drawable.bill_pay_failure, icon(rows.getChildAt(0)));
    }

    /** The status icon of a repay record row, by its drawable, or 0 when hidden. */
    static int icon(View row) {
        ItemRepayRecordBinding binding = DataBindingUtil.getBinding(row);
        return binding.icon.isShown() ? shadowOf(binding.icon.getDrawable()).getCreatedFromResId() : 0;
    }

    @Test
    public void monthlyBillPaysAndListsAllBills() throws Exception {
        borrower();
        String order = borrow(100000, 3);
        // the community tab's bill entry calls Navigator.openNotice
        Activity monthly = open(home(), Navigator::openNotice);
        RecyclerView list = monthly.findViewById(R.id.recycler_view);
        assertTrue(StartScreens.settle(() -> list.getChildCount() == 3, 8000));
        // header: this month's first period (333.33 principal + 15.00 interest), separator, the row
        String screen = StartScreens.describe(monthly);
        assertTrue(screen, screen.contains("¥348.33") && screen.contains("第1/3期"));

        shadowOf(monthly).clickMenuItem(R.id.item_bill_list);
        Activity bills = start(shadowOf(monthly).getNextStartedActivity());
        RecyclerView billList = bills.findViewById(R.id.recycler_view);
        assertTrue(StartScreens.settle(() -> billList.getChildCount() >= 1, 8000));
        screen = StartScreens.describe(bills);
        assertTrue(screen, screen.contains("现金借款") && screen.contains("¥1045.00"));
        billList.getChildAt(0).performClick();
        Intent detail = shadowOf(bills).getNextStartedActivity();
        assertEquals(order, detail.getStringExtra("BillDetailActivity_order_number"));

        // the header's pay button opens the payment page; on return the result is polled
        find(list.getChildAt(0), Button.class).performClick();
        StartScreens.settle(() -> shadowOf(monthly).peekNextStartedActivity() != null, 8000);
        Intent page = shadowOf(monthly).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        StubServer.get().store.paymentsSucceed = true;
        shadowOf(monthly).receiveResult(page, Activity.RESULT_OK, null);
        assertTrue(StartScreens.settle(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // reloaded: the month is paid, the next period is due a month later
        assertTrue(StartScreens.settle(() -> StartScreens.describe(monthly).contains("¥0.00"), 8000));
        assertFalse(find(list.getChildAt(0), Button.class).isShown());
    }

    @Test
    public void billDetailPaysThePeriodThenTheOrder() throws Exception {
        borrower();
        String order = borrow(100000, 3);
        Activity detail = start(BillDetailActivity.createIntent(StartScreens.app(), order, "现金借款", "cash"));
        assertTrue(StartScreens.settle(() -> StartScreens.describe(detail).contains("第3/3期"), 8000));
        assertTrue(StartScreens.describe(detail).contains("¥1045.00"));
        FragmentBillDetailBinding binding = DataBindingUtil.getBinding(
                ((FragmentActivity) detail).getSupportFragmentManager().getFragments().get(0).getView());

        binding.ivAction.performClick();
        assertTrue(StartScreens.settle(() -> fragmentIn(detail, "trade dialog") != null, 8000));
        String trade = StartScreens.describe(detail);
        assertTrue(trade, trade.contains(order) && trade.contains("¥1000.00"));
        ((DialogFragment) fragmentIn(detail, "trade dialog")).dismissAllowingStateLoss();

        binding.btnPay.performClick();
        StartScreens.settle(() -> shadowOf(detail).peekNextStartedActivity() != null, 8000);
        Intent page = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        StubServer.get().store.paymentsSucceed = true;
        shadowOf(detail).receiveResult(page, Activity.RESULT_OK, null);
        assertTrue(StartScreens.settle(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // reloaded: two periods left to pay
        assertTrue(StartScreens.settle(() -> StartScreens.describe(detail).contains("¥696.67"), 8000));

        // "pay total" pays both periods left
        ((View) StartScreens.field(binding, "tvTotal")).performClick();
        StartScreens.settle(() -> shadowOf(detail).peekNextStartedActivity() != null, 8000);
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertTrue(StartScreens.settle(() -> "¥0.00".equals(binding.tvAmount.getText().toString()), 8000));
        // all bills: the paid-off order comes after the separator, without amounts
        Activity monthly = open(home(), Navigator::openNotice);
        shadowOf(monthly).clickMenuItem(R.id.item_bill_list);
        Activity bills = start(shadowOf(monthly).getNextStartedActivity());
        RecyclerView billList = bills.findViewById(R.id.recycler_view);
        assertTrue(StartScreens.settle(() -> billList.getChildCount() == 2, 8000));
        String screen = StartScreens.describe(bills);
        assertTrue(screen, screen.contains("现金借款") && !screen.contains("¥"));
    }

    /** A fragment by tag in the activity's fragment or in a child manager of one of its fragments. */
    private static Fragment fragmentIn(Activity activity, String tag) {
        Fragment found = fragment(activity, tag);
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (found == null && f != null && f.isAdded()) {
                found = f.getChildFragmentManager().findFragmentByTag(tag);
            }
        }
        return found;
    }

    @Test
    public void repayRecordsListThePaidRepayments() throws Exception {
        borrower();
        String order = borrow(100000, 3);
        // a repayment of the current period through the app's own pay calls, paid at the gateway
        App app = StartScreens.app();
        String payOrder = app.apiService.getPayPrecondition("order_current", order).blockingFirst().data.billNumbers;
        StubServer.get().store.paymentsSucceed = true;
        assertTrue(app.apiService.queryPayResult(payOrder).blockingFirst().data.isPaid());

        // the record screen's entry calls Navigator.openSection
        Activity records = open(home(), (n, c) -> n.openSection(c, order));
        RecyclerView list = records.findViewById(R.id.recycler_view);
        assertTrue(StartScreens.settle(() -> list.getChildCount() == 1, 8000));
        // paid: no state icon, the way and the time it was paid
        assertEquals(0, icon(list.getChildAt(0)));
        String screen = StartScreens.describe(records);
        assertTrue(screen, screen.contains("348.33") && screen.contains("中国工商银行 尾号3446")
                && screen.contains(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
    }

    @Test
    public void repayScheduleShowsEachPeriod() throws Exception {
        borrower();
        String order = borrow(100000, 3);
        // the record screen's repayment plan calls Navigator.openScheme
        Activity schedule = open(home(), (n, c) -> n.openScheme(c, order));
        assertTrue(StartScreens.settle(() -> StartScreens.describe(schedule).contains("3/3期"), 8000));
        String screen = StartScreens.describe(schedule);
        assertTrue(screen, screen.contains("中国工商银行 | 尾号3446"));
        assertTrue(screen, screen.contains("1/3期") && screen.contains("本金333.33元") && screen.contains("利息15.00元"));
        assertTrue(screen, screen.contains("本金333.34元"));
    }

    @Test
    public void payPasswordIsResetWithIdCardAndSmsCode() throws Exception {
        String mobile = borrower();
        // the pay-password dialog's "forgot password" link calls Navigator.openAd
        Activity reset = open(home(), Navigator::openAd);
        View root = reset.getWindow().getDecorView();
        root.findViewById(R.id.btn_verification_code).performClick();
        // the code is sent and the button counts down
        assertTrue(StartScreens.settle(() -> StubServer.get().store.smsCode(mobile) != null
                && !root.findViewById(R.id.btn_verification_code).isEnabled(), 5000));
        type(root, R.id.password_input, "11010519491231002X");
        type(root, R.id.confirm_input, StubServer.get().store.smsCode(mobile));
        root.findViewById(R.id.btn_submit).performClick();
        assertTrue(StartScreens.settle(() -> root.findViewById(R.id.btn_confirm) != null
                && root.findViewById(R.id.btn_confirm).isShown(), 3000));
        type(root, R.id.edit_pay_pwd, "246802");
        root.findViewById(R.id.btn_confirm).performClick();
        assertTrue(StartScreens.settle(() -> "支付密码修改成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        // the new password gives a pay token
        assertFalse(StartScreens.app().userManager.fetchToken("246802").blockingFirst().isEmpty());
    }

    @Test
    public void payPasswordResetKeepsTheSetStepWhenTheScreenIsRecreated() throws Exception {
        String mobile = borrower();
        Activity home = home();
        StartScreens.app().daggerComponent.getCoreSession().openAd(home);
        org.robolectric.android.controller.ActivityController<com.evvera.cs.view.activity.ModifyPayPasswordActivity> reset =
                Robolectric.buildActivity(com.evvera.cs.view.activity.ModifyPayPasswordActivity.class,
                        shadowOf(home).getNextStartedActivity()).setup();
        View root = reset.get().getWindow().getDecorView();
        root.findViewById(R.id.btn_verification_code).performClick();
        assertTrue(StartScreens.settle(() -> StubServer.get().store.smsCode(mobile) != null, 5000));
        type(root, R.id.password_input, "11010519491231002X");
        type(root, R.id.confirm_input, StubServer.get().store.smsCode(mobile));
        root.findViewById(R.id.btn_submit).performClick();
        assertTrue(StartScreens.settle(() -> root.findViewById(R.id.btn_confirm) != null, 3000));
        // the phone is turned: the new-password step stays and still saves the password
        reset.recreate();
        View again = reset.get().getWindow().getDecorView();
        assertTrue(again.findViewById(R.id.btn_confirm) != null && again.findViewById(R.id.btn_confirm).isShown());
        type(again, R.id.edit_pay_pwd, "246802");
        again.findViewById(R.id.btn_confirm).performClick();
        assertTrue(StartScreens.settle(() -> "支付密码修改成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
    }

    @Test
    public void supportedBanksDialogListsTheBanks() throws Exception {
        borrower();
        // the full activation's bank-card step is opened by Navigator.openMessage
        Activity card = open(home(), Navigator::openMessage);
        Fragment form = ((FragmentActivity) card).getSupportFragmentManager().getFragments().get(0);
        FragmentBigActiveBankCardBinding binding = DataBindingUtil.getBinding(form.getView());
        binding.arrowIcon.performClick();
        assertTrue(StartScreens.settle(() -> form.getChildFragmentManager().findFragmentByTag("dialog") != null, 8000));
        StartScreens.settle(() -> false, 1000);
        String screen = StartScreens.describe(card);
        assertTrue(screen, screen.contains("中国工商银行"));
    }

    @Test
    public void couponPickerReturnsTheChosenCoupon() throws Exception {
        String mobile = borrower();
        StubServer.get().store.grantCoupon(mobile, "免息券", 50000);
        StubServer.get().store.grantCoupon(mobile, "大额免息券", 300000);
        // the intent SmallWithdrawCashFragment.onExtendedEmpty builds for request 1000
        Intent intent = new Intent(StartScreens.app(), SelectCouponActivity.class)
                .putExtra("amount", 100000).putExtra("periodId", 3).putExtra("couponId", 0).putExtra("isSelectNo", false);
        Activity picker = start(intent);
        RecyclerView list = find(picker.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(StartScreens.settle(() -> StartScreens.describe(picker).contains("大额免息券"), 8000));
        String screen = StartScreens.describe(picker);
        assertTrue(screen, screen.contains("满500元可用") && screen.contains("满3000元可用"));
        // rows after the header: 3000 yuan is more than this loan, so that coupon cannot be chosen
        list.getChildAt(2).performClick();
        assertFalse(picker.isFinishing());
        list.getChildAt(1).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Coupon chosen = (Coupon) shadowOf(picker).getResultIntent().getSerializableExtra("coupon");
        assertEquals("免息券", chosen.title);
    }

    @Test
    public void cashAmountRulesOfTheForm() throws Exception {
        borrower();
        GetCashActivity cash = (GetCashActivity) open(home(), Navigator::openCreditCash);
        View root = cash.getWindow().getDecorView();
        assertTrue(StartScreens.settle(() -> text(root, R.id.text_bank_bio).contains("3446"), 8000));

        // below the floor of 500 yuan: no interest, no schedule
        type(root, R.id.edit_get_amount, "300");
        StartScreens.settle(() -> false, 300);
        assertEquals("", text(root, R.id.text_interest));
        assertFalse(root.findViewById(R.id.text_check_repay_schedule).isEnabled());

        // off the 100-yuan gradient
        type(root, R.id.edit_get_amount, "1050");
        assertTrue(StartScreens.settle(() -> "借款金额须为100元的整数倍".equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertTrue(root.findViewById(R.id.text_check_repay_schedule).isEnabled());

        // above the free line: clamped to it, 5000 yuan for 6 months
        type(root, R.id.edit_get_amount, "9000");
        assertTrue(StartScreens.settle(() -> text(root, R.id.text_interest).contains("450.00"), 8000));
        assertEquals("5,000", text(root, R.id.edit_get_amount));
    }

    @Test
    public void unpaidBillStopsPollingAfterItsBound() throws Exception {
        borrower();
        borrow(100000, 3);
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            Activity monthly = open(home(), Navigator::openNotice);
            RecyclerView list = monthly.findViewById(R.id.recycler_view);
            assertTrue(StartScreens.settle(() -> list.getChildCount() == 3, 8000));
            find(list.getChildAt(0), Button.class).performClick();
            StartScreens.settle(() -> shadowOf(monthly).peekNextStartedActivity() != null, 8000);
            shadowOf(monthly).receiveResult(shadowOf(monthly).getNextStartedActivity(), Activity.RESULT_OK, null);
            // the gateway stays unpaid: the result is asked again every 2 s until the bound, then reported
            for (int i = 0; i < 400 && !"支付未完成".equals(ShadowToast.getTextOfLatestToast()); i++) {
                clock.advanceTimeBy(2, TimeUnit.SECONDS);
                StartScreens.settle(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()), 30);
            }
            assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
            assertTrue(find(list.getChildAt(0), Button.class).isShown());
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
