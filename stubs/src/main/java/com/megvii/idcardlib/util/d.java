// Stand-in for the ID-card capture library's utility class (unserved): the key the licence request is made with.
package com.megvii.idcardlib.util;

import android.content.Context;
import android.provider.Settings;

/** Device key for licence requests. */
public final class d {
    private d() {
    }

    /** The device's Android id, or the package name where there is none. */
    public static String a(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? context.getPackageName() : id;
    }
}
