/*
 * Holds the application context and the InitConfig in static fields set by initialize, and answers
 * device questions from them: connectivity, a user-agent string, display sizes, bar heights, fonts
 * loaded from assets and which chat screen is showing. Before initialize everything falls back:
 * connectivity reads false, sizes come from the system resources, and fonts and bar heights are
 * null or 0.
 */
package com.zoho.livechat.android.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.zoho.commons.InitConfig;
import com.zoho.livechat.android.modules.common.DataModule;
import com.zoho.livechat.android.utils.LiveChatUtil;

/**
 * Device facts and the configuration given at initialisation: display sizes, fonts.
 */
public class DeviceConfig {

    private static Context context;
    private static InitConfig initConfig;

    public static void initialize(Context appContext, InitConfig config, boolean reset) {
        if (appContext != null) {
            // The application context is kept, so an Activity passed in is not held by the static
            // field; a null context keeps the previous one.
            context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        }
        // A null config keeps the previous one unless reset is true, which clears it:
        // initialize(context, null, true) leaves both fonts null.
        if (config != null || reset) {
            initConfig = config;
        }
    }

    public static SharedPreferences getPreferences() {
        return DataModule.getSharedPreferences();
    }

    public static boolean isConnectedToInternet() {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network, or one not yet connected, counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Describes this device to the chat server: platform, OS version, device model and app package.
     */
    public static String getUserAgentDetails() {
        String packageName = context != null ? context.getPackageName() : "";
        // Before initialize the package is empty, so the string ends in a space.
        return "Android/" + Build.VERSION.RELEASE + " (" + Build.MANUFACTURER + " " + Build.MODEL + ") " + packageName;
    }

    private static DisplayMetrics getDisplayMetrics() {
        // Before initialize, the system resources' display metrics are used.
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    /**
     * The dp length in this display's pixels, rounded.
     */
    public static int dpToPx(float dp) {
        // Math.round rounds halves up: at density 2.75, 10 dp is 27.5 px and becomes 28.
        return Math.round(dp * getDisplayMetrics().density);
    }

    public static int getDeviceWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public static int getDeviceHeight() {
        return getDisplayMetrics().heightPixels;
    }

    /**
     * Height of the whole display, system bars included.
     */
    public static int getFullDisplayHeight() {
        if (context != null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getRealMetrics(metrics);
                return metrics.heightPixels;
            }
        }
        // Without a context or a window manager, the resource height of getDeviceHeight is
        // returned instead.
        return getDeviceHeight();
    }

    /**
     * The regular font set through InitConfig (weight 400), or null for the system font.
     */
    public static Typeface getRegularFont() {
        return getFont(400);
    }

    /**
     * The medium font set through InitConfig (weight 500), or null for the system font.
     */
    public static Typeface getMediumFont() {
        return getFont(500);
    }

    private static Typeface getFont(int weight) {
        // Null before initialize, when InitConfig has no font for the weight, or when loading
        // fails; a failure is logged.
        if (initConfig == null || context == null) {
            return null;
        }
        String path = initConfig.getFont(weight);
        if (path == null) {
            return null;
        }
        try {
            // A new Typeface is loaded from the assets on every call, and nothing is cached here.
            return Typeface.createFromAsset(context.getAssets(), path);
        } catch (Exception e) {
            LiveChatUtil.log(e);
            return null;
        }
    }

    private static boolean chatUILive = false;

    private static String liveChatID = null;

    /**
     * A conversation's chat screen is showing (getLiveChatID names it).
     */
    public static boolean getChatUILive() {
        return chatUILive;
    }

    public static String getLiveChatID() {
        return liveChatID;
    }

    /**
     * Both values are set together; setChatUILive(false, null) clears both.
     */
    public static void setChatUILive(boolean live, String chatId) {
        chatUILive = live;
        liveChatID = chatId;
    }

    /**
     * Width of the whole display, system bars included.
     */
    public static int getFullDisplayWidth() {
        if (context != null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getRealMetrics(metrics);
                return metrics.widthPixels;
            }
        }
        return getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight() {
        return getSystemDimension("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return getSystemDimension("navigation_bar_height");
    }

    private static int getSystemDimension(String name) {
        if (context == null) {
            return 0;
        }
        int resourceId = context.getResources().getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 for an unknown name, and the size is then 0 as well.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * The tag of the SDK's log lines.
     */
    public static String getLogName() {
        return "MobilistenLogs";
    }
}
