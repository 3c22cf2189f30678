package com.evvera.cs.viewmodel;

import android.databinding.BaseObservable;

/**
 * Plain holder for two lines of text. Fields are assigned directly, without change notification.
 */
public final class ItemInfo extends BaseObservable {
    public String primaryText;
    public String secondaryText;
    /** Image URL of the bank logo and the text next to it (the repay schedule header). */
    public String icon;
    public String repayAmount;
}
