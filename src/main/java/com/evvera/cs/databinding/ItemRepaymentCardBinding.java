/*
 * Holds references to the root and twenty views of the item_repayment_card layout so callers can
 * fill in the card's date, amounts, fee rows, status image and button by hand, since no data is
 * bound through variables. Four views are also exposed under a second field name, and each second
 * name holds the same object as the first. Construction goes through the inflate overloads or
 * through bind, which checks the root tag. The constructor maps every view by its slot and marks
 * the binding dirty, and executeBindings only clears that flag.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.cs.R;

public class ItemRepaymentCardBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  public final Button nextButton;
  /** The same view as {@link #nextButton}, under the name the callers use. */
  public final Button repayButton;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView unitText;
  @NonNull
  public final LinearLayout discountLayout;
  @NonNull
  public final TextView discountText;
  @NonNull
  public final ImageView statusIcon;
  /** The same view as {@link #statusIcon}, under the name the callers use. */
  public final ImageView statusImage;
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  public final RelativeLayout feeLayout;
  @NonNull
  public final RelativeLayout interestLayout;
  @NonNull
  public final RelativeLayout overdueFeeLayout;
  /** The same view as {@link #overdueFeeLayout}, under the name the callers use. */
  public final RelativeLayout overdueLayout;
  @NonNull
  public final RelativeLayout prepaymentFeeLayout;
  @NonNull
  public final RelativeLayout principalLayout;
  @NonNull
  public final TextView feeText;
  @NonNull
  public final TextView interestText;
  @NonNull
  public final TextView overdueFeeText;
  /** The same view as {@link #overdueFeeText}, under the name the callers use. */
  public final TextView overdueText;
  @NonNull
  public final TextView prepaymentFeeText;
  @NonNull
  public final TextView principalText;
  @NonNull
  public final TextView amountText;
  @NonNull
  public final TextView amountHintText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView detailText;
  /**
   * Holds 0x1 from the end of the constructor until the first executeBindings sets it to 0;
   * hasPendingBindings reports whether it is nonzero.
   */
  private long dirtyFlags = -1;

  public ItemRepaymentCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);

    // Twenty-one slots: slot 0 is the root and slots 1–20 match viewsWithIds. Each cast must match
    // the widget type in the layout, or it throws ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 21, includes, viewsWithIds);
    this.nextButton = (Button) bindings[15];
    this.repayButton = this.nextButton;
    this.titleText = (TextView) bindings[17];
    this.unitText = (TextView) bindings[18];
    this.discountLayout = (LinearLayout) bindings[19];
    this.discountText = (TextView) bindings[20];
    this.statusIcon = (ImageView) bindings[16];
    this.statusImage = this.statusIcon;
    // Only the root has its tag cleared, because every other slot is filled through viewsWithIds.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Each fee row pairs a RelativeLayout with the TextView in the next slot: principal 5 and 6,
    // interest 7 and 8, fee 9 and 10, overdue fee 11 and 12, and prepayment fee 13 and 14.
    this.feeLayout = (RelativeLayout) bindings[9];
    this.interestLayout = (RelativeLayout) bindings[7];
    this.overdueFeeLayout = (RelativeLayout) bindings[11];
    this.overdueLayout = this.overdueFeeLayout;
    this.prepaymentFeeLayout = (RelativeLayout) bindings[13];
    this.principalLayout = (RelativeLayout) bindings[5];
    this.feeText = (TextView) bindings[10];
    this.interestText = (TextView) bindings[8];
    this.overdueFeeText = (TextView) bindings[12];
    this.overdueText = this.overdueFeeText;
    this.prepaymentFeeText = (TextView) bindings[14];
    this.principalText = (TextView) bindings[6];
    // Slots 1–4 hold the header texts: date, amount, amount hint and detail.
    this.amountText = (TextView) bindings[2];
    this.amountHintText = (TextView) bindings[3];
    this.dateText = (TextView) bindings[1];
    this.detailText = (TextView) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit used, so it is assigned rather than ORed.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int id, Object field, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, this only clears the flag. hasPendingBindings then returns false
      // until invalidateAll runs again.
      this.dirtyFlags = 0;
    }
  }

  @NonNull
  public static ItemRepaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemRepaymentCardBinding)DataBindingUtil.inflate(inflater, R.layout.item_repayment_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRepaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRepaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRepaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The card is inflated with no parent and is not attached, so it has no parent layout params
    // until a caller adds it to a view group.
    return bind(inflater.inflate(R.layout.item_repayment_card, null, false), bindingComponent);
  }


  @NonNull
  public static ItemRepaymentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRepaymentCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root inflated from item_repayment_card carries this tag. Any other view, including
    // one with a null tag, ends in a RuntimeException whose message shows the tag it found.
    if ("layout/item_repayment_card_0".equals(view.getTag())) {
      return new ItemRepaymentCardBinding(bindingComponent, view);
    }
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  static {
    // Slot numbers must stay within 1–20 and must not collide, or a view is lost or cast to the
    // wrong type.
    viewsWithIds = new SparseIntArray();
    // Ids are listed in slot order: the four header texts first, then the five row and text pairs,
    // then the button, status icon, title, unit and discount views.
    viewsWithIds.put(R.id.tv_repayment_date, 1);
    viewsWithIds.put(R.id.tv_repayment_amount, 2);
    viewsWithIds.put(R.id.tv_repayment_amount_hint, 3);
    viewsWithIds.put(R.id.tv_repayment_detail, 4);
    viewsWithIds.put(R.id.rl_repay_principal, 5);
    viewsWithIds.put(R.id.tv_repay_principal, 6);
    viewsWithIds.put(R.id.rl_repay_interest, 7);
    viewsWithIds.put(R.id.tv_repay_interest, 8);
    viewsWithIds.put(R.id.rl_repay_fee, 9);
    viewsWithIds.put(R.id.tv_repay_fee, 10);
    viewsWithIds.put(R.id.rl_repay_overdue_fee, 11);
    viewsWithIds.put(R.id.tv_repay_overdue_fee, 12);
    viewsWithIds.put(R.id.rl_repay_prepayment_fee, 13);
    viewsWithIds.put(R.id.tv_repay_prepayment_fee, 14);
    viewsWithIds.put(R.id.btn_next, 15);
    viewsWithIds.put(R.id.iv_repay_status, 16);
    viewsWithIds.put(R.id.title_text, 17);
    viewsWithIds.put(R.id.unit_text, 18);
    viewsWithIds.put(R.id.discount_layout, 19);
    viewsWithIds.put(R.id.discount_text, 20);
  }
}
