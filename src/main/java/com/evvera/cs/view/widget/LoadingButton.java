/*
 * FrameLayout that wraps a Button and a ProgressBar so a button can switch into a loading state.
 * The constructor reads the text and spinner gravity from attributes, then adds the button filling
 * the frame and the hidden spinner. setLoading swaps the text for the spinner, and buttonText
 * keeps the latest text so it can be restored afterwards.
 */
package com.evvera.cs.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.evvera.cs.R;

public class LoadingButton extends FrameLayout {
    private Context context;

    private Button button;
    private ProgressBar progressBar;

    private CharSequence buttonText;

    private boolean loading;

    public LoadingButton(Context context) {
        this(context, null);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Styleable index 0 is read as the button text and index 1 as the progress bar gravity,
        // which defaults to centered.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton);

        int gravity = a.getInt(1, Gravity.CENTER);
        buttonText = a.getString(0);
        a.recycle();

        button = new Button(context, null, R.attr.LoadingButtonStyle);
        button.setText(buttonText);
        FrameLayout.LayoutParams buttonLayoutParam = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // addViewInLayout adds without requesting a new layout, which is enough during
        // construction. Index 0 puts the button first, and the spinner added at -1 goes last, so
        // it draws on top.
        addViewInLayout(button, 0, buttonLayoutParam);

        progressBar = new ProgressBar(context, null, R.attr.ProgressButtonStyle);
        progressBar.setVisibility(GONE);
        LayoutParams progressBarLayoutParam = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity);
        addViewInLayout(progressBar, -1, progressBarLayoutParam);
    }

    @Override
    public boolean performClick() {
        // Forwards to the inner button, which is where setOnClickListener puts listeners. The null
        // checks cover calls made before button is assigned, such as from the super constructor.
        return button != null ? button.performClick() : super.performClick();
    }

    /**
     * Shows the text at once, or, while loading, when loading ends.
     */
    public void setButtonText(int resId) {
        buttonText = context.getResources().getString(resId);
        if (!loading) {
            button.setText(buttonText);
        }
    }

    /**
     * Like the resource variant, the text is only stored while loading and appears when loading
     * ends.
     */
    public void setButtonText(String text) {
        this.buttonText = text;
        if (!loading) {
            button.setText(buttonText);
        }
    }

    /**
     * Acts only on a real change, so repeated calls with the same value do nothing. Ending the
     * load restores buttonText, including text set during loading.
     */
    public void setLoading(boolean loading) {
        if (this.loading != loading) {
            this.loading = loading;
            if (this.loading) {
                button.setText("");
                button.setEnabled(false);
                // The frame is disabled along with the inner button so both report the same
                // enabled state.
                LoadingButton.this.setEnabled(false);
                progressBar.setVisibility(VISIBLE);
            } else {
                button.setEnabled(true);
                LoadingButton.this.setEnabled(true);
                button.setText(buttonText);
                progressBar.setVisibility(GONE);
            }
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        if (button != null) {
            button.setOnClickListener(l);
        } else {
            super.setOnClickListener(l);
        }
    }
}
