package com.evvera.cs;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evvera.cs.databinding.FragmentRepayBottomDialogBinding;
import com.evvera.cs.databinding.FragmentSmallLoanAndRepayResultBinding;
import com.evvera.cs.databinding.FragmentSmallRepaymentBinding;
import com.evvera.cs.databinding.ItemRepayDialogPayWayBinding;
import com.evvera.cs.stubserver.StubServer;
import com.evvera.cs.view.activity.SmallLoanAndRepayResultActivity;
import com.evvera.cs.view.activity.RepayRecordActivity;
import com.evvera.cs.view.activity.SmallRepayActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Repaying a small (payday) loan against the stand-in server: from the
 * community card through the repay screen, the pay way sheet and the repay result.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallRepayJobsTest {

    private static final AtomicInteger MOBILES = new AtomicInteger();

    @BeforeClass
    public static void server() {
        StartScreens.startServer();
    }

    @After
    public void unpaid() {
        StubServer.get().store.paymentsSucceed = false;
    }

    /** A signed-in user with a line and a bank card who took a small loan of 3000 yuan in 3 periods. */
    private static String smallLoan() {
        String mobile = String.valueOf(13900000000L + System.nanoTime() % 1000000 * 100 + MOBILES.incrementAndGet());
        StartScreens.introSeen();
        StartScreens.signIn(mobile);
        App app = StartScreens.app();
        StubServer.get().store.grantLine(mobile);
        app.apiService.getVerificationCode(mobile, "sms", "bank").blockingFirst();
        app.apiService.uploadBankCardInfo("6222020200112233446", StubServer.get().store.smsCode(mobile)).blockingFirst();
        // sesame credit authorised, as the withdraw screen's 407122 branch does it
        app.apiService.getZmQueryresult(app.apiService.getZMAuth().blockingFirst().data.queryId).blockingFirst();
        return app.apiService.paydayCreateOrder(300000, 3).blockingFirst().data.orderNumber;
    }

    private static ActivityController<? extends Activity> controller(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        StartScreens.settle(() -> false, 300);
        return controller;
    }

    private static Intent started(Activity from, Class<? extends Activity> type) {
        StartScreens.settle(() -> shadowOf(from).peekNextStartedActivity() != null, 5000);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The repay screen as the community tab's card opens it for the small loan still being repaid. */
    private static ActivityController<? extends Activity> repayFromCommunity(String order) throws Exception {
        Activity home = StartScreens.next(StartScreens.launch());
        BottomNavigationView navigation = home.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(R.id.item_community);
        assertTrue(StartScreens.settle(() -> home.findViewById(R.id.tv_action) != null
                && "取现".equals(((TextView) home.findViewById(R.id.tv_action)).getText().toString()), 5000));
        home.findViewById(R.id.tv_action).performClick();
        Intent repay = started(home, SmallRepayActivity.class);
        assertEquals(order, repay.getStringExtra("order_number"));
        ActivityController<? extends Activity> controller = controller(repay);
        assertTrue(StartScreens.settle(() -> bills(controller.get()).periodBill.amountText.getText().length() > 0, 5000));
        return controller;
    }

    /** The repay screen of the order as the app's Navigator opens it (the loan result's repay link). */
    private static Activity repayScreen(Activity from, String order) throws Exception {
        StartScreens.app().daggerComponent.getCoreSession().openPath(from, order);
        return controller(started(from, SmallRepayActivity.class)).get();
    }

    private static FragmentSmallRepaymentBinding bills(Activity repay) {
        return DataBindingUtil.getBinding(((FragmentActivity) repay).getSupportFragmentManager().getFragments().get(0).getView());
    }

    /** Opens the pay way sheet of the chosen card, picks the way at the position and commits. */
    private static void pay(Activity repay, boolean wholeOrder, int way) {
        FragmentSmallRepaymentBinding bills = bills(repay);
        (wholeOrder ? bills.totalBill : bills.periodBill).repayButton.performClick();
        assertTrue(StartScreens.settle(() -> sheet(repay) != null, 5000));
        FragmentRepayBottomDialogBinding sheet = DataBindingUtil.getBinding(sheet(repay).getView());
        RecyclerView ways = sheet.recyclerView;
        assertEquals(2, ways.getAdapter().getItemCount());
        // the sheet shows one way at a time: scroll to the one to pick
        ways.scrollToPosition(way);
        assertTrue(StartScreens.settle(() -> ways.findViewHolderForAdapterPosition(way) != null, 8000));
        ItemRepayDialogPayWayBinding row = DataBindingUtil.getBinding(ways.findViewHolderForAdapterPosition(way).itemView);
        row.checkBox.performClick();
        StartScreens.settle(() -> false, 100);
        // the picked way stays checked, the preselected one too when tapped again
        assertTrue(row.checkBox.isChecked());
        sheet.btnRepay.performClick();
    }

    private static DialogFragment sheet(Activity activity) {
        Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("repay dialog");
        return fragment instanceof DialogFragment && fragment.isAdded() ? (DialogFragment) fragment : null;
    }

    private static FragmentSmallLoanAndRepayResultBinding result(Activity activity) {
        return DataBindingUtil.getBinding(((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0).getView());
    }

    @Test
    public void communityCardRepaysTheCurrentPeriodByBankCard() throws Exception {
        String order = smallLoan();
        Activity repay = repayFromCommunity(order).get();
        // 3000 yuan over 3 periods: 1000 principal and 45 interest a month, the first with the 30 platform fee
        String screen = StartScreens.describe(repay);
        assertTrue(screen, screen.contains("1,075.00") && screen.contains("还第1/3期") && screen.contains("3,165.00"));

        pay(repay, false, 1);
        // the gateway leaves the bank card payment unpaid: the result says so and offers to repay again
        Activity failed = controller(started(repay, SmallLoanAndRepayResultActivity.class)).get();
        assertTrue(repay.isFinishing());
        assertTrue(StartScreens.settle(() -> "支付未完成".equals(result(failed).titleView.getText().toString()), 5000));
        assertEquals("继续还款", result(failed).actionButton.getText().toString());
        String shown = StartScreens.describe(failed);
        assertTrue(shown, shown.contains("1,075.00元") && shown.contains("提交还款") && shown.contains("支付处理"));
        result(failed).actionButton.performClick();
        Activity again = controller(started(failed, SmallRepayActivity.class)).get();
        assertTrue(StartScreens.settle(() -> bills(again).periodBill.amountText.getText().length() > 0, 5000));

        // paid this time: the result shows the repayment and the first period is settled
        StubServer.get().store.paymentsSucceed = true;
        pay(again, false, 1);
        Activity paid = controller(started(again, SmallLoanAndRepayResultActivity.class)).get();
        assertTrue(StartScreens.settle(() -> "还款成功".equals(result(paid).titleView.getText().toString()), 5000));
        assertEquals("查看最新额度", result(paid).actionButton.getText().toString());
        // the repayment freed part of the line but did not raise it: asked, the server tells it as it is
        result(paid).actionButton.performClick();
        assertTrue(StartScreens.settle(() -> StartScreens.describe(paid).contains("您的额度为5,000.00元"), 5000));
        assertTrue(StartScreens.describe(paid).contains("去借款"));
        Activity next = repayScreen(paid, order);
        assertTrue(StartScreens.settle(() -> "还第2/3期".equals(bills(next).periodBill.repayButton.getText().toString()), 5000));
    }

    @Test
    public void wholeOrderByThePaymentAppPollsTheResultOnReturn() throws Exception {
        String order = smallLoan();
        ActivityController<? extends Activity> controller = repayFromCommunity(order);
        Activity repay = controller.get();
        // without the payment app the SDK refuses the order
        pay(repay, true, 0);
        assertTrue(StartScreens.settle(() -> "未安装支付宝，请下载支付宝客户端".equals(ShadowToast.getTextOfLatestToast()), 5000));
        sheet(repay).dismissAllowingStateLoss();

        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(StartScreens.app().getPackageManager()).installPackage(alipay);
        pay(repay, true, 0);
        StartScreens.settle(() -> false, 1000);
        assertFalse(repay.isFinishing());
        // back from the payment app: the screen reloads and asks the server how the payment went
        controller.pause().resume();
        Activity failed = controller(started(repay, SmallLoanAndRepayResultActivity.class)).get();
        assertTrue(StartScreens.settle(() -> "支付未完成".equals(result(failed).titleView.getText().toString()), 5000));
        assertTrue(StartScreens.describe(failed), StartScreens.describe(failed).contains("3,165.00"));
        // the unpaid attempt shows on the period's card as a failed repayment
        Activity after = repayScreen(failed, order);
        assertTrue(StartScreens.settle(() -> "还本期".equals(bills(after).periodBill.repayButton.getText().toString()), 5000));
        // the order's repay records, newest first: by the payment app, failed; the one the SDK
        // refused never reached the gateway, pending
        StartScreens.app().daggerComponent.getCoreSession().openSection(after, order);
        Activity records = controller(started(after, RepayRecordActivity.class)).get();
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        assertTrue(StartScreens.settle(() -> rows.getChildCount() == 2, 5000));
        assertTrue(StartScreens.describe(records), StartScreens.describe(records).contains("3,165.00")
                && StartScreens.describe(records).contains("支付宝"));
        assertEquals(R.drawable.bill_pay_failure, CashJobsTest.icon(rows.getChildAt(0)));
        assertEquals(R.drawable.bill_pending, CashJobsTest.icon(rows.getChildAt(1)));
    }
}
