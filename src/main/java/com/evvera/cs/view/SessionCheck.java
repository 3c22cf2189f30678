/*
 * Stands alone: one boolean query and one void check method.
 */
package com.evvera.cs.view;

public interface SessionCheck {

    boolean isSessionValid();
    void checkSession();

}
