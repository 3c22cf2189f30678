package com.evvera.cs.event;

/**
 * Posted on the EventBus when the user signs in ({@link #LOGIN}) or out ({@link #LOGOUT}).
 */
public final class LoginStatusChangedEvent {

    public static final int LOGIN = 1;
    public static final int LOGOUT = 3;

    public final int status;

    public LoginStatusChangedEvent(int status) {
        this.status = status;
    }

    public boolean isLoggedIn() {
        return status == LOGIN;
    }

    public boolean isLoggedOut() {
        return status == LOGOUT;
    }
}
