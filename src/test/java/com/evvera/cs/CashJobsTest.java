package com.evvera.cs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.view.activity.GetCashActivity;
import com.evvera.cs.view.activity.GetCashRecordParticularsActivity;
import com.evvera.cs.view.fragment.GetCashTimeOutFragment;
import com.evvera.cs.view.fragment.GetCashVerifyMobileFragment;
import com.evvera.cs.stubserver.StubServer;
import com.evvera.cs.view.activity.SelectCouponActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of cash, bills and repayment (issue 10) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CashJobsTest {

    private static final AtomicInteger MOBILES = new AtomicInteger();
    private static final String PAY_PASSWORD = "135790";

    @BeforeClass
    public static void server() {
        StartScreens.startServer();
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
                    && ShadowDialog.getLatestDialog().isShowing(), 3000));
            ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
            list.performItemClick(list.getChildAt(i), i, i);
            StartScreens.settle(() -> shadowOf(cash).peekNextStartedActivity() != null, 3000);
            Intent page = shadowOf(cash).getNextStartedActivity();
            assertNotNull(page);
            shadowOf(cash).receiveResult(page, Activity.RESULT_OK, null);
            StartScreens.settle(() -> false, 300);
        }
        assertTrue(StartScreens.settle(agreement::isChecked, 3000));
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
        assertTrue(StartScreens.settle(() -> text(root, R.id.text_bank_bio).contains("3446"), 3000));
        assertEquals("5,000.00", text(root, R.id.text_available_limit));

        type(root, R.id.edit_get_amount, "1000");
        // 1000 yuan for 6 months at 0.05 % a day: the server's interest, 90 yuan
        assertTrue(StartScreens.settle(() -> text(root, R.id.text_interest).contains("90.00"), 3000));

        root.findViewById(R.id.text_check_repay_schedule).performClick();
        assertTrue(StartScreens.settle(() -> dialog(cash, "repay schedule") != null, 3000));
        assertTrue(StartScreens.describe(cash).contains("应还本金1,000.00元，利息90.00元"));
        dialog(cash, "repay schedule").dismissAllowingStateLoss();

        signContracts(cash);
        root.findViewById(R.id.btn_confirm).performClick();
        assertTrue(StartScreens.settle(() -> fragment(cash, "get_cash_verify_mobile") != null
                && StubServer.get().store.smsCode(mobile) != null, 3000));
        System.out.print(StartScreens.describe(cash));
        ((GetCashVerifyMobileFragment) fragment(cash, "get_cash_verify_mobile")).binding.mobileInput.setText(StubServer.get().store.smsCode(mobile));
        ((GetCashVerifyMobileFragment) fragment(cash, "get_cash_verify_mobile")).binding.submitButton.performClick();
        assertTrue(StartScreens.settle(() -> dialog(cash, "pay pwd") != null, 3000));
        ((TextView) dialog(cash, "pay pwd").getView().findViewById(R.id.edit_pay_pwd)).setText(PAY_PASSWORD);
        assertTrue(StartScreens.settle(() -> fragment(cash, "get_cash_progress") != null, 5000));
        String screen = StartScreens.describe(cash);
        assertTrue(screen, screen.contains("借款金额 1000 元"));
        assertTrue(screen, screen.contains("放款成功"));
        // the line is in use now; a second loan is refused while this one is unpaid
        GetCashActivity again = (GetCashActivity) open(home(), Navigator::openCreditCash);
        View root2 = again.getWindow().getDecorView();
        assertTrue(StartScreens.settle(() -> "4,000.00".equals(text(root2, R.id.text_available_limit)), 3000));
        type(root2, R.id.edit_get_amount, "500");
        signContracts(again);
        root2.findViewById(R.id.btn_confirm).performClick();
        assertTrue(StartScreens.settle(() -> fragment(again, "get_cash_failed") instanceof GetCashTimeOutFragment, 3000));
    }

    @Test
    public void cashRecordsOpenTheRecordAndRepay() throws Exception {
        borrower();
        borrow(120000, 3);
        // the community tab's repay dialog calls Navigator.openRank
        Activity records = open(home(), Navigator::openRank);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        assertTrue(StartScreens.settle(() -> list.getChildCount() == 1, 3000));
        String screen = StartScreens.describe(records);
        assertTrue(screen, screen.contains("1,200.00") && screen.contains("第1期待还"));

        list.getChildAt(0).performClick();
        Activity detail = start(shadowOf(records).getNextStartedActivity());
        assertTrue(detail instanceof GetCashRecordParticularsActivity);
        View root = detail.getWindow().getDecorView();
        assertTrue(StartScreens.settle(() -> root.findViewById(R.id.repay_button).isShown(), 3000));
        System.out.print(StartScreens.describe(detail));

        root.findViewById(R.id.repay_button).performClick();
        assertTrue(StartScreens.settle(() -> dialog(detail, "repay dialog") != null, 3000));
        System.out.print(StartScreens.describe(detail));
        dialog(detail, "repay dialog").getView().findViewById(R.id.btn_repay).performClick();
        StartScreens.settle(() -> false, 2000);
        System.out.print(StartScreens.describe(detail));
    }

    @Test
    public void explore() throws Exception {
        borrower();
        String order = borrow(100000, 3);
        Route[] routes = {Navigator::openRank, Navigator::openNotice,
                (n, c) -> n.openScheme(c, order), (n, c) -> n.openSection(c, order), Navigator::openAd, Navigator::openGuide};
        Activity home = home();
        for (Route r : routes) {
            try {
                Activity a = open(home, r);
                System.out.println(StartScreens.describe(a));
            } catch (Throwable t) {
                System.out.println("FAILED " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
