/*
 * A reactive view of the login, permission, registration and verification state, plus saving the
 * session token.
 */
package com.evvera.cs.core;

public interface SessionState {

    io.reactivex.Observable<Boolean> isLoggedIn();

    io.reactivex.Observable<Boolean> hasPermission(String permission);

    io.reactivex.Observable<Boolean> isRegistered();

    void saveToken(String token);

    io.reactivex.Observable<Boolean> isVerified();
}
