/*
 * A broadcast receiver that posts at most one greeting notification in each of three daily windows
 * (hours 6–10, 14–16 and 20–23) and reschedules itself after each post. Flags in shared
 * preferences stop repeats: the morning post sets CountM and clears CountN, the afternoon post
 * sets CountE, and the night post sets CountN and clears CountM and CountE. So each window fires
 * once per day, starting from the night post. At any other hour, or once a window's flag is set,
 * the broadcast changes nothing.
 */
package com.callatro.gpsvoz;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.nauman.simplenotifications.SimpleNotifications;

import java.util.Calendar;
import java.util.Date;

public class NotificationApps extends BroadcastReceiver {
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    /**
     * Overwritten from preferences at the start of every onReceive, so the starting zeros never
     * affect a decision.
     */
    int CountM = 0, CountN = 0, CountE = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        editor = context.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).edit();
        prefs = context.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);

        // The hour of day in the device's local time zone, from 0 to 23; hours 0–5, 11–13 and
        // 17–19 match no branch.
        int hours = new Date().getHours();

        CountM = prefs.getInt("CountM", 0);
        CountN = prefs.getInt("CountN", 0);
        CountE = prefs.getInt("CountE", 0);

        // Example: at hour 8 with CountM 0, the morning notification is posted, CountM becomes 1,
        // and a later broadcast at hour 10 finds 1 and does nothing.
        if (hours >= 6 && hours <= 10) {
            if (CountM == 0) {
                // Clearing the night flag lets the night window fire again later today.
                editor.putInt("CountN", 0);
                editor.putInt("CountM", 1);
                // apply writes to memory at once, so a broadcast arriving right after this already
                // sees the new flag.
                editor.apply();
                SimpleNotifications.generateNotification(context, 123, "maps", "Navigation", "Good Morning", "Good Morning Have A Good Day !!!", R.drawable.n_one, R.drawable.n_one, MoreButton.class);
                Intent intent2 = new Intent(context, NotificationApps.class);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context,0,intent2,PendingIntent.FLAG_CANCEL_CURRENT);
                AlarmManager AM = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
                // 1000 * 60 * 120 is 7,200,000 ms, two hours. The first trigger is now, so the
                // receiver runs again almost at once and finds the flag set; FLAG_CANCEL_CURRENT
                // with the same request code keeps only the newest schedule.
                AM.setRepeating(AlarmManager.RTC_WAKEUP, Calendar.getInstance().getTimeInMillis(), 1000 * 60 * 120, pendingIntent);


            }
        } else if (hours >= 14 && hours <= 16) {
            // CountE is cleared only by the night branch, so the afternoon post also waits for a
            // night post in between.
            if (CountE == 0) {
                editor.putInt("CountE", 1);
                editor.apply();
                SimpleNotifications.generateNotification(context, 123, "maps", "Navigation", "Good AfterNoon", "Monitor your car speed accurately.", R.drawable.n_one, R.drawable.n_one, SpeedoMeter.class);
                Intent intent2 = new Intent(context, NotificationApps.class);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context,0,intent2,PendingIntent.FLAG_CANCEL_CURRENT);
                AlarmManager AM = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
                // Same two-hour self-rescheduling as in the morning branch.
                AM.setRepeating(AlarmManager.RTC_WAKEUP, Calendar.getInstance().getTimeInMillis(), 1000 * 60 * 120, pendingIntent);


            }
        } else if (hours >= 20 && hours <= 23) {
            if (CountN == 0) {
                // The night branch re-arms both daytime windows for the next day.
                editor.putInt("CountM", 0);
                editor.putInt("CountE", 0);
                editor.putInt("CountN", 1);
                editor.apply();
                SimpleNotifications.generateNotification(context, 123, "maps", "Navigation", "Good Night", "Don't over speed your car,drive safely.This is the end of the day, but soon there will be a new day.", R.drawable.n_one, R.drawable.n_one, MainButtonsActivity.class);
                Intent intent2 = new Intent(context, NotificationApps.class);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context,0,intent2,PendingIntent.FLAG_CANCEL_CURRENT);
                AlarmManager AM = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
                // Same rescheduling; the next alarms come every two hours and fall into the
                // matching windows.
                AM.setRepeating(AlarmManager.RTC_WAKEUP, Calendar.getInstance().getTimeInMillis(), 1000 * 60 * 120, pendingIntent);


            }
        }


    }
}
