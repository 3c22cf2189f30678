// Stand-in for the device-risk collector SDK (com.risk.device.sdk.collector, unserved): gathers
// the base device info.
package com.risk.device.sdk.collector;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/** Reads model, system and screen into CollectorState.baseInfo. */
public final class BaseInfoThread extends Thread {

    private final Context context;
    private final boolean refresh;

    public BaseInfoThread(Context context, boolean refresh) {
        super("risk-base-info");
        setDaemon(true);
        this.context = context;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        if (!refresh && !CollectorState.baseInfo.isEmpty()) {
            return;
        }
        CollectorState.baseInfo.put("model", String.valueOf(Build.MODEL));
        CollectorState.baseInfo.put("brand", String.valueOf(Build.BRAND));
        CollectorState.baseInfo.put("manufacturer", String.valueOf(Build.MANUFACTURER));
        CollectorState.baseInfo.put("os_version", String.valueOf(Build.VERSION.RELEASE));
        CollectorState.baseInfo.put("sdk_int", String.valueOf(Build.VERSION.SDK_INT));
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        CollectorState.baseInfo.put("screen", metrics.widthPixels + "x" + metrics.heightPixels);
        CollectorState.baseInfo.put("density", String.valueOf(metrics.density));
        CollectorState.baseInfo.put("package", context.getPackageName());
    }
}
