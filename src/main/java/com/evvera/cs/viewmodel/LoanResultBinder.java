/*
 * Fills a loan or repayment result screen through its generated view binding and decides what the
 * single action button does. One constructor takes RepayProgress, the other OrderProgress. Each
 * one colours the step views, sets the title, amount, hint and status icon, stores a state code,
 * and styles the first three schedule steps with styleLoanItem or styleRepayItem. onClick then
 * branches on the stored state. It may send a statistics event and hide loading, request the
 * latest credit line, or ask the presenter to show it. equals and hashCode look only at the public
 * label, detail and hint text.
 */
package com.evvera.cs.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.R;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.databinding.FragmentSmallLoanAndRepayResultBinding;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.OrderProgress;
import com.evvera.cs.model.RepayProgress;
import com.evvera.cs.presenter.LatestLinePresenter;
import com.evvera.cs.presenter.ResultOrErrorMapper;
import com.evvera.cs.utils.format.AmountFormatter;

public final class LoanResultBinder implements View.OnClickListener {

  /**
   * State codes. Codes 1 to 3 are set by the RepayProgress constructor, 4 to 6 by the
   * OrderProgress constructor, and 7 by the OrderProgress constructor when hasLatestLine is not
   * "yes".
   */
  private static final int LOAN_LINE_SUCCESS = 1;
  private static final int LOAN_LINE_FAIL = 2;
  private static final int LOAN_LINE_PROCESSING = 3;

  private static final int REPAY_ORDER_FAIL = 5;
  private static final int REPAY_ORDER_PROCESSING = 6;
  private static final int REPAY_ORDER_SUCCESS = 4;
  private static final int NO_LOAN = 7;
  public CharSequence label1;
  public CharSequence label2;
  public CharSequence label3;
  public CharSequence detail1;
  public CharSequence detail2;
  public CharSequence detail3;
  public CharSequence hintText;
  private FragmentSmallLoanAndRepayResultBinding binding;
  private Context context;
  private LatestLinePresenter presenter;
  /**
   * Stays 0 when progress is null or its status matches no branch. onClick has no case for 0, so
   * the button then does nothing.
   */
  private int state;

  public LoanResultBinder(Context c, LatestLinePresenter p,
      FragmentSmallLoanAndRepayResultBinding b, RepayProgress r) {
    context = c;
    presenter = p;
    binding = b;

    binding.progressLayout.step1View.setTextColor(ContextCompat.getColor(context, R.color.selector_text_color_orange));
    binding.progressLayout.step2View.setTextColor(ContextCompat.getColor(context, R.color.selector_text_color_orange));
    binding.progressLayout.step3View.setTextColor(ContextCompat.getColor(context, R.color.selector_text_color_orange));
    binding.hintView.setBackgroundResource(R.color.bg_loan_hint);
    binding.actionButton.setText(R.string.small_loan_result_back);
    // onClick reads state when the button is clicked, so the assignments below still take effect
    // even though the listener is registered first.
    binding.actionButton.setOnClickListener(this);
    // Empty here, whereas the OrderProgress constructor sets a bank hint string.
    this.hintText = "";
    if (r != null) {
      this.binding.titleView.setText(r.desc);
      this.binding.amountView.setText(c.getString(R.string.xx_yuan, AmountFormatter.format(r.amount, true)));
      this.binding.hintView.setText(r.message);

      // The status match ignores case. An unknown status leaves state at 0 and the status icon
      // unchanged.
      if ("success".equalsIgnoreCase(r.status)) {
        this.state = LOAN_LINE_SUCCESS;
        this.binding.statusIcon.setImageResource(R.drawable.svg_checked);
      } else if ("processing".equalsIgnoreCase(r.status)) {
        this.state = LOAN_LINE_PROCESSING;
        this.binding.statusIcon.setImageResource(R.drawable.svg_status_wait);
      } else if ("failed".equalsIgnoreCase(r.status)) {
        this.state = LOAN_LINE_FAIL;
        this.binding.statusIcon.setImageResource(R.drawable.svg_status_failed);
      }

      // schedule must be non-null. Only the first three steps are shown. With fewer than three,
      // labels and details stay null and the step views keep their initial colours.
      if (r.schedule.size() >= 3) {
        this.label1 = r.schedule.get(0).step;
        this.label2 = r.schedule.get(1).step;
        this.label3 = r.schedule.get(2).step;
        this.detail1 = r.schedule.get(0).time;
        this.detail2 = r.schedule.get(1).time;
        this.detail3 = r.schedule.get(2).time;

        // The first step has no connector before it, so null is passed for the line.
        styleLoanItem(r.schedule.get(0), this.binding.progressLayout.step1View, this.binding.progressLayout.step1Icon, null);
        styleLoanItem(r.schedule.get(1), this.binding.progressLayout.step2View, this.binding.progressLayout.step2Icon, this.binding.progressLayout.line1);
        styleLoanItem(r.schedule.get(2), this.binding.progressLayout.step3View, this.binding.progressLayout.step3Icon, this.binding.progressLayout.line2);
      }
    }
  }

