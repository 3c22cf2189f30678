package com.evvera.cs;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.evvera.cs.view.activity.LauncherActivity;
import com.evvera.cs.view.activity.MainActivity;
import com.evvera.cs.view.activity.WebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The three routes at start, from the manifest's LAUNCHER activity with the stand-in server
 * running: fresh install → intro page, intro seen and nobody signed in → home as a guest, signed
 * in → home signed in; a launcher brought back to the front only closes.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRouteTest {

    @BeforeClass
    public static void server() {
        StartScreens.startServer();
    }

    @Test
    public void freshInstallShowsTheIntroPage() throws Exception {
        Activity launcher = StartScreens.launch();
        assertTrue(launcher instanceof LauncherActivity);
        assertTrue(launcher.isFinishing());

        Activity intro = StartScreens.next(launcher);
        assertTrue(intro instanceof WebViewActivity);
        String introUrl = StartScreens.app().appConfig.getUrlForType(20);
        WebView webView = findWebView(intro);
        assertEquals(introUrl, shadowOf(webView).getLastLoadedUrl());
        // the intro counts as seen from now on
        assertTrue(StartScreens.app().userManager.isIntroShown());
    }

    @Test
    public void introSeenWithNobodySignedInOpensHomeAsGuest() throws Exception {
        StartScreens.introSeen();
        Activity launcher = StartScreens.launch();
        assertTrue(launcher.isFinishing());

        Activity home = StartScreens.next(launcher);
        assertTrue(home instanceof MainActivity);
        assertFalse(StartScreens.app().userManager.isLoggedIn());
        assertHomeTabs(home);
    }

    @Test
    public void signedInUserOpensHomeSignedIn() throws Exception {
        StartScreens.introSeen();
        StartScreens.signIn("13800138000");
        Activity launcher = StartScreens.launch();
        assertTrue(launcher.isFinishing());

        Activity home = StartScreens.next(launcher);
        assertTrue(home instanceof MainActivity);
        assertTrue(StartScreens.app().userManager.isLoggedIn());
        assertEquals("13800138000", StartScreens.app().userManager.getPhone());
        assertHomeTabs(home);
    }

    @Test
    public void launcherBroughtToFrontOnlyFinishes() {
        Intent intent = new Intent(StartScreens.app(), LauncherActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    private static void assertHomeTabs(Activity home) {
        BottomNavigationView navigation = home.findViewById(R.id.bottom_navigation);
        assertNotNull(navigation);
        assertEquals(3, navigation.getMenu().size());
        assertEquals(R.id.item_home, navigation.getSelectedItemId());
        ViewPager pager = home.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
    }

    private static WebView findWebView(Activity activity) {
        return findWebView(activity.getWindow().getDecorView());
    }

    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
