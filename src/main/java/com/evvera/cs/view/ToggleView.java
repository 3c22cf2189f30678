/*
 * BaseView extension with three boolean setters, reused by BillView and TwoStateView.
 */
package com.evvera.cs.view;

public interface ToggleView extends BaseView {

    void setEnabledFlag(boolean enabled);
    void setVisibleFlag(boolean visible);
    void setCheckedFlag(boolean checked);

}