  public LoanResultBinder(Context c, LatestLinePresenter p,
      FragmentSmallLoanAndRepayResultBinding b, OrderProgress r) {
    context = c;
    presenter = p;
    binding = b;

    binding.progressLayout.step1View.setTextColor(ContextCompat.getColor(context, R.color.selector_text_color_link));
    binding.progressLayout.step2View.setTextColor(ContextCompat.getColor(context, R.color.selector_text_color_link));
    binding.progressLayout.step3View.setTextColor(ContextCompat.getColor(context, R.color.selector_text_color_link));
    binding.hintView.setBackgroundResource(R.color.bg_repay_hint);
    binding.actionButton.setText(R.string.small_loan_result_back);

    // The bank hint is shown for every order outcome, including a null order.
    this.hintText = context.getString(R.string.small_repay_result_bank_hint);

    binding.actionButton.setOnClickListener(this);

    if (r != null) {
      this.binding.titleView.setText(r.description);
      this.binding.amountView.setText(c.getString(R.string.xx_yuan, AmountFormatter.format(r.amount, true)));
      this.binding.hintView.setText(r.message);

      if (r.isSuccess()) {
        this.state = REPAY_ORDER_SUCCESS;
        this.binding.statusIcon.setImageResource(R.drawable.svg_checked);
        this.binding.actionButton.setText(R.string.small_repay_result_last_limit);
        this.binding.actionButton.setBackgroundResource(R.drawable.selector_blue_btn);
        // Matches "yes" exactly, case-sensitive. Success and processing both trigger a latest-line
        // load here.
        if ("yes".equals(r.hasLatestLine)) {
          presenter.loadLatestLine();
        }
      } else if (r.isProcessing()) {
        this.state = REPAY_ORDER_PROCESSING;
        this.binding.statusIcon.setImageResource(R.drawable.svg_status_wait);
        this.binding.actionButton.setText(R.string.small_repay_result_last_limit);
        this.binding.actionButton.setBackgroundResource(R.drawable.selector_blue_btn);
        if ("yes".equals(r.hasLatestLine)) {
          presenter.loadLatestLine();
        }
      } else if ("failed".equalsIgnoreCase(r.status)) {
        this.state = REPAY_ORDER_FAIL;
        this.binding.statusIcon.setImageResource(R.drawable.svg_status_failed);
        this.binding.actionButton.setText(R.string.small_repay_result_repay);
        this.binding.actionButton.setBackgroundResource(R.drawable.selector_red_btn);
      }
      // As with the other constructor, schedule must be non-null, and only a schedule of three or
      // more steps is applied.
      if (r.schedule.size() >= 3) {
        this.label1 = r.schedule.get(0).step;
        this.label2 = r.schedule.get(1).step;
        this.label3 = r.schedule.get(2).step;
        this.detail1 = r.schedule.get(0).time;
        this.detail2 = r.schedule.get(1).time;
        this.detail3 = r.schedule.get(2).time;

        styleRepayItem(r.schedule.get(0), this.binding.progressLayout.step1View, this.binding.progressLayout.step1Icon, null);
        styleRepayItem(r.schedule.get(1), this.binding.progressLayout.step2View, this.binding.progressLayout.step2Icon, this.binding.progressLayout.line1);
        styleRepayItem(r.schedule.get(2), this.binding.progressLayout.step3View, this.binding.progressLayout.step3Icon, this.binding.progressLayout.line2);
      }
    }

    // Runs after the status branches and overrides them whenever hasLatestLine is anything but
    // "yes", including null. The state becomes NO_LOAN and the button text reverts, but the red or
    // blue background chosen above stays.
    if (r != null && !"yes".equals(r.hasLatestLine) ) {
      this.binding.actionButton.setText(R.string.small_loan_result_back);
      this.state = NO_LOAN;
    }
  }

