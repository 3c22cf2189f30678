package com.evvera.cs;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;

/**
 * Start harness: launches the app as the launcher does (App, then the manifest's LAUNCHER
 * activity) with the stand-in server running, and prints each screen that comes up. The user's
 * state before start comes from -Dstart.user: "new" (fresh install, default), "guest" (intro seen,
 * nobody signed in) or "signedin" (intro seen, signed in as -Dstart.mobile, default 13800138000).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() {
        System.out.println("stand-in server: " + StartScreens.startServer());
    }

    @Test
    public void start() throws Exception {
        String user = System.getProperty("start.user", "new");
        if (!"new".equals(user)) {
            StartScreens.introSeen();
        }
        if ("signedin".equals(user)) {
            StartScreens.signIn(System.getProperty("start.mobile", "13800138000"));
        }
        System.out.println("start as user: " + user);
        Activity screen = StartScreens.launch();
        assertNotNull(screen);
        int hops = 0;
        while (screen != null && hops++ < 5) {
            StartScreens.settle(() -> false, 1500);
            System.out.print(StartScreens.describe(screen));
            screen = StartScreens.next(screen);
        }
    }
}
