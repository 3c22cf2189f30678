/*
 * Builds the title, message, icon, status and button texts shown after a credit line is awarded,
 * from one CreditCashLine. A status of "valid" fills the success fields with the formatted amount;
 * otherwise a failure code picks one of four failure layouts, and all four then share the failure
 * title, icon and guide text. The presenter is only stored.
 */
package com.evvera.cs.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;

import com.evvera.cs.R;
import com.evvera.cs.model.CreditInfoResponse;
import com.evvera.cs.presenter.LoanPresenter2;
import com.evvera.cs.utils.format.AmountFormatter;

public final class AwardLimitResult2 {

    public LoanPresenter2 presenter;

    public String title;
    public String message;
    public int status;
    public String amount;
    public CharSequence detail;
    public Drawable icon;
    public String buttonText;
    public String guideText;

    public AwardLimitResult2(Context context, LoanPresenter2 presenter, CreditInfoResponse.CreditCashLine data) {

        this.presenter = presenter;
        // The success title is set first and is replaced only when a known failure code matches;
        // an unknown code keeps it.
        title = context.getString(R.string.award_limit_success_title);

        // A null data goes to the failure branch, where the default code applies.
        if (data != null && "valid".equals(data.status)) {
            // Success sets status 48, while the failure cases use 0 to 3; icon and detail stay
            // null on success.
            status = 48;
            message = context.getString(R.string.award_limit_success_text_money);
            // amount is set only here, so it stays null on every failure.
            amount = AmountFormatter.format(data.amount, true);
            buttonText = context.getString(R.string.small_award_result_immediately_tied_card_borrowing);
            guideText = context.getString(R.string.award_limit_success_check_get_cash_guide);
        } else {
            // the server's failure code; without one the user is not a target (400013)
            String failCode = data != null && data.failCode != null ? data.failCode : "400013";
            // Known codes; 400007 and 400015 lead to the same result.
            String blackListed = "400012";
            String notTarget = "400013";
            String baseError = "400007";
            String lineFreezing = "400015";
            String notMatching = "400016";
            // Example: a non-valid status with failCode "400012" gives status 1, the black-order
            // detail text and a return button instead of retry.
            if (blackListed.equals(failCode)) {
                status = 1;
                detail = context.getString(R.string.award_limit_failed_message_black_order_no_call);
                buttonText = context.getString(R.string.award_limit_failed_button_return);
                message = "\u60a8\u6682\u65f6\u65e0\u6cd5\u83b7\u53d6\u793a\u4f8b\u91d1\u878d\u670d\u52a1";
            } else if (notTarget.equals(failCode)) {
                status = 0;
                detail = context.getString(R.string.award_limit_failed_message_not_target_no_call);
                buttonText = context.getString(R.string.award_limit_failed_button_retry);
                message = "\u60a8\u6682\u65f6\u65e0\u6cd5\u83b7\u53d6\u793a\u4f8b\u91d1\u878d\u670d\u52a1";
            } else if (baseError.equals(failCode) || lineFreezing.equals(failCode)) {
                status = 2;
                detail = context.getString(R.string.award_limit_failed_message_black_order_no_call);
                buttonText = context.getString(R.string.award_limit_failed_button_retry);
                message = "\u60a8\u6682\u65f6\u65e0\u6cd5\u83b7\u53d6\u793a\u4f8b\u91d1\u878d\u670d\u52a1";
            } else if (notMatching.equals(failCode)) {
                status = 3;
                detail = context.getString(R.string.small_award_result_failed_message_black_order_no_call);
                buttonText = context.getString(R.string.small_award_result_failed);
                message = "\u60a8\u6682\u65f6\u65e0\u6cd5\u83b7\u53d6\u793a\u4f8b\u91d1\u878d\u670d\u52a1";
            } else {
                // Any other code stops here, so title stays the success title, status stays 0 (the
                // same as 400013), and icon, detail, message, buttonText and guideText stay null.
                return;
            }
            title = context.getString(R.string.award_limit_failure_title);
            icon = AppCompatResources.getDrawable(context, R.drawable.svg_award_limit_failure);
            // A failure reuses the guide text of the success case.
            guideText = context.getString(R.string.award_limit_success_check_get_cash_guide);
        }
    }
}
