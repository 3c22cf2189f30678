/*
 * Click handler for the coupon header's confirm action. It marks the header's choose icon, then
 * ends the host activity with a result.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.R;
import com.evvera.cs.databinding.ItemSelectCouponHeaderBinding;

final class SelectCouponConfirmListener implements View.OnClickListener {
  private final SelectCouponFragment fragment;

  private final ItemSelectCouponHeaderBinding binding;

  SelectCouponConfirmListener(
      SelectCouponFragment fragment, ItemSelectCouponHeaderBinding binding) {
    this.fragment = fragment;
    this.binding = binding;
  }

  @Override
  public void onClick(View view) {
    SelectCouponFragment fragment = this.fragment;
    binding.chooseIcon.setImageResource(R.drawable.icon_choose_blue);
    // -1 is Activity.RESULT_OK; setResult comes before finish so that the caller receives it.
    fragment.getActivity().setResult(-1);
    fragment.getActivity().finish();
  }
}
