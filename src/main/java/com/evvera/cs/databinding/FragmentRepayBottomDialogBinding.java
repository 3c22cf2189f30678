/*
 * Fills a bottom dialog with up to five amount rows and a headline amount taken from a
 * RepayAmountInfo view model. setViewModel stores the model and sets dirty bit 0x1, invalidateAll
 * sets bit 0x2, and each one requests a rebind. executeBindings later copies and clears the flags
 * under the lock, reads the model's text fields and hides each row whose text is null. The close
 * icon, repay button and recycler view have no bindings and are exposed only for callers to wire
 * up.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.viewmodel.RepayAmountInfo;

public class FragmentRepayBottomDialogBinding extends ViewDataBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Only views without binding expressions are looked up by id, taking slots 12 to 14; slots 0 to
   * 11 hold the root and the bound rows, values and amount text.
   */
  @Nullable private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.iv_close, 12);
    viewsWithIds.put(R.id.recycler_view, 13);
    viewsWithIds.put(R.id.btn_repay, 14);
  }

  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidation; executeBindings ORs bits 0x4 to
   * 0x800 into its local copy to record which of the five texts were null.
   */
  private long dirtyFlags = -1;
  @NonNull public final Button btnRepay;
  @NonNull public final ImageView ivClose;
  @NonNull private final LinearLayout rootLayout;
  @NonNull private final LinearLayout rowFirst;
  @NonNull private final TextView valueFirst;
  @NonNull private final LinearLayout rowSecond;
  @NonNull private final TextView valueSecond;
  @NonNull private final LinearLayout rowThird;
  @NonNull private final TextView valueThird;
  @NonNull private final LinearLayout rowFourth;
  @NonNull private final TextView valueFourth;
  @NonNull private final LinearLayout rowFifth;
  @NonNull private final TextView valueFifth;
  @Nullable private RepayAmountInfo viewModel;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView textAmount;

  public FragmentRepayBottomDialogBinding(
      @NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Fifteen slots, indices 0 to 14, so the highest id slot 14 fits.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewsWithIds);
    this.btnRepay = (Button) bindings[14];
    this.ivClose = (ImageView) bindings[12];
    this.rootLayout = (LinearLayout) bindings[0];
    // Bound views were located by their binding tags, which are cleared here after capture; views
    // found by id are left as they are.
    this.rootLayout.setTag(null);
    this.rowFirst = (LinearLayout) bindings[10];
    this.rowFirst.setTag(null);
    this.valueFirst = (TextView) bindings[11];
    this.valueFirst.setTag(null);
    this.rowSecond = (LinearLayout) bindings[2];
    this.rowSecond.setTag(null);
    this.valueSecond = (TextView) bindings[3];
    this.valueSecond.setTag(null);
    this.rowThird = (LinearLayout) bindings[4];
    this.rowThird.setTag(null);
    this.valueThird = (TextView) bindings[5];
    this.valueThird.setTag(null);
    this.rowFourth = (LinearLayout) bindings[6];
    this.rowFourth.setTag(null);
    this.valueFourth = (TextView) bindings[7];
    this.valueFourth.setTag(null);
    this.rowFifth = (LinearLayout) bindings[8];
    this.rowFifth.setTag(null);
    this.valueFifth = (TextView) bindings[9];
    this.valueFifth.setTag(null);
    this.recyclerView = (RecyclerView) bindings[13];
    this.textAmount = (TextView) bindings[1];
    this.textAmount.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and schedules the first pass, so a new dialog writes its rows even before
    // setViewModel is called; with no model every text is null and all five rows start hidden.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 32 is the id of the viewModel variable
    if (32 == variableId) {
      setViewModel((RepayAmountInfo) variable);
    }
    else {
      // Any other id returns false and leaves the model unchanged.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setViewModel(@Nullable RepayAmountInfo viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 32 on this binding, then schedules a pass. No listener is
    // registered on the model itself, so later changes inside the same RepayAmountInfo appear only
    // after setViewModel or invalidateAll runs again.
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Nullable
  public RepayAmountInfo getViewModel() {
    return viewModel;
  }

  @Override
  protected void executeBindings() {
    // Copying then zeroing the flags under the lock means a setViewModel during the pass sets a
    // fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int viewModelRecInfoVisibility = 0;
    java.lang.CharSequence viewModelFinishedFine = null;
    java.lang.CharSequence viewModelRecInfo = null;
    int viewModelFinishedFineVisibility = 0;
    java.lang.CharSequence viewModelOverDue = null;
    int viewModelBillTimeVisibility = 0;
    java.lang.CharSequence viewModelThird = null;
    java.lang.CharSequence viewModelFourth = null;
    java.lang.CharSequence viewModelBillTime = null;
    int viewModelOverDueVisibility = 0;
    int viewModelThirdVisibility = 0;
    RepayAmountInfo viewModel = this.viewModel;

    // Either a new model (0x1) or a full invalidation (0x2) recomputes every text and visibility,
    // since both bits share mask 0x3.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model all six texts stay null, so all five rows are hidden and the amount
        // text is cleared.
        if (viewModel != null) {
          // read viewModel.finishedFine
          viewModelFinishedFine = viewModel.principalText;
          // read viewModel.recInfo
          viewModelRecInfo = viewModel.totalText;
          // read viewModel.overDue
          viewModelOverDue = viewModel.extraText;
          // read viewModel.third
          viewModelThird = viewModel.penaltyText;
          // read viewModel.fourth
          viewModelFourth = viewModel.amountText;
          // read viewModel.billTime
          viewModelBillTime = viewModel.interestText;
        }
        // Each null check yields 1 or 0 and is reused for the bits below and for visibility;
        // amountText gets no check because the amount view is never hidden.
        int viewModelFinishedFineNull = ((viewModelFinishedFine) == (null)) ? 1 : 0;
        int viewModelRecInfoNull = ((viewModelRecInfo) == (null)) ? 1 : 0;
        int viewModelOverDueNull = ((viewModelOverDue) == (null)) ? 1 : 0;
        int viewModelThirdNull = ((viewModelThird) == (null)) ? 1 : 0;
        int viewModelBillTimeNull = ((viewModelBillTime) == (null)) ? 1 : 0;

      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelFinishedFineNull != 0) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelRecInfoNull != 0) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelOverDueNull != 0) {
            dirtyFlags |= 0x200;
        }
        else {
            dirtyFlags |= 0x100;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelThirdNull != 0) {
            dirtyFlags |= 0x800;
        }
        else {
            dirtyFlags |= 0x400;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelBillTimeNull != 0) {
            dirtyFlags |= 0x80;
        }
        else {
            dirtyFlags |= 0x40;
        }
      }

        // a row is hidden when its value is null
        viewModelRecInfoVisibility = ((viewModelRecInfoNull != 0) ? View.GONE : View.VISIBLE);
        // Worked case: a null principalText gives 1 above, so rowFirst becomes GONE and takes no
        // space; an empty but non-null string keeps the row VISIBLE.
        viewModelFinishedFineVisibility = ((viewModelFinishedFineNull != 0) ? View.GONE : View.VISIBLE);
        viewModelThirdVisibility = ((viewModelThirdNull != 0) ? View.GONE : View.VISIBLE);
        viewModelBillTimeVisibility = ((viewModelBillTimeNull != 0) ? View.GONE : View.VISIBLE);
        viewModelOverDueVisibility = ((viewModelOverDueNull != 0) ? View.GONE : View.VISIBLE);
    }
    // Rows map to fields as follows: first shows principalText, second interestText, third
    // penaltyText, fourth totalText and fifth extraText, while textAmount shows amountText.
    if ((dirtyFlags & 0x3L) != 0) {
      this.rowFirst.setVisibility(viewModelFinishedFineVisibility);
      // The library adapter skips the write when the new text matches what the view already shows.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.valueFirst, viewModelFinishedFine);
      this.rowSecond.setVisibility(viewModelBillTimeVisibility);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.valueSecond, viewModelBillTime);
      this.rowThird.setVisibility(viewModelThirdVisibility);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.valueThird, viewModelThird);
      this.rowFourth.setVisibility(viewModelRecInfoVisibility);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.valueFourth, viewModelRecInfo);
      this.rowFifth.setVisibility(viewModelOverDueVisibility);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.valueFifth, viewModelOverDue);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.textAmount, viewModelFourth);
    }
  }
  @NonNull
  public static FragmentRepayBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRepayBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root carries no container layout params.
    return bind(inflater.inflate(R.layout.fragment_repay_bottom_dialog, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentRepayBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRepayBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentRepayBottomDialogBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_repay_bottom_dialog, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentRepayBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRepayBottomDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Only a root tagged for this layout passes; a view from another layout, or one with a null
    // tag, throws.
    if (!"layout/fragment_repay_bottom_dialog_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentRepayBottomDialogBinding(bindingComponent, view);
  }
  
}
