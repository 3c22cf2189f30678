/*
 * Checkbox listener for one pay-way row that keeps a single selected row in the adapter. Checking
 * a new row stores its position as selectedPosition, disables that checkbox and redraws the list.
 * Unchecking the selected row checks it again, and any other row that is unchecked stays tappable.
 */
package com.evvera.cs.view.fragment.dialog;

import android.widget.CompoundButton;

import com.evvera.cs.databinding.ItemRepayDialogPayWayBinding;

final class RepayPayWayCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final RepayBottomDialogFragment.PayWayAdapter adapter;
    private final RepayBottomDialogFragment.PayWayViewHolder holder;
    private final ItemRepayDialogPayWayBinding binding;

    RepayPayWayCheckedListener(RepayBottomDialogFragment.PayWayAdapter adapter, RepayBottomDialogFragment.PayWayViewHolder holder, ItemRepayDialogPayWayBinding binding) {
        this.adapter = adapter;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        RepayBottomDialogFragment.PayWayAdapter adapter = this.adapter;
        RepayBottomDialogFragment.PayWayViewHolder holder = this.holder;
        ItemRepayDialogPayWayBinding binding = this.binding;

        // Example: with row 1 selected, checking row 3 sets selectedPosition to 3, and
        // notifyDataSetChanged makes every row rebind against the new selection.
        if (isChecked) {
            int position = holder.getAdapterPosition();
            // This test also catches the nested call made by setChecked(true) below. That call
            // arrives with isChecked true at the already selected position, so it ends here
            // without a redraw.
            if (position != adapter.selectedPosition) {
                adapter.selectedPosition = position;
                binding.checkBox.setEnabled(false);
                adapter.notifyDataSetChanged();
            }
        } else if (holder.getAdapterPosition() == adapter.selectedPosition) {
            // The selected row stays checked and cannot be tapped again.
            buttonView.setChecked(true);
            // The checkbox is disabled again because the row is still the selection.
            binding.checkBox.setEnabled(false);
        } else {
            // A non-selected row that becomes unchecked is enabled so it can be picked later.
            binding.checkBox.setEnabled(true);
        }
    }
}
