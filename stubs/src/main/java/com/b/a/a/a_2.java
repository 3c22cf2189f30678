// Stand-in for the payment SDK's pay entry (unserved SDK, shrunk name com.b.a.a.a_2) that the small
// repay screen calls with the order string from paydayRepayCommit. It never pays: it only checks
// the order and that a payment app is installed, and the app learns the outcome by polling the
// backend, which answers unpaid.
package com.b.a.a;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/** Pay entry of the payment SDK. */
public final class a_2 {

    /** Package of the payment app the SDK hands the order to. */
    private static final String PAY_APP_PACKAGE = "com.eg.android.AlipayGphone";

    private a_2() {
    }

    /**
     * Result codes as the caller reads them: "02" empty order, "03" payment app not installed,
     * "00" order accepted (the outcome then comes from the backend).
     */
    public static String a(Activity activity, String orderInfo) {
        if (activity == null || TextUtils.isEmpty(orderInfo)) {
            return "02";
        }
        try {
            activity.getPackageManager().getPackageInfo(PAY_APP_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return "03";
        }
        return "00";
    }
}
