// Stand-in for the analytics agent's resume task (unserved SDK, shrunk name com.f.a.d$2).
package com.f.a;

import android.content.Context;

/** Records that an activity came to the foreground. */
public final class d$2 implements Runnable {

    private final d agent;
    private final Context context;

    public d$2(d agent, Context context) {
        this.agent = agent;
        this.context = context;
    }

    @Override
    public void run() {
        agent.b(context);
    }
}
