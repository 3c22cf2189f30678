package com.evvera.cs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.evvera.cs.di.AppConfigImpl;
import com.evvera.cs.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start as the launcher does it, for the route tests and the start harness: the
 * stand-in server, the user's state before start, the LAUNCHER activity of the manifest, the
 * screens it starts, and what each screen shows.
 */
final class StartScreens {

    static final String PREFS = "UserManagerImpl";

    private StartScreens() {
    }

    /** Starts the stand-in server and points the app at it; call before the App is created. */
    static String startServer() {
        String url = StubServer.start();
        System.setProperty(AppConfigImpl.SERVER_URL_PROPERTY, url);
        return url;
    }

    static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    static SharedPreferences userPrefs() {
        return app().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The intro page counts as seen, as after the first start. */
    static void introSeen() {
        userPrefs().edit().putBoolean("UserManagerImpl_intro_shown", true).commit();
    }

    /**
     * Signs a user in through the app's own UserManager: SMS code requested from the server,
     * read from its log, then mobile and code checked (token saved, profile loaded).
     */
    static void signIn(String mobile) {
        App app = app();
        app.apiService.getVerificationCode(mobile, "sms", "login").blockingFirst();
        String code = StubServer.get().store.smsCode(mobile);
        app.userManager.checkPair(mobile, code).blockingFirst();
    }

    /** Launches the manifest's LAUNCHER activity with the launcher's intent. */
    static Activity launch() throws ClassNotFoundException {
        Context context = app();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Brings up the activity that the given one started (waiting for it a while), or null if it started none. */
    static Activity next(Activity from) throws ClassNotFoundException {
        settle(() -> shadowOf(from).peekNextStartedActivity() != null, 5000);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        settle(() -> false, 300);
        return controller.get();
    }

    /** Runs the main thread's posted work until the condition holds or the time is up. */
    static boolean settle(Callable<Boolean> condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        try {
            do {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return true;
                }
                Thread.sleep(20);
            } while (System.currentTimeMillis() < end);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            return condition.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Activity and fragment class names, then the texts shown on the screen. */
    static String describe(Activity activity) {
        StringBuilder out = new StringBuilder();
        out.append("== ").append(activity.getClass().getName())
                .append(activity.isFinishing() ? " (finishing)" : "").append('\n');
        if (activity instanceof FragmentActivity) {
            fragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), "  ", out);
        }
        View root = activity.getWindow().getDecorView();
        texts(root, out);
        return out.toString();
    }

    private static void fragments(List<Fragment> fragments, String indent, StringBuilder out) {
        for (Fragment fragment : fragments) {
            if (fragment == null) {
                continue;
            }
            out.append(indent).append("fragment ").append(fragment.getClass().getName())
                    .append(fragment.isVisible() ? "" : " (hidden)").append('\n');
            if (fragment instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) fragment).getDialog();
                if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
                    texts(dialog.getWindow().getDecorView(), out);
                }
            }
            if (fragment.isAdded()) {
                fragments(fragment.getChildFragmentManager().getFragments(), indent + "  ", out);
            }
        }
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof WebView) {
            String url = shadowOf((WebView) view).getLastLoadedUrl();
            out.append("  web page ").append(url).append(": ").append(pageText(url)).append('\n');
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append("  text \"").append(text.toString().trim().replace('\n', ' ')).append("\"\n");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    /** The text of the page the WebView loaded (Robolectric's WebView renders nothing itself). */
    static String pageText(String url) {
        if (url == null || !url.startsWith("http")) {
            return "";
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    bytes.write(buffer, 0, n);
                }
                String html = bytes.toString("UTF-8");
                return html.replaceAll("(?s)<(script|style)[^>]*>.*?</\\1>", " ")
                        .replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim();
            }
        } catch (Exception e) {
            return "(" + e + ")";
        }
    }

    /** The first view of the given type in the tree under view, or null. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text view under root that shows exactly the text, or null. */
    static TextView textView(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (text.equals(view.getText().toString())) {
                return view;
            }
        }
        return null;
    }

    /** Every view of the type in the tree under root. */
    static <T> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The activity's fragment of the class named. */
    static Fragment fragmentOf(Activity activity, String simpleName) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.getClass().getSimpleName().equals(simpleName)) {
                return fragment;
            }
        }
        throw new AssertionError(simpleName + " not on " + StartScreens.describe(activity));
    }

    /** Waits for a fragment of the type to be added to the activity. */
    static <T extends Fragment> T waitForFragment(Activity activity, Class<T> type, long millis) {
        final Object[] found = new Object[1];
        StartScreens.settle(() -> {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.isAdded()) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        }, millis);
        assertNotNull(StartScreens.describe(activity), found[0]);
        return type.cast(found[0]);
    }

    /** A field of the app's object, read as the code around it reads it. */
    static Object field(Object target, String name) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look further up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        if ("root".equals(name) && target instanceof android.databinding.ViewDataBinding) {
            return ((android.databinding.ViewDataBinding) target).getRoot();
        }
        throw new AssertionError("no field " + name + " on " + target.getClass());
    }
}
