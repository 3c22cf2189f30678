/*
 * Watches the accelerometer and stores readings taken during sharp movement for statistics. The
 * sensor listener accepts events at least 100 ms apart and logs a coarse orientation from the
 * dominant axis. It then scales the change since the previous sample by the elapsed time and
 * compares the result against a threshold; when the threshold is reached, the latest x, y and z go
 * into lastValues. onMove() and the runnable send those stored values with a fixed event id to
 * StatisticsManager, and unregister() stops SensorUtils and detaches the listener. getInstance()
 * keeps one static instance.
 */
package com.evvera.cs.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;
import android.widget.Toast;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.utils.android.SensorUtils;

import java.util.HashMap;
import java.util.Map;

public final class MotionDetector implements SensorUtils.MotionListener {

    /**
     * Created on the first getInstance() and kept; later calls return it without looking at their
     * Context argument.
     */
    private static MotionDetector instance;
    /**
     * Time of the last accepted sample; it starts at 0, so the first event always passes the
     * interval check.
     */
    private  long lastTimestamp;
    private Context context;
    private SensorManager sensorManager;
    // 震动阈值
    private  static int shakeThreshold = 100;
    // 两次检测的时间间隔，默认100毫秒
    private static int minIntervalMillis = 100;
    private static int timeoutMillis = 5000;
    // 传感器
    private Sensor accelerometer;
    /**
     * Null until the first reading over the threshold; each qualifying reading replaces the whole
     * map.
     */
    private Map<String, String> lastValues;
    private  final static String EVENT_ID = "999999";
    /**
     * Previous sample per axis, starting at 0, so the first accepted sample is compared against
     * zero.
     */
    float previousX = 0;
    float previousY = 0;
    float previousZ = 0;

    private MotionDetector(Context mContext) {
        this.context = mContext;

        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }


    public static MotionDetector getInstance(Context context) {
        if (instance == null) {
            instance = new MotionDetector(context);
        }
        return instance;
    }

    /** Same as {@link #getInstance(Context)}. */
    public static MotionDetector from(Context context) {
        return getInstance(context);
    }

    /** Same as {@link #unregister()}. */
    public final void stop() {
        unregister();
    }

    /**
     * Also stops SensorUtils; the null check covers a SensorManager the system did not return.
     */
    public final void unregister() {
        SensorUtils.stop();
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    @Override
    public final void onMove() {
        // Sends whatever lastValues holds at the time, which is null before any reading has
        // crossed the threshold.
        StatisticsManager.trackEventWithParams(EVENT_ID, lastValues);
    }

    /**
     * Shows a short toast, sends lastValues and flushes StatisticsManager; Toast.makeText needs a
     * thread with a Looper, such as the main thread.
     */
    private Runnable moveRunnable = new Runnable() {

        @Override
        public void run() {
            Toast.makeText(context, "移动了", Toast.LENGTH_SHORT).show();
            StatisticsManager.trackEventWithParams(EVENT_ID, lastValues);
            StatisticsManager.flush();
        }
    };
    float turnThreshold = 1;
    private SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                long currentTimestamp = System.currentTimeMillis();
                long deltaTimestamp = currentTimestamp - lastTimestamp;
                // Events closer than minIntervalMillis to the last accepted one are dropped
                // without updating any state.
                if (deltaTimestamp >= minIntervalMillis) {
                    lastTimestamp = currentTimestamp;
                    float x = event.values[0];
                    float y = event.values[1];
                    float z = event.values[2];
                    Log.i("msg", "x= " + x + " y= " + y);
                    Log.i("msg", "x= " + x + " y= " + y + " z= " + z);
                    float absX = Math.abs(x);
                    float absY = Math.abs(y);
                    float absZ = Math.abs(z);
                    //根据加速度判断手机姿态
                    if (absX > absY && absX > absZ) {    //左转右转
                        // Only values beyond plus or minus turnThreshold (1) count, so an x
                        // between -1 and 1 on this axis logs nothing.
                        if (x > turnThreshold) {   //如果左转大于转弯最小标准,判定为转弯
                            Log.i("origen", "turn left");
                        } else {
                            if (x < -turnThreshold) { //右转一样
                                Log.i("origen","turn right");
                            }
                        }

                    }else if(absY > absX && absY > absZ){  //上下
                        if(y > turnThreshold){
                            Log.i("origen", "turn up");
                        } else if (y < -turnThreshold) {
                            Log.i("origen", "turn down");
                        }
                    }else if(absZ > absX && absZ > absY){  //屏幕朝上朝下
                        if(z > 0 ){
                            Log.i("origen", "screen up");
                        } else {
                            Log.i("origen", "screen down");
                        }
                    }else {
                        Log.i("origen", "unknow action");
                    }

                    float deltaX = x - previousX;
                    float deltaY = y - previousY;
                    float deltaZ = z - previousZ;
                    previousX = x;
                    previousY = y;
                    previousZ = z;
                    // Change magnitude per millisecond times 10000: with deltas (3, 4, 0) and 200
                    // ms since the last sample, 5 / 200 * 10000 = 250, which reaches the threshold
                    // of 100. On the first sample deltaTimestamp is the whole epoch time, so the
                    // result stays far below it.
                    double dis = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ)
                            / deltaTimestamp * 10000;
                    if (dis >= shakeThreshold) {
                        // A new map each time, so a map already handed to StatisticsManager is not
                        // changed by later readings.
                        lastValues = new HashMap<>();
                        lastValues.clear();
                        lastValues.put("x", String.valueOf(x));
                        lastValues.put("y", String.valueOf(y));
                        lastValues.put("z", String.valueOf(z));
                    }
                }
            }
        }
    };
}
