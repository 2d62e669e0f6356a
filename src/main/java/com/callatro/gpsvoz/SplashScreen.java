/*
 * Acts as the launch screen. It initializes mobile ads, starts loading an interstitial, and
 * schedules a repeating broadcast to NotificationApps every 7200000 ms (two hours). It also
 * schedules a repeating Reminder_Notification broadcast for each database row whose date column
 * matches today. After a 4000 ms delay it shows the interstitial if one has loaded, then opens
 * StartActivity or One depending on the tutorial state, and finishes itself so it is not left on
 * the back stack.
 */
package com.callatro.gpsvoz;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SplashScreen extends AppCompatActivity {
    String CurrentDate = "";
    String Dates = "";
    DataBaseHandler mydb;
    int count_id = 0;
    String id = "";
    private InterstitialAd mInterstitialAd;

    /**
     * Builds a fresh InterstitialAd on each call and replaces the field, so a listener set on an
     * earlier ad stays with that older object.
     */
    public void requestInterstitial() {
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial_id));

        AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest2);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");


        requestInterstitial();

        Intent updateIntent = new Intent(this, NotificationApps.class); // for app update notifications
        PendingIntent updatePendingIntent = PendingIntent.getBroadcast(this, 0,
                updateIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager updateManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        updateManager.setRepeating(AlarmManager.RTC_WAKEUP, Calendar.getInstance().getTimeInMillis(),
                7200000, updatePendingIntent);


        mydb = new DataBaseHandler(SplashScreen.this);
        CurrentDate = getDateTime();
        // Only the month's leading zero is dropped, so month 03 and day 07 give a string starting
        // 3/07; stored dates must use that same form to match.
        if (CurrentDate.substring(0, 1).equals("0")) {
            CurrentDate = CurrentDate.substring(1);
        }
        Cursor allnames = mydb.getAllData();
        if (allnames.getCount() != 0) {
            while (allnames.moveToNext()) {

                // Column 0 must hold an integer string, since parseInt throws otherwise; column 2
                // holds the date compared against today.
                id = allnames.getString(0);
                Dates = allnames.getString(2);

                if (CurrentDate.equals(Dates)) {
                    count_id = Integer.parseInt(id);

                    Intent alarmIntent = new Intent(this, Reminder_Notification.class); // for destination reminder
                    // Using the row id as the request code gives each matching row its own alarm;
                    // an id that is already scheduled is replaced rather than duplicated.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(this, count_id,
                            alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                    AlarmManager manager1 = (AlarmManager) getSystemService(ALARM_SERVICE);
                    manager1.setRepeating(AlarmManager.RTC_WAKEUP, Calendar.getInstance().getTimeInMillis(),
                            7200000, pendingIntent);

                }
            }
        }
        allnames.close();


        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Back during the delay has closed the splash, so nothing opens after it.
                if (isFinishing()) {
                    return;
                }
                // If the ad is still loading after the delay, the app moves on without waiting for
                // it.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();


                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            requestInterstitial();
                            startNextActivity();
                        }
                    });
                } else {
                    requestInterstitial();
                    startNextActivity();
                }
            }

        }, 4000);


    }

    public void startNextActivity() {

        TutorialHandler tutorialHandler = new TutorialHandler(this);
        Boolean isFirstTime = tutorialHandler.getTutorialState();

        if (isFirstTime) {
            startActivity(new Intent(this, StartActivity.class));
        } else {
            startActivity(new Intent(this, One.class));
        }


        // Finishing means Back from the next screen leaves the app rather than returning here.
        finish();
    }

    private String getDateTime() {
        // get date time in custom format
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        return sdf.format(new Date());
    }


}
