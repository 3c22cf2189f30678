/*
 * Custom view that draws a circular progress ring: a full background circle plus a foreground arc
 * whose sweep is progress as a share of maxValue. onSizeChanged derives the center, radius and arc
 * bounds from the padded size, and onDraw reuses them on each draw. setProgress stores the value
 * and invalidates to redraw.
 */
package com.evvera.cs.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.evvera.cs.R;

public class AwardView extends View {
    /**
     * Progress value that fills a whole turn; defaults to 100.
     */
    private float maxValue = 100;
    private RectF arcBounds = new RectF();
    /**
     * Canvas angles run clockwise from three o'clock, so 270 starts the arc at the top.
     */
    private int startAngle = 270;
    private Paint progressPaint;
    private int progress;
    private Paint backgroundPaint;
    private int centerX;
    private int centerY;
    private int radius;

    public AwardView(Context context) {
        this(context, null);
    }

    public AwardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AwardView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(3.0f);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.brightWhite));
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.transparent));
        backgroundPaint.setStrokeWidth(3F);
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint);

        // 360 * progress is integer math, then divided as float. Example: progress 25 with max 100
        // gives 9000 / 100 = 90 degrees, a quarter ring.
        float angle = 360 * progress / maxValue;
        canvas.drawArc(arcBounds, startAngle, angle, false, progressPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        float width = w - getPaddingLeft() - getPaddingRight();
        float height = h - getPaddingTop() - getPaddingBottom();
        // Midpoint of the padded content area. Example: width 200 with left padding 20 and right
        // padding 0 gives (20 + 200 - 0) / 2 = 110.
        this.centerX = (getPaddingLeft() + w - getPaddingRight()) / 2;
        this.centerY = (getPaddingTop() + h - getPaddingBottom()) / 2;
        // Half the smaller content side keeps the ring round in a non-square view. The 3-pixel
        // stroke is centered on this radius, so half of it extends past the content bounds.
        this.radius = Math.min((int) width, (int) height) / 2;
        arcBounds.set(this.centerX - radius, this.centerY - radius,
                this.centerX + radius, this.centerY + radius);
    }

    /**
     * Does not invalidate, so the new max appears only at the next draw.
     */
    public void setMax(float max) {
        maxValue = max;
    }

    public void setProgress(final int progress) {
        this.progress = progress;
        invalidate();
    }
}
