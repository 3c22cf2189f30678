// Stand-in for net.soulwolf.widget.ratiolayout.widget.RatioImageView (RatioLayout library, not
// served): an image view whose height follows its width by a fixed ratio.
package net.soulwolf.widget.ratiolayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.evvera.cs.R;

/**
 * Image view measured as width x (width * heightRatio / widthRatio). Without ratios (the
 * RatioImageView attributes widthRatio and heightRatio) it measures like a plain image view.
 */
public class RatioImageView extends AppCompatImageView {
    private float widthRatio;
    private float heightRatio;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        widthRatio = a.getFloat(R.styleable.RatioImageView_widthRatio, 0F);
        heightRatio = a.getFloat(R.styleable.RatioImageView_heightRatio, 0F);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (widthRatio <= 0F || heightRatio <= 0F) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (width * heightRatio / widthRatio);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
