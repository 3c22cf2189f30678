// Stand-in for the analytics agent's configuration classes (unserved SDK, shrunk name com.f.a.b_2)
// that App's initializer builds.
package com.f.a;

import android.content.Context;

/** Configuration holders of the agent. */
public final class b_2 {

    private b_2() {
    }

    /** Scenario configuration. */
    public static final class a_2 {
        /** Scenario type. */
        public int e;

        public a_2(int scenarioType) {
            this.e = scenarioType;
        }
    }

    /** Start configuration: context, app key and channel. */
    public static final class b_3 {
        public final Context e;
        public final String a;
        public final String b;
        /** Whether uncaught exceptions are reported. */
        public boolean c = true;
        /** Scenario, if any. */
        public a_2 d;

        public b_3(Context context, String appKey, String channelId) {
            this.e = context;
            this.a = appKey;
            this.b = channelId;
        }
    }
}
