// Stand-in for the sign-in SDK (not the real SDK): keeps the users, their tokens, the notification
// payloads and the token refresh times in the SDK's own Room database (database/AppDatabase), and
// the current user in the app's SharedPreferences.
package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.zoho.accounts.zohoaccounts.database.AppDatabase;
import com.zoho.accounts.zohoaccounts.database.MicsTable;
import com.zoho.accounts.zohoaccounts.database.TokenTable;

import java.util.ArrayList;

public class DBHelper {
    private static final String PREFS = "iam_local_accounts";
    private static final String CURRENT = "current_zuid";
    private static final String DB_NAME = "iam_accounts.db";
    /** The type of the one token each user holds here: the access token. */
    private static final String ACCESS_TOKEN = "AT";

    private static final DBHelper instance = new DBHelper();
    /** The latest context handed in, so a new Application (as in tests) gets its own store. */
    private Context context;
    private Context databaseContext;
    private AppDatabase database;

    public static synchronized DBHelper getInstance(Context context) {
        if (context != null) {
            instance.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private synchronized AppDatabase db() {
        if (database == null || databaseContext != context) {
            if (database != null) {
                database.close();
            }
            database = Room.databaseBuilder(context, AppDatabase.class, DB_NAME).allowMainThreadQueries().build();
            databaseContext = context;
        }
        return database;
    }

    // ---- users ----

    public UserData getUser(String zuid) {
        return UserData.fromRow(db().userDao().find(zuid));
    }

    public ArrayList<UserData> getAllUsers() {
        ArrayList<UserData> users = new ArrayList<>();
        for (UserTable row : db().userDao().getAll()) {
            users.add(UserData.fromRow(row));
        }
        return users;
    }

    public void addUser(UserData user) {
        db().userDao().insert(user.toRow());
    }

    public void updateOrAddUser(UserData user) {
        if (db().userDao().find(user.getZuid()) == null) {
            addUser(user);
        } else {
            db().userDao().update(user.toRow());
        }
    }

    /** Removes the user with its tokens and payload (their rows point at the user's row). */
    public void deleteUser(String zuid) {
        AppDatabase db = db();
        db.runInTransaction(() -> {
            db.tokenDao().deleteAllOf(zuid);
            db.micsCacheDao().delete(zuid);
            db.userDao().delete(zuid);
        });
        if (zuid.equals(getCurrentZuid())) {
            setCurrentZuid(null);
        }
    }

    public void updateIsUserSignedIn(String zuid, int signedIn) {
        UserData user = getUser(zuid);
        if (user != null) {
            user.setSignedIn(signedIn == 1);
            db().userDao().update(user.toRow());
        }
    }

    String getCurrentZuid() {
        return prefs().getString(CURRENT, null);
    }

    void setCurrentZuid(String zuid) {
        prefs().edit().putString(CURRENT, zuid).commit();
    }

    // ---- tokens ----

    InternalIAMToken getToken(String zuid) {
        TokenTable row = db().tokenDao().get(zuid, ACCESS_TOKEN);
        return row == null ? null : new InternalIAMToken(row.token, row.expiry, row.scopes);
    }

    void saveToken(String zuid, InternalIAMToken token) {
        TokenTable row = new TokenTable();
        row.ZUID = zuid;
        row.token = token.getToken();
        row.scopes = token.getScopes();
        row.expiry = token.getExpiry();
        row.type = ACCESS_TOKEN;
        row.apiDomain = "";
        row.state = "";
        db().tokenDao().insert(row);
    }

    void deleteToken(String zuid) {
        db().tokenDao().deleteAllOf(zuid);
    }

    public void updateLastTokenRefreshTime(String zuid, String reason, long time) {
        db().tokenRefreshDao().insert(new TokenRefreshInfo(zuid, reason, time));
    }

    // ---- notification payloads ----

    public String getPayloadFromDB(UserData user) {
        MicsTable row = db().micsCacheDao().get(user.getZuid());
        return row == null ? "" : row.PAYLOAD_DATA;
    }

    public long getPayloadExpiry(UserData user) {
        MicsTable row = db().micsCacheDao().get(user.getZuid());
        return row == null ? 0L : row.EXPIRY;
    }

    public void storePayloadInDB(String payload, long expiry, UserData user) {
        MicsTable row = new MicsTable();
        row.ZUID = user.getZuid();
        row.PAYLOAD_DATA = payload;
        row.EXPIRY = expiry;
        db().micsCacheDao().insert(row);
    }
}
