/*
 * Shows the monthly bill as a list: a summary header row, a separator row, then one row per bill
 * item. The presenter pushes data in through the BillView callbacks, and the fragment hands it to
 * the inner adapter. The adapter works out which row is which from the summary, the item list and
 * the headerCount that getItemCount stores. A menu item and the payment page started with request
 * code 5 drive payment. On return from that page, the fragment polls the pay result through the
 * presenter's API service.
 */
package com.evvera.cs.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.R;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.transformer.PollingTransformer;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.BillMonthly;
import com.evvera.cs.presenter.MonthlyBillPresenter;
import com.evvera.cs.presenter.PayResultPollingTask;
import com.evvera.cs.utils.format.AmountFormatter;
import com.evvera.cs.view.BillView;
import com.evvera.cs.view.activity.BillDetailActivity;
import com.evvera.cs.view.activity.BillListActivity;
import com.evvera.cs.view.activity.WebViewActivity;
import com.evvera.cs.viewmodel.MonthlyBillItem;
import com.evvera.cs.viewmodel.MonthlyBillItemViewModel;

import java.util.List;
import java.util.Map;

/**
 * Monthly bill list.
 */
public class BillMonthlyFragment extends BaseListFragment<MonthlyBillPresenter>
    implements BillView {

  /**
   * Created in onViewReady, so showMonthlyBill and dismissDialog need that step to have run first.
   */
  private BillMonthlyAdapter adapter;

  @Override
  public void onBillEmpty() {
    startActivity(new Intent(getContext(), BillListActivity.class));
  }

  @Override
  public void showMonthlyBill(BillMonthly bill) {
    if (bill == null) {
      // A null bill clears the summary and the items, so getItemCount returns 0 and the list shows
      // nothing.
      adapter.setData(null, null);
    } else {
      adapter.setData(bill.repayInfo, bill.billList);
    }
  }

  @Override
  public void showBillTriple(String billId, String longRepayDetailExt, String permission) {
    startActivity(BillDetailActivity.createIntent(getContext(), billId, longRepayDetailExt, permission));
  }

  @Override
  public void showBillMap(String urlMonthlyPostfix, Map<String, String> paramMapMonthlyPopup,
      String permission) {
    // request code 5: the payment page, checked again in onActivityResult
    startActivityForResult(
        WebViewActivity.createIntentWithBodyOptions(getContext(),
            urlMonthlyPostfix,
            paramMapMonthlyPopup, permission, false),
        5);
  }

  @Override
  public void setBillFlag(boolean is_payoff) {
    // Reuses the list's empty state to show the paid-off message in green, in place of the text
    // and drawable from getEmptyText and getEmptyDrawable.
    listBinding.setEmpty(is_payoff);
    listBinding.setEmptyTextColor(ContextCompat.getColor(getContext(), R.color.brightGreen));
    listBinding.setEmptyText(getString(R.string.bill_payoff));
  }

  @Override
  public void dismissDialog() {
    // Closing the dialog also clears every row through the null-bill path.
    showMonthlyBill(null);
  }

  @Override
  protected CharSequence getEmptyText() {
    return getString(R.string.bill_empty);
  }

  @Override
  protected Drawable getEmptyDrawable() {
    return AppCompatResources.getDrawable(getContext(), R.drawable.svg_bill_empty);
  }

  @Override
  protected void onViewReady() {
    getTitleBar().setTitle(R.string.bill_monthly_title);

    getTitleBar().setHomeEnabled(true);
    // The adapter gets the presenter and passes it on to each row's view model, so row actions
    // reach the same presenter as the fragment.
    adapter = new BillMonthlyAdapter(resolvePresenter());
    listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    listBinding.recyclerView.setAdapter(adapter);
  }

  @Override
  protected void onRefresh() {
    // Pull-to-refresh and the first load issue the same request, and the result comes back through
    // showMonthlyBill or onBillEmpty.
    resolvePresenter().loadMonthlyBill();
  }

  @Override
  protected void loadData() {
    resolvePresenter().loadMonthlyBill();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 5 is the one set in showBillMap. On return from the payment page, the result
    // for the presenter's currentMonth is polled. The chain is disposed when the view is destroyed,
    // results go to presenter.onPayQueried, and errors go to ErrorHandler.
    if (requestCode == 5) {
      // Polling starts whatever resultCode the page returned; any other request code is ignored.
      MonthlyBillPresenter presenter = resolvePresenter();
      presenter.apiService.queryPayResult(presenter.currentMonth)
          .compose(new PollingTransformer<>(new PayResultPollingTask(presenter)))
          .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(presenter.mainScheduler)
          .compose(presenter.withLoading("\u6b63\u5728\u9a8c\u8bc1\u652f\u4ed8\u7ed3\u679c..."))
          .subscribe(response -> presenter.onPayQueried((ApiResponse) response),
              ErrorHandler.create()::handle);
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked.
    setHasOptionsMenu(true);
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.bill_monthly, menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.item_bill_list) {
      // The item_bill_list menu entry asks the presenter for the pay page rather than opening
      // BillListActivity itself.
      resolvePresenter().showPayPage();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void injectDependencies() {
    // Builds a Dagger component from the app component and this fragment's module, then injects
    // this fragment's fields.
    DaggerAppComponentImpl.builder().appComponent(getAppComponent()).fragmentModule(newProvider())
      .build().injectBillMonthlyFragment(this);
  }

  private static final class BillMonthlyAdapter extends RecyclerView.Adapter {

    private final MonthlyBillPresenter presenter;
    private BillMonthly.RepayInfo summary;
    private List<BillMonthly.BillItem> items;
    /**
     * Number of rows before the first bill item, 1 or 2. Only getItemCount sets it, so
     * onBindViewHolder depends on a count having run after setData.
     */
    private int headerCount;

    BillMonthlyAdapter(MonthlyBillPresenter presenter) {
      this.presenter = presenter;
    }

    public void setData(BillMonthly.RepayInfo summary, List<BillMonthly.BillItem> items) {
      this.summary = summary;
      this.items = items;
      // Redraws every row; getItemCount then runs again and refreshes headerCount.
      notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
      int count = 0;
      if (summary != null) {
        count++;
      }
      if (items != null) {
        // one row for the separator before the bill items
        count++;
        headerCount = count;
        // Example: a summary and 3 items give 1 + 1 = 2, so headerCount is 2 and the count is 5.
        // Without items, headerCount keeps its old value, but no item row can then exist.
        count += items.size();
      }
      return count;
    }

    @Override
    public int getItemViewType(int position) {
      // Type 1 is the summary at position 0, type 2 is the separator right after it (position 1,
      // or 0 with no summary), and type 3 is anything else. With a summary and items, positions 0,
      // 1 and 2 map to 1, 2 and 3.
      return position == 0 && summary != null ? 1 : position == (summary != null ? 1 : 0) && items != null ? 2 : 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ViewDataBinding binding = ((BillMonthlyViewHolder) holder).binding;
      // Separator holders have no binding (see BillMonthlyViewHolder), so nothing is bound for
      // them.
      if (binding != null) {
        if (holder.getItemViewType() == 1) {
          MonthlyBillItemViewModel viewModel = new MonthlyBillItemViewModel();
          Context context = holder.itemView.getContext();
          viewModel.presenter = presenter;
          viewModel.bill = summary;
          viewModel.title = context.getString(R.string.rmb_sign, AmountFormatter.format(summary.shouldPayAmount));
          // The row is flagged overdue when the summary is not checked, separately from the
          // daysOverdue count used below.
          viewModel.overdue = !summary.checked;
          if (summary.daysOverdue > 0) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(context.getString(R.string.bill_repay_date, summary.paymentDeadline));
            SpannableString delimiter = new SpannableString(" | ");
            // The delimiter and the overdue text get their own colour spans, so only the deadline
            // keeps the default colour.
            delimiter.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorUnderline)),
                0, delimiter.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(delimiter);
            SpannableString overdue = new SpannableString(
                context.getString(R.string.bill_overdue_days, summary.daysOverdue));
            overdue.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, R.color.brightRed)),
                0, overdue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(overdue);
            viewModel.subtitle = stringBuilder;
          } else {
            viewModel.subtitle = context.getString(R.string.bill_repay_date, summary.paymentDeadline);
          }
          viewModel.amount = context.getString(R.string.bill_pay_way_jd);
          viewModel.notifyChange();
          binding.setVariable(34, viewModel);
          // Forces the header binding to apply now rather than on the next frame.
          binding.executePendingBindings();
        } else {
          // Example: with headerCount 2, position 4 reads items.get(2).
          BillMonthly.BillItem item = items.get(position - headerCount);
          binding.setVariable(34,
              new MonthlyBillItem(holder.itemView.getContext(), item, presenter));
        }
      }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Every viewType produced by getItemViewType is 1, 2 or 3, so the default branch is not
      // reached from here.
      int layout = 0;
      switch (viewType) {
      case 1:
        layout = R.layout.item_bill_mothly_header;
        break;
      case 2:
        layout = R.layout.item_bill_monthly_separate;
        break;
      case 3:
        layout = R.layout.item_bill_monthly;
        break;
      default:
        break;
      }
      View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
      return new BillMonthlyViewHolder(v, viewType);
    }
  }

  static final class BillMonthlyViewHolder extends RecyclerView.ViewHolder {

    /**
     * Stays null for the separator type, which onBindViewHolder checks for.
     */
    ViewDataBinding binding;

    BillMonthlyViewHolder(View itemView, int viewType) {
      super(itemView);
      switch (viewType) {
      default:
        break;
      case 1:
        binding = DataBindingUtil.bind(itemView);
        // The header holder is never recycled, so each header row gets a fresh holder.
        setIsRecyclable(false);
        break;
      case 3:
        binding = DataBindingUtil.bind(itemView);
        break;
      }
    }
  }
}
