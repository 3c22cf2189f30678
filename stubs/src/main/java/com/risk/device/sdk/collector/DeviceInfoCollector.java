// Stand-in for the device-risk collector SDK (com.risk.device.sdk.collector, unserved): the
// collector, with its receiver for network and battery changes.
package com.risk.device.sdk.collector;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;

import java.util.Map;

/** The collector of this process (instance) and its settings. */
public final class DeviceInfoCollector {

    public static volatile DeviceInfoCollector instance;

    /** Records network changes and the battery level. */
    public static final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                String count = CollectorState.baseInfo.get("network_changes");
                CollectorState.baseInfo.put("network_changes",
                        String.valueOf(count == null ? 1 : Integer.parseInt(count) + 1));
            } else if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                if (level >= 0 && scale > 0) {
                    CollectorState.baseInfo.put("battery", String.valueOf(level * 100 / scale));
                }
            }
        }
    };

    public final Context context;
    public final CollectorConfig config;

    public DeviceInfoCollector(Context context, CollectorConfig config) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
    }

    SharedPreferences cache() {
        return context.getSharedPreferences("risk_collector_" + config.collectorKey, Context.MODE_PRIVATE);
    }

    /** Reads the info cached by an earlier run. */
    void loadCache() {
        for (Map.Entry<String, ?> entry : cache().getAll().entrySet()) {
            CollectorState.extraInfo.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /** Caches the extra info for the next run. */
    void saveCache() {
        SharedPreferences.Editor editor = cache().edit();
        for (Map.Entry<String, String> entry : CollectorState.extraInfo.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
