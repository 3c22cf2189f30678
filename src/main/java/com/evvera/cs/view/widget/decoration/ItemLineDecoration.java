/*
 * Draws a thin divider under each visible RecyclerView child unless the child sits at the
 * adapter's last position. The line is drawn in onDrawOver, on top of the children, and no item
 * offsets are reserved, so it overlaps the bottom of each item instead of pushing items apart.
 */
package com.evvera.cs.view.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * ListView 之间的分割线
 * An ItemDecoration that draws a line along the bottom edge of each item except the last
 */
public final class ItemLineDecoration extends RecyclerView.ItemDecoration {

	private int lineWidth;
	private Paint linePaint;
	private int lineColor;

	/**
	 * Creates an instance of {@link ItemLineDecoration}.
	 */

	public ItemLineDecoration(Context context) {
		// The 0.5dp size is truncated to an int. At density 1 it becomes 0, which Paint draws as a
		// hairline; at densities 2 and 3 it becomes 1px.
		lineWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5F, context.getResources().getDisplayMetrics());
		linePaint = new Paint();
		linePaint.setStrokeWidth(lineWidth);
		linePaint.setStyle(Paint.Style.STROKE);
		// Default line color
		lineColor = 0x1F000000;
		linePaint.setColor(lineColor);
	}

	@Override
	public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		super.onDraw(canvas, parent, state);
	}

	@Override
	public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		final int count = parent.getChildCount();
		for (int i = 0; i < count; i++) {
			final View child = parent.getChildAt(i);
			int position = parent.getChildAdapterPosition(child);
			final RecyclerView.Adapter adapter = parent.getAdapter();
			// A null adapter draws nothing. A child with no adapter position (-1) still gets a
			// line unless the adapter is empty.
			if (adapter != null && position != (adapter.getItemCount() - 1)) {
				final int left = child.getLeft() + child.getPaddingLeft();
				final int right = child.getRight() - child.getPaddingRight();
				// With lineWidth 1, 1 / 2 is 0 in integer math, so the line is centred on the
				// child's bottom edge.
				final int bottom = child.getBottom() + lineWidth / 2;
				canvas.drawLine(left, bottom, right, bottom, linePaint);
			}
		}
	}
}
