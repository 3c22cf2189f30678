package com.evvera.cs.view.widget.decoration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 时间线
 * Timeline adapters provide state information of their items to the
 * {@link com.evvera.cs.view.widget.decoration.TimelineDecoration} so it can draw the timeline
 */
public interface Timeline {

	/**
	 * Get the timeline state for the item at position
	 */
	@TimelineState int getItemState(int position);

	/**
	 * Source retention only: it marks which ints are valid states and leaves nothing at runtime.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@interface TimelineState {}
}
