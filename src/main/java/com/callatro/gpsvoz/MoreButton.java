/*
 * Shows a grid of feature cards and sends each tap to another screen or app. onCreate loads a
 * banner ad and an interstitial ad, reads the current position once into latitude and longitude,
 * and gives each card a click listener. The compass and speedometer cards show the interstitial
 * when one is loaded and start their screen only after it closes; otherwise they start it at once.
 * The parking card builds a geo URI from the stored coordinates at click time, so it picks up a
 * position set later by onRequestPermissionsResult. The reminder card opens a small dialog that
 * reminderDailogbox builds anew on every tap.
 */
package com.callatro.gpsvoz;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MoreButton extends AppCompatActivity {
    /**
     * Each card is found in onCreate and gets exactly one click listener there.
     */
    CardView SpeedometerBtn, Compass_Btn, reminder_btn, parking_btn, weather_btn, barcode_btn;
    /**
     * Written in onCreate when a fix exists and in onRequestPermissionsResult; only the parking
     * card reads them, using whatever they hold at the moment of the tap.
     */
    double latitude, longitude;
    /**
     * Replaced on every reminderDailogbox call; the field keeps the latest dialog so its button
     * listeners can cancel it.
     */
    Dialog Reminder_dailogbox;
    /**
     * One interstitial shared by the compass and speedometer cards; each show is followed by a new
     * load through requestNewInterstitial.
     */
    InterstitialAd mInterstitialAd;
    AdView mybannerads1;
    /**
     * Only passed with the camera request; onRequestPermissionsResult checks for code 99, so a
     * camera result never changes the coordinates.
     */
    int MY_PERMISSIONS_REQUEST_CAMERA = 12123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_button);


        //**************************************************************************************************************************************************
        //*****************************   AdMob INT/F Code Start  */
        //**************************************************************************************************************************************************
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id has to be set before the first loadAd call, which requestNewInterstitial
        // makes on the next line.
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        requestNewInterstitial();
        //**************************************************************************************************************************************************
        // *****************************  AdMob BANNER Code Start   **********************************************************************************
        //**************************************************************************************************************************************************
        mybannerads1 = findViewById(R.id.BadView121);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // The banner loads on its own and does not depend on the interstitial or on the location.
        mybannerads1.loadAd(adRequest1);
        Compass_Btn = findViewById(R.id.Compass_Btn);
        SpeedometerBtn = findViewById(R.id.SpeedometerBtn);
        reminder_btn = findViewById(R.id.reminder_btn);
        parking_btn = findViewById(R.id.parking_btn);
        weather_btn = findViewById(R.id.weather_btn);
        barcode_btn = findViewById(R.id.barcode_btn);


        // Location is read here. If it is null, latitude and longitude keep their default 0.0
        // until the dialog's permission request is granted.
        GPSTracker gpsTracker = new GPSTracker(getApplicationContext());
        Location location = gpsTracker.getLocation();
        if (location == null) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("Location Request")
                    .setMessage("Please turn on your location")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only asks for fine location with request code 99. The coordinates
                            // are read again when it is granted (onRequestPermissionsResult).
                            ActivityCompat.requestPermissions(MoreButton.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
                        }
                    })
                    .create();
            dialog.show();

        } else {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }

        Compass_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When an ad is ready, the screen is started from onAdClosed rather than here. The
                // listener set on the shared interstitial replaces any earlier one, so the card
                // tapped last decides which screen opens when the ad closes.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            requestNewInterstitial();
                            Intent Activity = new Intent(MoreButton.this, Compass.class);
                            startActivity(Activity);
                        }
                    });
                } else {
                    // With no ad loaded yet, the screen opens straight away, so a slow ad load
                    // never blocks the tap.
                    Intent Activity = new Intent(MoreButton.this, Compass.class);
                    startActivity(Activity);
                }
            }
        });



        // .............Speedo meter button...................................
        SpeedometerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission the tap only shows a toast and asks for it; nothing
                // opens the speedometer after a grant, so the user has to tap the card again.
                if ((ContextCompat.checkSelfPermission(MoreButton.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                    {
                        Toast.makeText(MoreButton.this, "Camera permission require", Toast.LENGTH_SHORT).show();
                        // The toast explains the request, which is made again after a denial.
                        // request the permission.
                        ActivityCompat.requestPermissions(MoreButton.this, new String[]{Manifest.permission.CAMERA},
                                MY_PERMISSIONS_REQUEST_CAMERA);
                    }
                } else {
                    // Same ad flow as the compass card, with SpeedoMeter as the target.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        requestNewInterstitial();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                requestNewInterstitial();
                                Intent Activity = new Intent(MoreButton.this, SpeedoMeter.class);
                                startActivity(Activity);
                            }
                        });
                    } else {
                        Intent Activity = new Intent(MoreButton.this, SpeedoMeter.class);
                        startActivity(Activity);
                    }
                }
            }
        });

        reminder_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reminderDailogbox();

            }
        });
        parking_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    // Doubles are joined by their string form: latitude 12.5 and longitude 77.25
                    // give "geo:12.5,77.25?q= Parking near me"; with no fix it becomes
                    // "geo:0.0,0.0?q= Parking near me".
                    String temp = "geo:" + latitude + "," + longitude + "?q= Parking near me";
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(temp));
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // a geo URI; the catch below turns that, or any other exception, into a toast.
                    startActivity(intent);


                } catch (Exception e) {
                    Toast.makeText(MoreButton.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();

                }
            }
        });

        weather_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The weather card opens its screen directly, with no ad and no permission check.
                Intent weather_activity = new Intent(MoreButton.this, Current_Weather.class);
                startActivity(weather_activity);
            }
        });

        barcode_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The barcode card also opens directly; any camera permission handling happens
                // elsewhere.
                Intent Barcode_Activity = new Intent(MoreButton.this, Barcode_Reader.class);
                startActivity(Barcode_Activity);
            }
        });


    }


    /**
     * Builds a fresh dialog with three actions: add a reminder, view the list, or cancel. Both
     * navigation actions start their screen first and then cancel the dialog.
     */
    public void reminderDailogbox() {
        //***************************************** Reminder dialog box *************************************************************************************

        Reminder_dailogbox = new Dialog(this);
        // Android requires window features to be requested before content is set; calling this
        // after setContentView throws an AndroidRuntimeException.
        Reminder_dailogbox.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Reminder_dailogbox.setContentView(R.layout.reminder_dailog_box);
        Reminder_dailogbox.setTitle("");
        Button ViewReminder = Reminder_dailogbox.findViewById(R.id.ViewReminder);
        Button CancelButton = Reminder_dailogbox.findViewById(R.id.Cancel);
        // Looked up as a plain View, so the layout may use any clickable view type for this entry.
        View Add_Remider = Reminder_dailogbox.findViewById(R.id.Add_Remider);
        Add_Remider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent AddReminderBtn = new Intent(MoreButton.this, Add_Reminder.class);
                startActivity(AddReminderBtn);
                // Cancelling after startActivity keeps the dialog from still covering this screen
                // when the user comes back.
                Reminder_dailogbox.cancel();
            }
        });
        ViewReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ReminderList_Activity = new Intent(MoreButton.this, ViewReminderList.class);
                startActivity(ReminderList_Activity);
                Reminder_dailogbox.cancel();
            }
        });
        CancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Reminder_dailogbox.cancel();

            }
        });
        // Nothing is shown until this call, so every listener is in place before the user can tap.
        Reminder_dailogbox.show();

    }


    /**
     * Loads a new ad into the shared interstitial. It is called at startup, right after each show,
     * and again in onAdClosed; isLoaded stays false until a load completes, and taps before then
     * skip the ad.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Once the dialog's location request is granted, the position is read again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The location is read again whatever the result was; the grant values are not checked,
        // and the coordinates change only for request code 99 and only when GPSTracker returns a
        // fix.
        Location location = new GPSTracker(getApplicationContext()).getLocation();
        if (requestCode == 99 && location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }
}
