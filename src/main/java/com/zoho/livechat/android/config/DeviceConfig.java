package com.zoho.livechat.android.config;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.zoho.commons.InitConfig;
import com.zoho.livechat.android.utils.LiveChatUtil;

/**
 * Device facts and the configuration given at initialisation: display sizes, fonts.
 */
public class DeviceConfig {

    private static Context context;
    private static InitConfig initConfig;

    public static void initialize(Context appContext, InitConfig config, boolean reset) {
        if (appContext != null) {
            context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        }
        if (config != null || reset) {
            initConfig = config;
        }
    }

    private static DisplayMetrics getDisplayMetrics() {
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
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
        return getDeviceHeight();
    }

    /**
     * The regular font set through InitConfig (weight 400), or null for the system font.
     */
    public static Typeface getRegularFont() {
        return getFont(400);
    }

    private static Typeface getFont(int weight) {
        if (initConfig == null || context == null) {
            return null;
        }
        String path = initConfig.getFont(weight);
        if (path == null) {
            return null;
        }
        try {
            return Typeface.createFromAsset(context.getAssets(), path);
        } catch (Exception e) {
            LiveChatUtil.log(e);
            return null;
        }
    }
}
