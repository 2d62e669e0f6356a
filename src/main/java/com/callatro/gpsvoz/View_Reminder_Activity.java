/*
 * Shows one reminder for editing and lets the user save, delete or leave it. onCreate reads the id
 * string passed under "id", loads that row from DataBaseHandler into five text fields, and wires
 * three buttons. Update and delete write to the database, and then, like cancel, start
 * ViewReminderList with FLAG_ACTIVITY_CLEAR_TOP and finish this screen. Delete may first show an
 * interstitial, and it only deletes once that ad is closed.
 */
package com.callatro.gpsvoz;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class View_Reminder_Activity extends AppCompatActivity {
    EditText Title_edt,Time_edt, Location_edt,Discription_edt,Date_edt;
    Button Update_btn,Delete_btn,Cancel_btn;
    DataBaseHandler mydb;
    /**
     * Row id taken from the intent and passed unchanged to updateReminder and
     * delete_reminder_items.
     */
    String id = "";
    InterstitialAd mInterstitialAd;
    AdView mybannerads;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view__reminder_);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        requestNewInterstitial();
        mybannerads = findViewById(R.id.BadView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mybannerads.loadAd(adRequest);

        Title_edt = findViewById(R.id.Title_edt);
        Time_edt = findViewById(R.id.Time_edt);
        Location_edt = findViewById(R.id.Location_edt);
        Discription_edt = findViewById(R.id.Discription_edt);
        Date_edt = findViewById(R.id.Date_edt);
        Cancel_btn = findViewById(R.id.Cancel_btn);
        Update_btn = findViewById(R.id.Update_btn);
        Delete_btn = findViewById(R.id.Delete_btn);
        mydb = new DataBaseHandler(View_Reminder_Activity.this);

        Intent intent = getIntent();
        id = intent.getStringExtra("id");

        // If the id matches no row, a toast is shown and the fields stay empty, but the buttons
        // still act on that id.
        Cursor res = mydb.getAllDataBy_Id(id);
        if(res.getCount() == 0)
        {
            Toast.makeText(this, "No Data Found", Toast.LENGTH_SHORT).show();

        }
        else
        {
            // Columns 1 to 5 are title, date, time, location and description. If more than one row
            // comes back, the last row's values remain in the fields.
            while (res.moveToNext())
            {
                Title_edt.setText(res.getString(1));
                Date_edt.setText(res.getString(2));
                Time_edt.setText(res.getString(3));
                Location_edt.setText(res.getString(4));
                Discription_edt.setText(res.getString(5));
            }
        }
        res.close();
        Update_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fields are checked in screen order: title, date, time, location, description.
                // The first empty one shows its toast and nothing is saved. Text made only of
                // spaces counts as filled, since isEmpty does not trim.
                if(Title_edt.getText().toString().isEmpty())
                {
                    Toast.makeText(View_Reminder_Activity.this, "Enter Title Of Reminder", Toast.LENGTH_SHORT).show();
                }
                else if(Date_edt.getText().toString().isEmpty())
                {
                    Toast.makeText(View_Reminder_Activity.this, "Enter Date Of Reminder", Toast.LENGTH_SHORT).show();
                }

                else if(Time_edt.getText().toString().isEmpty())
                {
                    Toast.makeText(View_Reminder_Activity.this, "Enter Time Of Reminder", Toast.LENGTH_SHORT).show();
                }

                else if(Location_edt.getText().toString().isEmpty())
                {
                    Toast.makeText(View_Reminder_Activity.this, "Enter Location Of Reminder", Toast.LENGTH_SHORT).show();
                }

                else if(Discription_edt.getText().toString().isEmpty())
                {
                    Toast.makeText(View_Reminder_Activity.this, "Enter Discription Of Reminder", Toast.LENGTH_SHORT).show();
                }

                else {
                    mydb.updateReminder(id,Title_edt.getText().toString(),
                            Date_edt.getText().toString(),
                            Time_edt.getText().toString(),
                            Location_edt.getText().toString(),
                            Discription_edt.getText().toString(),
                            View_Reminder_Activity.this);
                    Intent listIntent = new Intent(View_Reminder_Activity.this, ViewReminderList.class);
                    // CLEAR_TOP removes this screen, and any other screen above ViewReminderList,
                    // from the back stack. The list then reads the database in its onCreate, so
                    // the edit shows up.
                    listIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(listIntent);
                    finish();
                }
            }
        });
        Delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With an ad ready, deletion and navigation wait for onAdClosed; with none, the
                // else branch does them at once. A new interstitial is requested right after
                // showing and again when the ad is closed.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            requestNewInterstitial();
                            mydb.delete_reminder_items(id, View_Reminder_Activity.this);
                            Intent listIntent = new Intent(View_Reminder_Activity.this, ViewReminderList.class);
                            listIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(listIntent);
                            finish();

                        }
                    });

                }

                else {
                    mydb.delete_reminder_items(id, View_Reminder_Activity.this);
                    Intent listIntent = new Intent(View_Reminder_Activity.this, ViewReminderList.class);
                    listIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(listIntent);
                    finish();
                }
            }
        });
        // Returns to the list without writing anything.
        Cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent listIntent = new Intent(View_Reminder_Activity.this, ViewReminderList.class);
                listIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(listIntent);
                finish();
            }
        });
    }

    /**
     * Loads the next interstitial into the ad object created in onCreate; isLoaded in the delete
     * handler reports whether this load has finished.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("").build();
        mInterstitialAd.loadAd(adRequest);
    }
}
