/*
 * Lists every saved reminder from DataBaseHandler and opens the chosen one in
 * View_Reminder_Activity. onCreate loads a banner ad and copies each cursor row into a map keyed
 * Id, Title, Date, Time and Location. It then hands the list to Reminder_Save_List_Adapter, and
 * shows the empty-list text when no rows came back.
 */
package com.callatro.gpsvoz;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class ViewReminderList extends AppCompatActivity {
    ListView ViewReminderlist;
    DataBaseHandler mydb;
    Reminder_Save_List_Adapter adapter;
    ArrayList<HashMap<String, String>> userList;
    String idd = "";
    TextView toastnosavelocation;
    AdView mybannerads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_reminder);
        mybannerads = findViewById(R.id.BadView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mybannerads.loadAd(adRequest);

        ViewReminderlist = findViewById(R.id.ViewReminderlist);
        toastnosavelocation = findViewById(R.id.tosttxtview);

        mydb = new DataBaseHandler(ViewReminderList.this);

        userList = new ArrayList<HashMap<String, String>>();

        Cursor res = mydb.getAllData();
        // On a fresh start with no rows, only the empty text is shown and no adapter is set. When
        // state is being restored, an empty cursor still reaches the loop, which then adds
        // nothing.
        if (res.getCount() <= 0 && savedInstanceState == null) {
            toastnosavelocation.setVisibility(View.VISIBLE);

        }
        else {
            while (res.moveToNext()) {
                HashMap<String, String> map = new HashMap<String, String>();
                // Columns are read by index: 0 id, 1 title, 2 date, 3 time, 4 location. The id is
                // stored as text so it can go straight into the intent extra.
                map.put("Id", String.valueOf(res.getInt(0)));
                map.put("Title", res.getString(1));
                map.put("Date", res.getString(2));
                map.put("Time", res.getString(3));
                map.put("Location", res.getString(4));
                userList.add(map);

            }
            adapter = new Reminder_Save_List_Adapter(ViewReminderList.this,userList);
            ViewReminderlist.setAdapter(adapter);

            ViewReminderlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // List positions match indices in userList because the adapter was built from
                    // it. The id is sent as a string extra under "id", which
                    // View_Reminder_Activity reads.
                    idd = userList.get(position).get("Id");
                    Intent reminderIntent = new Intent(ViewReminderList.this, View_Reminder_Activity.class);
                    reminderIntent.putExtra("id",idd);
                    startActivity(reminderIntent);
                }
            });
        }
        res.close();

        // This final check decides whether the empty text shows in every case, including the
        // restored-state path above.
        if(userList.size()<=0){
            toastnosavelocation.setVisibility(View.VISIBLE);
        }
        else {
            toastnosavelocation.setVisibility(View.GONE);
        }


    }
}
