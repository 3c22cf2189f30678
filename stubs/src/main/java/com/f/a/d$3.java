// Stand-in for the analytics agent's pause task (unserved SDK, shrunk name com.f.a.d$3).
package com.f.a;

import android.content.Context;

/** Records that an activity left the foreground. */
public final class d$3 implements Runnable {

    private final d agent;
    private final Context context;

    public d$3(d agent, Context context) {
        this.agent = agent;
        this.context = context;
    }

    @Override
    public void run() {
        agent.c(context);
    }
}
