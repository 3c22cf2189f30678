package com.evvera.cs;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Scratch check by helper fragB (deleted after use). */
@RunWith(RobolectricTestRunner.class)
public class FragBScratchTest {
    @BeforeClass
    public static void server() {
        StartScreens.startServer();
    }

    @Test
    public void screens() throws Exception {
        StartScreens.introSeen();
        StartScreens.signIn("13800138000");
        String[] names = {"SmallAwardLimitActivity", "SmallActiveAuthPhoneActivity", "SmallAwardBaseInfoActivity",
            "SmallAwardAddContactsActivity", "SmallAwardEvaluationActivity", "SmallBindBankActivity",
            "SmallWithdrawCashActivity", "SmallRepayActivity", "SmallLoanAndRepayResultActivity", "WithdrawOverActivity",
            "GetCashActivity", "GetCashRecordActivity", "RepayRecordActivity", "RepayScheduleActivity",
            "SelectCouponActivity", "ModifyPayPasswordActivity", "MoneyLoadingFaceFailActivity", "UserSettingActivity",
            "UserInfoAuthActivity", "CreditCoinInviteCodeActivity"};
        for (String n : names) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName("com.evvera.cs.view.activity." + n);
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
                intent.putExtra("order_number", "none");
                Activity a = Robolectric.buildActivity(type, intent).setup().get();
                StartScreens.settle(() -> false, 1500);
                System.out.println("FRAGB " + StartScreens.describe(a));
            } catch (Throwable t) {
                System.out.println("FRAGB FAIL " + n + ": " + t);
                Throwable c = t;
                while (c.getCause() != null) c = c.getCause();
                for (StackTraceElement e : c.getStackTrace()) {
                    if (e.getClassName().startsWith("com.evvera")) { System.out.println("FRAGB   at " + e); }
                }
                System.out.println("FRAGB   root " + c);
            }
        }
    }
}
