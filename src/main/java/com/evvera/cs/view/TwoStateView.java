/*
 * Extends ToggleView with show and hide methods; BillListView, CashView and RecordView build on
 * it.
 */
package com.evvera.cs.view;

public interface TwoStateView extends ToggleView {

    void showTwoState();
    void hideTwoState();

}
