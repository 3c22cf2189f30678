/*
 * BaseView contract with three no-argument refresh callbacks: start, end and error.
 */
package com.evvera.cs.view;

public interface RefreshView extends BaseView {

    void onRefreshError();
    void onRefreshEnd();
    void onRefreshStart();

}
