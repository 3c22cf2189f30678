// Stand-in for the tongdun device-fingerprint agent cn.tongdun.android.shell.FMAgent (unserved SDK)
// that MainActivity starts: keeps the context and environment and hands out a device token.
package cn.tongdun.android.shell;

import android.content.Context;

import cn.tongdun.android.shell.exception.FMException;

import java.util.UUID;

/** Device fingerprint agent. */
public final class FMAgent {

    public static final String ENV_PRODUCTION = "production";
    public static final String ENV_SANDBOX = "sandbox";

    static volatile Context context;
    static volatile String environment;
    static volatile String blackBox;

    private FMAgent() {
    }

    /** Starts the agent for the "production" or "sandbox" environment. */
    public static synchronized void init(Context ctx, String env) throws FMException {
        if (ctx == null) {
            throw new FMException("context is null");
        }
        if (!ENV_PRODUCTION.equals(env) && !ENV_SANDBOX.equals(env)) {
            throw new FMException("unknown environment: " + env);
        }
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        environment = env;
        if (blackBox == null) {
            blackBox = UUID.randomUUID().toString();
        }
    }

    /** The device token of this process, or null before init. */
    public static String onEvent(Context ctx) {
        return blackBox;
    }
}
