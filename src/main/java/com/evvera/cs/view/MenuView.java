/*
 * BaseView contract with an empty callback and a single String item display.
 */
package com.evvera.cs.view;

public interface MenuView extends BaseView {

    void onMenuEmpty();
    void showMenuItem(String item);

}
