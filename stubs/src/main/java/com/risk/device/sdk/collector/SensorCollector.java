// Stand-in for the device-risk collector SDK (com.risk.device.sdk.collector, unserved): records
// sensor samples.
package com.risk.device.sdk.collector;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;

/** Listens to the device's sensors and keeps their samples in CollectorState. */
public final class SensorCollector implements SensorEventListener {

    /** Samples kept per sensor. */
    static final int MAX_SAMPLES = 50;

    public final SensorManager sensorManager;
    public Sensor gyroscope;
    public Sensor accelerometer;
    public Sensor gravity;
    public Sensor magneticField;
    public Sensor light;
    public Sensor proximity;
    public Sensor orientation;
    public Sensor pressure;

    public SensorCollector(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onSensorChanged(SensorEvent event) {
        List<float[]> target;
        switch (event.sensor.getType()) {
            case Sensor.TYPE_GYROSCOPE: target = CollectorState.gyroscopeValues; break;
            case Sensor.TYPE_ACCELEROMETER: target = CollectorState.accelerometerValues; break;
            case Sensor.TYPE_GRAVITY: target = CollectorState.gravityValues; break;
            case Sensor.TYPE_MAGNETIC_FIELD: target = CollectorState.magneticFieldValues; break;
            case Sensor.TYPE_LIGHT: target = CollectorState.lightValues; break;
            case Sensor.TYPE_PROXIMITY: target = CollectorState.proximityValues; break;
            case Sensor.TYPE_ORIENTATION: target = CollectorState.orientationValues; break;
            case Sensor.TYPE_PRESSURE: target = CollectorState.pressureValues; break;
            default: return;
        }
        if (target.size() < MAX_SAMPLES) {
            target.add(event.values.clone());
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
