/*
 * BaseView contract with one method taking an InviteInfo.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.InviteInfo;

public interface LoanView extends BaseView {

    void showRefund(InviteInfo inviteInfo);
}
