/*
 * Exposes app-side settings as setters that write straight into shared state held by
 * AppticsModule, AppticsCoreGraph and Quartz, where the modules read them. Nothing here validates
 * or stores values itself, except that trackingStatus converts between the enum and the stored raw
 * value.
 */
package com.zoho.apptics.common

import androidx.annotation.StyleRes
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.quartz.Quartz
import com.zoho.quartz.ui.theme.ColorScheme
import com.zoho.quartz.ui.theme.QuartzTheme
import com.zoho.quartz.ui.theme.UiMode
import java.util.Locale

object AppticsSettings {

    /**
     * Holds at most one listener; each darkModeStateListener call replaces the previous one.
     */
    var themeDarkModeListener: ThemeDarkModeListener? = null

    fun setLocale(locale: Locale) {
        AppticsModule.locale = locale
    }

    /**
     * The getter returns the enum constant whose value equals the stored raw value. A raw value
     * that matches no constant reads back as UNKNOWN, and the setter stores the constant's raw
     * value.
     */
    var trackingStatus: AppticsTrackingState
        get() = AppticsCoreGraph.appticsDeviceTrackingState.currentTrackingState.let { value ->
            AppticsTrackingState.values().find { it.value == value } ?: AppticsTrackingState.UNKNOWN
        }
        set(value) {
            AppticsCoreGraph.appticsDeviceTrackingState.currentTrackingState = value.value
        }

    fun setThemeRes(@StyleRes themeRes: Int) {
        AppticsModule.themeRes = themeRes
    }

    fun enableDynamicTheming() {
        AppticsModule.dynamicTheming = true
    }

    fun setStatusBarAppearance(isLight: Boolean) {
        AppticsModule.statusBarAppearance = isLight
    }

    /**
     * The lambda is wrapped in a listener object and kept in themeDarkModeListener, overwriting
     * any earlier one.
     */
    fun darkModeStateListener(isDarkMode: (Boolean) -> Unit) {
        object : ThemeDarkModeListener {
            override fun onDarkModeChanged(darkMode: Boolean) {
                isDarkMode(darkMode)
            }
        }.also { themeDarkModeListener = it }
    }

    fun setPopupThemeRes(@StyleRes popupThemeRes: Int) {
        AppticsModule.popupThemeRes = popupThemeRes
    }

    fun setScreenRecordingModuleTheme(
        lightColorScheme: ColorScheme,
        darkColorScheme: ColorScheme,
        uiMode: UiMode
    ) {
        // Builds a new theme from both schemes and the mode, replacing whatever Quartz.theme held
        // before.
        Quartz.theme = QuartzTheme(lightColorScheme, darkColorScheme, uiMode)
    }

    fun setSingleAppScreenRecordingStatus(status: Boolean) {
        AppticsModule.singleAppRecordingState = status
    }
}
