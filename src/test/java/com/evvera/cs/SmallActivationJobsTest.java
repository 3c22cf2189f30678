package com.evvera.cs;

import android.app.Activity;
import android.content.Intent;

import com.evvera.cs.core.Navigator;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmallActivationJobsTest {

    @BeforeClass
    public static void server() {
        StartScreens.startServer();
    }

    interface Route {
        void open(Navigator navigator, android.content.Context context);
    }

    private static Activity open(Activity from, Route route) throws Exception {
        App app = StartScreens.app();
        route.open(app.daggerComponent.getCoreSession(), from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        StartScreens.settle(() -> false, 1500);
        return activity;
    }

    @Test
    public void explore() throws Exception {
        StartScreens.introSeen();
        StartScreens.signIn("13800138001");
        Activity home = StartScreens.next(StartScreens.launch());
        System.out.println(StartScreens.describe(home));
        Route[] routes = {Navigator::openLogout, Navigator::openProfile, Navigator::openSecurity, Navigator::openPrivacy,
                Navigator::openAgreement, Navigator::openVersion};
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
