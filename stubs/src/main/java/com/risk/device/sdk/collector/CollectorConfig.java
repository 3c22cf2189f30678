// Stand-in for the device-risk collector SDK (com.risk.device.sdk.collector, unserved) that
// MainActivity starts: what the collector gathers.
package com.risk.device.sdk.collector;

/** Collector settings. */
public final class CollectorConfig {
    /** Key the collected data is filed under. */
    public String collectorKey;
    /** Whether the extra device info (locale, time zone, packages) is gathered. */
    public boolean collectExtraInfo;
    /** Whether the extra info is kept for upload. */
    public boolean uploadExtraInfo;
    /** Whether the extra info is cached on the device. */
    public boolean cacheExtraInfo;
    /** Whether sensor samples are gathered. */
    public boolean collectSensors = true;
}
