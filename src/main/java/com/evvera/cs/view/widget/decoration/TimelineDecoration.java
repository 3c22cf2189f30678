/*
 * Draws a vertical timeline in a strip reserved at the left of each item, but only when the
 * adapter implements Timeline. getItemOffsets insets every item by timelineOffset, and onDrawOver
 * paints that strip. For each visible child it clears the strip to backgroundColor, asks the
 * adapter for the item's state, draws a dot chosen by that state at the child's vertical centre,
 * and then draws line segments up and down from the dot. Dots and lines are kept inside the band
 * between the parent's top and bottom padding.
 */
package com.evvera.cs.view.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

/**
 * A {@link RecyclerView.ItemDecoration} that draws a timeline.
 * 通过设置 Padding, 利用写进左边预留出来的空间绘制
 */
public final class TimelineDecoration extends RecyclerView.ItemDecoration {

	private float dotRadius;
	private float timelineOffset;
	private float lineWidth;
	private float highlightRadius;
	private float highlightSpacing;
	private float ringWidth;

	private int lineColor = 0x4C2196F3;
	private Paint linePaint;
	private Paint dotPaint;
	private int primaryColor = 0xFF2196F3;
	private int accentColor = 0xFFF44336;

	private boolean respectPadding = true;
	private int backgroundColor = Color.WHITE;

	/**
	 * Creates an instance of {@link TimelineDecoration}.
	 */
	public TimelineDecoration(Context context) {
		final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// At density 2 these give an offset of 84px, dot radius 8px, line width 4px, highlight
		// radius 12px, highlight spacing 18px and ring width 2px.
		timelineOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, metrics);
		dotRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, metrics);
		lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, metrics);
		highlightRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, metrics);
		highlightSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9, metrics);
		ringWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics);
		// Create the line paint object
		linePaint = new Paint();
		linePaint.setColor(lineColor);
		linePaint.setStrokeWidth(lineWidth);
		linePaint.setStyle(Paint.Style.STROKE);
		// Create the dot paint object
		dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dotPaint.setColor(primaryColor);
	}

	private static boolean hasTimelineAdapter(RecyclerView parent) {
		return parent.getAdapter() != null && parent.getAdapter() instanceof Timeline;
	}

	@Override
	public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if (hasTimelineAdapter(parent)) {
			// Reserve space on the left for the timeline
			outRect.set((int) timelineOffset, 0, 0, 0);
		}
	}

	@Override
	public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		if (!hasTimelineAdapter(parent)) {
			return;
		}

		// Nothing is drawn during measuring or pre-layout passes; drawing uses the children's
		// laid-out positions.
		if (!state.isMeasuring() && !state.isPreLayout()) {
			int left = parent.getPaddingLeft();
			int top = parent.getPaddingTop();
			int bottom = parent.getPaddingBottom();
			if (!respectPadding) {
				// Without respectPadding the band where dots and lines may appear runs from 0 to
				// parent.getHeight(). Left padding still shifts x.
				top = bottom = 0;
			}
			final int count = parent.getChildCount();
			final Timeline timeline = (Timeline) parent.getAdapter();
			final int adapterItemCount = parent.getAdapter().getItemCount();
			// x is the centre of the reserved strip. For example, paddingLeft 0 and an 84px offset
			// put the line at x = 42.
			float x = left + (timelineOffset / 2);

			for (int i = 0; i < count; i++) {
				final View child = parent.getChildAt(i);
				int position = parent.getChildAdapterPosition(child);
				int yTop = child.getTop();
				int yBottom = child.getBottom();
				int y = (yTop + yBottom) / 2;

				// Clear some space for the dot on the line
				dotPaint.setColor(backgroundColor);
				dotPaint.setStyle(Paint.Style.FILL);
				// The rectangle spans from 0 to the child's left edge across the child's height.
				// It paints over whatever is already in that part of the strip before this item's
				// dot and lines go on.
				canvas.drawRect(0, yTop, child.getLeft(), yBottom, dotPaint);

				// The radius computed next decides where the lines stop. Any state with bit 2 or 4
				// set, including 3 or 6, which the switch does not draw, leaves a gap of
				// highlightSpacing around the centre.
				final int state2 = timeline.getItemState(position);
				// Highlighted states (2 and 4) use the larger radius
				float radius = (state2 & 6) != 0 ? highlightSpacing : dotRadius;

				// Make sure the dot is visible
				if ((y + radius) > top && (y - radius) < (parent.getHeight() - bottom)) {
					// Only states 0, 1, 2 and 4 draw a dot. Any other value draws no dot, but the
					// lines are still drawn around the gap.
					switch (state2) {
						case 1:
							// Draw donut
							canvas.drawCircle(x, y, dotRadius - (lineWidth / 2), linePaint);
							break;
						case 0:
							// Draw filled circle
							dotPaint.setStyle(Paint.Style.FILL);
							dotPaint.setColor(primaryColor);
							canvas.drawCircle(x, y, dotRadius, dotPaint);
							break;
						case 2:
							// Draw filled circle
							dotPaint.setStyle(Paint.Style.FILL);
							dotPaint.setColor(primaryColor);
							canvas.drawCircle(x, y, highlightRadius, dotPaint);
							// Draw ring
							dotPaint.setStrokeWidth(ringWidth);
							dotPaint.setStyle(Paint.Style.STROKE);
							canvas.drawCircle(x, y, highlightSpacing - (ringWidth / 2), dotPaint);
							break;
						case 4:
							// Draw filled circle
							dotPaint.setStyle(Paint.Style.FILL);
							dotPaint.setColor(accentColor);
							canvas.drawCircle(x, y, highlightRadius, dotPaint);
							// Draw ring
							dotPaint.setStrokeWidth(ringWidth);
							dotPaint.setStyle(Paint.Style.STROKE);
							canvas.drawCircle(x, y, highlightSpacing - (ringWidth / 2), dotPaint);
							break;
					}
				}

				// Draw Line Upward
				if (position != 0 && (y - radius) > top) {
					// Example: a child from 100 to 200 with y = 150 and radius 8 gets an upward
					// line from 100 to 142. Position 0 gets none, so the timeline starts at its
					// dot.
					canvas.drawLine(x, Math.max(top, yTop), x, (y - radius), linePaint);
				}

				// Draw Line Downward
				if (position != (adapterItemCount - 1) && (y + radius) < (parent.getHeight() - bottom)) {
					// Continuing the example, the downward line runs from 158 to 200, clamped to
					// the bottom of the padded band; the last adapter position gets none.
					canvas.drawLine(x, (y + radius), x, Math.min((parent.getHeight() - bottom), yBottom), linePaint);
				}
			}
		}
	}
}
