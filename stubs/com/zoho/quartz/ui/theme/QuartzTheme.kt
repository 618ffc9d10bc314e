// Stand-in for the screen-recording library (com.zoho.quartz), which is not available: the theme
// types that AppticsSettings.setScreenRecordingModuleTheme takes.
package com.zoho.quartz.ui.theme

class ColorScheme(val primary: Int, val onPrimary: Int, val background: Int, val onBackground: Int)

enum class UiMode { LIGHT, DARK, SYSTEM }

data class QuartzTheme(val lightColorScheme: ColorScheme, val darkColorScheme: ColorScheme, val uiMode: UiMode)
