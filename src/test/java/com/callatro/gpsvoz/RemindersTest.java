/*
 * Tests the reminder flow backed by DataBaseHandler: adding with validation, listing, opening,
 * updating and deleting. They also cover the alarm that the splash screen schedules for a reminder
 * due today. Each test starts from an empty reminder table, which the empty-list assertion relies
 * on, and inserts rows directly when it needs data. Rows get ids in insertion order from 1, and
 * those ids travel as the string extra "id" and as alarm request codes and notification ids.
 */
package com.callatro.gpsvoz;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static com.callatro.gpsvoz.Fixtures.app;
import static com.callatro.gpsvoz.Fixtures.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

    /**
     * Formats today's date with the screen's own reminderDate, so it matches how stored dates are
     * written and compared. The month is passed zero-based, as Calendar gives it.
     */
    private static String today() {
        Calendar now = Calendar.getInstance();
        return Add_Reminder.reminderDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Sets an EditText's text by view id on the given screen.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void aReminderIsCheckedThenSavedWithThePickedDateAndTime() {
        Add_Reminder add = Robolectric.buildActivity(Add_Reminder.class).setup().get();
        type(add, R.id.Title_edt, "Pick up keys");
        add.findViewById(R.id.Date_edt).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        datePicker.updateDate(2026, Calendar.MARCH, 7);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        add.findViewById(R.id.Time_edt).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(9, 5);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The date picker got the zero-based month 2 (MARCH) and day 7, which the field shows as
        // "3/07/2026": one-based month unpadded, day padded to two digits.
        assertEquals("3/07/2026", ((EditText) add.findViewById(R.id.Date_edt)).getText().toString());
        // Hour 9 and minute 5 are shown zero-padded as "09:05".
        assertEquals("09:05", ((EditText) add.findViewById(R.id.Time_edt)).getText().toString());
        type(add, R.id.Discription_edt, "Spare set");

        add.findViewById(R.id.Save_btn).performClick();
        assertEquals("Enter Location Of Reminder", ShadowToast.getTextOfLatestToast());
        // A missing location stops the save with a toast and writes no row.
        assertEquals(0, new DataBaseHandler(app()).getAllData().getCount());

        type(add, R.id.Location_edt, "Main Street 5");
        add.findViewById(R.id.Save_btn).performClick();
        // A complete save opens the reminder list.
        assertEquals(ViewReminderList.class.getName(), nextStarted(add).getComponent().getClassName());
        Cursor saved = new DataBaseHandler(app()).getAllData();
        assertTrue(saved.moveToNext());
        // Columns 1 to 5 hold title, date, time, location and description, in that order.
        assertEquals("Pick up keys", saved.getString(1));
        assertEquals("3/07/2026", saved.getString(2));
        assertEquals("09:05", saved.getString(3));
        assertEquals("Main Street 5", saved.getString(4));
        assertEquals("Spare set", saved.getString(5));
    }

    @Test
    public void theListShowsItsEmptyMessageOrRowsThatOpenTheirReminder() {
        ViewReminderList empty = Robolectric.buildActivity(ViewReminderList.class).setup().get();
        // With no rows, the empty message is shown.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tosttxtview).getVisibility());

        DataBaseHandler db = new DataBaseHandler(app());
        db.insertReminder("Dentist", "3/07/2026", "10:00", "Clinic", "Check-up");
        db.insertReminder("Garage", "3/08/2026", "11:30", "Ring Road", "Tyres");
        // A new list is built after the inserts, since the list reads the table during setup.
        ViewReminderList list = Robolectric.buildActivity(ViewReminderList.class).setup().get();
        assertEquals(View.GONE, list.findViewById(R.id.tosttxtview).getVisibility());
        ListView rows = list.findViewById(R.id.ViewReminderlist);
        // Position 1 is the second inserted reminder.
        View second = rows.getAdapter().getView(1, null, rows);
        assertEquals("Garage", ((TextView) second.findViewById(R.id.Title_txt)).getText().toString());
        assertEquals("Ring Road", ((TextView) second.findViewById(R.id.Location_txt)).getText().toString());

        rows.performItemClick(second, 1, 1);
        Intent open = nextStarted(list);
        assertEquals(View_Reminder_Activity.class.getName(), open.getComponent().getClassName());
        // The clicked row's id goes out as the string "2", the id of the second row inserted.
        assertEquals("2", open.getStringExtra("id"));
    }

    @Test
    public void aReminderIsUpdatedThenDeleted() {
        DataBaseHandler db = new DataBaseHandler(app());
        db.insertReminder("Dentist", "3/07/2026", "10:00", "Clinic", "Check-up");
        Intent open = new Intent(app(), View_Reminder_Activity.class).putExtra("id", "1");
        View_Reminder_Activity edit = Robolectric.buildActivity(View_Reminder_Activity.class, open).setup().get();
        // The edit screen loads the row named by the "id" extra into its fields.
        assertEquals("Check-up", ((EditText) edit.findViewById(R.id.Discription_edt)).getText().toString());

        type(edit, R.id.Time_edt, "");
        edit.findViewById(R.id.Update_btn).performClick();
        // An empty time is refused with its own toast before anything is written.
        assertEquals("Enter Time Of Reminder", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.Time_edt, "12:15");
        edit.findViewById(R.id.Update_btn).performClick();
        assertEquals("Reminder Updated", ShadowToast.getTextOfLatestToast());
        Intent back = nextStarted(edit);
        assertEquals(ViewReminderList.class.getName(), back.getComponent().getClassName());
        // Going back uses CLEAR_TOP, so the list already on the back stack is reused instead of a
        // new one stacked on top.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        Cursor row = db.getAllDataBy_Id("1");
        assertTrue(row.moveToNext());
        // Column 3, the time, now holds the new value.
        assertEquals("12:15", row.getString(3));

        // A fresh screen for the same id is used for the delete step.
        View_Reminder_Activity again = Robolectric.buildActivity(View_Reminder_Activity.class, open).setup().get();
        again.findViewById(R.id.Delete_btn).performClick();
        assertEquals("Reminder Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getAllData().getCount());
        // Deleting removes the row and finishes the screen.
        assertTrue(again.isFinishing());
    }

    @Test
    public void todaysReminderAlarmPostsItsNotification() throws Exception {
        DataBaseHandler db = new DataBaseHandler(app());
        db.insertReminder("Old", "1/01/2000", "08:00", "Nowhere", "Past");
        db.insertReminder("Dentist", today(), "10:00", "Clinic", "Check-up");
        // Setting up the splash screen schedules alarms for the stored reminders; the reminder
        // dated 2000 must not produce a notification.
        Robolectric.buildActivity(SplashScreen.class).setup();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Only alarms aimed at Reminder_Notification are checked and fired. Each one must
            // carry request code 2, the id of today's reminder.
            if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(Reminder_Notification.class.getName())) {
                assertEquals(2, shadowOf(alarm.operation).getRequestCode());
                // Sending the pending intent delivers the alarm; the looper is idled next so the
                // broadcast runs.
                alarm.operation.send();
            }
        }
        ShadowLooper.idleMainLooper();

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification ids follow row ids, so the past reminder's id 1 has none.
        assertNull(shadowOf(manager).getNotification(1));
        Notification reminder = shadowOf(manager).getNotification(2);
        assertEquals("Dentist", shadowOf(reminder).getContentTitle().toString());
        // The text joins the time and the location with one space.
        assertEquals("10:00 Clinic", shadowOf(reminder).getContentText().toString());
        assertEquals(ViewReminderList.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
