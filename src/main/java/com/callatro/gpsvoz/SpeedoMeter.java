/*
 * Runs a speedometer screen that shows a live back-camera preview behind distance, time and speed
 * text views, and starts or stops a bound LocationService from a pair of play and stop buttons.
 * The static status flag records whether the service is bound; bindService and unbindService both
 * check and update it, so repeated taps or a later onDestroy do not bind or unbind twice. Play
 * first checks GPS, then binds, stamps the start time and shows a blocking progress dialog. Stop
 * may show an interstitial ad first and only resets the buttons once that ad closes. The camera is
 * opened in onCreate, released in onPause and reopened in onResume.
 */
package com.callatro.gpsvoz;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.Camera;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SpeedoMeter extends AppCompatActivity {
    LocationService myService;
    /**
     * The views and timing values are static, so they are reachable through the class itself
     * rather than through an instance of this activity; each onCreate overwrites the views with
     * those of the newest layout.
     */
    static TextView dist, time, speed, start_time;
    static long startTime, endTime;
    /**
     * True from the moment bindService is called, not only once the connection arrives, and
     * cleared again on unbind or disconnect.
     */
    static boolean status = false;
    static int counter;
    ImageButton play_btn, stop_btn;
    LocationManager locationManager;
    static ProgressDialog locate;
    InterstitialAd mInterstitialAd;
    AdView mybannerads;
    private Camera mCamera;
    private CameraPreview mPreview;

    private ServiceConnection sc = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The cast only holds when the bound service hands back its LocalBinder, which gives
            // direct access to the service object.
            LocationService.LocalBinder binder = (LocationService.LocalBinder) service;
            myService = binder.getService();
            status = true;
        }

        public void onServiceDisconnected(ComponentName className) {
            status = false;
        }

    };
@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedo_meter);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        requestNewInterstitial();

        mybannerads = findViewById(R.id.BadView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mybannerads.loadAd(adRequest1);

        dist = findViewById(R.id.distancetext);
        time = findViewById(R.id.timetext);
        speed = findViewById(R.id.speedtext);
        start_time = findViewById(R.id.start_time);


        play_btn = findViewById(R.id.play_btn);
        stop_btn = findViewById(R.id.stop_btn);


        // Camera.open() with no argument opens the first back-facing camera; the 90 degree
        // rotation makes its landscape frames display upright in a portrait layout.
        mCamera = Camera.open();
        mCamera.setDisplayOrientation(90);

        LinearLayout preview = findViewById(R.id.cPreview);
        mPreview = new CameraPreview(this, mCamera);
        preview.addView(mPreview);
        mCamera.startPreview();


        play_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                checkGps();


                // GPS is checked again here because the settings dialog from checkGps does not
                // block; if GPS is still off, the tap does nothing further and the user must tap
                // again after enabling it.
                locationManager = (LocationManager)
                        getSystemService(Context.LOCATION_SERVICE);
                if (locationManager
                        .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // When the service is already bound, a second tap is ignored, so the start
                    // time and the dialog are not reset mid-run.
                    if (!status) {
                        bindService();
                        getCurrentTimeUsingCalendar();
                        // The dialog is not cancellable, so it stays on screen until code holding
                        // the static reference dismisses it.
                        locate = new ProgressDialog(SpeedoMeter.this);
                        locate.setIndeterminate(true);
                        locate.setCancelable(false);
                        locate.setMessage("Getting Location...");
                        locate.show();
                        play_btn.setVisibility(View.GONE);
                        stop_btn.setVisibility(View.VISIBLE);

                        Toast.makeText(SpeedoMeter.this, "Speedometer Start", Toast.LENGTH_SHORT).show();


                    }
                }
            }
        });


        stop_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With an ad ready, the stop steps are deferred to onAdClosed; the new
                // interstitial request keeps a fresh ad loading for the next stop.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    requestNewInterstitial();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            requestNewInterstitial();
                            if (status)
                                unbindService();

                            play_btn.setVisibility(View.VISIBLE);
                            stop_btn.setVisibility(View.GONE);
                            // Resetting the static counter means the next run starts counting from
                            // zero.
                            counter = 0;
                            Toast.makeText(SpeedoMeter.this, "Speedometer Stop", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {

                    // Without a loaded ad, the same stop steps run immediately.
                    if (status)
                        unbindService();

                    play_btn.setVisibility(View.VISIBLE);
                    stop_btn.setVisibility(View.GONE);
                    counter = 0;
                    Toast.makeText(SpeedoMeter.this, "Speedometer Stop", Toast.LENGTH_SHORT).show();
                }


            }
        });


    }

    /**
     * Only shows the prompt and does not wait for the user, so callers must check the provider
     * again themselves.
     */
    void checkGps() {

        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps_enabled) {

            showGPSDisabledAlertToUser();
        }

    }


    private void showGPSDisabledAlertToUser() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // The dialog is not cancellable, so the user must pick either the settings screen or
        // Cancel to dismiss it.
        alertDialogBuilder.setMessage("Enable GPS to use application")
                .setCancelable(false)
                .setPositiveButton("Enable GPS",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent callGPSSettingIntent = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(callGPSSettingIntent);
                            }
                        });
        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }


    void bindService() {
        // Marking status true before the connection callback fires prevents a second bind during
        // that gap; startTime is wall-clock milliseconds at bind time.
        if (status == true)
            return;
        Intent i = new Intent(getApplicationContext(), LocationService.class);
        bindService(i, sc, BIND_AUTO_CREATE);
        status = true;
        startTime = System.currentTimeMillis();

    }

    void unbindService() {
        // The guard matters because unbinding a connection that is not bound makes the platform
        // throw IllegalArgumentException.
        if (status == false)
            return;
        unbindService(sc);
        status = false;

    }

    @Override
    public void onStart() {
        super.onStart();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding here keeps the service connection from outliving the activity.
        if (status == true)
            unbindService();

    }

    private void requestNewInterstitial() {
        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice("")
                .build();


        mInterstitialAd.loadAd(adRequest1);
    }


    public static void getCurrentTimeUsingCalendar() {
        Calendar cal = Calendar.getInstance();
        // HH is the 24-hour field, so a start at quarter past two in the afternoon shows as
        // 14:15:00.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        String formattedDate = sdf.format(cal.getTime());
        start_time.setText(formattedDate);

    }

    public void onResume() {
        super.onResume();
        // Right after onCreate the camera is still open and this is skipped; after onPause has
        // released it, a new camera is opened and handed to the existing preview.
        if (mCamera == null) {
            mCamera = Camera.open();
            mCamera.setDisplayOrientation(90);
            mPreview.refreshCamera(mCamera);


        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // The preview is stopped and its callback cleared before release, and the field is set
            // to null so that onResume knows to reopen the camera.
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }
}
