/*
 * Binds one RepayScheduleItem to a card from the item_repay_schedule layout. Labels go into the
 * text views, and flags and null checks set the visibility of the icon, status text, note text and
 * action layout. A shared click listener is attached to the arrow icon. setViewModel sets dirty
 * bit 0x1 and invalidateAll sets 0x2; executeBindings copies and clears the flags under the lock
 * and, when either bit is set, reads every field of the item and writes all the views in one pass.
 * The click listener is created on the first binding with a non-null item, and later bindings
 * point it at the new item.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.viewmodel.RepayScheduleItem;

public class ItemRepayScheduleBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  public final LinearLayout containerDetail;
  @NonNull
  public final View division;
  @NonNull
  private final CardView rootCard;
  @NonNull
  private final ImageView icon;
  @NonNull
  private final TextView titleText;
  @NonNull
  private final TextView subtitleText;
  @NonNull
  private final TextView amountText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView noteText;
  @NonNull
  private final TextView statusText;
  @NonNull
  private final LinearLayout actionLayout;
  @NonNull
  private final TextView actionText;
  @NonNull
  private final ImageView arrowIcon;
  /**
   * May be null. executeBindings then binds null texts, hides the icon, status text, note text and
   * action layout, and removes the arrow's click listener.
   */
  @Nullable
  private RepayScheduleItem viewModel;
  /**
   * Created lazily in executeBindings and kept for the life of the binding. Its viewModel field
   * points at the item from the last binding that had a non-null item.
   */
  private ItemRepayScheduleBinding.ViewModelClickListener clickListener;
  private long dirtyFlags = -1;

  public ItemRepayScheduleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);

    // Thirteen slots: slot 0 is the root card, slots 1–10 are the bound views found through their
    // tags, and slots 11–12 come from viewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
    this.containerDetail = (LinearLayout) bindings[12];
    this.division = (View) bindings[11];
    this.rootCard = (CardView) bindings[0];
    this.rootCard.setTag(null);
    this.icon = (ImageView) bindings[10];
    this.icon.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.subtitleText = (TextView) bindings[3];
    this.subtitleText.setTag(null);
    this.amountText = (TextView) bindings[4];
    this.amountText.setTag(null);
    this.dateText = (TextView) bindings[1];
    this.dateText.setTag(null);
    this.noteText = (TextView) bindings[5];
    this.noteText.setTag(null);
    this.statusText = (TextView) bindings[6];
    this.statusText.setTag(null);
    this.actionLayout = (LinearLayout) bindings[7];
    this.actionLayout.setTag(null);
    this.actionText = (TextView) bindings[8];
    this.actionText.setTag(null);
    this.arrowIcon = (ImageView) bindings[9];
    this.arrowIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This sets bit 0x2 alone. The constructor's call leaves the flags at 0x2, so the first
      // executeBindings fills every view, with null values until an item is set.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    switch (variableId) {
      // 32 is the id of the viewModel variable
      case 32 :
        setViewModel((RepayScheduleItem) variable);
        return true;
      default:
        return false;
    }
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
    // The flags are copied and cleared together under the lock, so a setViewModel during this pass
    // raises bit 0x1 again and causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean viewModelIsPaid = false;
    boolean viewModelIsOverdue = false;
    int textViewModelIsPaidViewVISIBLEViewGONE = 0;
    ViewModelClickListener viewModelOnItemClickAndroidViewViewOnClickListener = null;
    int actionLayoutViewModelIsOverdueViewVISIBLEViewGONE = 0;
    Drawable viewModelIcon = null;
    CharSequence viewModelPeriodLabel = null;
    CharSequence viewModelRepayDateLabel = null;
    CharSequence viewModelCapitalLabel = null;
    CharSequence viewModelActionLabel = null;
    int iconViewModelIconViewGONEViewVISIBLE = 0;
    CharSequence viewModelAmountLabel = null;
    int textViewModelPoundageLabelViewGONEViewVISIBLE = 0;
    CharSequence viewModelNoteLabel = null;
    CharSequence viewModelPoundageLabel = null;
    RepayScheduleItem viewModel = this.viewModel;

    if ((dirtyFlags & 0x3L) != 0) {


      // When the item is null, every value read below keeps its default of null or false.
      if (viewModel != null) {
        // the click listener is created once and reused for later view models
        if (clickListener == null) {
          clickListener = new ViewModelClickListener();
        }
        // Pointing the shared listener at the current item makes a click reach the item bound
        // last, not one from an earlier binding.
        clickListener.viewModel = viewModel;
        viewModelOnItemClickAndroidViewViewOnClickListener = clickListener;
        viewModelIsPaid = viewModel.paidFlag;
        viewModelIsOverdue = viewModel.overdueFlag;
        viewModelIcon = viewModel.icon;
        viewModelPeriodLabel = viewModel.periodText;
        viewModelRepayDateLabel = viewModel.repayDate;
        viewModelCapitalLabel = viewModel.capitalText;
        // The action text comes from overdueText and the amount view from interestText. Further
        // down, the note view gets poundageText and the status view gets poundageLabel.
        viewModelActionLabel = viewModel.overdueText;
        viewModelAmountLabel = viewModel.interestText;
        viewModelNoteLabel = viewModel.poundageText;
        viewModelPoundageLabel = viewModel.poundageLabel;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(viewModelIsPaid) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(viewModelIsOverdue) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      // Both visibilities depend on null, not on empty text. An empty poundageLabel still shows
      // the status text, and any non-null drawable shows the icon.
      boolean viewModelIconViewGONE = viewModelIcon == null;
      boolean viewModelPoundageLabelViewGONE = viewModelPoundageLabel == null;
      // For example, paidFlag true and overdueFlag false give a visible note text and a hidden
      // action layout.
      textViewModelIsPaidViewVISIBLEViewGONE = viewModelIsPaid ? View.VISIBLE : View.GONE;
      actionLayoutViewModelIsOverdueViewVISIBLEViewGONE = viewModelIsOverdue ? View.VISIBLE : View.GONE;
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelIconViewGONE) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelPoundageLabelViewGONE) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      iconViewModelIconViewGONEViewVISIBLE = viewModelIconViewGONE ? View.GONE : View.VISIBLE;
      textViewModelPoundageLabelViewGONEViewVISIBLE = viewModelPoundageLabelViewGONE ? View.GONE : View.VISIBLE;
    }
    // All view updates run together whenever bit 0x1 or 0x2 is set.
    if ((dirtyFlags & 0x3L) != 0) {

      this.icon.setImageDrawable(viewModelIcon);
      this.icon.setVisibility(iconViewModelIconViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.titleText, viewModelRepayDateLabel);
      TextViewBindingAdapter.setText(this.subtitleText, viewModelCapitalLabel);
      TextViewBindingAdapter.setText(this.amountText, viewModelAmountLabel);
      TextViewBindingAdapter.setText(this.statusText, viewModelPoundageLabel);
      this.statusText.setVisibility(textViewModelPoundageLabelViewGONEViewVISIBLE);
      this.actionLayout.setVisibility(actionLayoutViewModelIsOverdueViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.actionText, viewModelActionLabel);
      // Passing null removes the arrow's listener, so with no item a click on the arrow does
      // nothing.
      this.arrowIcon.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
      TextViewBindingAdapter.setText(this.dateText, viewModelPeriodLabel);
      TextViewBindingAdapter.setText(this.noteText, viewModelNoteLabel);
      // The note's visibility follows paidFlag, while its text follows poundageText.
      this.noteText.setVisibility(textViewModelIsPaidViewVISIBLEViewGONE);
    }
  }

  @Nullable
  public RepayScheduleItem getViewModel() {
    return viewModel;
  }

  public void setViewModel(@Nullable RepayScheduleItem viewModel) {
    // The item is stored before the bit is set, so the rebind requested below reads this item.
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @NonNull
  public static ItemRepayScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemRepayScheduleBinding)DataBindingUtil.inflate(inflater, R.layout.item_repay_schedule, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRepayScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRepayScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRepayScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_repay_schedule, null, false), bindingComponent);
  }


  @NonNull
  public static ItemRepayScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRepayScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view inflated from another layout carries a different root tag and is rejected with a
    // RuntimeException that names that tag.
    if ("layout/item_repay_schedule_0".equals(view.getTag())) {
      return new ItemRepayScheduleBinding(bindingComponent, view);
    }
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  static {
    // Only the divider and the detail container, which take no data, are found by id. Their slots,
    // 11 and 12, match the casts in the constructor.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.division, 11);
    viewsWithIds.put(R.id.container_detail, 12);
  }
  /**
   * A static nested class with a plain field, so one instance can be pointed at each new item the
   * binding receives. onClick ignores the clicked view and calls showLoading on that item's
   * presenter.
   */
  public static final class ViewModelClickListener implements View.OnClickListener{
        com.evvera.cs.viewmodel.RepayScheduleItem  viewModel;
        @Override
        public final void onClick(android.view.View arg0) {
              // Requires a non-null presenter on the bound item. Otherwise the click throws a
              // NullPointerException.
              this.viewModel.presenter.showLoading();
        }
  }
}
