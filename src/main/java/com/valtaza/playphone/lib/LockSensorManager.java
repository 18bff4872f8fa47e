/*
 * Watches the gravity sensor to tell whether the phone is lying flat, and reports each reading to
 * a single listener. register and unregister are guarded by the registered flag, so repeated calls
 * do nothing. Both fetch the same default gravity sensor, so the listener that was added is the
 * one removed. The listener can be set before or after registering; readings that arrive while it
 * is null are dropped.
 */
package com.valtaza.playphone.lib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;

@Keep
public class LockSensorManager {
    private static final String TAG = "LockSensorManager";

    private static LockSensorManager sInstance;

    public static synchronized LockSensorManager getInstance() {
        if (sInstance == null) {
            sInstance = new LockSensorManager();
        }
        return sInstance;
    }

    private LockSensorManager() {
    }

    /**
     * Resolved when the singleton is built. If it is null, register and unregister return without
     * doing anything.
     */
    private SensorManager mSensorManager =
        (SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE);
    private boolean registered = false;
    private LayFlatListener listener;

    private void notifyPhoneLayFlatOrNot(boolean flat) {
        if (listener != null) {
            listener.onPhoneLayFlat(flat);
        }
    }

    private SensorEventListener eventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            if (values == null || values.length < 3) {
                return;
            }
            float x = values[0];
            float y = values[1];
            float z = values[2];
            boolean flat = false;
            // Flat means gravity falls almost entirely on the z axis. For example, (0.3, -0.5,
            // 9.7) counts as flat, while (0.3, 4.0, 8.9) does not because |y| ≥ 1. Face down also
            // counts, since only the magnitude of z is checked.
            if (Math.abs(x) < 1 && Math.abs(y) < 1 && Math.abs(z) > 9) {
                flat = true;
            }
            notifyPhoneLayFlatOrNot(flat);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    public void register() {
        if (registered) {
            return;
        }
        if (mSensorManager == null) {
            return;
        }
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        // 500 * 1000 microseconds asks for a reading about every half second.
        mSensorManager.registerListener(eventListener, sensor, 500 * 1000);
        registered = true;
    }

    public void setListener(LayFlatListener listener) {
        this.listener = listener;
    }

    public void unregister() {
        if (!registered) {
            return;
        }
        if (mSensorManager == null) {
            return;
        }
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        mSensorManager.unregisterListener(eventListener, sensor);
        // Clearing the flag lets a later register add the listener again.
        registered = false;
    }

    public interface LayFlatListener {
        void onPhoneLayFlat(boolean flat);
    }
}
