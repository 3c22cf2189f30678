// Stand-in for the device-risk collector SDK (com.risk.device.sdk.collector, unserved): gathers
// the extra device info.
package com.risk.device.sdk.collector;

import android.content.Context;

import java.util.Locale;
import java.util.TimeZone;

/** Reads locale, time zone and installed package count into CollectorState.extraInfo. */
public final class ExtraInfoThread extends Thread {

    private final Context context;
    private final boolean refresh;

    public ExtraInfoThread(Context context, boolean refresh) {
        super("risk-extra-info");
        setDaemon(true);
        this.context = context;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        if (!refresh && !CollectorState.extraInfo.isEmpty()) {
            return;
        }
        CollectorState.extraInfo.put("locale", Locale.getDefault().toString());
        CollectorState.extraInfo.put("time_zone", TimeZone.getDefault().getID());
        CollectorState.extraInfo.put("packages",
                String.valueOf(context.getPackageManager().getInstalledPackages(0).size()));
        DeviceInfoCollector collector = DeviceInfoCollector.instance;
        if (collector != null && collector.config.cacheExtraInfo) {
            collector.saveCache();
        }
    }
}
