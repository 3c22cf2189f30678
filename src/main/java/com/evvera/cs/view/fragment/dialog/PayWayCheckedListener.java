/*
 * Keeps one pay-way row selected in the discount card pay sheet. Checking a row stores its adapter
 * position as the fragment's selectedIndex and rebinds the whole list.
 */
package com.evvera.cs.view.fragment.dialog;

import android.widget.CompoundButton;

import com.evvera.cs.databinding.ItemRepayDialogPayWayBinding;

final class PayWayCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private final DiscountCardBottomPayDialogFragment.PayWayAdapter adapter;
    private final DiscountCardBottomPayDialogFragment.PayWayViewHolder holder;
    private final ItemRepayDialogPayWayBinding binding;

    PayWayCheckedListener(DiscountCardBottomPayDialogFragment.PayWayAdapter adapter,
            DiscountCardBottomPayDialogFragment.PayWayViewHolder holder,
            ItemRepayDialogPayWayBinding binding) {
        this.adapter = adapter;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            int idx = holder.getAdapterPosition();
            // Checking the row that is already selected changes nothing.
            if (idx != adapter.fragment.selectedIndex) {
                adapter.fragment.selectedIndex = idx;
                // Disabling the checked box stops a tap on it from unchecking it. It is enabled
                // again when the box becomes unchecked.
                binding.checkBox.setEnabled(false);
                adapter.notifyDataSetChanged();
            }
        } else {
            binding.checkBox.setEnabled(true);
        }
    }
}
