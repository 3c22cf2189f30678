// Stand-in for the device-risk collector SDK (com.risk.device.sdk.collector, unserved): ends a
// sensor sampling run.
package com.risk.device.sdk.collector;

/** Lets the sensors report for a few seconds, then stops listening. */
public final class SensorSamplingThread extends Thread {

    /** Length of a sampling run. */
    static final long SAMPLING_MILLIS = 3000;

    private final SensorCollector collector;

    public SensorSamplingThread(SensorCollector collector) {
        super("risk-sensor-sampling");
        setDaemon(true);
        this.collector = collector;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(SAMPLING_MILLIS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        collector.sensorManager.unregisterListener(collector);
    }
}
