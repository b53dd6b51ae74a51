package com.dralatec.keeva;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.HashMap;

// Persistent key-value store in the app's private database. Each Keeva keeps its entries under its own name;
// a query is a LIKE pattern over the keys.
public class Keeva {

    private static final String TAG = "Keeva";
    private static Helper helper;
    private static Context helperContext;

    private final String name;
    private final SQLiteDatabase db;

    public Keeva(Context context, String name, String key) {
        this.name = name;
        this.db = helper(context).getWritableDatabase();
    }

    private static synchronized Helper helper(Context context) {
        if (helperContext != context.getApplicationContext()) {
            helperContext = context.getApplicationContext();
            helper = new Helper(helperContext);
        }
        return helper;
    }

    public String getForNonEncryptedKey(String key) {
        try (Cursor cursor = db.rawQuery("SELECT value FROM entries WHERE store = ? AND key = ?", new String[]{name, key})) {
            String value = cursor.moveToFirst() ? cursor.getString(0) : null;
            log("get", key);
            return value;
        }
    }

    public void putForNonEncryptedKey(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("store", name);
        values.put("key", key);
        values.put("value", value);
        db.insertWithOnConflict("entries", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        log("put", key);
    }

    public void removeForNonEncryptedKey(String key) {
        db.delete("entries", "store = ? AND key = ?", new String[]{name, key});
        log("remove", key);
    }

    public int countForNonEncryptedQuery(String query) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM entries WHERE store = ? AND key LIKE ?", new String[]{name, query})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public HashMap<String, String> getForNonEncryptedQuery(String query) {
        return getForNonEncryptedQuery(query, -1);
    }

    public HashMap<String, String> getForNonEncryptedQuery(String query, int limit) {
        HashMap<String, String> result = new HashMap<>();
        try (Cursor cursor = db.rawQuery("SELECT key, value FROM entries WHERE store = ? AND key LIKE ? ORDER BY rowid LIMIT ?",
                new String[]{name, query, Integer.toString(limit)})) {
            while (cursor.moveToNext()) {
                result.put(cursor.getString(0), cursor.getString(1));
            }
        }
        log("query", query);
        return result;
    }

    private static void log(String action, String key) {
        if (KeevaConfig.logDebug) {
            Log.d(TAG, action + " " + key);
        }
    }

    private static final class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            super(context, "keeva.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE entries (store TEXT NOT NULL, key TEXT NOT NULL, value TEXT, PRIMARY KEY (store, key))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
