package com.evvera.cs;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.presenter.CashPresenter;
import com.evvera.cs.presenter.ModifyPayPasswordPresenter;
import com.evvera.cs.presenter.VerificationCodePresenter;
import com.evvera.cs.stubserver.StubServer;
import com.evvera.cs.view.activity.AuthGradeFailActivity;
import com.evvera.cs.view.activity.BigActiveSuccessActivity;
import com.evvera.cs.view.activity.BigAwardEvaluationActivity;
import com.evvera.cs.view.activity.GetCashActivity;
import com.evvera.cs.view.activity.ModifyPayPasswordActivity;
import com.evvera.cs.view.activity.SingleFragmentActivity;
import com.evvera.cs.view.activity.SmallActiveAuthPhoneActivity;
import com.evvera.cs.view.activity.SmallAwardLimitActivity;
import com.evvera.cs.view.fragment.ModifyPayPasswordVerifyFragment;
import com.evvera.cs.view.fragment.SmallActiveAuthPhoneFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Presenters with rules of their own, driven through the screens that hold them (as the app's
 * components build them) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterRulesTest {

    @BeforeClass
    public static void server() {
        StartScreens.startServer();
    }

    @Test
    public void cashAmountOffTheGradientIsRefusedBeforeAnyRequest() {
        StartScreens.introSeen();
        StartScreens.signIn("13800138101");
        GetCashActivity activity = Robolectric.buildActivity(GetCashActivity.class).setup().get();
        StartScreens.settle(() -> false, 1500);
        CashPresenter presenter = activity.getPresenter2();

        // 650 yuan is not a multiple of the server's 100 yuan gradient: the app refuses it.
        presenter.applyCashAmount(650, 6);
        StartScreens.settle(() -> false, 300);
        assertEquals("借款金额须为100元的整数倍", ShadowToast.getTextOfLatestToast());

        // 600 yuan passes the app's check and goes to the server, which answers for the line.
        presenter.applyCashAmount(600, 6);
        StartScreens.settle(() -> "请先激活额度".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("请先激活额度", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void authorisedPhoneRoutesToTheNextActivationStep() {
        StartScreens.introSeen();
        StartScreens.signIn("13800138102");
        FragmentActivity activity = Robolectric.buildActivity(SmallActiveAuthPhoneActivity.class).setup().get();
        StartScreens.settle(() -> false, 500);
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentById(SingleFragmentActivity.getContainerId());
        VerificationCodePresenter presenter = ((SmallActiveAuthPhoneFragment) fragment).resolvePresenter();

        // The service password is uploaded, the operator's verdict polled; once authorised, with
        // no step queue stored, the flow goes back to the limit task list.
        presenter.verifyPhone("886655");
        StartScreens.settle(() -> shadowOf(activity).peekNextStartedActivity() != null, 8000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SmallAwardLimitActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void evaluationVerdictRoutesToGradeFailOrSuccess() {
        StartScreens.introSeen();
        String mobile = "13800138103";
        StartScreens.signIn(mobile);
        ApiService api = StartScreens.app().apiService;
        // Every step of the full activation but the bank card, as the step screens send them.
        api.uploadOperatorServicePassword("c2VydmljZQ==").blockingFirst();
        api.uploadJobInfo("经理", "本科", "上海某某科技有限公司", "上海市浦东新区", "张江路一号", "021-12345678",
                "5000-8000", "12345678").blockingFirst();
        api.submitContacts("父母", "张三", "13900000001", "朋友", "李四", "13900000002").blockingFirst();
        // ID card and face are read from captures (FaceJobsTest); here they count as done.
        for (String item : new String[]{"ocr", "face", "ocr_face"}) {
            StubServer.get().store.itemDone(mobile, item);
        }

        // The bank card is missing: the server's verdict is "failed" and the grade-fail page opens.
        assertEquals(AuthGradeFailActivity.class.getName(), evaluate());

        String card = "6225881234567890120";
        api.getVerificationCode(mobile, card, "sms", "cash", "bind_card").blockingFirst();
        api.uploadBankCardInfo(card, StubServer.get().store.smsCode(mobile)).blockingFirst();
        // Every step done: the line is granted, the bar runs to the end and the success page opens.
        assertEquals(BigActiveSuccessActivity.class.getName(), evaluate());
    }

    @Test
    public void smsCountdownRunsAndRefusesASecondCodeMeanwhile() {
        StartScreens.introSeen();
        String mobile = "13800138104";
        StartScreens.signIn(mobile);
        ModifyPayPasswordActivity activity = Robolectric.buildActivity(ModifyPayPasswordActivity.class)
                .setup().get();
        StartScreens.settle(() -> false, 500);
        ModifyPayPasswordPresenter presenter = activity.getPresenter2();
        android.widget.TextView button = ((ModifyPayPasswordVerifyFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("ModifyPayPassword_verification")).binding.btnVerificationCode;
        String loginCode = StubServer.get().store.smsCode(mobile);

        presenter.startCountdown();
        StartScreens.settle(() -> button.getText().toString().startsWith("59秒"), 5000);
        String code = StubServer.get().store.smsCode(mobile);
        assertFalse(code.equals(loginCode));
        assertFalse(button.isEnabled());

        // While the count runs, another tap sends no new code and the count goes on.
        presenter.startCountdown();
        StartScreens.settle(() -> button.getText().toString().startsWith("57秒"), 5000);
        assertEquals("57秒后重新获取", button.getText().toString());
        assertEquals(code, StubServer.get().store.smsCode(mobile));
    }

    /** Opens the evaluation screen (data already sent) and returns the screen it leads to. */
    private static String evaluate() {
        Intent intent = new Intent(StartScreens.app(), BigAwardEvaluationActivity.class)
                .putExtra("is_waiting", true);
        FragmentActivity activity = Robolectric.buildActivity(BigAwardEvaluationActivity.class, intent)
                .setup().get();
        StartScreens.settle(() -> shadowOf(activity).peekNextStartedActivity() != null, 12000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next.getComponent().getClassName();
    }
}
