package com.evvera.cs;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.evvera.cs.presenter.CashPresenter;
import com.evvera.cs.presenter.VerificationCodePresenter;
import com.evvera.cs.view.activity.GetCashActivity;
import com.evvera.cs.view.activity.SingleFragmentActivity;
import com.evvera.cs.view.activity.SmallActiveAuthPhoneActivity;
import com.evvera.cs.view.activity.SmallAwardLimitActivity;
import com.evvera.cs.view.fragment.SmallActiveAuthPhoneFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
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
}
