/*
 * Serves two SQLite tables through the ContentProvider API and picks the table from the URI: the
 * notification path selects the notifications table, and any other URI, including one with no
 * path, selects the conversations table. One static helper is shared by all provider calls and by
 * the static rawQuery. It is created when the provider starts, and the query and write methods
 * expect it to exist by then.
 */
package com.zoho.livechat.android.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * The SDK's local store of conversations and chat notifications (tables of ZohoLDContract).
 */
public class ZohoLDContentProvider extends ContentProvider {

    private static final String DATABASE_NAME = "siq_livechat.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_CONVERSATIONS = "SIQ_CONVERSATIONS";
    private static final String TABLE_NOTIFICATIONS = "SIQ_NOTIFICATIONS";

    /**
     * Static so rawQuery and the provider share one helper; it is assigned once, under the class
     * lock, by initialiseDatabaseIfNot.
     */
    private static DatabaseHelper databaseHelper;

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // onCreate runs only when the database file is first made, so both tables are created
            // together at that point.
            db.execSQL(ZohoLDContract.ConversationColumns.CREATE_TABLE);
            db.execSQL(ZohoLDContract.PushNotificationColumns.CREATE_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    public static synchronized void initialiseDatabaseIfNot(Context context) {
        if (databaseHelper == null && context != null) {
            // The application context is preferred so the long-lived static helper does not keep
            // an activity alive.
            databaseHelper = new DatabaseHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    private static String getTable(Uri uri) {
        // Only the first segment counts, so a URI returned by insert, with its row id appended,
        // still maps to the same table.
        String path = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
        if (ZohoLDContract.PATH_CHATNOTIFICATION.equals(path)) {
            return TABLE_NOTIFICATIONS;
        }
        return TABLE_CONVERSATIONS;
    }

    /**
     * A query of the SDK's own on its database, or null before the database is opened.
     */
    public static Cursor rawQuery(String query) {
        return databaseHelper != null ? databaseHelper.getReadableDatabase().rawQuery(query, null) : null;
    }

    @Override
    public boolean onCreate() {
        initialiseDatabaseIfNot(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return databaseHelper.getReadableDatabase().query(getTable(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return TABLE_NOTIFICATIONS.equals(getTable(uri)) ? ZohoLDContract.PushNotification.CONTENT_TYPE : ZohoLDContract.ChatConversation.CONTENT_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = databaseHelper.getWritableDatabase().insert(getTable(uri), null, values);
        // SQLiteDatabase.insert returns -1 when the row cannot be inserted, and that value is
        // appended the same way.
        return uri.buildUpon().appendPath(String.valueOf(id)).build();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return databaseHelper.getWritableDatabase().delete(getTable(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return databaseHelper.getWritableDatabase().update(getTable(uri), values, selection, selectionArgs);
    }
}
