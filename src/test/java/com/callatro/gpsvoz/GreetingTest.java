/*
 * Tests the greeting alarm that SplashScreen schedules, without waiting for real time. Each test
 * shifts the JVM's default time zone so the local hour is the one wanted, fires the next scheduled
 * alarm by hand, and then reads notification 123 and the count of alarms left. The default zone is
 * global to the JVM, so the value captured at construction is put back after every test.
 */
package com.callatro.gpsvoz;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;
import java.util.TimeZone;

import static com.callatro.gpsvoz.Fixtures.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GreetingTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Moves the default zone so that the local hour is now the given one. */
    private static void setLocalHour(int hour) {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Worked case: at 14 UTC, a wanted hour of 8 gives floorMod(8 - 14 + 12, 24) - 12 = -6, so
        // the zone is GMT-06:00. The offset always falls from -12 to +11.
        int offset = Math.floorMod(hour - utcHour + 12, 24) - 12;
        // %+03d writes the sign and two digits, turning -6 into -06.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    /** Fires the scheduled greeting alarm, taking it off the schedule as it fires. */
    private static void fireGreetingAlarm() throws Exception {
        AlarmManager alarmManager = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        PendingIntent operation = shadowOf(alarmManager).getNextScheduledAlarm().operation;
        // Cancelling before sending means any alarm counted afterwards was scheduled by the
        // receiver itself.
        alarmManager.cancel(operation);
        operation.send();
        // Delivers the broadcast and lets its receiver run.
        ShadowLooper.idleMainLooper();
    }

    private static int scheduledAlarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size();
    }

    @Test
    public void aWindowGreetsOnceAndReschedules() throws Exception {
        setLocalHour(8);
        Robolectric.buildActivity(SplashScreen.class).setup();
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);

        fireGreetingAlarm();
        Notification greeting = notifications.getNotification(123);
        assertEquals("Good Morning", shadowOf(greeting).getContentTitle().toString());
        assertEquals(MoreButton.class.getName(),
                shadowOf(greeting.contentIntent).getSavedIntent().getComponent().getClassName());
        // The one alarm left is the next greeting, which the receiver scheduled after posting.
        assertEquals(1, scheduledAlarms());

        manager.cancelAll();
        fireGreetingAlarm();
        // A second alarm in the same morning posts nothing and schedules nothing more.
        assertNull(notifications.getNotification(123));
        assertEquals(0, scheduledAlarms());
    }

    @Test
    public void nightClearsTheMorningSoTheNextMorningGreetsAgain() throws Exception {
        Robolectric.buildActivity(SplashScreen.class).setup();
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        setLocalHour(8);
        fireGreetingAlarm();
        // At 21 the night greeting replaces the morning one under the same id, 123.
        setLocalHour(21);
        fireGreetingAlarm();
        assertEquals("Good Night", shadowOf(shadowOf(manager).getNotification(123)).getContentTitle().toString());
        manager.cancelAll();
        setLocalHour(8);
        fireGreetingAlarm();
        assertEquals("Good Morning", shadowOf(shadowOf(manager).getNotification(123)).getContentTitle().toString());
    }

    @Test
    public void outsideTheWindowsNothingIsPosted() throws Exception {
        // Noon lies in neither window, so no notification is posted and no further alarm is
        // scheduled.
        setLocalHour(12);
        Robolectric.buildActivity(SplashScreen.class).setup();
        fireGreetingAlarm();
        assertEquals(0, shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().size());
        assertEquals(0, scheduledAlarms());
    }
}
