package com.quasator.prank.service;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

import unnamed.ContextUtils;

/**
 * Waits in the foreground for the device to be shaken, then hands the prank to
 * FloatingWindowService, which shows the crack effect, and stops.
 */
public final class ShakeDetectionService extends Service implements SensorEventListener {
    /** A movement counts as a shake above this many times the earth's gravity. */
    public static final float SHAKE_THRESHOLD = 2.7F;
    public Intent prankIntent;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        this.startForeground(2, FloatingWindowService.buildNotification(this));
        this.prankIntent = new Intent(this, FloatingWindowService.class)
                .putExtra("extra_prank", intent.getStringExtra("extra_prank"))
                .putExtra("EXTRA_PRANK_START_WHEN", intent.getStringExtra("EXTRA_PRANK_START_WHEN"));
        SensorManager sensorManager = (SensorManager) this.getSystemService(SENSOR_SERVICE);
        sensorManager.unregisterListener(this);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        return START_NOT_STICKY;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float x = event.values[0] / SensorManager.GRAVITY_EARTH;
        float y = event.values[1] / SensorManager.GRAVITY_EARTH;
        float z = event.values[2] / SensorManager.GRAVITY_EARTH;
        if (Math.sqrt(x * x + y * y + z * z) > SHAKE_THRESHOLD && this.prankIntent != null) {
            ContextUtils.startServiceCompat(this, this.prankIntent);
            this.prankIntent = null;
            this.stopSelf();
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onDestroy() {
        ((SensorManager) this.getSystemService(SENSOR_SERVICE)).unregisterListener(this);
        super.onDestroy();
    }
}
