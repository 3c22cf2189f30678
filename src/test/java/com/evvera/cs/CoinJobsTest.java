package com.evvera.cs;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evvera.cs.adapter.StarCoinRecordAdapter;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.model.AssetItem;
import com.evvera.cs.model.GetCashRecord;
import com.evvera.cs.model.ProductDetail;
import com.evvera.cs.stubserver.StubServer;
import com.evvera.cs.view.activity.BuyDiscountCardActivity;
import com.evvera.cs.view.activity.BuyDiscountCardResultActivity;
import com.evvera.cs.view.activity.BuySingleTrialCardActivity;
import com.evvera.cs.view.activity.CreditCoinInviteCodeActivity;
import com.evvera.cs.view.activity.CreditCoinRecordActivity;
import com.evvera.cs.view.activity.GetCashRecordParticularsActivity;
import com.evvera.cs.view.activity.GetStarCoinActivity;
import com.evvera.cs.view.activity.MainActivity;
import com.evvera.cs.view.activity.SmallBindBankActivity;
import com.evvera.cs.view.activity.SmallWithdrawCashActivity;
import com.evvera.cs.view.activity.StarCoinRecordActivity;
import com.evvera.cs.view.activity.WebViewActivity;
import com.evvera.cs.view.widget.waterview.CreditCoinWaterView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.evvera.cs.StartScreens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Star coins, credit coins and membership cards, each job from the app's start (home tab, me tab)
 * or from the intent the app's Navigator builds, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinJobsTest {

    @BeforeClass
    public static void server() {
        StartScreens.startServer();
    }

    /** J1: the home tab shows the balances, the daily-check award, the coin it earned and the ranking. */
    @Test
    public void homeShowsCoinPanel() throws Exception {
        Activity home = home("13911000001");
        assertTrue(StartScreens.settle(() -> coinBubble(home) != null && hasText(home, "恭喜您！获得5星力"), 5000));
        assertEquals("0.10", text(coinBubble(home)));
        assertEquals("5", ((TextView) home.findViewById(R.id.tv_start_coin)).getText().toString());
        assertEquals("0.00", ((TextView) home.findViewById(R.id.tv_credit_coin)).getText().toString());
        String screen = StartScreens.describe(home);
        assertTrue(screen, screen.contains("恭喜您！获得5星力"));
        RecyclerView ranking = home.findViewById(R.id.credit_rank_recycler_view);
        assertTrue(screen, ranking.isShown() && ranking.getAdapter().getItemCount() > 0);
        assertTrue(screen, screen.contains("活动详情"));
    }

    /** J2: tapping a coin bubble collects it; both balances show the server's new totals. */
    @Test
    public void tappingBubbleCollectsCoin() throws Exception {
        Activity home = home("13911000002");
        assertTrue(StartScreens.settle(() -> coinBubble(home) != null, 5000));
        coinBubble(home).performClick();
        TextView credit = home.findViewById(R.id.tv_credit_coin);
        assertTrue(StartScreens.settle(() -> "0.10".equals(credit.getText().toString()), 5000));
        assertEquals("5", ((TextView) home.findViewById(R.id.tv_start_coin)).getText().toString());
        // the collected coin is gone from the server; a second later the bubbles reload to the placeholder
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        assertTrue(StartScreens.settle(() -> coinBubble(home) == null && bubbles(home).size() == 1, 5000));
        assertEquals("生成中", text(bubbles(home).get(0)));
    }

    /** J3: the task centre from the home tab; the invite task opens the invite code screen. */
    @Test
    public void taskCentreShowsTasksAndRoutesInvite() throws Exception {
        Activity home = home("13911000003");
        clickText(home, "任务中心");
        Activity tasks = StartScreens.next(home);
        assertTrue(tasks instanceof GetStarCoinActivity);
        TextView power = tasks.findViewById(R.id.power_text);
        assertTrue(StartScreens.settle(() -> "5".equals(power.getText().toString())
                && hasText(tasks, "+20星力"), 5000));
        String screen = StartScreens.describe(tasks);
        assertTrue(screen, screen.contains("每日签到"));
        assertTrue(screen, screen.contains("+10星力"));
        clickText(tasks, "邀请好友");
        assertTrue(StartScreens.next(tasks) instanceof CreditCoinInviteCodeActivity);
    }

    /** J3 rules: a download task whose app is installed earns its award, announced once. */
    @Test
    public void installedDownloadTaskEarnsAward() throws Exception {
        Activity home = home("13911000004");
        PackageInfo info = new PackageInfo();
        info.packageName = "com.evvera.xyf";
        shadowOf(home.getPackageManager()).installPackage(info);
        clickText(home, "任务中心");
        Activity tasks = StartScreens.next(home);
        assertTrue(StartScreens.settle(() -> hasText(tasks, "+10星力"), 5000));
        clickText(tasks, "下载合作应用");
        TextView power = tasks.findViewById(R.id.power_text);
        assertTrue(StartScreens.settle(() -> "15".equals(power.getText().toString()), 5000));
        assertTrue(StartScreens.settle(() -> hasText(tasks, "恭喜您！获得10星力"), 5000));
        // the other download app is not installed: its page opens instead
        clickText(tasks, "+10星力");
        Activity page = StartScreens.next(tasks);
        assertTrue(page instanceof WebViewActivity);
    }

    /** J4: the star-coin record list, first page then the next on load-more, and a refresh. */
    @Test
    public void starCoinRecordsPageAndRefresh() throws Exception {
        Activity home = home("13911000005");
        for (int i = 1; i <= 11; i++) {
            StubServer.get().store.grantPower("13911000005", "活动奖励" + i, i);
        }
        home.findViewById(R.id.tv_start_coin).performClick();
        Activity records = StartScreens.next(home);
        assertTrue(records instanceof StarCoinRecordActivity);
        UltimateRecyclerView list = records.findViewById(R.id.recycler_view);
        // 12 records: page 1 holds ten (newest first), load-more brings the eleventh and twelfth
        assertTrue(StartScreens.settle(() -> "71".equals(text(records, R.id.tv_star_coin_total)), 5000));
        list.innerRecyclerView.scrollToPosition(list.innerRecyclerView.getAdapter().getItemCount() - 1);
        assertTrue(StartScreens.settle(() -> ((StarCoinRecordAdapter) list.innerRecyclerView.getAdapter()).items.size() == 12, 5000));
        StarCoinRecordAdapter adapter = (StarCoinRecordAdapter) list.innerRecyclerView.getAdapter();
        assertEquals("活动奖励11", adapter.items.get(0).title);
        assertEquals("每日签到", adapter.items.get(11).title);
        list.innerRecyclerView.scrollToPosition(list.innerRecyclerView.getAdapter().getItemCount() - 1);
        assertTrue(StartScreens.settle(() -> records.findViewById(R.id.tv_no_more) != null
                && records.findViewById(R.id.tv_no_more).isShown(), 3000));
        // refresh starts again at page 1
        StubServer.get().store.grantPower("13911000005", "活动奖励12", 12);
        // the list is pulled down at its top
        list.innerRecyclerView.scrollToPosition(0);
        StartScreens.settle(() -> false, 100);
        refresh(list);
        assertTrue(StartScreens.settle(() -> "83".equals(text(records, R.id.tv_star_coin_total))
                && adapter.items.size() == 10 && "活动奖励12".equals(adapter.items.get(0).title), 5000));
    }

    /** J5: the credit-coin record list from the home tab shows the collected coin. */
    @Test
    public void creditCoinRecordsShowCollectedCoin() throws Exception {
        Activity home = home("13911000006");
        assertTrue(StartScreens.settle(() -> coinBubble(home) != null, 5000));
        coinBubble(home).performClick();
        TextView credit = home.findViewById(R.id.tv_credit_coin);
        assertTrue(StartScreens.settle(() -> "0.10".equals(credit.getText().toString()), 5000));
        credit.performClick();
        Activity records = StartScreens.next(home);
        assertTrue(records instanceof CreditCoinRecordActivity);
        assertTrue(StartScreens.describe(records), StartScreens.settle(() -> hasText(records, "收取信用币"), 5000));
        String screen = StartScreens.describe(records);
        assertTrue(screen, screen.contains("+0.10"));
        assertTrue(screen, screen.contains("0.10"));
    }

    /** J6: the invite code from the me tab; copy puts the invitation on the clipboard. */
    @Test
    public void inviteCodeCopiesInvitation() throws Exception {
        Activity home = home("13911000007");
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.item_me);
        StartScreens.settle(() -> false, 200);
        clickText(home, "我的邀请码");
        Activity invite = StartScreens.next(home);
        assertTrue(invite instanceof CreditCoinInviteCodeActivity);
        String code = StartScreens.app().userManager.getBank().invitationCode;
        assertTrue(StartScreens.settle(() -> code.equals(text(invite, R.id.text_invite_code))
                && text(invite, R.id.text_message).contains("获得20星力"), 5000));
        invite.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains("邀请码：" + code));
        assertTrue(copied, copied.startsWith("我是139****0007"));
    }

    /**
     * J7-J9: a trial card from the card screen (intent from the app's Navigator, as the withdraw
     * screen opens it), paid in the bottom sheet; the gateway answers unpaid: purchase failed.
     */
    @Test
    public void trialCardUnpaidShowsFailedResult() throws Exception {
        Activity home = home("13911000008");
        bindCard();
        Activity cards = cardScreen(home);
        clickText(cards, "体验卡");
        Activity result = buy(cards, "恒星体验卡", 0);
        assertEquals("支付失败", text(result, R.id.tv_tip));
        assertEquals("10元", text(result, R.id.tv_money));
        assertEquals("支付未完成", text(result, R.id.tv_produce));
        // "重新购买" closes the result page
        assertEquals("重新购买", text(result, R.id.btn_next));
        result.findViewById(R.id.btn_next).performClick();
        assertTrue(result.isFinishing());
    }

    /** J7-J9: a season card, paid (the payment stand-in switched to paid): success and its buttons. */
    @Test
    public void seasonCardPaidShowsSuccess() throws Exception {
        Activity home = home("13911000009");
        bindCard();
        StubServer.get().store.paymentsSucceed = true;
        try {
            Activity cards = cardScreen(home);
            clickText(cards, "季卡");
            Activity result = buy(cards, "恒星季卡", 0);
            assertEquals("支付成功", text(result, R.id.tv_tip));
            assertEquals("60元", text(result, R.id.tv_money));
            assertTrue(text(result, R.id.tv_produce).contains("90天"));
            result.findViewById(R.id.btn_next).performClick();
            assertTrue(StartScreens.next(result) instanceof SmallWithdrawCashActivity);
            result.findViewById(R.id.btn_back).performClick();
            Intent back = shadowOf(result).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
            assertEquals(1, back.getIntExtra("index", 0));
        } finally {
            StubServer.get().store.paymentsSucceed = false;
        }
    }

    /** J8 rule: without a bound bank card the order asks to bind one first (402104). */
    @Test
    public void cardOrderWithoutBankCardOpensCardBinding() throws Exception {
        Activity home = home("13911000010");
        Activity cards = cardScreen(home);
        clickText(cards, "体验卡");
        View dialog = payDialog(cards, "恒星体验卡");
        dialog.findViewById(R.id.btn_repay).performClick();
        assertTrue(StartScreens.settle(() -> shadowOf(cards).peekNextStartedActivity() != null, 5000));
        Intent bind = shadowOf(cards).getNextStartedActivity();
        assertEquals(SmallBindBankActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("trial_30", ((ProductDetail) bind.getSerializableExtra("key_card_info")).productId);
    }

    /**
     * J8 rule and J11: the trial card paid later ("先用后付") is bought at once and becomes a card
     * record, shown for repayment in the cash record detail (intent from the app's Navigator).
     */
    @Test
    public void deferredTrialCardBecomesRecordToRepay() throws Exception {
        Activity home = home("13911000011");
        bindCard();
        Activity cards = cardScreen(home);
        clickText(cards, "体验卡");
        Activity result = buy(cards, "恒星体验卡", 1);
        assertEquals("支付成功", text(result, R.id.tv_tip));

        GetCashRecord record = StartScreens.app().apiService.getCashRecord(0, 10).blockingFirst().data.get(0);
        assertEquals("card", record.type);
        navigator().openGetCash(home, record);
        Activity detail = StartScreens.next(home);
        assertTrue(detail instanceof GetCashRecordParticularsActivity);
        assertTrue(StartScreens.settle(() -> hasText(detail, "体验卡金额（元）"), 5000));
        assertEquals("10", text(detail, R.id.tv_amount));
        assertEquals("分1期还款，剩1期未还", text(detail, R.id.tv_tip));
        assertTrue(detail.findViewById(R.id.btn_confirm).isShown());

        // repay: the sheet opens on the repay info, its confirm sends the card repayment
        detail.findViewById(R.id.btn_confirm).performClick();
        android.support.v4.app.FragmentManager fm = ((android.support.v4.app.FragmentActivity) detail)
                .getSupportFragmentManager();
        assertTrue(StartScreens.settle(() -> fm.findFragmentByTag("repay dialog") != null
                && fm.findFragmentByTag("repay dialog").getView() != null, 5000));
        fm.findFragmentByTag("repay dialog").getView().findViewById(R.id.btn_repay).performClick();
        assertTrue(StartScreens.settle(() -> hasText(detail, "还款结果"), 5000));
        // all bills name the record by its card
        navigator().openNotice(home);
        Activity monthly = StartScreens.next(home);
        shadowOf(monthly).clickMenuItem(R.id.item_bill_list);
        Activity bills = StartScreens.next(monthly);
        assertTrue(StartScreens.settle(() -> hasText(bills, "体验卡"), 5000));
    }

    /** J10: the single trial (travel) card: agreement enables buy; buying shows success. */
    @Test
    public void travelCardPurchaseSucceeds() throws Exception {
        Activity home = home("13911000012");
        bindCard();
        navigator().openHome(home);
        Activity card = StartScreens.next(home);
        assertTrue(card instanceof BuySingleTrialCardActivity);
        assertTrue(StartScreens.settle(() -> "出行卡".equals(text(card, R.id.tv_title)), 5000));
        assertEquals("99 元 (有效期365天)", text(card, R.id.tv_validity));
        View buy = card.findViewById(R.id.btn_buy);
        assertFalse(buy.isEnabled());
        ((CheckBox) card.findViewById(R.id.cb_discount_agreement)).setChecked(true);
        assertTrue(buy.isEnabled());
        buy.performClick();
        assertTrue(StartScreens.settle(() -> dialogFragment(card) != null
                && describeView(dialogFragment(card).getView()).contains("购买成功"), 5000));
        GetCashRecord record = StartScreens.app().apiService.getCashRecord(0, 10).blockingFirst().data.get(0);
        assertEquals("travel", record.type);
        assertEquals(9900, record.amount);
        // the home's notice board tells of the purchase as one, not as a loan
        android.widget.ViewFlipper board = StartScreens.next(StartScreens.launch()).findViewById(R.id.notice_flipper);
        assertTrue(StartScreens.settle(() -> notices(board).contains("139****0012成功购买出行卡99元"), 5000));
        assertFalse(notices(board), notices(board).contains("139****0012成功借款"));
    }

    private static String notices(android.widget.ViewFlipper board) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < board.getChildCount(); i++) {
            out.append(text(board.getChildAt(i))).append('\n');
        }
        return out.toString();
    }

    private static void bindCard() {
        App app = StartScreens.app();
        app.apiService.getVerificationCode(app.userManager.getPhone(), "sms", "bind_card").blockingFirst();
        String code = StubServer.get().store.smsCode(app.userManager.getPhone());
        app.apiService.uploadBankCardInfo("6222020200000000006", code).blockingFirst();
    }

    private static Navigator navigator() {
        return StartScreens.app().daggerComponent.getCoreSession();
    }

    /** The card screen as the withdraw screen opens it, with the cards listed. */
    private static Activity cardScreen(Activity from) throws Exception {
        navigator().openFeedback(from);
        Activity cards = StartScreens.next(from);
        assertTrue(cards instanceof BuyDiscountCardActivity);
        assertTrue(StartScreens.settle(() -> hasText(cards, "季卡") && hasText(cards, "体验卡"), 5000));
        return cards;
    }

    /** Ticks the agreement, taps buy and waits for the pay sheet with the title. */
    private static View payDialog(Activity cards, String title) {
        ((CheckBox) cards.findViewById(R.id.cb_discount_agreement)).setChecked(true);
        cards.findViewById(R.id.btn_buy).performClick();
        assertTrue(StartScreens.settle(() -> dialogFragment(cards) != null
                && dialogFragment(cards).getView() != null, 5000));
        View sheet = dialogFragment(cards).getView();
        assertEquals(title, ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        return sheet;
    }

    /** Pays in the sheet with the pay way at the row and brings up the result page. */
    private static Activity buy(Activity cards, String title, int payWay) throws Exception {
        View sheet = payDialog(cards, title);
        RecyclerView ways = sheet.findViewById(R.id.recycler_view);
        if (payWay > 0) {
            assertTrue(StartScreens.settle(() -> ways.findViewHolderForAdapterPosition(payWay) != null, 2000));
            ((CheckBox) ways.findViewHolderForAdapterPosition(payWay).itemView.findViewById(R.id.checkbox)).setChecked(true);
            // the rows are bound again on the next frame: the chosen way sets the price and pay way
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        sheet.findViewById(R.id.btn_repay).performClick();
        assertTrue(StartScreens.settle(() -> shadowOf(cards).peekNextStartedActivity() != null, 5000));
        Activity result = StartScreens.next(cards);
        assertTrue(result instanceof BuyDiscountCardResultActivity);
        return result;
    }

    /** The dialog fragment shown on the screen (in any fragment manager), or null. */
    private static DialogFragment dialogFragment(Activity activity) {
        return dialogFragment(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
    }

    private static DialogFragment dialogFragment(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment && fragment.isAdded()) {
                return (DialogFragment) fragment;
            }
            if (fragment != null && fragment.isAdded()) {
                DialogFragment found = dialogFragment(fragment.getChildFragmentManager().getFragments());
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void refresh(UltimateRecyclerView list) throws Exception {
        SwipeRefreshLayout layout = find(list, SwipeRefreshLayout.class);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Clicks the item view (list row) holding the text. */
    private static void clickText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull(text + " in " + StartScreens.describe(activity), view);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("clickable " + text, view);
        view.performClick();
    }

    private static View findText(View view, String text) {
        for (TextView shown : StartScreens.views(view, TextView.class)) {
            if (text.equals(shown.getText().toString()) && shown.isShown()) {
                return shown;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    private static String describeView(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first collectable coin bubble (not the placeholder), or null. */
    private static View coinBubble(Activity activity) {
        for (View bubble : bubbles(activity)) {
            if (!"-1".equals(((AssetItem) bubble.getTag()).keyId)) {
                return bubble;
            }
        }
        return null;
    }

    /** Signs the user in and brings up the home tab from the launcher, after the daily check. */
    private static Activity home(String mobile) throws Exception {
        StartScreens.introSeen();
        StartScreens.signIn(mobile);
        Activity home = StartScreens.next(StartScreens.launch());
        assertTrue(home instanceof MainActivity);
        // the day's check-in award (five star power and a coin to collect) is shown first
        assertTrue(StartScreens.settle(() -> hasText(home, "恭喜您！获得5星力"), 5000));
        // The first coin load runs beside the check and may answer after the reload that the check
        // starts, without the new coin; coming back to the tab (onResume) loads the home again.
        if (!StartScreens.settle(() -> coinBubble(home) != null, 8000)) {
            for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof com.evvera.cs.view.fragment.HomeFragment) {
                    ((com.evvera.cs.view.fragment.HomeFragment) fragment).loadHomeData();
                }
            }
        }
        return home;
    }

    private static List<View> bubbles(Activity activity) {
        List<View> out = new ArrayList<>();
        CreditCoinWaterView water = find(activity.getWindow().getDecorView(), CreditCoinWaterView.class);
        if (water != null) {
            for (int i = 0; i < water.getChildCount(); i++) {
                if (water.getChildAt(i).getTag() instanceof com.evvera.cs.model.AssetItem) {
                    out.add(water.getChildAt(i));
                }
            }
        }
        return out;
    }

    private static String text(View view) {
        TextView text = view instanceof TextView ? (TextView) view : find(view, TextView.class);
        return text == null ? null : text.getText().toString();
    }

    static boolean hasText(Activity activity, String part) {
        return StartScreens.describe(activity).contains(part);
    }
}
