package com.callatro.gpsvoz;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.nauman.simplenotifications.SimpleNotifications;

import java.util.Calendar;

/**
 * Fired by the reminder alarms that SplashScreen schedules. Posts one notification for each
 * reminder dated today, under the reminder's id; a tap opens the reminder list.
 */
public class Reminder_Notification extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Calendar today = Calendar.getInstance();
        String date = Add_Reminder.reminderDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH));
        Cursor reminders = new DataBaseHandler(context).getAllData();
        while (reminders.moveToNext()) {
            if (date.equals(reminders.getString(2))) {
                SimpleNotifications.generateNotification(context, reminders.getInt(0), "reminders", "Reminders",
                        reminders.getString(1), reminders.getString(3) + " " + reminders.getString(4),
                        R.drawable.n_one, R.drawable.n_one, ViewReminderList.class);
            }
        }
        reminders.close();
    }
}
