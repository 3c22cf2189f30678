/*
 * Builds the text, amounts and type code that an award-limit result screen reads, either from a
 * credit-info response or from a failure code and message. The first constructor picks one of four
 * success layouts from the cash and credit statuses and fills amount, subtitle, detail and button
 * text. The second maps a failure code to a type and message text. All fields are public and are
 * set only in a constructor; any field a branch leaves alone stays null, or 0 for type.
 */
package com.evvera.cs.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.evvera.cs.R;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.model.CreditInfoResponse;
import com.evvera.cs.presenter.CreditLimitPresenter;
import com.evvera.cs.utils.format.AmountFormatter;

import java.math.BigDecimal;

public final class AwardLimitResult {

  public int type;
  public Drawable icon;
  public String title;
  public String buttonText;
  public String guideText;
  public String moneyText;
  public String amountText;
  public CharSequence subtitle;
  public CharSequence detailText;
  public CharSequence messageText;
  public CharSequence promptText;
  /**
   * Stored as given by either constructor and not used elsewhere in this class.
   */
  public CreditLimitPresenter presenter;

  /**
   * Branches are tested in order, so a "payday_loan" product with cash status "01" gets type 48
   * and never reaches the general "01" branch. Every branch reads response.creditCashLine, so it must be
   * non-null.
   */
  public AwardLimitResult(Context context, CreditLimitPresenter presenter,
      CreditInfoResponse response) {
    this.presenter = presenter;
    this.title = context.getString(R.string.award_limit_success_title);
    CreditInfoResponse.CreditInfo creditInfo = response.creditInfo;
    CreditInfoResponse.CashInfo cashInfo = response.cashInfo;
    CreditInfoResponse.CreditCashLine creditCashLine = response.creditCashLine;
    // Calling equals on the literal makes a null status or loanType simply fail the test. The
    // product type match ignores case; the status match does not.
    if (cashInfo != null && "01".equals(cashInfo.status) && "payday_loan".equalsIgnoreCase(
        cashInfo.loanType)) {
      //快速借款额度
      this.type = 48;
      this.moneyText = context.getString(R.string.award_limit_success_text_money);
      // This branch shows the payday-loan amount, while the next branch shows cashAmount and the
      // last two show creditAmount.
      this.amountText = AmountFormatter.format(creditCashLine.paydayLoanAmount, true);
      SpannableStringBuilder builder = new SpannableStringBuilder(
          context.getString(R.string.small_award_result_low));
      // The colour spans only the first string's length. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span
      // from growing over the interest prompt appended after it, so that text keeps the default
      // colour.
      builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.brightBlue)),
          0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      SpannableString
          str =
          new SpannableString(
              context.getString(R.string.award_limit_success_daily_interest_prompt));
      builder.append(str);
      this.subtitle = builder;
      SpannableStringBuilder
          prompt =
          new SpannableStringBuilder(
              context.getString(R.string.small_award_result_lightning_fast_to_the_bill));
      // Colours characters 2 and 3 only (the end index 4 is exclusive). The string resource must
      // be at least 4 characters long, or setSpan throws.
      prompt.setSpan(
          new ForegroundColorSpan(ContextCompat.getColor(context, R.color.brightBlue)), 2, 4,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      this.detailText = prompt;
      this.buttonText = context.getString(R.string.small_award_result_immediately_tied_card_borrowing);
      this.guideText = context.getString(R.string.award_limit_success_check_get_cash_guide);
    } else if (cashInfo != null && "01".equals(cashInfo.status)) {
      //快速借款额度
      this.type = 16;

      // Records this event only when the general fast-cash branch is taken.
      StatisticsManager.trackEvent("1000099");

      this.moneyText = context.getString(R.string.award_limit_success_text_money);
      this.amountText = AmountFormatter.format(creditCashLine.cashAmount, true);
      SpannableStringBuilder
          builder =
          new SpannableStringBuilder(
              context.getString(R.string.award_limit_success_daily_interest_prompt));
      // Scales the daily rate to a percentage and rounds it half-up to three decimals. For
      // example, 0.00035 becomes 0.035 and shows as "0.035%". A rate of 0.0005 gives 0.050, which
      // floatValue prints as "0.05%", so trailing zeros are dropped.
      Double value = Double.valueOf(cashInfo.dailyRate) * 100;
      BigDecimal ratio = new BigDecimal(value).setScale(3, BigDecimal.ROUND_HALF_UP);
      SpannableString rateStr = new SpannableString(ratio.floatValue() + "%");
      rateStr.setSpan(
          new ForegroundColorSpan(ContextCompat.getColor(context, R.color.brightBlue)), 0,
          rateStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      // The space keeps the prompt text and the coloured rate apart.
      builder.append(" ").append(rateStr);
      this.subtitle = builder;
      SpannableStringBuilder
          prompt =
          new SpannableStringBuilder(context.getString(R.string.award_limit_success_arrived_money_prompt_1));
      // The day count is the fixed text "2", coloured blue and wrapped in spaces between the two
      // halves of the arrival prompt.
      SpannableString dayStr = new SpannableString("2");
      dayStr.setSpan(
          new ForegroundColorSpan(ContextCompat.getColor(context, R.color.brightBlue)), 0,
          dayStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      prompt.append(" ").append(dayStr)
          .append(" ").append(context.getString(R.string.award_limit_success_arrived_money_prompt_2));
      this.detailText = prompt;
      this.buttonText = context.getString(R.string.award_limit_success_button_get_cash);
      this.guideText = context.getString(R.string.award_limit_success_check_get_cash_guide);
    } else if (creditInfo != null && !"00".equals(creditInfo.status)) {
      //额度可用
      this.type = 32;

      StatisticsManager.trackEvent("1000101");

      this.moneyText = context.getString(R.string.award_limit_success_text_money);
      this.amountText = AmountFormatter.format(creditCashLine.creditAmount, true);
      // promptText is set only in this branch; all other branches leave it null.
      this.promptText = context.getString(R.string.award_limit_success_consumption_prompt);
      this.buttonText = context.getString(R.string.award_limit_success_button_get_credit);
    } else {
      // Reached when creditInfo is null or its status is "00". It uses the same type 32 as the
      // branch above but sends no event and sets no promptText.
      this.type = 32;
      this.moneyText = context.getString(R.string.award_limit_success_text_money);
      this.amountText = AmountFormatter.format(creditCashLine.creditAmount, true);
      this.buttonText = context.getString(R.string.award_limit_success_button_get_credit);
    }
  }

  /**
   * Maps a failure code to a type, message and button. moneyText holds the raw message passed in,
   * not an amount.
   */
  public AwardLimitResult(Context context, CreditLimitPresenter presenter, String code,
      String msg) {
    this.presenter = presenter;
    if ("400012".equals(code)) {
      this.type = 1;
      StatisticsManager.trackEvent("1000103");
      this.messageText = context.getString(R.string.award_limit_failed_message_black_order_no_call);
      this.buttonText = context.getString(R.string.award_limit_failed_button_return);
      this.moneyText = msg;
    } else if ("400013".equals(code)) {
      // Type 0 is also the field's default, so a code that matches nothing is indistinguishable
      // from "400013" by type alone.
      this.type = 0;
      StatisticsManager.trackEvent("1000105");
      this.messageText = context.getString(R.string.award_limit_failed_message_not_target);
      this.buttonText = context.getString(R.string.award_limit_failed_button_retry);
      this.moneyText = msg;
    } else if ("400007".equals(code) || "400015".equals(code)) {
      // Both codes share type 2 and the same message as "400012", but get the retry button instead
      // of return.
      this.type = 2;
      StatisticsManager.trackEvent("1000107");
      this.messageText = context.getString(R.string.award_limit_failed_message_black_order_no_call);
      this.buttonText = context.getString(R.string.award_limit_failed_button_retry);
      this.moneyText = msg;
    } else if ("400016".equals(code)) {
      // This code sends no statistics event.
      this.type = 3;
      this.messageText =
          context.getString(R.string.small_award_result_failed_message_black_order_no_call);
      this.buttonText = context.getString(R.string.award_limit_failed_button_retry);
      this.moneyText = msg;
    } else {
      // An unmatched code returns here, so title, guideText, messageText and buttonText all stay
      // null.
      return;
    }
    // Only the four matched code groups reach these shared assignments.
    this.title = context.getString(R.string.award_limit_failure_title);
    this.guideText = context.getString(R.string.award_limit_success_check_get_cash_guide);
  }
}
