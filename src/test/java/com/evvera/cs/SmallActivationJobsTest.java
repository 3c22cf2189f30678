package com.evvera.cs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.stubserver.StubServer;
import com.evvera.cs.utils.crypto.AmountFormatter2;
import com.evvera.cs.view.activity.MainActivity;
import com.evvera.cs.view.activity.SmallActiveAuthPhoneActivity;
import com.evvera.cs.view.activity.SmallAwardAddContactsActivity;
import com.evvera.cs.view.activity.SmallAwardBaseInfoActivity;
import com.evvera.cs.view.activity.SmallAwardEvaluationActivity;
import com.evvera.cs.view.activity.SmallAwardLimitActivity;
import com.evvera.cs.view.activity.SmallBindBankActivity;
import com.evvera.cs.view.fragment.SmallActivePhoneVerifyCodeFragment;
import com.evvera.cs.view.fragment.SmallAwardLimitResultFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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
 * The small activation's jobs from the app's start (home, then the Navigator method the home tab
 * and the step screens call), against the stand-in server: the limit task list, phone operator
 * authorisation, company info, contacts, limit evaluation and bank card binding (with a card
 * order pending, the order's result).
 */
@RunWith(RobolectricTestRunner.class)
public class SmallActivationJobsTest {

    /** A card number that passes the Luhn check (中国工商银行). */
    private static final String CARD = "6222021234567890128";

    private interface Route {
        void open(Navigator navigator, Context context);
    }

    @BeforeClass
    public static void server() {
        StartScreens.startServer();
    }

    @Before
    public void unsignedApp() {
        // Robolectric's package carries no signature; the server decrypts with what the app uses.
        StubServer.get().store.appSignature = StartScreens.app().appConfig.getSignature();
    }

    @After
    public void paymentsUnpaid() {
        StubServer.get().store.paymentsSucceed = false;
    }

    @Test
    public void limitListOpensStepsInOrderAndNextOpensTheFirstOpenStep() throws Exception {
        String mobile = "13000138101";
        Activity home = home(mobile);
        // a cash line the backend granted before any step: the community card's cash button finds
        // nothing of the full activation started and offers the small one's steps
        StubServer.get().store.grantLine(mobile);
        Activity list = communityCash(home);
        assertTrue(list instanceof SmallAwardLimitActivity);
        RecyclerView rows = waitForRows(list);
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals(Arrays.asList("手机运营商认证 去完成", "基本信息 去完成", "身份认证 去完成", "银行卡 去完成"), rowTexts(rows));

        // the second step does not open while the first is not done
        click(row(rows, 1));
        assertNull(shadowOf(list).getNextStartedActivity());

        click(list.findViewById(R.id.btn_confirm));
        assertTrue(StartScreens.next(list) instanceof SmallActiveAuthPhoneActivity);

        // once a step of the full activation is done, the card leads to the full activation's list
        authorisePhone();
        assertTrue(communityCash(home) instanceof com.evvera.cs.view.activity.BigActiveLimitActivity);
    }

    @Test
    public void limitListOpensALaterStepOnceTheEarlierOnesAreDone() throws Exception {
        Activity home = home("13000138102");
        authorisePhone();
        Activity list = open(home, Navigator::openLogout);
        RecyclerView rows = waitForRows(list);
        assertEquals("手机运营商认证 已完成", rowTexts(rows).get(0));

        // the ID card and face step waits for base info; base info opens the company info screen
        click(row(rows, 2));
        assertNull(shadowOf(list).getNextStartedActivity());
        click(row(rows, 1));
        assertTrue(StartScreens.next(list) instanceof SmallAwardBaseInfoActivity);

        // base info done: the ID card and face step opens the ID card capture, in the small flow
        StubServer.get().store.itemDone("13000138102", "base_relation");
        Activity again = open(home, Navigator::openLogout);
        click(row(waitForRows(again), 2));
        assertTrue(StartScreens.next(again) instanceof com.evvera.cs.view.activity.ActiveFaceIDCardActivity);
        assertTrue(!StartScreens.app().userManager.isFaceVerified());
    }

    @Test
    public void phoneAuthorisationAsksForTheOperatorsSmsCodeThenOpensTheNextStep() throws Exception {
        String mobile = "13800138103";
        Activity home = home(mobile);
        Activity list = open(home, Navigator::openLogout);
        waitForRows(list);
        click(list.findViewById(R.id.btn_confirm));
        Activity auth = StartScreens.next(list);
        assertTrue(auth instanceof SmallActiveAuthPhoneActivity);

        // operator help: China Mobile's hotline
        Object binding = field(fragmentOf(auth, "SmallActiveAuthPhoneFragment"), "binding");
        click((View) field(binding, "inputContainer"));
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(((AlertDialog) help).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString().contains("10086"));
        help.dismiss();

        type(auth, R.id.edit_service_pwd, "123456");
        click(auth.findViewById(R.id.btn_confirm));
        SmallActivePhoneVerifyCodeFragment codePage = waitForFragment(auth, SmallActivePhoneVerifyCodeFragment.class);
        Object codeBinding = field(codePage, "binding");
        assertTrue(((TextView) field(codeBinding, "promptText")).getText().toString().contains("移动"));

        // a wrong code is refused by the server; resend sends the last code again
        ((TextView) field(codeBinding, "editVerifyCode")).setText("000000".equals(sms(mobile)) ? "111111" : "000000");
        click((View) field(codeBinding, "btnConfirm"));
        assertTrue(waitFor(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        ShadowToast.reset();
        click((View) field(codeBinding, "btnResend"));
        assertTrue(waitFor(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));

        ((TextView) field(codeBinding, "editVerifyCode")).setText(sms(mobile));
        click((View) field(codeBinding, "btnConfirm"));
        Activity next = waitForNext(auth);
        // the list queued base info after the phone
        assertTrue(next instanceof SmallAwardBaseInfoActivity);
    }

    @Test
    public void phoneAuthorisationRefusesAWrongServicePassword() throws Exception {
        Activity home = home("13000138104");
        Activity auth = open(home, Navigator::openProfile);
        type(auth, R.id.edit_service_pwd, "abcdef");
        click(auth.findViewById(R.id.btn_confirm));
        assertTrue(waitFor(() -> "服务密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertNull(shadowOf(auth).getNextStartedActivity());
    }

    @Test
    public void companyInfoIsCheckedThenSubmittedAndOpensContacts() throws Exception {
        Activity home = home("13000138105");
        authorisePhone();
        Activity list = open(home, Navigator::openLogout);
        waitForRows(list);
        click(list.findViewById(R.id.btn_confirm));
        Activity info = StartScreens.next(list);
        assertTrue(info instanceof SmallAwardBaseInfoActivity);
        Object binding = field(fragmentOf(info, "SmallAwardBaseInfoFragment"), "binding");

        pick((View) field(field(binding, "professional"), "root"), 0);
        pick((View) field(field(binding, "education"), "root"), 1);
        pick((View) field(field(binding, "income"), "root"), 2);
        // three-level address from the server's provinces: 广东省 深圳市 南山区
        click((View) field(field(binding, "companyAddress"), "root"));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = views(picker.getWindow().getDecorView(), NumberPicker.class);
        turn(wheels.get(0), 2);
        turn(wheels.get(1), 1);
        turn(wheels.get(2), 1);
        click(textView(picker.getWindow().getDecorView(), "完成"));
        String address = ((TextView) field(field(binding, "companyAddress"), "textValue")).getText().toString();
        assertTrue(address, address.contains("深圳市") && address.contains("南山区"));

        ((TextView) field(field(binding, "companyName"), "editInput")).setText("深圳市某某科技");
        ((TextView) field(field(binding, "companyAddressDetail"), "editInput")).setText("科技园路一号");
        ((TextView) field(binding, "editContactAreaCode")).setText("0755");
        ((TextView) field(binding, "editContactNumber")).setText("861234");
        ((TextView) field(field(binding, "usedQq"), "editInput")).setText("123456");

        // the code's own patterns: seven or eight digits after the area code
        click((View) field(binding, "btnStepNext"));
        assertTrue(waitFor(() -> "单位电话格式不正确".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        ((TextView) field(binding, "editContactNumber")).setText("86123456");
        ((TextView) field(field(binding, "usedQq"), "editInput")).setText("0123");
        click((View) field(binding, "btnStepNext"));
        assertTrue(waitFor(() -> "QQ格式不正确".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        ((TextView) field(field(binding, "usedQq"), "editInput")).setText("12345678");
        click((View) field(binding, "btnStepNext"));
        assertTrue(waitForNext(info) instanceof SmallAwardAddContactsActivity);
        assertTrue(info.isFinishing());
    }

    @Test
    public void contactsTypedOrPickedFromThePhoneBookAreSubmittedAndOpenTheEvaluation() throws Exception {
        Activity home = home("13000138106");
        authorisePhone();
        Activity list = open(home, Navigator::openLogout);
        waitForRows(list);
        Activity contacts = open(home, Navigator::openPrivacy);
        assertTrue(contacts instanceof SmallAwardAddContactsActivity);
        Fragment fragment = fragmentOf(contacts, "SmallAddContactsFragment");
        Object binding = field(fragment, "binding");
        shadowOf(StartScreens.app()).grantPermissions(Manifest.permission.READ_CONTACTS);

        // relations from the bottom lists
        pick((View) field(binding, "clearFriendPhoneIcon"), 0);
        pick((View) field(binding, "relationText"), 1);
        assertTrue(((TextView) field(binding, "firstRelation")).getText().length() > 0);
        assertTrue(((TextView) field(binding, "secondRelation")).getText().length() > 0);

        // the kinsfolk from the phone book, the friend typed
        Uri picked = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "7");
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Arrays.asList(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER));
        cursor.setResults(new Object[][]{{"张 三", "139 0000 1111"}});
        shadowOf(StartScreens.app().getContentResolver()).setCursor(picked, cursor);
        click((View) field(binding, "viewKinsfolk"));
        ShadowActivity.IntentForResult request = shadowOf(contacts).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        shadowOf(contacts).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        StartScreens.settle(() -> false, 100);
        assertEquals("张三", ((TextView) field(binding, "firstName")).getText().toString());
        assertEquals("13900001111", ((TextView) field(binding, "firstPhone")).getText().toString());

        ((TextView) field(binding, "secondName")).setText("李四");
        ((TextView) field(binding, "secondPhone")).setText("13700002222");
        View confirm = (View) field(binding, "btnConfirm");
        assertTrue(confirm.isEnabled());
        click(confirm);
        // the list queued base info (company info and contacts) as the last open step
        assertTrue(waitForNext(contacts) instanceof SmallAwardEvaluationActivity);
    }

    @Test
    public void evaluationComputesTheLimitAndItsButtonOpensBankCardBinding() throws Exception {
        Activity home = home("13000138107");
        authorisePhone();
        StartScreens.app().apiService.reportUserInfo("工程师", "本科", "深圳市某某科技", "广东省深圳市南山区", "科技园路一号",
                "0755-86123456", "5000-8000", "12345678").blockingFirst();
        StartScreens.app().apiService.submitContacts("父母", "张三", "13900001111", "朋友", "李四", "13700002222")
                .blockingFirst();
        locationOn();

        Activity evaluation = open(home, Navigator::openAgreement);
        assertTrue(evaluation instanceof SmallAwardEvaluationActivity);
        SmallAwardLimitResultFragment result = StartScreens.waitForFragment(evaluation, SmallAwardLimitResultFragment.class, 20000);
        String screen = StartScreens.describe(evaluation);
        // from what was sent: 5,000 + the income's lower bound 5,000 + 1,000 for the operator authorisation
        assertTrue(screen, screen.contains("恭喜您获得额度") && screen.contains("11,000"));
        assertEquals(1100000, StartScreens.app().apiService.getCreditCash().blockingFirst().data.amount);
        // the process killed on this screen: restored from its saved state, back leaves for home
        Bundle state = new Bundle();
        ReflectionHelpers.callInstanceMethod(Activity.class, evaluation, "performSaveInstanceState",
                ReflectionHelpers.ClassParameter.from(Bundle.class, state));
        Activity restored = Robolectric.buildActivity(SmallAwardEvaluationActivity.class, evaluation.getIntent()).setup(state).get();
        restored.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(restored).getNextStartedActivity().getComponent().getClassName());

        // no card bound yet: the button opens bank card binding
        click(textView(result.getView(), result.getString(R.string.small_award_result_immediately_tied_card_borrowing)));
        assertTrue(StartScreens.next(evaluation) instanceof SmallBindBankActivity);
        assertTrue(evaluation.isFinishing());
    }

    @Test
    public void evaluationWithoutTheStepsDoneEndsOnTheFailureScreen() throws Exception {
        Activity home = home("13000138109");
        authorisePhone();
        locationOn();
        Activity evaluation = open(home, Navigator::openAgreement);
        Activity next = waitForNext(evaluation);
        assertTrue(next instanceof com.evvera.cs.view.activity.AuthGradeFailActivity);
        assertEquals(0, StartScreens.app().apiService.getCreditCash().blockingFirst().data.amount);
    }

    @Test
    public void bankCardIsCheckedByTheServerAndBoundWithTheSmsCode() throws Exception {
        String mobile = "13000138108";
        Activity home = home(mobile);
        Activity bind = open(home, Navigator::openFaq);
        assertTrue(bind instanceof SmallBindBankActivity);
        shadowOf(StartScreens.app()).grantPermissions(Manifest.permission.READ_SMS);
        Object binding = field(fragmentOf(bind, "SmallBindBankCardFragment"), "binding");
        TextView card = (TextView) field(binding, "editCardNumber");

        // a number that fails the check is marked by the server
        card.setText("6222020000000000001");
        assertTrue(waitFor(() -> "银行卡号有误，请核对".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertTrue(((View) field(binding, "cardValidIndicator")).isActivated());
        card.setText(CARD);
        assertTrue(waitFor(() -> !((View) field(binding, "cardValidIndicator")).isActivated()));

        // the banks the server supports
        Fragment bindFragment = fragmentOf(bind, "SmallBindBankCardFragment");
        click((View) field(binding, "textSupportBanks"));
        assertTrue(waitFor(() -> {
            Fragment dialog = bindFragment.getChildFragmentManager().findFragmentByTag("dialog");
            return dialog != null && dialog.getView() != null && textView(dialog.getView(), "中国工商银行") != null;
        }));
        ((android.support.v4.app.DialogFragment) bindFragment.getChildFragmentManager().findFragmentByTag("dialog")).dismiss();

        TextView send = (TextView) field(binding, "btnSendCode");
        click(send);
        assertTrue(waitFor(() -> sms(mobile) != null && !send.isEnabled() && send.getText().toString().contains("60")));
        ((TextView) field(binding, "editVerifyCode")).setText(sms(mobile));
        click((View) field(binding, "btnConfirm"));
        assertTrue(waitFor(bind::isFinishing));
    }

    @Test
    public void cardOrderWaitingForABankCardIsPaidOnceTheCardIsBound() throws Exception {
        String mobile = "13000138110";
        Activity home = home(mobile);
        StubServer.get().store.paymentsSucceed = true;
        // the trial card bought without a bank card: the server asks for one (402104)
        Activity cards = open(home, Navigator::openFeedback);
        assertTrue(waitFor(() -> textView(cards.getWindow().getDecorView(), "体验卡") != null));
        View trial = textView(cards.getWindow().getDecorView(), "体验卡");
        while (!trial.hasOnClickListeners()) {
            trial = (View) trial.getParent();
        }
        click(trial);
        ((android.widget.CheckBox) cards.findViewById(R.id.cb_discount_agreement)).setChecked(true);
        click(cards.findViewById(R.id.btn_buy));
        Fragment buy = fragmentOf(cards, "BuyDiscountCardFragment");
        assertTrue(waitFor(() -> buy.getChildFragmentManager().findFragmentByTag("discount_card_pay") != null
                && buy.getChildFragmentManager().findFragmentByTag("discount_card_pay").getView() != null));
        click(buy.getChildFragmentManager().findFragmentByTag("discount_card_pay").getView().findViewById(R.id.btn_repay));
        Activity bind = waitForNext(cards);
        assertTrue(bind instanceof SmallBindBankActivity);

        shadowOf(StartScreens.app()).grantPermissions(Manifest.permission.READ_SMS);
        Object binding = field(fragmentOf(bind, "SmallBindBankCardFragment"), "binding");
        assertEquals(bind.getString(R.string.award_limit_btn_card_and_pay_confirm),
                ((TextView) field(binding, "btnConfirm")).getText().toString());
        ((TextView) field(binding, "editCardNumber")).setText(CARD);
        View send = (View) field(binding, "btnSendCode");
        click(send);
        assertTrue(waitFor(() -> sms(mobile) != null && !send.isEnabled()));
        ((TextView) field(binding, "editVerifyCode")).setText(sms(mobile));
        click((View) field(binding, "btnConfirm"));

        // the order is placed and paid; its schedule is the result page
        Activity result = waitForNext(bind);
        assertTrue(result instanceof com.evvera.cs.view.activity.BuyDiscountCardResultActivity);
        String screen = StartScreens.describe(result);
        assertTrue(screen, screen.contains("支付成功") && screen.contains("10元"));
        assertTrue(bind.isFinishing());
    }

    // ---- helpers ----

    private static Activity home(String mobile) throws Exception {
        StartScreens.introSeen();
        StartScreens.signIn(mobile);
        return StartScreens.next(StartScreens.launch());
    }

    /** Calls the app's Navigator from the given screen and brings up the screen it starts. */
    private static Activity open(Activity from, Route route) throws Exception {
        route.open(StartScreens.app().daggerComponent.getCoreSession(), from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        StartScreens.settle(() -> false, 300);
        return activity;
    }

    /** Taps the cash button of the community tab's card and brings up the screen it opens. */
    private static Activity communityCash(Activity home) throws Exception {
        shadowOf(StartScreens.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ((android.support.design.widget.BottomNavigationView) home.findViewById(R.id.bottom_navigation))
                .setSelectedItemId(R.id.item_community);
        View card = fragmentOf(home, "CommunityFragment").getView();
        assertTrue(waitFor(() -> card.findViewById(R.id.tv_action) != null
                && "取现".equals(((TextView) card.findViewById(R.id.tv_action)).getText().toString())));
        click(card.findViewById(R.id.tv_action));
        return waitForNext(home);
    }

    /** Location permitted, GPS on, and a last known fix in Robolectric's location manager. */
    private static void locationOn() {
        shadowOf(StartScreens.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) StartScreens.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.54);
        here.setLongitude(113.95);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** The operator service password of a non-China-Mobile number, as the app uploads it. */
    private static void authorisePhone() {
        App app = StartScreens.app();
        String cipher = Base64.encodeToString(AmountFormatter2.encrypt("123456".getBytes(),
                app.appConfig.getSignature()), Base64.NO_WRAP);
        app.apiService.uploadOperatorServicePassword(cipher).blockingFirst();
    }

    private static String sms(String mobile) {
        return StubServer.get().store.smsCode(mobile);
    }

    private static boolean waitFor(Callable<Boolean> condition) {
        return StartScreens.settle(condition, 8000);
    }

    private static Activity waitForNext(Activity from) throws Exception {
        final Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(from).peekNextStartedActivity()) != null);
        return StartScreens.next(from);
    }

    private static RecyclerView waitForRows(Activity list) {
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() > 0));
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    private static View row(RecyclerView rows, int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> rowTexts(RecyclerView rows) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = row(rows, i);
            texts.add(((TextView) row.findViewById(R.id.text_title)).getText() + " "
                    + ((TextView) row.findViewById(R.id.text_state)).getText());
        }
        return texts;
    }

    private static void click(View view) {
        assertNotNull(view);
        view.performClick();
        StartScreens.settle(() -> false, 100);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Opens a bottom list with the view and picks the row. */
    private static void pick(View opener, int position) {
        click(opener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = views(dialog.getWindow().getDecorView(), ListView.class).get(0);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        StartScreens.settle(() -> false, 100);
    }

    /** Turns a picker wheel as a swipe does: the value, then its change listener. */
    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        ((NumberPicker.OnValueChangeListener) field(wheel, "mOnValueChangeListener")).onValueChange(wheel, old, value);
    }

    private static <T extends Fragment> T waitForFragment(Activity activity, Class<T> type) {
        return StartScreens.waitForFragment(activity, type, 8000);
    }

}
