// Stand-in for com.tbruyelle.rxpermissions2.b_2, the shrunk name of RxPermissions (RxPermissions
// library, not served) that two callers use.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;

/**
 * RxPermissions under its shrunk name.
 */
public class b_2 extends RxPermissions {

    public b_2(Activity activity) {
        super(activity);
    }
}
