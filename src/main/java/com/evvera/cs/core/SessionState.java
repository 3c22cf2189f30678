package com.evvera.cs.core;

/**
 * Session checks exposed as streams; saveToken is the only write.
 */
public interface SessionState {

    io.reactivex.l<Boolean> isLoggedIn();

    io.reactivex.l<Boolean> hasPermission(String permission);

    io.reactivex.l<Boolean> isRegistered();

    void saveToken(String token);

    io.reactivex.l<Boolean> isVerified();
}
