/*
 * A plain bindable holder for one cash item row; it has no constructor logic and no notifyChange
 * calls of its own.
 */
package com.evvera.cs.viewmodel;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;

public final class CashItemViewModel extends BaseObservable {
    public CharSequence title;
    public CharSequence amount;
    public CharSequence status;

    public Drawable icon;
    public boolean enabled;
    public boolean selected;
}
