/*
 * Checkbox listener for one row of the small pay-way list that keeps a single selected row in the
 * adapter. Checking a new row records its position, disables that checkbox and redraws the list.
 * Unchecking the selected row checks it again, and other unchecked rows stay tappable.
 */
package com.evvera.cs.view.fragment.dialog;

import android.widget.CompoundButton;

import com.evvera.cs.databinding.ItemRepayDialogPayWayBinding;

final class SmallRepayPayWayCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final SmallRepayBottomDialogFragment.SmallPayWayAdapter adapter;
    private final SmallRepayBottomDialogFragment.SmallPayWayViewHolder holder;
    private final ItemRepayDialogPayWayBinding binding;

    SmallRepayPayWayCheckedListener(SmallRepayBottomDialogFragment.SmallPayWayAdapter adapter, SmallRepayBottomDialogFragment.SmallPayWayViewHolder holder, ItemRepayDialogPayWayBinding binding) {
        this.adapter = adapter;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SmallRepayBottomDialogFragment.SmallPayWayAdapter adapter = this.adapter;
        SmallRepayBottomDialogFragment.SmallPayWayViewHolder holder = this.holder;
        ItemRepayDialogPayWayBinding binding = this.binding;

        // Example: with row 0 selected, checking row 2 sets selectedPosition to 2, and
        // notifyDataSetChanged lets all rows rebind against that new selection.
        if (isChecked) {
            int position = holder.getAdapterPosition();
            // The nested call caused by setChecked(true) below lands here with the same position
            // as the selection, so it returns without redrawing.
            if (position != adapter.selectedPosition) {
                adapter.selectedPosition = position;
                binding.checkBox.setEnabled(false);
                adapter.notifyDataSetChanged();
            }
        } else if (holder.getAdapterPosition() == adapter.selectedPosition) {
            // The selected row stays checked and cannot be tapped again.
            buttonView.setChecked(true);
            // Disabled again because this row remains the selection.
            binding.checkBox.setEnabled(false);
        } else {
            // Rows other than the selection are re-enabled when unchecked, so they can still be
            // chosen.
            binding.checkBox.setEnabled(true);
        }
    }
}
