package com.evvera.cs;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.evvera.cs.stubserver.StubServer;
import com.evvera.cs.view.activity.MainActivity;
import com.evvera.cs.view.activity.UserInfoAuthActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewAnimator;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The walk from the start by touch on a phone of 360 by 740 dp, drawn with native graphics: home,
 * the community and me tabs, the sign-up dialog, the real-name form and the signed-in home with its
 * daily star-coin dialog. On each screen every control the code shows must have a size, lie on the
 * screen (or scroll onto it) and be the view a touch at its middle reaches; each step is a touch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = ScreenWalkTest.ShadowEmptyViewAnimator.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    @BeforeClass
    public static void server() {
        StartScreens.startServer();
    }

    @Test
    public void walkFromTheStartByTouch() throws Exception {
        StartScreens.introSeen();
        MainActivity guestHome = (MainActivity) StartScreens.next(StartScreens.launch());
        assertControls(guestHome.getWindow().getDecorView());
        tap(guestHome.findViewById(R.id.item_community));
        assertControls(guestHome.getWindow().getDecorView());
        tap(guestHome.findViewById(R.id.item_me));
        assertControls(guestHome.getWindow().getDecorView());

        tap(guestHome.findViewById(R.id.login_layout));
        assertTrue(StartScreens.settle(() -> dialog(guestHome) != null, 2000));
        View form = dialog(guestHome).getDialog().getWindow().getDecorView();
        assertControls(form);
        String mobile = String.valueOf(13900000000L + System.nanoTime() % 100000000L);
        ((TextView) form.findViewById(R.id.phone_input)).setText(mobile);
        tap(form.findViewById(R.id.submit_button));
        assertTrue(StartScreens.settle(() -> "注册".equals(((TextView) form.findViewById(R.id.title_text)).getText().toString()), 5000));
        assertControls(form);
        tap(form.findViewById(R.id.verify_code_button));
        assertTrue(StartScreens.settle(() -> StubServer.get().store.smsCode(mobile) != null, 5000));
        ((TextView) form.findViewById(R.id.password_input)).setText(StubServer.get().store.smsCode(mobile));
        tap(form.findViewById(R.id.submit_button));
        assertTrue(StartScreens.settle(() -> StartScreens.app().userManager.isLoggedIn(), 5000));

        Activity auth = StartScreens.next(guestHome);
        assertTrue(auth instanceof UserInfoAuthActivity);
        assertControls(auth.getWindow().getDecorView());
        List<EditText> fields = StartScreens.views(auth.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("张三");
        fields.get(1).setText("11010119900307123X");
        tap(auth.findViewById(R.id.submit_button));

        Activity home = StartScreens.next(auth);
        assertTrue(home instanceof MainActivity);
        assertTrue(StartScreens.settle(() -> dialog(home) != null, 5000));
        assertControls(home.getWindow().getDecorView());
        View coins = dialog(home).getDialog().getWindow().getDecorView();
        assertControls(coins);
        tap(coins.findViewById(R.id.btn_confirm));
        assertTrue(StartScreens.settle(() -> dialog(home) == null, 2000));
        tap(home.findViewById(R.id.item_community));
        assertControls(home.getWindow().getDecorView());
    }

    /**
     * Robolectric's ViewAnimator turns to the next child by the remainder of the child count, which
     * divides by zero while the home's notice flipper has no notice yet; Android's own ViewAnimator
     * turns nothing then.
     */
    @Implements(ViewAnimator.class)
    public static class ShadowEmptyViewAnimator extends ShadowViewAnimator {
        @RealObject
        private ViewAnimator animator;

        @Implementation
        @Override
        protected void showNext() {
            if (animator.getChildCount() > 0) {
                super.showNext();
            }
        }
    }

    /** The dialog fragment shown on the activity, or null. */
    private static DialogFragment dialog(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isAdded() && ((DialogFragment) fragment).getDialog() != null) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    private static void assertControls(View root) {
        StartScreens.settle(() -> false, 500);
        List<String> problems = new ArrayList<>();
        check(root, root, problems);
        assertEquals(String.valueOf(problems), 0, problems.size());
    }

    /** Collects the shown clickable views that are 0 px, off the window, or not what a touch at their middle reaches. */
    private static void check(View root, View view, List<String> problems) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.isClickable() && view.isEnabled() && view != root) {
            String what = view.getClass().getSimpleName() + " " + name(view);
            Rect seen = new Rect();
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                problems.add("0 px: " + what);
            } else if (!onScreen(view, seen)) {
                problems.add("off the screen: " + what + " " + seen.toShortString());
            } else if (!within(target(root, seen.exactCenterX(), seen.exactCenterY()), view)) {
                problems.add("not reached by a touch: " + what);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // a pager's other pages lie beside the screen till they are turned to
                if (!(group instanceof ViewPager) || child.getLeft() == group.getScrollX()) {
                    check(root, child, problems);
                }
            }
        }
    }

    /** Whether the view, scrolled to where a scrolling parent lets it, shows at least half of itself. */
    private static boolean onScreen(View view, Rect seen) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof AbsListView
                    || parent instanceof RecyclerView) {
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                break;
            }
        }
        return view.getGlobalVisibleRect(seen) && seen.width() * seen.height() * 2 >= view.getWidth() * view.getHeight();
    }

    private static String name(View view) {
        return view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
    }

    private static boolean within(View hit, View view) {
        for (Object parent = hit; parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == view) {
                return true;
            }
        }
        return false;
    }

    /** The view a touch at the window point goes to: the topmost shown clickable view under it. */
    private static View target(View view, float x, float y) {
        Rect seen = new Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(seen) || !seen.contains((int) x, (int) y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = target(group.getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    /** A finger's tap on the middle of the view, sent to its window as touch events. */
    private static void tap(View view) {
        assertNotNull(view);
        Rect seen = new Rect();
        assertTrue(name(view) + " is not on the screen", onScreen(view, seen));
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, seen.exactCenterX(), seen.exactCenterY(), 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, seen.exactCenterX(), seen.exactCenterY(), 0);
        view.getRootView().dispatchTouchEvent(down);
        view.getRootView().dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        StartScreens.settle(() -> false, 300);
    }
}
