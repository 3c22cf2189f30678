// Stand-in for the device-risk collector SDK (com.risk.device.sdk.collector, unserved): the
// start task that loads what an earlier run cached.
package com.risk.device.sdk.collector;

import android.os.AsyncTask;

/** Loads the cached info of the collector in the background. */
public final class CollectorInitTask extends AsyncTask<Void, Void, Void> {

    @Override
    protected Void doInBackground(Void... params) {
        DeviceInfoCollector collector = DeviceInfoCollector.instance;
        if (collector != null) {
            collector.loadCache();
        }
        return null;
    }
}
