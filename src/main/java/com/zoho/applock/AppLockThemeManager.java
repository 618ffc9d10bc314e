package com.zoho.applock;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

/**
 * Abstract Class For Theme Manager.
 */

public abstract class AppLockThemeManager {
    /**
     * Constructor
     */
    public AppLockThemeManager(){
        // used for implementing theme manager
    }

    /**
     * Abstract method to ge theme id
     */
    public abstract int getThemeId();

    /**
     * Abstract method to get accent color
     */
    public abstract int getAccentColor();

    /**
     * Abstract method to choose the primary color
     */
    public abstract int getPrimaryColor();

    /**
     * Abstract method to choose the error label color
     * This color will be shown on the error message
     * when PIN and confirmation PIN doesn't match
     */
    public abstract int getErrorLabelColor();

    /**
     * Abstract method to choose the default label color
     */
    public abstract int getDefaultLabelColor();

    /**
     * Method to choose the background color for the settings
     */
    public int getSettingsBackground() {
        // These defaults read AppLockUtil.context, so AppLock.getInstance must run first or a null
        // context is used.
        return ContextCompat.getColor(AppLockUtil.context, R.color.White);
    }

    /**
     * Method to choose the background color for the settings cell
     */
    public int getSettingsCellBackground() {
        return ContextCompat.getColor(AppLockUtil.context, R.color.White);
    }

    /**
     * Method to choose the text color in applock scrreen
     */
    public int getTextColor() {
        return ContextCompat.getColor(AppLockUtil.context, R.color.Black);
    }

    /**
     * Method to choose the hint text color
     */
    public int getHintTextColor() {
        return ContextCompat.getColor(AppLockUtil.context, R.color.hint_color);
    }

    /**
     * Abstract method to choose the text color in AlertDialogButtonColor color
     */
    public abstract int getAlertDialogButtonColor();

    /**
     * Abstract method to choose the text color
     */
    public abstract int getSettingsActionBarTitleColor();

    /**
     * Method to choose the theme accent color
     *
     * @return the color as int resource
     */
    public int getThemeAccentColor() {
        return ContextCompat.getColor(AppLockUtil.context, R.color.Black);
    }

    /**
     * Abstract method to get the text typeface
     *
     * @return Typeface
     */
    public abstract Typeface getTextTypeface();

    /**
     * Method to set the passcodelock activity background color
     */
    public int getPasscodeLockBackground() {
        // A fixed white that does not depend on the context.
        return Color.WHITE;
    }
}
