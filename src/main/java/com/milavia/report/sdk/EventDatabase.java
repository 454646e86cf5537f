/*
 * Opens fun_report.db, version 1, with one table of failed events keyed by an autoincrement id,
 * through one shared helper per application context. openDatabase turns open errors into null, and
 * deleteRows removes rows one id at a time.
 */
package com.milavia.report.sdk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

/**
 * The SDK's SQLite store; applog_event holds the events whose send failed, waiting for a retry.
 */
public class EventDatabase extends SQLiteOpenHelper {

    private static EventDatabase instance;
    private final Context context;

    private EventDatabase(Context context) {
        super(context, "fun_report.db", null, 1);
        this.context = context;
    }

    /** One per application. */
    public static synchronized EventDatabase getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A different application context replaces the helper; otherwise the same instance is
        // reused.
        if (instance == null || instance.context != app) {
            instance = new EventDatabase(app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS applog_event ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, event_extra_events TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** null when the database cannot be opened. */
    public SQLiteDatabase openDatabase() {
        try {
            // The first successful open creates the table through onCreate.
            return getWritableDatabase();
        } catch (Exception e) {
            LogUtil.log("EventDatabase", "open fail", e);
            return null;
        }
    }

    public void deleteRows(String table, List<Long> ids) {
        SQLiteDatabase db = openDatabase();
        if (db == null) {
            return;
        }
        for (Long id : ids) {
            // Each id is bound as a parameter. Ids that are absent delete nothing, and an empty
            // list still opens the database but changes nothing.
            db.delete(table, "_id = ?", new String[]{String.valueOf(id)});
        }
    }
}
