// Stand-in for the channel reader (unserved SDK, shrunk name com.e.a.a.g) that App's initializer
// asks for the install channel: reads the "CHANNEL" meta-data of the application.
package com.e.a.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Reads the channel the app was packaged for. */
public final class g {

    private g() {
    }

    /** The channel, or null when the package names none. */
    public static String a(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                return null;
            }
            Object channel = info.metaData.get("CHANNEL");
            return channel == null ? null : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
