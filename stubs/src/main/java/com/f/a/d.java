// Stand-in for the analytics agent's core (unserved SDK, shrunk name com.f.a.d) that App's
// initializer and BaseActivity's page tracking call: keeps the app context, the page tracker and
// each activity's resume/pause times.
package com.f.a;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The analytics agent: one instance per process (d.a_2.a()). */
public class d {

    /** The application context. */
    public Context a;
    /** Page tracker, made once the agent is initialised. */
    public com.f.a.a.ab b;
    /** Whether the agent has been initialised. */
    public boolean e;
    /** Whether the page tracker is ready. */
    public boolean f;

    final Map<String, Long> resumedAt = new HashMap<>();
    final Map<String, Long> foregroundMillis = new HashMap<>();

    /** Holder of the one agent. */
    public static final class a_2 {
        private static final d INSTANCE = new d();

        private a_2() {
        }

        public static d a() {
            return INSTANCE;
        }
    }

    /** Initialises the agent with the context's application context. */
    public synchronized void a(Context context) {
        if (context == null) {
            return;
        }
        if (a == null) {
            a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        e = true;
        if (b == null) {
            b = new com.f.a.a.ab();
        }
        f = true;
    }

    /** An activity came to the foreground. */
    synchronized void b(Context context) {
        resumedAt.put(context.getClass().getName(), System.currentTimeMillis());
    }

    /** An activity left the foreground: adds the time it was shown. */
    synchronized void c(Context context) {
        String name = context.getClass().getName();
        Long start = resumedAt.remove(name);
        if (start != null) {
            Long total = foregroundMillis.get(name);
            foregroundMillis.put(name, (total == null ? 0L : total) + System.currentTimeMillis() - start);
        }
    }

    /** Milliseconds the named activity has been in the foreground so far. */
    public synchronized long a(String activityName) {
        Long total = foregroundMillis.get(activityName);
        return total == null ? 0L : total;
    }
}
