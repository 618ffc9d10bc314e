/*
 * Builds and caches the SDK's shared infrastructure: Retrofit for the chat server, the Room
 * database, the plain and encrypted SharedPreferences, and HttpUrl builders. All state is static
 * and created on first request, and the Application is read from MobilistenInitProvider at call
 * time. getRetrofitInstance compares the current service URL on every call and rebuilds when it
 * differs. If the encrypted store can't be opened, it falls back to a plain file and records the
 * failure, and handleEncryptedSharedPreferencesFailure turns that record into a flag in the plain
 * store.
 */
package com.zoho.livechat.android.modules.common;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.google.gson.Gson;
import com.zoho.livechat.android.constants.UrlUtil;
import com.zoho.livechat.android.modules.common.data.local.MobilistenDatabase;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource;
import com.zoho.livechat.android.provider.MobilistenInitProvider;
import com.zoho.livechat.android.utils.LiveChatUtil;

/**
 * Shared objects of the live-chat part: Gson and the (plain and encrypted) shared preferences.
 */
public class DataModule {

    private static final String PREFERENCES_NAME = "siq_session";
    /**
     * The fallback file appends "_plain" to this name, giving siq_secure_session_plain.
     */
    private static final String ENCRYPTED_PREFERENCES_NAME = "siq_secure_session";

    /**
     * The same instance that JsonParsingModule hands out, so every caller shares one Gson.
     */
    public static final Gson gson = JsonParsingModule.getGson();

    private static SharedPreferences encryptedSharedPreferences;
    /**
     * Once set, this stays true for the process, because the fallback store is cached and creation
     * is never tried again.
     */
    private static boolean encryptedSharedPreferencesFailed = false;

    private static Retrofit retrofit;
    /**
     * The base URL that retrofit was built with, compared on each call to decide whether to
     * rebuild.
     */
    private static String retrofitBaseUrl;

    public static Gson getGson() {
        return gson;
    }

    /**
     * Retrofit for the chat server's REST calls; rebuilt when the server address changes.
     */
    public static synchronized Retrofit getRetrofitInstance() {
        String baseUrl = UrlUtil.getServiceUrl() + "/";
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofitBaseUrl = baseUrl;
            // Each rebuild also creates a new OkHttpClient. Services already created from the
            // previous Retrofit keep the old base URL.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }

    private static MobilistenDatabase database;

    /**
     * The SDK's Room database (messages, articles), opened on first use.
     */
    public static synchronized MobilistenDatabase getDatabaseInstance() {
        if (database == null) {
            // Opened with no migrations or fallback, against the Application from
            // MobilistenInitProvider.
            database = Room.databaseBuilder(MobilistenInitProvider.application(), MobilistenDatabase.class, MobilistenDatabase.NAME).build();
        }
        return database;
    }

    public static SharedPreferences getSharedPreferences() {
        Application application = MobilistenInitProvider.application();
        // Returns null while the provider has no Application, so callers must check for it.
        return application != null ? application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE) : null;
    }

    /**
     * The encrypted store; where the device keystore can't be used, a private plain store stands in
     * and the failure is remembered for handleEncryptedSharedPreferencesFailure.
     */
    public static synchronized SharedPreferences getEncryptedSharedPreferences() {
        // Only the first result, encrypted or fallback, is kept; later calls return it without
        // touching the keystore again.
        if (encryptedSharedPreferences == null) {
            Application application = MobilistenInitProvider.application();
            try {
                // Builds an AES256_GCM master key in the Android keystore. Building it or the
                // store can throw on some devices, and the catch below handles that.
                MasterKey masterKey = new MasterKey.Builder(application).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
                encryptedSharedPreferences = EncryptedSharedPreferences.create(application, ENCRYPTED_PREFERENCES_NAME, masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (Throwable e) {
                LiveChatUtil.log(e);
                encryptedSharedPreferencesFailed = true;
                // Fallback: a private plain file, so values are still kept but are not encrypted.
                encryptedSharedPreferences = application.getSharedPreferences(ENCRYPTED_PREFERENCES_NAME + "_plain", Context.MODE_PRIVATE);
            }
        }
        return encryptedSharedPreferences;
    }

    /**
     * Records once that the encrypted store could not be opened.
     */
    public static void handleEncryptedSharedPreferencesFailure() {
        // Called first so the flag reflects an attempt to open the store. Without it, a call made
        // before any use of the encrypted store would see false and write nothing.
        getEncryptedSharedPreferences();
        SharedPreferences preferences = getSharedPreferences();
        // The acknowledgement goes to the plain store. With no Application, nothing is written.
        if (encryptedSharedPreferencesFailed && preferences != null) {
            preferences.edit().putBoolean(CommonPreferencesLocalDataSource.SharedPreferenceKeys.IsEncryptedSharedPreferenceFailureAcknowledged, true).apply();
        }
    }

    /**
     * A URL on the chat server: path is a format whose %n$s places take args (the screen name,
     * ids).
     */
    public static HttpUrl.Builder createSalesIQHttpUrlBuilder(String path, Object... args) {
        // Example: path "visitor/%1$s/chats" with args ("abc") gives the service URL +
        // "/visitor/abc/chats". HttpUrl.get throws IllegalArgumentException if the result is not a
        // valid http or https URL.
        return HttpUrl.get(UrlUtil.getServiceUrl() + "/" + String.format(path, args)).newBuilder();
    }

    /**
     * A builder for a full URL that the server handed out (such as the articles' style sheet).
     */
    public static HttpUrl.Builder createHttpUrlBuilder(String url) {
        // Throws IllegalArgumentException for a string that isn't a valid http or https URL.
        return HttpUrl.get(url).newBuilder();
    }
}
