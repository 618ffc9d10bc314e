/*
 * Supplies the colours, typeface and theme that the app lock screens and settings are drawn with.
 * Each getter resolves a value when it is called: most read a colour resource through the stored
 * context, and one returns a fixed colour. Together they give a dark palette: black primary, white
 * text and labels, red for errors, and the app accents for highlights and dialog buttons.
 */
package com.zoho.mail.admin.views.applock

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface

import androidx.core.content.ContextCompat

import com.zoho.applock.AppLockThemeManager
import com.zoho.mail.admin.R

class AppLockThemeUtil(private val context: Context) :AppLockThemeManager(){

    override fun getPrimaryColor(): Int {
        return ContextCompat.getColor(context,R.color.Black)
    }

    override fun getTextColor(): Int {
        return ContextCompat.getColor(context,R.color.White)
    }

    override fun getHintTextColor(): Int {
        return ContextCompat.getColor(context,R.color.hint_color)
    }

    override fun getThemeAccentColor(): Int {
        return ContextCompat.getColor(context,R.color.colorAccent)
    }

    override fun getSettingsBackground(): Int {
        return ContextCompat.getColor(context,R.color.colorBlack)
    }

    override fun getSettingsCellBackground(): Int {
        // A parsed literal rather than a resource, so this cell colour does not follow resource
        // qualifiers such as night mode.
        return Color.parseColor("#2E2E2E")
    }

    override fun getAccentColor(): Int {
        return ContextCompat.getColor(context,R.color.colorPrimaryDark)
    }

    override fun getDefaultLabelColor(): Int {
        return ContextCompat.getColor(context,R.color.White)
    }

    override fun getErrorLabelColor(): Int {
        return ContextCompat.getColor(context,R.color.Red)
    }

    override fun getTextTypeface(): Typeface {
        // The font is looked up by family name, and the platform falls back to its default family
        // if that name is missing.
        return Typeface.create("sans-serif-light", Typeface.NORMAL)
    }

    override fun getAlertDialogButtonColor(): Int {
        return ContextCompat.getColor(context,R.color.colorAccent)
    }

    override fun getSettingsActionBarTitleColor(): Int {
        return ContextCompat.getColor(context,R.color.White)
    }

    /**
     * A style resource id, unlike the other getters, which return colour ints.
     */
    override fun getThemeId(): Int {
        return R.style.AppLockTheme
    }
}
