/*
 * Moves a Point along a quadratic Bezier curve from the start value to the end value, bent by the
 * fixed control point, for use with ValueAnimator.ofObject.
 */
package com.evvera.cs.view.widget.waterview;

import android.animation.TypeEvaluator;
import android.graphics.Point;

public final class BezierPointEvaluator implements TypeEvaluator {
    private Point control;

    public BezierPointEvaluator(Point paramPoint) {
        this.control = paramPoint;
    }

    @Override
    public final Object evaluate(float paramFloat, Object paramObject1, Object paramObject2)
    {
        Point start_point = (Point)paramObject1;
        Point end_point = (Point)paramObject2;
        // Each coordinate is (1-t)²·start + 2t(1-t)·control + t²·end, truncated to int. For
        // example, t=0.5 with start x 0, control x 100 and end x 0 gives 0+50+0 = 50.
        return new Point((int)((1.0F - paramFloat) * (1.0F - paramFloat) * start_point.x + 2.0F * paramFloat * (1.0F - paramFloat) * control.x + paramFloat * paramFloat * end_point.x), (int)((1.0F - paramFloat) * (1.0F - paramFloat) * start_point.y + 2.0F * paramFloat * (1.0F - paramFloat) * control.y + paramFloat * paramFloat * end_point.y));
    }
}
