/*
 * Collects a reminder's title, date, time, location and description, and stores them as one row
 * through DataBaseHandler. The date and time fields are filled from picker dialogs that start at
 * the moment the screen was created, and reminderDate fixes the text form of the date. Saving goes
 * ahead only when all five fields are non-empty. The row is then inserted, the list screen opens
 * and this screen finishes.
 */
package com.callatro.gpsvoz;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Form for a new reminder. Its fields are checked in the same order as View_Reminder_Activity's
 * update; a saved reminder opens the list.
 */
public class Add_Reminder extends AppCompatActivity {
    EditText Title_edt, Date_edt, Time_edt, Location_edt, Discription_edt;
    Button Save_btn;
    /**
     * Opened in onCreate; its insertReminder call is the only write this screen makes.
     */
    DataBaseHandler mydb;
    AdView mybannerads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reminder);

        mybannerads = findViewById(R.id.BadView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mybannerads.loadAd(adRequest);

        Title_edt = findViewById(R.id.Title_edt);
        Date_edt = findViewById(R.id.Date_edt);
        Time_edt = findViewById(R.id.Time_edt);
        Location_edt = findViewById(R.id.Location_edt);
        Discription_edt = findViewById(R.id.Discription_edt);
        Save_btn = findViewById(R.id.Save_btn);
        mydb = new DataBaseHandler(Add_Reminder.this);

        // Read once, so both pickers open at the time the screen was created, not the time of the
        // click, and a value already picked is not used as the start.
        final Calendar now = Calendar.getInstance();
        Date_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(Add_Reminder.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker's month counts from 0 and reminderDate adds 1, so picking 7
                        // March 2026 passes month 2 and writes 3/07/2026.
                        Date_edt.setText(reminderDate(year, month, dayOfMonth));
                    }
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        Time_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerDialog(Add_Reminder.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Two digits each for hour and minute, as 9:05 becoming 09:05; the dialog
                        // is opened with true, so it shows a 24-hour clock.
                        Time_edt.setText(String.format(Locale.US, "%02d:%02d", hourOfDay, minute));
                    }
                }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
            }
        });

        Save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first empty field is reported, in the order title, date, time,
                // location, description; a field holding only spaces counts as filled.
                if (Title_edt.getText().toString().isEmpty()) {
                    Toast.makeText(Add_Reminder.this, "Enter Title Of Reminder", Toast.LENGTH_SHORT).show();
                } else if (Date_edt.getText().toString().isEmpty()) {
                    Toast.makeText(Add_Reminder.this, "Enter Date Of Reminder", Toast.LENGTH_SHORT).show();
                } else if (Time_edt.getText().toString().isEmpty()) {
                    Toast.makeText(Add_Reminder.this, "Enter Time Of Reminder", Toast.LENGTH_SHORT).show();
                } else if (Location_edt.getText().toString().isEmpty()) {
                    Toast.makeText(Add_Reminder.this, "Enter Location Of Reminder", Toast.LENGTH_SHORT).show();
                } else if (Discription_edt.getText().toString().isEmpty()) {
                    Toast.makeText(Add_Reminder.this, "Enter Discription Of Reminder", Toast.LENGTH_SHORT).show();
                } else {
                    // The strings are stored exactly as typed or picked, with no trimming, so the
                    // date keeps reminderDate's form.
                    mydb.insertReminder(Title_edt.getText().toString(),
                            Date_edt.getText().toString(),
                            Time_edt.getText().toString(),
                            Location_edt.getText().toString(),
                            Discription_edt.getText().toString());
                    startActivity(new Intent(Add_Reminder.this, ViewReminderList.class));
                    // Finishing drops the form from the back stack, so Back from the list does not
                    // reopen a filled form.
                    finish();
                }
            }
        });
    }

    /**
     * The form SplashScreen compares with: MM/dd/yyyy without the month's leading zero, as
     * 3/07/2026. month counts from 0, as the date picker gives it.
     */
    static String reminderDate(int year, int month, int dayOfMonth) {
        // %02d pads only the day; month and year are plain numbers, so reminderDate(2026, 0, 5)
        // gives 1/05/2026 and October gives 10.
        return String.format(Locale.US, "%d/%02d/%d", month + 1, dayOfMonth, year);
    }
}
