// Stand-in for the face/ID-card vendor's licence-manager SDK (unserved, native). Holds the handle that
// com.megvii.licencemanage.sdk.jni.LicenceApi works on and the last error code.
package com.megvii.licencemanage.sdk;

import android.content.Context;

/** The licence-manager handle and error state that the in-tree licence providers read. */
public class LicenceManager {
    /** Native handle of the stand-in: the application's package name; null when there is no context. */
    public Object handle;
    public int errorCode;

    public LicenceManager(Context context) {
        this.handle = context == null ? null : context.getPackageName();
    }
}
