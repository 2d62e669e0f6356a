/*
 * Adapts a list of string maps to list rows. The count and items come straight from the list it
 * was given, and getView fills one reused or newly inflated row from the map at that position,
 * reading the keys Title, Date, Time and Location.
 */
package com.callatro.gpsvoz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of ViewReminderList: each shows a reminder's Title, Date, Time and Location.
 */
public class Reminder_Save_List_Adapter extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show in the rows the
     * next time the list view asks for them.
     */
    private final ArrayList<HashMap<String, String>> reminders;

    public Reminder_Save_List_Adapter(Context context, ArrayList<HashMap<String, String>> reminders) {
        this.context = context;
        this.reminders = reminders;
    }

    @Override
    public int getCount() {
        return reminders.size();
    }

    @Override
    public Object getItem(int position) {
        return reminders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a reminder's id changes when rows before it are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.reminder_list_item, parent, false);
        }
        HashMap<String, String> reminder = reminders.get(position);
        ((TextView) convertView.findViewById(R.id.Title_txt)).setText(reminder.get("Title"));
        ((TextView) convertView.findViewById(R.id.Date_txt)).setText(reminder.get("Date"));
        ((TextView) convertView.findViewById(R.id.Time_txt)).setText(reminder.get("Time"));
        ((TextView) convertView.findViewById(R.id.Location_txt)).setText(reminder.get("Location"));
        return convertView;
    }
}
