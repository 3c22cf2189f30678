/*
 * A bindable holder for three plain text lines, all starting null.
 */
package com.evvera.cs.viewmodel;

import android.databinding.BaseObservable;

public final class SimpleInfo extends BaseObservable {
    public String primaryText;
    public String secondaryText;
    public String tertiaryText;
}
