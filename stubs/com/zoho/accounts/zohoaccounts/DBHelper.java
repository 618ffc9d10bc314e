// Stand-in for the sign-in SDK (not the real SDK): keeps the signed-in users, their tokens, the
// current user and the notification payloads in the app's SharedPreferences as JSON.
package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

public class DBHelper {
    private static final String PREFS = "iam_local_accounts";
    private static final String USERS = "users";
    private static final String TOKENS = "tokens";
    private static final String PAYLOADS = "payloads";
    private static final String REFRESH_TIMES = "refresh_times";
    private static final String CURRENT = "current_zuid";

    private static final DBHelper instance = new DBHelper();
    /** The latest context handed in, so a new Application (as in tests) gets its own store. */
    private Context context;

    public static synchronized DBHelper getInstance(Context context) {
        if (context != null) {
            instance.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private JSONObject read(String key) {
        try {
            return new JSONObject(prefs().getString(key, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private void write(String key, JSONObject value) {
        prefs().edit().putString(key, value.toString()).commit();
    }

    private synchronized void put(String key, String name, Object value) {
        JSONObject all = read(key);
        try {
            if (value == null) {
                all.remove(name);
            } else {
                all.put(name, value);
            }
        } catch (JSONException e) {
            LogUtil.sendLogs(e);
        }
        write(key, all);
    }

    // ---- users ----

    public UserData getUser(String zuid) {
        JSONObject json = read(USERS).optJSONObject(zuid);
        return json == null ? null : UserData.fromJSON(json);
    }

    public ArrayList<UserData> getAllUsers() {
        ArrayList<UserData> users = new ArrayList<>();
        JSONObject all = read(USERS);
        Iterator<String> keys = all.keys();
        while (keys.hasNext()) {
            users.add(UserData.fromJSON(all.optJSONObject(keys.next())));
        }
        return users;
    }

    public void addUser(UserData user) {
        put(USERS, user.getZuid(), user.toJSON());
    }

    public void updateOrAddUser(UserData user) {
        addUser(user);
    }

    public void deleteUser(String zuid) {
        put(USERS, zuid, null);
        put(PAYLOADS, zuid, null);
        if (zuid.equals(getCurrentZuid())) {
            setCurrentZuid(null);
        }
    }

    public void updateIsUserSignedIn(String zuid, int signedIn) {
        UserData user = getUser(zuid);
        if (user != null) {
            user.setSignedIn(signedIn == 1);
            addUser(user);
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
        JSONObject json = read(TOKENS).optJSONObject(zuid);
        return json == null ? null : new InternalIAMToken(json.optString("token"), json.optLong("expiry"), json.optString("scopes"));
    }

    void saveToken(String zuid, InternalIAMToken token) {
        JSONObject json = new JSONObject();
        try {
            json.put("token", token.getToken()).put("expiry", token.getExpiry()).put("scopes", token.getScopes());
        } catch (JSONException e) {
            LogUtil.sendLogs(e);
        }
        put(TOKENS, zuid, json);
    }

    void deleteToken(String zuid) {
        put(TOKENS, zuid, null);
    }

    public void updateLastTokenRefreshTime(String zuid, String reason, long time) {
        put(REFRESH_TIMES, zuid + ":" + reason, time);
    }

    // ---- notification payloads ----

    public String getPayloadFromDB(UserData user) {
        JSONObject json = read(PAYLOADS).optJSONObject(user.getZuid());
        return json == null ? "" : json.optString("payload");
    }

    public long getPayloadExpiry(UserData user) {
        JSONObject json = read(PAYLOADS).optJSONObject(user.getZuid());
        return json == null ? 0L : json.optLong("expiry");
    }

    public void storePayloadInDB(String payload, long expiry, UserData user) {
        JSONObject json = new JSONObject();
        try {
            json.put("payload", payload).put("expiry", expiry);
        } catch (JSONException e) {
            LogUtil.sendLogs(e);
        }
        put(PAYLOADS, user.getZuid(), json);
    }
}
