/*
 * Holds the single set of colours, theme id and typeface that the lock screens use, starting from
 * this library's resource ids. When an AppLockThemeManager is supplied, each getter pulls its
 * value from it and stores it in the field. A later read of a public field, or a getter call after
 * the delegate is removed, therefore returns the last pulled value. Some getters accept any
 * delegate value, while others take only a non-zero or non-null one.
 */
package com.zoho.applock;

import android.graphics.Typeface;

/**
 * Class to maintain theme values of the App.
 */
public class ThemeManager {
    /**
     * Created eagerly when the class loads; the constructor is private, so getInstance is the only
     * way to reach it.
     */
    private static ThemeManager theme = new ThemeManager();
    public int textColor;
    public int hintColor;
    public int settingsBackground;
    public int settingsCellBackground;
    public int themeAccentColor;
    private int themeId;
    private int actionbarBlue;
    public int statusBarColor;
    private int defaultLabelColor;
    private int errorLabelColor;
    private int alertDialogColor;
    private int actionBarTitleColor;
    /**
     * Null until setThemeManager is called, and while it is null every getter returns the stored
     * field.
     */
    private AppLockThemeManager themeManager = null;
    private Typeface textTypeFace = null;
    private ThemeManager() {
        themeId = R.style.blueTheme;
        textColor = R.color.Black;
        hintColor = R.color.hint_color;
        settingsBackground = R.color.White;
        settingsCellBackground = R.color.White;
        themeAccentColor = R.color.actionbar_blue;
        actionbarBlue = R.color.actionbar_blue;
        statusBarColor = R.color.statusbar_blue;
        defaultLabelColor = R.color.primaryColor;
        errorLabelColor = R.color.Red;
        alertDialogColor = R.color.primaryColor;
        // -1 means no title colour has been given; it changes only when the delegate returns a
        // non-zero value.
        actionBarTitleColor = -1;
    }


    public static ThemeManager getInstance() {
        return theme;
    }

    public void setThemeManager(AppLockThemeManager appLockThemeManager){
        this.themeManager = appLockThemeManager;
    }

    /**
     * The delegate's value replaces the field unconditionally, even when it is 0, so a value from
     * setThemeId lasts only while no delegate is set.
     */
    public int getThemeId() {
        if(themeManager != null){
            themeId = themeManager.getThemeId();
        }
        return themeId;
    }

    public int getSettingsBackground() {
        if(themeManager != null){
            settingsBackground = themeManager.getSettingsBackground();
        }
        return settingsBackground;
    }

    public int getThemeAccentColor() {
        if(themeManager != null){
            themeAccentColor = themeManager.getThemeAccentColor();
        }
        return themeAccentColor;
    }

    public int getSettingsCellBackground() {
        if(themeManager != null){
            settingsCellBackground = themeManager.getSettingsCellBackground();
        }
        return settingsCellBackground;
    }

    public int getTextColor() {
        if(themeManager != null){
            textColor = themeManager.getTextColor();
        }
        return textColor;
    }

    public int getHintColor() {

        if(themeManager != null){
            hintColor = themeManager.getHintTextColor();
        }
        return hintColor;
    }

    public int getPrimaryColor() {
        if(themeManager != null){
            // The primary colour is kept in actionbarBlue. Its default equals themeAccentColor's,
            // but the two are pulled from different delegate methods.
            actionbarBlue = themeManager.getPrimaryColor();
        }
        return actionbarBlue;
    }

    public int getSecondaryColor() {
        if(themeManager != null){
            // The secondary colour comes from the delegate's accent colour and overwrites the
            // public statusBarColor field.
            statusBarColor = themeManager.getAccentColor();
        }
        return statusBarColor;
    }

    int getDefaultLabelColor() {
        // A 0 from the delegate keeps the current value, so the primaryColor default survives.
        if(themeManager != null && themeManager.getDefaultLabelColor() != 0){
            defaultLabelColor = themeManager.getDefaultLabelColor();
        }
        return defaultLabelColor;
    }

    int getErrorLabelColor() {
        if(themeManager != null && themeManager.getErrorLabelColor() != 0){
            errorLabelColor = themeManager.getErrorLabelColor();
        }
        return errorLabelColor;
    }


    Typeface getTextTypeFace() {
        // A null delegate typeface keeps the one given to setTextTypeFace, which may itself be
        // null.
        if(themeManager != null && themeManager.getTextTypeface()!=null){
            textTypeFace = themeManager.getTextTypeface();
        }
        return textTypeFace;
    }

    int getAlertDialogButtonColor() {
        if(themeManager != null && themeManager.getAlertDialogButtonColor() != 0){
            alertDialogColor = themeManager.getAlertDialogButtonColor();
        }
        return alertDialogColor;
    }

    int getActionBarTitleColor() {
        if(themeManager != null && themeManager.getSettingsActionBarTitleColor() != 0){
            actionBarTitleColor = themeManager.getSettingsActionBarTitleColor();
        }
        return actionBarTitleColor;
    }

    /**
     * Overwritten by the next getThemeId call while a delegate is set.
     */
    void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    void setTextTypeFace(Typeface textTypeFace) { this.textTypeFace = textTypeFace;}

    int getLockScreenBackground() {
        // Not cached: -1 from a missing delegate or from the delegate itself both mean no custom
        // background, and the delegate is queried twice.
        if(themeManager != null && themeManager.getPasscodeLockBackground() != -1){
            return themeManager.getPasscodeLockBackground();
        }
        return -1;
    }
}
