package com.evvera.cs.event;

/**
 * Posted on the EventBus when the session has to be signed in again. {@link #reason} 1 means the
 * password was changed; any other value means the token is no longer valid.
 */
public final class ReLoginEvent {

    public static final int REASON_TOKEN_INVALID = 0;
    public static final int REASON_PASSWORD_MODIFIED = 1;

    public final int reason;

    public ReLoginEvent(int reason) {
        this.reason = reason;
    }
}