  /**
   * Styles one step from its status: "success" gives an orange connector and text with a yellow
   * icon, "failed" an orange connector with warning text, and anything else grey. line is the
   * connector leading into this step.
   */
  private void styleLoanItem(RepayProgress.ScheduleStep s, TextView t, ImageView icon,
      ImageView line) {
    if ("success".equalsIgnoreCase(s.status)) {
      if (line != null) {
        line.setBackgroundColor(Color.parseColor("#ff9800"));
      }
      icon.setImageResource(R.drawable.svg_status_yellow);
      t.setTextColor(Color.parseColor("#ff9800"));
    } else if ("failed".equalsIgnoreCase(s.status)) {
      if (line != null) {
        line.setBackgroundColor(Color.parseColor("#ff9800"));
      }
      icon.setImageResource(R.drawable.svg_status_failed);
      t.setTextColor(ContextCompat.getColor(context, R.color.textColorWarn));
    } else {
      if (line != null) {
        line.setBackgroundColor(Color.parseColor("#e5e4e3"));
      }
      icon.setImageResource(R.drawable.svg_status_gray);
      t.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary));
    }
  }

  /**
   * Same layout as styleLoanItem, but the success status here is "pass" and the colour is the blue
   * resource.
   */
  private void styleRepayItem(OrderProgress.ProgressStep s, TextView t, ImageView icon,
      ImageView line) {
    if ("pass".equalsIgnoreCase(s.status)) {
      if (line != null) {
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.p_blue5));
      }
      icon.setImageResource(R.drawable.svg_status_success);
      t.setTextColor(ContextCompat.getColor(context, R.color.p_blue5));
    } else if ("failed".equalsIgnoreCase(s.status)) {
      if (line != null) {
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.p_blue5));
      }
      icon.setImageResource(R.drawable.svg_status_failed);
      t.setTextColor(ContextCompat.getColor(context, R.color.textColorWarn));
    } else {
      if (line != null) {
        line.setBackgroundColor(Color.parseColor("#e5e4e3"));
      }
      icon.setImageResource(R.drawable.svg_status_gray);
      t.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary));
    }
  }

  @Override
  public void onClick(View v) {
    // The three LOAN_LINE cases have no break, so they send the event and then fall into NO_LOAN's
    // hideLoading. NO_LOAN alone only hides loading.
    switch (state) {
      case LOAN_LINE_FAIL:
      case LOAN_LINE_SUCCESS:
      case LOAN_LINE_PROCESSING:
        StatisticsManager.trackEvent("1000178");
      case NO_LOAN:
        presenter.hideLoading();
        break;
      // These states survive construction only when hasLatestLine was "yes", because otherwise the
      // constructor replaced them with NO_LOAN. So this request runs only for orders that reported
      // a latest line.
      case REPAY_ORDER_SUCCESS:
      case REPAY_ORDER_PROCESSING:
        // Shows a loading message while fetching. Disposes the request at DESTROY_VIEW and
        // delivers the result on mainScheduler. Errors go to presenter.handleError.
        presenter.apiService.getCreaditLatestLine(presenter.orderNumber)
            .flatMap(ResultOrErrorMapper.INSTANCE)
            .compose(presenter.loadingTransformer("正在获取中..."))
            .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(presenter.mainScheduler)
            .subscribe(latestLine -> presenter.onLatestLineLoaded((ApiResponse) latestLine),
                ErrorHandler.create(error -> presenter.handleError(error))::handle);
        break;
      case REPAY_ORDER_FAIL:
        // Like the two cases above, this is reached only when hasLatestLine was "yes". It shows
        // the line instead of fetching it.
        presenter.showLatestLine();
        break;
    }
  }

  /**
   * Equality uses only the six label and detail fields and hintText. State, binding, presenter and
   * context are ignored, so two binders with the same text are equal whatever their state.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    LoanResultBinder that = (LoanResultBinder) o;

    if (label1 != null ? !label1.equals(that.label1) : that.label1 != null) {
      return false;
    }
    if (label2 != null ? !label2.equals(that.label2) : that.label2 != null) {
      return false;
    }
    if (label3 != null ? !label3.equals(that.label3) : that.label3 != null) {
      return false;
    }
    if (detail1 != null ? !detail1.equals(that.detail1) : that.detail1 != null) {
      return false;
    }
    if (detail2 != null ? !detail2.equals(that.detail2) : that.detail2 != null) {
      return false;
    }
    if (detail3 != null ? !detail3.equals(that.detail3) : that.detail3 != null) {
      return false;
    }
    return hintText != null ? hintText.equals(that.hintText) : that.hintText == null;
  }

  /**
   * Combines the same seven fields as equals with a multiplier of 31, counting null as 0, which
   * keeps it consistent with equals.
   */
  @Override
  public int hashCode() {
    int result = label1 != null ? label1.hashCode() : 0;
    result = 31 * result + (label2 != null ? label2.hashCode() : 0);
    result = 31 * result + (label3 != null ? label3.hashCode() : 0);
    result = 31 * result + (detail1 != null ? detail1.hashCode() : 0);
    result = 31 * result + (detail2 != null ? detail2.hashCode() : 0);
    result = 31 * result + (detail3 != null ? detail3.hashCode() : 0);
    result = 31 * result + (hintText != null ? hintText.hashCode() : 0);
    return result;
  }
}
