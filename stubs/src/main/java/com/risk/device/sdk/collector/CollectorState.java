// Stand-in for the device-risk collector SDK (com.risk.device.sdk.collector, unserved): the data
// gathered in this process.
package com.risk.device.sdk.collector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** What the collector has gathered so far. */
public final class CollectorState {

    /** Set once the collector's start task has run in this process. */
    public static volatile boolean started;

    public static final Map<String, String> baseInfo = new ConcurrentHashMap<>();
    public static final Map<String, String> extraInfo = new ConcurrentHashMap<>();

    public static final List<float[]> gyroscopeValues = samples();
    public static final List<float[]> accelerometerValues = samples();
    public static final List<float[]> gravityValues = samples();
    public static final List<float[]> magneticFieldValues = samples();
    public static final List<float[]> lightValues = samples();
    public static final List<float[]> proximityValues = samples();
    public static final List<float[]> orientationValues = samples();
    public static final List<float[]> pressureValues = samples();

    private CollectorState() {
    }

    private static List<float[]> samples() {
        return Collections.synchronizedList(new ArrayList<float[]>());
    }
}
