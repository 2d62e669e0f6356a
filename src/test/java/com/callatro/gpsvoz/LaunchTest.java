/*
 * Follows the launch path one screen at a time. SplashScreen schedules its alarms and, after its
 * delay, opens One on a first run or StartActivity once One has been completed. StartActivity
 * opens the home grid only with location permission and shows the exit and policy dialogs, and
 * each home card starts its own screen. Robolectric gives each test a fresh application, so every
 * test starts as a fresh install with an empty reminder table.
 */
package com.callatro.gpsvoz;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import static com.callatro.gpsvoz.Fixtures.app;
import static com.callatro.gpsvoz.Fixtures.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashSchedulesAlarmsThenOpensOneOnFirstRunAndStartAfterIt() throws Exception {
        Calendar today = Calendar.getInstance();
        DataBaseHandler db = new DataBaseHandler(app());
        // Stores today's date through the same reminderDate call the notification receiver uses,
        // so both compare the same format.
        db.insertReminder("Dentist", Add_Reminder.reminderDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH)), "10:00", "Main Street", "Check-up");
        // A reminder on a past day, which the splash must not schedule.
        db.insertReminder("Later", "1/01/2000", "10:00", "Elsewhere", "Not today");

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        // The greeting alarm and one alarm for today's reminder; none for the other day's.
        assertEquals(2, alarms.getScheduledAlarms().size());
        // 7200000 ms is a two-hour repeat interval, since 2 × 3,600,000 = 7,200,000.
        assertEquals(7200000, alarms.getNextScheduledAlarm().interval);

        // At three seconds nothing has started and at four One has, so the splash waits more than
        // three seconds and at most four.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(One.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void oneCompletesTheFirstRunSoTheNextLaunchSkipsIt() {
        One one = Robolectric.buildActivity(One.class).setup().get();
        ((Button) one.findViewById(R.id.continue_btn)).performClick();
        assertEquals(StartActivity.class.getName(), nextStarted(one).getComponent().getClassName());
        assertTrue(one.isFinishing());

        // The second splash sees the completion that One recorded earlier in this same test, so it
        // goes straight to StartActivity.
        SplashScreen next = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(StartActivity.class.getName(), nextStarted(next).getComponent().getClassName());
    }

    @Test
    public void startOpensTheHomeGridOnlyWithLocationAndBackOpensTheExitDialog() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        CardView startButton = start.findViewById(R.id.Startbtn);

        // Drops anything started during setup so the null check below sees only the click.
        shadowOf(start).clearNextStartedActivities();
        startButton.performClick();
        assertNull(shadowOf(start).getNextStartedActivity());
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(start).getLastRequestedPermission().requestedPermissions[0]);

        // Granting only coarse location is enough for the click to open MainButtonsActivity.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        startButton.performClick();
        assertEquals(MainButtonsActivity.class.getName(), nextStarted(start).getComponent().getClassName());

        start.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertTrue(exit.findViewById(R.id.Exit).isShown());
        // Cancel closes the dialog and leaves the activity running.
        exit.findViewById(R.id.Cancel).performClick();
        assertTrue(!exit.isShowing() && !start.isFinishing());
    }

    @Test
    public void policyLinkOpensThePolicyPage() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((TextView) start.findViewById(R.id.appPolicytxt)).performClick();
        // The policy link opens a dialog whose button starts the page and dismisses the dialog.
        Dialog policy = ShadowDialog.getLatestDialog();
        policy.findViewById(R.id.addpolicbtn).performClick();
        Intent page = nextStarted(start);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Only the scheme of the policy page is checked.
        assertTrue(page.getDataString().startsWith("https://"));
        assertTrue(!policy.isShowing());
    }

    @Test
    public void eachHomeCardOpensItsScreen() {
        MainButtonsActivity home = Robolectric.buildActivity(MainButtonsActivity.class).setup().get();
        // Pairs each card id with the activity it must start. nextStarted takes one started intent
        // per click, so each click is checked against its own intent.
        Object[][] cards = {
                {R.id.clocationbtn, CLocation.class}, {R.id.routebtn, Navigation.class},
                {R.id.streetviewbtn, StreetView.class}, {R.id.nearplacesbtn, NearByPlacesName.class},
                {R.id.trafficbtn, Traffic.class}, {R.id.sharelocbtn, ShareLocation.class},
                {R.id.micbtn, VoiceNavigation.class}, {R.id.famousPlacesbtn, FamousStreetViews.class},
                {R.id.morebtn, MoreButton.class}};
        for (Object[] card : cards) {
            home.findViewById((Integer) card[0]).performClick();
            assertEquals(((Class<?>) card[1]).getName(), nextStarted(home).getComponent().getClassName());
        }
    }
}
