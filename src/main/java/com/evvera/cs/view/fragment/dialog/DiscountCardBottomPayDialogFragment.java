/*
 * Shows a bottom sheet for paying for one of two cards, picked by the presenter's loaded flag.
 * When loaded is set it uses trialOrderResult and offers pay way codes 2 and 3; otherwise it uses
 * seasonOrderResult and offers only code 2. onCreateView copies that Product into payInfo, fills
 * in the card details and creates PayWayAdapter, whose constructor writes payWays on the fragment.
 * Each row bind sets that row's checkbox from selectedIndex, then rewrites the fragment's price
 * text for the selected way and sets presenter.prompt.
 */
package com.evvera.cs.view.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evvera.cs.R;
import com.evvera.cs.databinding.FragmentDiscountCradPayDialogBinding;
import com.evvera.cs.databinding.ItemRepayDialogPayWayBinding;
import com.evvera.cs.model.Product;
import com.evvera.cs.presenter.DiscountCardPresenter;
import com.evvera.cs.utils.format.MoneyFormat;
import com.evvera.cs.utils.android.DisplayUtils;

import java.util.List;

public class DiscountCardBottomPayDialogFragment extends SubDialogFragment<DiscountCardPresenter> {
  FragmentDiscountCradPayDialogBinding binding;
  PayWayAdapter adapter;
  /**
   * Position in payWays of the chosen row. Starting at 0 selects the first pay way, and
   * onBindViewHolder reads it for both the checkbox state and the price text.
   */
  int selectedIndex = 0;
  /**
   * Written only by PayWayAdapter's constructor and null until then, which getItemCount treats as
   * zero rows.
   */
  private int[] payWays;
  /**
   * The Product whose details and prices are shown; it is set in onCreateView before the adapter
   * is created.
   */
  Product payInfo;


  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // getTheme() returns the style set by the base class's setStyle call, so the sheet uses that
    // dialog theme.
    return new BottomSheetDialog(getContext(), getTheme());
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_discount_crad_pay_dialog, container);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.btnRepay.setOnClickListener(new DiscountCardPayClickListener(this));
    binding.icClose.setOnClickListener(new DiscountCardRefundClickListener(this));
    // The same loaded flag drives PayWayAdapter's constructor, so one flag picks both the card
    // shown here and the pay ways offered.
    if(getOrCreatePresenter().loaded) {
      payInfo = getOrCreatePresenter().trialOrderResult;
      binding.textTitle.setText("恒星体验卡");
      // A null or empty validityTimes falls back to fixed text, and that text differs between the
      // two cards.
      if (! TextUtils.isEmpty(payInfo.validityTimes)) {
        binding.textLimitCount.setText(payInfo.validityTimes);
      } else {

        binding.textLimitCount.setText("一次");
      }
    } else {
      payInfo = getOrCreatePresenter().seasonOrderResult;
      binding.textTitle.setText("恒星季卡");
      if (!TextUtils.isEmpty(payInfo.validityTimes)) {
        binding.textLimitCount.setText(payInfo.validityTimes);
      } else {
        binding.textLimitCount.setText("不限使用次数");
      }
    }
    // Term and rule are shown as given for either card, with no empty check.
    binding.textLimitDate.setText(payInfo.validityTerm);
    binding.textUseRule.setText(payInfo.discountRule);
    adapter = new PayWayAdapter(getOrCreatePresenter());
    binding.recyclerView.setAdapter(adapter);
    // This runs when the dialog is shown, once the sheet container exists. Setting the peek height
    // to the sheet's own height lets the collapsed sheet show all of its content rather than part
    // of it, and the layout request applies the change.
    getDialog().setOnShowListener(d -> {
      FrameLayout bottomSheet = (FrameLayout)((BottomSheetDialog)d).findViewById(R.id.design_bottom_sheet);
      CoordinatorLayout rootLayout = (CoordinatorLayout) bottomSheet.getParent();
      BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
      behavior.setPeekHeight(bottomSheet.getHeight());
      rootLayout.getParent().requestLayout();
    });
    return binding.getRoot();
  }

  final class PayWayViewHolder extends RecyclerView.ViewHolder {

    ItemRepayDialogPayWayBinding binding;

    public PayWayViewHolder(View itemView) {
      super(itemView);
      // Binds to the row view that onCreateViewHolder has already inflated instead of inflating a
      // new one.
      binding = android.databinding.DataBindingUtil.bind(itemView);
    }
  }

  final class PayWayAdapter extends RecyclerView.Adapter {
    final DiscountCardBottomPayDialogFragment fragment = DiscountCardBottomPayDialogFragment.this;

    PayWayAdapter(DiscountCardPresenter presenter) {
      // loaded gives two rows, codes 2 and 3; otherwise there is one row, code 2.
      payWays = presenter.loaded ? new int[]{2, 3} : new int[]{2};
    }

    @Override
    public final int getItemCount() {
      return payWays == null ? 0 : payWays.length;
    }

    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_repay_dialog_pay_way, viewGroup, false);
      return new PayWayViewHolder(root);
    }

    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
      PayWayViewHolder vh = (PayWayViewHolder) holder;
      Context ctx = vh.itemView.getContext();
      ItemRepayDialogPayWayBinding binding = vh.binding;
      // The listener is attached before the setChecked calls below, so those programmatic changes
      // of checked state also reach it.
      binding.checkBox.setOnCheckedChangeListener(new PayWayCheckedListener(this, vh, binding));
      // The selected row stays checked and disabled, so a tap cannot uncheck it; every other row
      // is enabled and cleared.
      if (i == selectedIndex) {
        if (!binding.checkBox.isChecked()) {
          binding.checkBox.setChecked(true);
        }
        binding.checkBox.setEnabled(false);
      } else {
        binding.checkBox.setEnabled(true);
        binding.checkBox.setChecked(false);
      }
      // A row's title, icon and prompts depend on the pay way code at its position, not on the
      // selection.
      switch (payWays[i]) {
        case 1: {
          binding.textPrompt.setVisibility(View.GONE);
          binding.bankTipText.setVisibility(View.GONE);
          binding.textTitle.setText("微信支付");
          binding.icon.setImageDrawable(
              ContextCompat.getDrawable(ctx, R.drawable.svg_pay_weixin));
          break;
        }
        case 0: {
          binding.textPrompt.setVisibility(View.GONE);
          binding.bankTipText.setVisibility(View.GONE);
          binding.textTitle.setText("支付宝");
          binding.icon.setImageDrawable(
              ContextCompat.getDrawable(ctx, R.drawable.svg_pay_alipay));
          break;
        }
        case 2: {
          //支付银行卡
          binding.textTitle.setText(R.string.repay_bottom_dialog_bankcard_way);
          binding.bankTipText.setVisibility(View.VISIBLE);
          // The extra tip line shows only when the loaded card is on screen.
          if(getOrCreatePresenter().loaded) {
            binding.textTip.setVisibility(View.VISIBLE);
            binding.textTip.setText(R.string.repay_bottom_dialog_pay_way_tip);
          } else {
            binding.textTip.setVisibility(View.GONE);
          }
          binding.textPrompt.setVisibility(View.VISIBLE);
          binding.textPrompt.setText(R.string.repay_bottom_dialog_bankcard_way_prompt);
          binding.icon.setImageDrawable(
              ContextCompat.getDrawable(ctx, R.drawable.svg_pay_bank_card));
          break;
        }
        case 3: {
          binding.textTitle.setText(R.string.repay_bottom_dialog_pre_way_30);
          binding.textPrompt.setVisibility(View.GONE);
          binding.bankTipText.setVisibility(View.GONE);
          binding.icon.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.icon_pay_pre));
          break;
        }
        default:
          break;
      }
      // Updates the fragment's price text for the selected pay way
      DiscountCardPresenter presenter = getOrCreatePresenter();
      // This runs on every row bind, so each bind rewrites the same fragment-level textMoney from
      // payWays[selectedIndex], whichever row is being bound.
      switch (payWays[selectedIndex]) {
        case 2: {
          if(getOrCreatePresenter().loaded) {
            // Scans payInfo.payments for the first prompt payment. If none is found, textMoney
            // keeps its earlier text, while prompt is still set.
            presenter.prompt = "prompt";
            List<Product.Payment> payments = payInfo.payments;
            for (int i1 = 0; i1 < payments.size(); i1++) {
              Product.Payment payment = payments.get(i1);
              if (payment.isPrompt()) {
                // Example: if promptText is "99", promptText1 is "99元  " followed by origin.
                // Positions 0 to 2 get 25dp orange, index is 3 (the first of the two spaces) and
                // starts the strikethrough, and the grey 16dp spans begin at 4. The unit character
                // at position 2 therefore keeps the default style.
                String origin = "优惠价" + MoneyFormat.format(String.valueOf(payInfo.originPrice), 100, 0, true) + "元";
                String promptText = MoneyFormat.format(String.valueOf(payment.price), 100, 0, true);
                String promptText1 = promptText + "元  " + origin;
                DiscountCardBottomPayDialogFragment.this.binding.textMoney.setText(promptText1);
                Spannable textSpann = new SpannableString(DiscountCardBottomPayDialogFragment.this.binding.textMoney.getText());
                AbsoluteSizeSpan sizeNo = new AbsoluteSizeSpan(DisplayUtils.dp2px(getActivity(),25));
                textSpann.setSpan(sizeNo, 0, promptText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan fNo = new ForegroundColorSpan(Color.rgb(242, 135, 12));
                textSpann.setSpan(fNo, 0, promptText.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                int index = promptText1.indexOf("  ");
                AbsoluteSizeSpan sizeYes = new AbsoluteSizeSpan(DisplayUtils.dp2px(getActivity(), 16));
                textSpann.setSpan(sizeYes, promptText.length()+2, promptText1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan fYes = new ForegroundColorSpan(Color.rgb(187, 187, 187));
                textSpann.setSpan(fYes, promptText.length()+2, promptText1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                StrikethroughSpan tYes = new StrikethroughSpan();
                textSpann.setSpan(tYes, index, promptText1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                DiscountCardBottomPayDialogFragment.this.binding.textMoney.setText(textSpann);
                break;
              }
            }
          } else {
            // For the season card the price comes from payInfo itself, not from payments. Example:
            // "99" gives "99元 "; positions 0 to 2 get 25dp orange, the unit at position 2 gets
            // 16dp in the same orange, and the trailing space has no span.
            String promptText1 = MoneyFormat.format(String.valueOf(payInfo.price), 100, 0, true);
            String promptText2 = promptText1 + "元 ";;
            DiscountCardBottomPayDialogFragment.this.binding.textMoney.setText(promptText2);
            Spannable textSpann = new SpannableString(DiscountCardBottomPayDialogFragment.this.binding.textMoney.getText());
            AbsoluteSizeSpan sizeNo = new AbsoluteSizeSpan(DisplayUtils.dp2px(getActivity(),25));
            textSpann.setSpan(sizeNo, 0, promptText1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan fNo = new ForegroundColorSpan(Color.rgb(242, 135, 12));
            textSpann.setSpan(fNo, 0, promptText1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan sizeYes = new AbsoluteSizeSpan(DisplayUtils.dp2px(getActivity(), 16));
            textSpann.setSpan(sizeYes, promptText1.length(), promptText1.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan fYes = new ForegroundColorSpan(Color.rgb(242, 135, 12));
            textSpann.setSpan(fYes, promptText1.length(), promptText1.length() + 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            DiscountCardBottomPayDialogFragment.this.binding.textMoney.setText(textSpann);
          }
        }
          break;
        case 3: {
          // Uses the first payment that is not a prompt payment and formats it the same way as the
          // season price; if there is none, textMoney is left unchanged.
          presenter.prompt = "deferred";
          List<Product.Payment> payments = payInfo.payments;
          for (int i1 = 0; i1 < payments.size(); i1++) {
            Product.Payment payment = payments.get(i1);
            if (!payment.isPrompt()) {
              String promptText = MoneyFormat.format(String.valueOf(payment.price), 100, 0, true);
              String promptText2 = promptText + "元 ";;
              DiscountCardBottomPayDialogFragment.this.binding.textMoney.setText(promptText2);
              Spannable textSpann = new SpannableString(DiscountCardBottomPayDialogFragment.this.binding.textMoney.getText());
              AbsoluteSizeSpan sizeNo = new AbsoluteSizeSpan(DisplayUtils.dp2px(getActivity(),25));
              textSpann.setSpan(sizeNo, 0, promptText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
              ForegroundColorSpan fNo = new ForegroundColorSpan(Color.rgb(242, 135, 12));
              textSpann.setSpan(fNo, 0, promptText.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
              AbsoluteSizeSpan sizeYes = new AbsoluteSizeSpan(DisplayUtils.dp2px(getActivity(),16));
              textSpann.setSpan(sizeYes, promptText.length(), promptText.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
              ForegroundColorSpan fYes = new ForegroundColorSpan(Color.rgb(242, 135, 12));
              textSpann.setSpan(fYes, promptText.length(), promptText.length() + 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
              DiscountCardBottomPayDialogFragment.this.binding.textMoney.setText(textSpann);
              break;
            }
          }
        }
        break;
        default:
          break;
      }
    }
  }
}
