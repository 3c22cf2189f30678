/*
 * Stands alone, extending no other interface, so implementers supply only these three no-argument
 * methods.
 */
package com.evvera.cs.view;

public interface ActionView {

    void showIntroPage();
    void showIndexWithoutLogin();
    void onFinish();

}
