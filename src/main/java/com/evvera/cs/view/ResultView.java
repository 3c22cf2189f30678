/*
 * BaseView contract adding two no-argument void methods.
 */
package com.evvera.cs.view;

public interface ResultView extends BaseView {

    void onResultEmpty();
    void dismissDialog();

}
