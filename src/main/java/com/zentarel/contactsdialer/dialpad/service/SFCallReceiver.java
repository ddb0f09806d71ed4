/*
 * Broadcast receiver that, on each broadcast it gets, registers a CallStateListener for call-state
 * changes and hands it this receiver and the context. It also implements the sensor listener:
 * onSensorChanged measures accelerometer force beyond gravity and reaches its unregister step when
 * that force is large enough, using the SensorManager stored by onReceive.
 */
package com.zentarel.contactsdialer.dialpad.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import calls.CallStateListener;

public class SFCallReceiver extends BroadcastReceiver implements SensorEventListener {
    public static final int STATE_NONE = 0;
    public static int lastState = STATE_NONE;
    public SensorManager sensorManager = null;

    @Override
    public final void onReceive(Context context, Intent arg1) {

        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        try {
            Log.e("start===","startIncoming");
            // A new listener is registered on every broadcast; any exception is logged and
            // swallowed so the receiver returns normally.
            telephony.listen(new CallStateListener(this,context),PhoneStateListener.LISTEN_CALL_STATE);

        } catch (Exception e) {
            Log.e("start===",e.getMessage());
            e.printStackTrace();
        }



    }




    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Magnitude of the acceleration vector minus standard gravity. Example: x=0, y=0, z=20
            // gives 20 − 9.81 = 10.19, just under the 10.2 threshold, so nothing happens; z=21
            // gives 11.19 and passes.
            double acceleration = Math.sqrt(Math.pow(x, 2) +
                    Math.pow(y, 2) +
                    Math.pow(z, 2)) - SensorManager.GRAVITY_EARTH;
            double threshold = 10.2f; // set the threshold value to trigger action
            if (acceleration > threshold) {
                sensorManager.unregisterListener(this, null);

            }
        }
    }
    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

}
