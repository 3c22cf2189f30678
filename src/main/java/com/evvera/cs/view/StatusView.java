package com.evvera.cs.view;

/**
 * Adds only onStatusEmpty to the BaseView contract.
 */
public interface StatusView extends BaseView {

    void onStatusEmpty();

}
