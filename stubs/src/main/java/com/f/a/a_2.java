// Stand-in for the analytics agent's settings (unserved SDK, shrunk name com.f.a.a_2) that App's
// initializer fills in.
package com.f.a;

import android.content.Context;

/** The agent's global settings. */
public final class a_2 {

    /** App key the agent reports under. */
    static String appKey;
    /** Channel the app was installed from. */
    static String channel;
    /** Scenario type. */
    static int scenario;
    /** Whether page (activity) durations are tracked. */
    public static boolean e = true;
    /** Whether uncaught exceptions are reported. */
    public static boolean f = true;

    private a_2() {
    }

    /** Sets the app key and initialises the agent with the context. */
    public static void a(Context context, String key) {
        appKey = key;
        d.a_2.a().a(context);
    }

    /** Sets the channel. */
    public static void a(String channelId) {
        channel = channelId;
    }

    /** Sets the scenario type. */
    public static void a(Context context, int scenarioType) {
        scenario = scenarioType;
    }
}
