/*
 * EditText for passwords with a show/hide icon at the end of the field. initView forces a password
 * variation onto the input class and adds a watcher that shows the icon while text exists and,
 * when the field empties, hides it and returns to masked input. Tapping the icon region flips
 * passwordVisible, then updateInputType and updateDrawable apply it. SavedState carries
 * passwordVisible across state saves.
 */
package com.evvera.cs.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.evvera.cs.R;

public class PasswordEditText extends AppCompatEditText {
    /**
     * Extra touch width in pixels beyond the icon that still counts as a tap on the toggle.
     */
    private static int iconMargin = 50;

    /**
     * Input class only, with variation bits removed, so password variations can be added back onto
     * it.
     */
    private int baseInputType;
    private boolean passwordVisible;
    private boolean rtlLayout;
    private Drawable showDrawable;
    private Drawable hideDrawable;
    private Drawable currentDrawable;

    public PasswordEditText(Context context) {
        // Goes through the two-argument constructor, so initView runs exactly once.
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // TYPE_MASK_CLASS keeps only the class bits. A number field becomes TYPE_CLASS_NUMBER, and
        // every other class takes the text-password branches.
        baseInputType = getInputType() & EditorInfo.TYPE_MASK_CLASS;

        if (baseInputType == InputType.TYPE_CLASS_NUMBER) {
            setInputType(baseInputType | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        } else {
            setInputType(baseInputType | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        hideDrawable = ContextCompat.getDrawable(getContext(), R.drawable.svg_pw_hide);
        showDrawable = ContextCompat.getDrawable(getContext(), R.drawable.svg_pw_show);
        // Read once at construction. Before JELLY_BEAN_MR1 the layout is always treated as left to
        // right.
        rtlLayout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getResources().getConfiguration().getLayoutDirection() == ViewCompat.LAYOUT_DIRECTION_RTL;

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text shows the icon for the current visibility. Emptying the field
                // resets to masked input, so new text starts hidden.
                if (s.length() > 0) {
                    updateDrawable(true);
                } else {
                    passwordVisible = false;
                    updateInputType();
                    updateDrawable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void updateDrawable(boolean visible) {
        if (visible) {
            Drawable drawable;
            if (passwordVisible) {
                drawable = hideDrawable;
            } else {
                drawable = showDrawable;
            }
            // The icon goes at the start in RTL and at the end otherwise. Intrinsic bounds matter
            // because onTouchEvent reads the icon width from getBounds.
            setCompoundDrawablesWithIntrinsicBounds(rtlLayout ? drawable : null, null, rtlLayout ? null : drawable, null);
            currentDrawable = drawable;
        } else {
            setCompoundDrawables(null, null, null, null);
            currentDrawable = null;
        }
    }

    private void updateInputType() {
        // A visible number field drops to the bare number class, because numbers have no
        // visible-password variation. Text uses TYPE_TEXT_VARIATION_VISIBLE_PASSWORD.
        if (passwordVisible) {
            if (baseInputType == InputType.TYPE_CLASS_NUMBER) {
                setInputType(baseInputType);
            } else {
                setInputType(baseInputType | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
        } else {
            if (baseInputType == InputType.TYPE_CLASS_NUMBER) {
                setInputType(baseInputType | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            } else {
                setInputType(baseInputType | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
        // Puts the cursor at the end after the input type change, so typing continues after the
        // existing text.
        setSelection(getText().length());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects state made by onSaveInstanceState below; any other Parcelable throws
        // ClassCastException.
        SavedState ss = (SavedState) state;

        // The superclass state is restored first, and then the saved visibility is reapplied on
        // top of it.
        super.onRestoreInstanceState(ss.getSuperState());

        passwordVisible = ss.passwordVisible;
        updateInputType();
        // The icon is shown only if text exists, matching the watcher's rule.
        updateDrawable(getText().length() > 0);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();

        return new SavedState(parcelable, this.passwordVisible);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no icon showing, touches behave as in a plain EditText.
        if (currentDrawable == null) {
            return super.onTouchEvent(event);
        }

        Rect rect = currentDrawable.getBounds();
        int x = (int) event.getX();
        int buttonEnd;
        // Example in LTR: width 500, icon 40 and margin 50 give buttonEnd 410, so x from 410
        // toggles. In RTL, buttonEnd is 90 and x up to 90 toggles.
        if (rtlLayout) {
            buttonEnd = rect.width() + iconMargin;
        } else {
            buttonEnd = getRight() - getLeft() - rect.width() - iconMargin;
        }
        if ((!rtlLayout && x < buttonEnd) || (rtlLayout && x > buttonEnd)) {
            return super.onTouchEvent(event);
        }

        // Only the first event of a gesture reaches here, since returning false below stops the
        // rest of that gesture from being delivered to this view.
        passwordVisible = !passwordVisible;

        updateInputType();
        updateDrawable(true);

        // The event is marked cancelled and not passed to super, so the base text handling does
        // not act on the tap.
        event.setAction(MotionEvent.ACTION_CANCEL);

        return false;
    }

    /**
     * Saved state that adds passwordVisible, written as one byte after the superclass fields.
     */
    protected static final class SavedState extends View.BaseSavedState {
        final boolean passwordVisible;

        private SavedState(Parcelable superState, boolean passwordVisible) {
            super(superState);
            this.passwordVisible = passwordVisible;
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads the byte in the same position writeToParcel wrote it; any non-zero value means
            // visible.
            passwordVisible = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeByte((byte) (passwordVisible ? 1 : 0));
        }

        /**
         * Lets the framework rebuild SavedState from a Parcel through the private Parcel
         * constructor.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
