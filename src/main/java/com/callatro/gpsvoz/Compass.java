/*
 * Listens to the accelerometer and the magnetic field sensor between onResume and onPause, keeping
 * the latest reading of each. Once both have arrived, every event from either builds a rotation
 * matrix and takes its azimuth in degrees, from 0 up to but not including 360. The compass image
 * is turned by the opposite angle, and the heading is written in whole degrees.
 */
package com.callatro.gpsvoz;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

/**
 * The heading from the accelerometer and the magnetic field sensor, listened to while the screen
 * is resumed: the compass image turns to it and the text shows it in degrees.
 */
public class Compass extends AppCompatActivity implements SensorEventListener {
    ImageView compass_img;
    TextView heading_txt;
    AdView mybannerads;
    SensorManager sensorManager;
    /**
     * Both stay null until their sensor's first event, and they keep their last value across a
     * pause.
     */
    float[] gravity, geomagnetic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);

        mybannerads = findViewById(R.id.BadView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mybannerads.loadAd(adRequest);

        compass_img = findViewById(R.id.compass_img);
        heading_txt = findViewById(R.id.heading_txt);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        // One listener serves both sensors, and onSensorChanged tells them apart by sensor type.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes this listener from both sensors in one call.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Cloned because the platform may reuse the event's values array for later events.
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        if (gravity == null || geomagnetic == null) {
            return;
        }
        float[] rotation = new float[9];
        // Gives false when the readings yield no matrix, as in free fall; the previous heading
        // then stays shown.
        if (SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotation, orientation);
            // getOrientation gives the azimuth in radians from -π to π; adding 360 and taking the
            // remainder maps it into 0–360, so -90° becomes 270°.
            float azimuth = (float) ((Math.toDegrees(orientation[0]) + 360) % 360);
            // The minus sign turns the image against the heading: at 270° the image is rotated
            // 270° counterclockwise.
            compass_img.setRotation(-azimuth);
            heading_txt.setText(String.format(Locale.US, "%.0f°", azimuth));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
