/*
 * Keeps a small SQLite store with two tables: recent, which holds file paths with a last-used
 * timestamp, and data, which holds string values by key. saveRecent inserts a path or refreshes
 * its timestamp, and getRecentPaths returns the paths whose files still exist, newest first. The
 * data methods look up a value by file name, defaulting to "0", and reset values to "0" either for
 * all keys or for keys found in a given text. Rows are read by column position, which relies on
 * the column order set in onCreate.
 */
package app.ads.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.RecentItem;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Opens the database file pez.db at schema version 1; onCreate builds both tables on first
     * open.
     */
    public DatabaseHelper(Context context) {
        super(context, "pez.db", null, 1);
    }

    /**
     * The query already filters on path, so any returned row means a match. No rows, or a query
     * error, give false.
     */
    private boolean hasRecent(String path) {
        SQLiteDatabase db = getReadableDatabase();
        try {
            Cursor cursor = db.rawQuery("select path FROM recent where path=?", new String[]{path});
            if (cursor != null) {
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    if (cursor.getString(0).equals(path)) {
                        cursor.close();
                        return true;
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private class RecentComparator implements Comparator<RecentItem> {
        private RecentComparator() {
        }

        /**
         * Sorts newest first; equal times return 0.
         */
        public int compare(RecentItem s1, RecentItem s2) {
            String first = s1.getLastUsed();
            String second = s2.getLastUsed();
            // The pattern matches the timestamp format that saveRecent writes.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date1 = formatter.parse(first);
                Date date2 = formatter.parse(second);
                if (date1.getTime() > date2.getTime()) {
                    return -1;
                }
                return date1.getTime() == date2.getTime() ? 0 : 1;
            } catch (ParseException e) {
                e.printStackTrace();
                // If either timestamp fails to parse, the raw strings are compared in reverse.
                // Because this format runs from year down to second, that still puts newer entries
                // first.
                return s2.getLastUsed().toLowerCase().compareTo(s1.getLastUsed().toLowerCase());
            }
        }
    }

    /**
     * Sets every value in data to "0", with one update per key read from column 1.
     */
    public void resetAllData() {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("Select * from data", null);
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                String key = cursor.getString(1);
                ContentValues values = new ContentValues();
                values.put("value", "0");
                db.update("data", values, "key = ?", new String[]{key});
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Resets keys that occur anywhere in the given text: with the text "/videos/clip.mp4", key
     * "clip.mp4" is reset and "other.mp4" is not.
     */
    public void resetMatchingData(String contentLower) {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("Select * from data", null);
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                String key = cursor.getString(1);
                if (contentLower.contains(key)) {
                    ContentValues values = new ContentValues();
                    values.put("value", "0");
                    db.update("data", values, "key = ?", new String[]{key});
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Upsert by path: an existing path gets a new timestamp and a new path is inserted, so each
     * path appears once as long as it is written only through this method.
     */
    public void saveRecent(String item) {
        String dateOnly;
        SQLiteDatabase db;
        ContentValues values;
        if (hasRecent(item)) {
            db = getWritableDatabase();
            values = new ContentValues();
            values.put("path", item);
            dateOnly = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            values.put("last", dateOnly);
            db.update("recent", values, "path = ?", new String[]{item});
            return;
        }
        db = getWritableDatabase();
        values = new ContentValues();
        values.put("path", item);
        dateOnly = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        values.put("last", dateOnly);
        db.insert("recent", null, values);
    }

    /**
     * Matches on the part after the last '/': "/a/b/clip.mp4" looks up "clip.mp4". A string
     * without '/' is used whole, since lastIndexOf returns -1. Returns "0" when no key matches.
     */
    public String getDataValue(String locationDB) {
        SQLiteDatabase db = getWritableDatabase();
        String name = locationDB.substring(locationDB.lastIndexOf('/') + 1);
        Cursor cursor = db.rawQuery("Select * from data", null);
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                String key = cursor.getString(1);
                if (name.equals(key)) {
                    String value = cursor.getString(2);
                    cursor.close();
                    return value;
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return "0";
    }

    /**
     * Rows whose file no longer exists are skipped but stay in the table. The remaining rows are
     * sorted newest first by RecentComparator.
     */
    public ArrayList<String> getRecentPaths() {
        ArrayList<String> items = new ArrayList<>();
        ArrayList<RecentItem> recentItems = new ArrayList<>();
        Cursor cursor = getWritableDatabase().rawQuery("Select * from recent", null);
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                String path = cursor.getString(1);
                String temp = cursor.getString(2);
                if (new File(path).exists()) {
                    RecentItem item = new RecentItem();
                    item.setPath(path);
                    item.setLastUsed(temp);
                    recentItems.add(item);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        Collections.sort(recentItems, new RecentComparator());
        for (int i = 0; i < recentItems.size(); i++) {
            items.add(recentItems.get(i).getPath());
        }
        return items;
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table data(id integer primary key autoincrement, key text,value text)");
        db.execSQL("create table recent(id integer primary key autoincrement, path text,last text)");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
