/*
 * Shows the repayment schedule held on the CashPresenter as a bordered table. A heading gives the
 * formatted total and interest, a hint shows the message, and each deadline gets a row with its
 * amount due, followed by one footer row. A custom item decoration draws the grid over the rows
 * and reads the adapter's view types to leave the footer outside it. If the presenter has no
 * schedule, the adapter's list stays null, so there are no rows and both texts keep their layout
 * defaults.
 */
package com.evvera.cs.view.fragment.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.databinding.FragmentRepayScheduleDialogBinding;
import com.evvera.cs.databinding.ItemDialogRepayScheduleBinding;
import com.evvera.cs.model.RepaymentPlan;
import com.evvera.cs.presenter.CashPresenter;
import com.evvera.cs.utils.android.DisplayUtils;
import com.evvera.cs.utils.format.AmountFormatter;
import com.evvera.cs.viewmodel.NameValue;

import java.util.List;

public class RepayScheduleDialogFragment extends SubDialogFragment<CashPresenter> {

    FragmentRepayScheduleDialogBinding binding;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_repay_schedule_dialog, container);

        binding.icClose.setOnClickListener(new RepayScheduleDismissListener(this));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Grid lines are half a dp, converted to pixels, in the underline colour.
        binding.recyclerView.addItemDecoration(new BorderItemDecoration(DisplayUtils.dpToPx(getContext(), .5f), ContextCompat.getColor(getContext(), R.color.colorUnderline)));

        ScheduleAdapter adapter = new ScheduleAdapter();
        binding.recyclerView.setAdapter(adapter);

        CashPresenter presenter = getPresenter();
        // Read once during view creation; later changes to the presenter's schedule appear only
        // when the view is created again.
        RepaymentPlan repaySchedule = presenter.repaySchedule;
        if (repaySchedule != null) {
            binding.textPrompt.setText(getString(R.string.repay_schedule_repay_amount, AmountFormatter.formatAmount(repaySchedule.amount, true), AmountFormatter.formatAmount(repaySchedule.interest, true)));
            binding.textHint.setText(repaySchedule.message);

            // A list of n entries makes the adapter report n + 1 rows, the last being the footer.
            adapter.items = repaySchedule.list;
            adapter.notifyDataSetChanged();
        }

        return binding.getRoot();
    }

    /**
     * Draws in onDrawOver, so the lines sit on top of the row content. Only the currently attached
     * children are measured, so the grid follows scrolling.
     */
    private static final class BorderItemDecoration extends RecyclerView.ItemDecoration {
        private int lineWidth;
        private int lineColor;
        private Paint paint;

        BorderItemDecoration(int lineWidth, @ColorInt int lineColor) {
            this.lineWidth = lineWidth;
            this.lineColor = lineColor;

            paint = new Paint();
            paint.setColor(this.lineColor);
            paint.setStrokeWidth(this.lineWidth);
            paint.setStyle(Paint.Style.STROKE);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int childCount = parent.getChildCount();
            if (childCount <= 0) {
                return;
            }

            View first = parent.getChildAt(0);
            boolean lastViewIsFooter = false;

            View last = parent.getChildAt(childCount - 1);
            // Only the last attached child is checked. If it has view type 1 it is the footer, so
            // the vertical borders stop at the row above it. When the footer is the only attached
            // child there is no grid to draw.
            int endAtPosition = parent.getChildAdapterPosition(last);
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter.getItemViewType(endAtPosition) == 1) {
                if (childCount < 2) {
                    return;
                }
                last = parent.getChildAt(childCount - 2);
                lastViewIsFooter = true;
            }

            // Strokes are centred on their coordinates, so the outer lines are inset by half the
            // width to stay inside the rows. For example, width 3 gives halfWidth 1 and a left
            // border at first.getLeft() + 1, while width 1 gives 0 by integer division.
            int halfWidth = lineWidth / 2;

            int startX = first.getLeft() + halfWidth;
            int endX = first.getRight() - halfWidth;
            int startY = first.getTop() + halfWidth;
            int endY = last.getBottom() - halfWidth;
            int centerX = (startX + endX) / 2;

            // Left, middle and right verticals run from the first attached row's top to the last
            // grid row's bottom, and one horizontal closes the top. All x positions come from the
            // first child, so every row is taken to share its width.
            c.drawLine(startX, startY, startX, endY, paint);
            c.drawLine(centerX, startY, centerX, endY, paint);
            c.drawLine(endX, startY, endX, endY, paint);
            c.drawLine(startX, startY, endX, startY, paint);

            // Each row then gets a line at its own bottom edge, without the inset, except a
            // trailing footer.
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (i == childCount - 1 && lastViewIsFooter) {
                    continue;
                }

                c.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), paint);
            }
        }
    }

    /**
     * Typed as ViewDataBinding because one holder class serves both the data-row and footer
     * layouts, whose generated bindings differ.
     */
    private static final class ScheduleViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        ScheduleViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }
    }

    private static final class ScheduleAdapter extends RecyclerView.Adapter {

        private List<RepaymentPlan.DeadlineItem> items;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView;
            // Type 0 inflates a data row; any other type inflates the footer layout.
            if (viewType == 0) {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_repay_schedule, parent, false);
            } else {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_repay_schedule_foot, parent, false);
            }

            return new ScheduleViewHolder(itemView);
        }

        @Override
        public int getItemViewType(int position) {
            // Positions from items.size() onwards are the footer. With 3 items, positions 0 to 2
            // return 0 and position 3 returns 1.
            if (items != null) {
                if (position >= items.size()) {
                    return 1;
                }
            }

            return 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ScheduleViewHolder v = (ScheduleViewHolder) holder;

            // Footer rows receive no data. A data row gets a NameValue with the deadline as name
            // and, as value, the amount due formatted and placed into the yuan string. The cast
            // relies on the type-0 layout generating ItemDialogRepayScheduleBinding.
            if (v.getItemViewType() == 0) {
                NameValue name = new NameValue();
                Context context = v.itemView.getContext();
                RepaymentPlan.DeadlineItem x = items.get(position);
                name.value = context.getString(R.string.xx_yuan, AmountFormatter.formatAmount(x.shouldPayAmount, true));
                name.name = x.paymentDeadline;
                ((ItemDialogRepayScheduleBinding) v.binding).setViewModel(name);
            }

        }

        @Override
        public int getItemCount() {
            // A null list gives no rows at all, so there is no footer either.
            return (items != null) ? items.size() + 1 : 0;
        }
    }

}
