package com.evvera.cs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evvera.cs.core.Navigator;
import com.evvera.cs.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The big credit activation flow (issue 8), each job from home (MainActivity, reached from the
 * launcher) through the screen the app's own Navigator opens, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class BigActivationJobsTest {

    private static final AtomicInteger MOBILES = new AtomicInteger();

    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>>
            CONTROLLERS = new java.util.HashMap<>();

    /** The user comes back to the screen (another screen on top of it finished). */
    private static void resume(Activity activity) {
        CONTROLLERS.get(activity).pause().resume();
    }

    @BeforeClass
    public static void server() {
        StartScreens.startServer();
    }

    interface Route {
        void open(Navigator navigator, android.content.Context context);
    }

    private static String signedInHome() {
        return "1390000" + String.format("%04d", MOBILES.incrementAndGet());
    }

    private static Activity home(String mobile) throws Exception {
        StartScreens.introSeen();
        StartScreens.signIn(mobile);
        return StartScreens.next(StartScreens.launch());
    }

    private static Navigator navigator() {
        return StartScreens.app().daggerComponent.getCoreSession();
    }

    /** Opens the screen the route starts from the given one, or null if it starts none. */
    private static Activity open(Activity from, Route route) throws Exception {
        route.open(navigator(), from);
        return next(from);
    }

    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        StartScreens.settle(() -> false, 300);
        return controller.get();
    }

    private static View view(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View view = activity.findViewById(id);
        assertNotNull(name, view);
        return view;
    }

    /** The view the screen's fragment holds in its binding under the given field name. */
    private static View bound(Activity activity, String field) throws Exception {
        Object binding = null;
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            for (Class<?> type = fragment.getClass(); binding == null && type != null; type = type.getSuperclass()) {
                try {
                    java.lang.reflect.Field f = type.getDeclaredField("binding");
                    f.setAccessible(true);
                    binding = f.get(fragment);
                } catch (NoSuchFieldException e) {
                    // look in the superclass
                }
            }
        }
        assertNotNull("binding", binding);
        View view = (View) binding.getClass().getField(field).get(binding);
        assertNotNull(field, view);
        return view;
    }

    private static void type(View view, String text) {
        ((TextView) view).setText(text);
    }

    private static void click(View view) {
        view.performClick();
        StartScreens.settle(() -> false, 300);
    }

    private static boolean settle(java.util.concurrent.Callable<Boolean> condition) {
        return StartScreens.settle(condition, 5000);
    }

    private static void pickFromList(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        StartScreens.settle(() -> false, 100);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> void collect(View view, Class<T> type, java.util.List<T> out) {
        if (type.isInstance(view)) {
            out.add((T) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static com.evvera.cs.stubserver.Store.User user(String mobile) {
        return StubServer.get().store.user(mobile);
    }

    /** The rows of the step list screen as "title state" lines. */
    private static String rows(Activity list) {
        android.support.v7.widget.RecyclerView recycler = find(list.getWindow().getDecorView(),
                android.support.v7.widget.RecyclerView.class);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 5000);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            out.append(((TextView) view(row, "text_title")).getText()).append(' ')
                    .append(((TextView) view(row, "text_state")).getText()).append('\n');
        }
        return out.toString();
    }

    private static View view(View root, String name) {
        View view = root.findViewById(root.getResources().getIdentifier(name, "id", root.getContext().getPackageName()));
        assertNotNull(name, view);
        return view;
    }

    private static View row(Activity list, int position) {
        rows(list);
        return find(list.getWindow().getDecorView(), android.support.v7.widget.RecyclerView.class).getChildAt(position);
    }

    private static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    @Test
    public void stepListShowsTheServersStepsAndOpensTheFirstStepToDo() throws Exception {
        String mobile = signedInHome();
        Activity home = home(mobile);
        Activity list = open(home, Navigator::openPromotion);
        settle(() -> rows(list).length() > 0);
        assertEquals("身份认证 去完成\n基本信息 去完成\n手机运营商认证 去完成\n芝麻信用授权 去完成\n银行卡 去完成\n", rows(list));

        // a later step stays shut while an earlier one is still to do
        click(row(list, 2));
        assertEquals(null, started(list));
        // "next" opens the first step to do: the ID card capture of the big flow
        click(view(list, "btn_confirm"));
        assertEquals(".view.activity.ActiveFaceIDCardActivity", started(list));
        assertTrue(StartScreens.app().userManager.isFaceVerified());

        // the identity parts and the job info done elsewhere: the list shows it on resume, and the
        // next step is the contacts of base_relation
        StubServer.get().store.itemDone(mobile, "ocr");
        StubServer.get().store.itemDone(mobile, "face");
        StubServer.get().store.itemDone(mobile, "job");
        resume(list);
        settle(() -> rows(list).startsWith("身份认证 已完成"));
        assertTrue(rows(list), rows(list).startsWith("身份认证 已完成\n基本信息 去完成\n"));
        click(row(list, 1));
        assertEquals(".view.activity.BigActiveAddContactsActivity", started(list));
    }

    @Test
    public void jobInfoIsPickedTypedAndSentThenTheStepListComesNext() throws Exception {
        String mobile = signedInHome();
        Activity home = home(mobile);
        Activity screen = open(home, Navigator::openSettings);
        // position, education and income from the string arrays, area from the address picker
        click(bound(screen, "contactNumberText"));
        pickFromList(2);
        click(bound(screen, "companyText"));
        pickFromList(1);
        click(bound(screen, "segmentText"));
        pickFromList(3);
        click(bound(screen, "addressText"));
        settle(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        // third column: the district
        java.util.List<NumberPicker> columns = new java.util.ArrayList<>();
        collect(picker.getWindow().getDecorView(), NumberPicker.class, columns);
        columns.get(2).setValue(2);
        click(findText(picker.getWindow().getDecorView(), "完成"));
        type(bound(screen, "nameEdit"), "星辰科技有限公司");
        type(bound(screen, "professionEdit"), "科技园南路一号");
        type(bound(screen, "educationEdit"), "0755");
        type(bound(screen, "phoneEdit"), "86001234");
        type(bound(screen, "qqEdit"), "12345678");
        assertEquals("北京市北京市朝阳区", ((TextView) bound(screen, "addressText")).getText().toString());
        assertTrue(bound(screen, "confirmButton").isEnabled());
        click(bound(screen, "confirmButton"));
        settle(screen::isFinishing);

        // the server recorded what the form held, and with no step queue stored the step list comes next
        java.util.Map<String, String> sent = user(mobile).jobInfo;
        String[] professions = screen.getResources().getStringArray(R.array.award_limit_professionals);
        assertEquals(professions[2], sent.get("position"));
        assertEquals(screen.getResources().getStringArray(R.array.award_limit_info_educations)[1], sent.get("identity"));
        assertEquals(screen.getResources().getStringArray(R.array.award_limit_income_around)[3], sent.get("incomes"));
        assertEquals("星辰科技有限公司", sent.get("name"));
        assertEquals("110105", sent.get("industry"));
        assertEquals("科技园南路一号", sent.get("address"));
        assertEquals("0755-86001234", sent.get("tel"));
        assertEquals("12345678", sent.get("qq"));
        assertTrue(screen.isFinishing());
        Activity list = next(screen);
        assertTrue(StartScreens.describe(list), list instanceof com.evvera.cs.view.activity.BigActiveLimitActivity);
    }
}
