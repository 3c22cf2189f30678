package com.evvera.cs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;

import com.evvera.cs.core.Navigator;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FaceJobsTest {

    @BeforeClass
    public static void server() {
        StartScreens.startServer();
    }

    interface Route {
        void open(Navigator navigator, android.content.Context context);
    }

    private static Activity home(String mobile) throws Exception {
        StartScreens.introSeen();
        StartScreens.signIn(mobile);
        return StartScreens.next(StartScreens.launch());
    }

    private static Activity open(Activity from, Route route) throws Exception {
        route.open(StartScreens.app().daggerComponent.getCoreSession(), from);
        return StartScreens.next(from);
    }

    private static Fragment fragment(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(com.evvera.cs.R.id.container_fragment);
    }

    /** Delivers the handler's message as the licence check would. */
    private static void licence(Fragment fragment, int what) throws Exception {
        Field field = fragment.getClass().getDeclaredField("handler");
        field.setAccessible(true);
        ((Handler) field.get(fragment)).sendEmptyMessage(what);
        StartScreens.settle(() -> false, 100);
    }

    /** Runs the capture screen the activity started for a result and hands its answer back. */
    private static void capture(Activity host) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started.intent.getComponent().getClassName());
        Activity scan = Robolectric.buildActivity(type, started.intent).create().get();
        shadowOf(host).receiveResult(started.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        StartScreens.settle(() -> false, 100);
    }

    @Test
    public void exploreIdCard() throws Exception {
        Activity home = home("13800138102");
        StartScreens.app().userManager.setRegistered(true);
        shadowOf(StartScreens.app()).grantPermissions(Manifest.permission.CAMERA);
        Activity idCard = open(home, Navigator::openBill);
        StartScreens.settle(() -> false, 1000);
        Fragment f = fragment(idCard);
        licence(f, 1);
        StartScreens.settle(() -> false, 1000);
        System.out.println(StartScreens.describe(idCard));
        idCard.findViewById(R.id.ll_add_above).performClick();
        StartScreens.settle(() -> false, 300);
        capture(idCard);
        idCard.findViewById(R.id.ll_add_below).performClick();
        StartScreens.settle(() -> false, 300);
        capture(idCard);
        System.out.println(StartScreens.describe(idCard));
        idCard.findViewById(R.id.btn_next).performClick();
        StartScreens.settle(() -> false, 2000);
        System.out.println(StartScreens.describe(idCard));
        Activity confirm = StartScreens.next(idCard);
        StartScreens.settle(() -> false, 2000);
        System.out.println(StartScreens.describe(confirm));
    }

    @Test
    public void explore() throws Exception {
        Activity home = home("13800138101");
        StartScreens.app().userManager.setRegistered(true);
        Activity idCard = open(home, Navigator::openBill);
        StartScreens.settle(() -> false, 2000);
        System.out.println(StartScreens.describe(idCard));
        Activity live = open(home, Navigator::openLimit);
        StartScreens.settle(() -> false, 2000);
        System.out.println(StartScreens.describe(live));
    }
}
