/*
 * Keeps reminders in one SQLite table and gives the screens insert, read, update and delete on it.
 * Rows are matched by the ID column, which SQLite assigns on insert. Reads return a Cursor over
 * every column. Update and delete report their outcome to the user with a toast in the given
 * context. Insert and update get their values from one helper, so both write the same five
 * columns.
 */
package com.callatro.gpsvoz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

/**
 * The reminders table. Callers read its columns by position: 0 id, 1 title, 2 date, 3 time,
 * 4 location, 5 description.
 */
public class DataBaseHandler extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "reminders.db";
    /**
     * Raising this number makes onUpgrade drop the table, losing every stored reminder.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "reminders";

    public DataBaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order here fixes the positions callers read. AUTOINCREMENT keeps the id of a
        // deleted row from being given out again.
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, TITLE TEXT, DATE TEXT,"
                + " TIME TEXT, LOCATION TEXT, DESCRIPTION TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public boolean insertReminder(String title, String date, String time, String location, String description) {
        // SQLiteDatabase.insert returns the new row id, or -1 on failure; only -1 gives false.
        return getWritableDatabase().insert(TABLE_NAME, null, values(title, date, time, location, description)) != -1;
    }

    public Cursor getAllData() {
        // Every row, in no set order; the caller owns the returned Cursor and closes it.
        return getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_NAME, null);
    }

    public Cursor getAllDataBy_Id(String id) {
        // The id is bound as a parameter, so its text is matched as a value and never read as SQL;
        // text that is not a number matches no row.
        return getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE ID = ?", new String[]{id});
    }

    public void updateReminder(String id, String title, String date, String time, String location,
                               String description, Context context) {
        int rows = getWritableDatabase().update(TABLE_NAME, values(title, date, time, location, description),
                "ID = ?", new String[]{id});
        // rows counts the changed rows; 0 means no reminder had that id.
        Toast.makeText(context, rows > 0 ? "Reminder Updated" : "Reminder Not Updated", Toast.LENGTH_SHORT).show();
    }

    public void delete_reminder_items(String id, Context context) {
        int rows = getWritableDatabase().delete(TABLE_NAME, "ID = ?", new String[]{id});
        Toast.makeText(context, rows > 0 ? "Reminder Deleted" : "Reminder Not Deleted", Toast.LENGTH_SHORT).show();
    }

    /**
     * ID is left out, so an insert gets a new id and an update keeps the row's own.
     */
    private static ContentValues values(String title, String date, String time, String location, String description) {
        ContentValues values = new ContentValues();
        values.put("TITLE", title);
        values.put("DATE", date);
        values.put("TIME", time);
        values.put("LOCATION", location);
        values.put("DESCRIPTION", description);
        return values;
    }
}
