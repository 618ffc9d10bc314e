/*
 * Wraps UI content in a Material 3 theme for the sign-up screens. It first picks a color scheme
 * from darkTheme and dynamicColor, builds a default text style whose color comes from that scheme,
 * and tints the system bars. It then installs the scheme, typography, text style and ripple for
 * the content. The text style and the bar colors both read from the chosen scheme, so they follow
 * whichever scheme was picked.
 */
package com.zoho.signupuiframework.ui.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.core.view.ViewCompat

/**
 * Dark palette; roles not set here, such as onBackground, keep the darkColorScheme defaults, so
 * the default text color comes from those defaults.
 */
private val DarkColorScheme = darkColorScheme(
    primary = SkyBlue,
    secondary = DarkBlackedBlue,
    tertiary = Pink80,
    background = DarkBlackedBlue,
    onSecondary = lightGreyBorderColor,
    outline = LightGrey20,
    outlineVariant = lightGreyBorderColor,
    surface = CardBGColorForDarkTheme,
)

/**
 * The light palette pairs a white secondary with black onSecondary, the reverse of the dark
 * palette's dark secondary and light onSecondary.
 */
private val LightColorScheme = lightColorScheme(
    primary = SkyBlue,
    secondary = Color.White,
    onSecondary = Color.Black,
    tertiary = Pink40,
    background = Color.White,
    outline = DarkGrey50,
    outlineVariant = darkGreyBorderColor,
    surface = Color.White,
)


@Composable
fun SignUpUISDKTheme(
    darkTheme: Boolean,
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    // Dynamic color is used only when it is requested and the device runs API 31 (S) or newer.
    // Example: dynamicColor true on API 30 falls through, so darkTheme alone picks DarkColorScheme
    // or LightColorScheme.
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }


    // ✅ Inject custom default text style (Puvi font + color)
    val defaultTextStyle = TextStyle(
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Normal,
        color = colorScheme.onBackground,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

    // In edit mode, as in layout previews, the bar tinting is skipped. Outside it, the cast below
    // requires the view's context to be an Activity.
    val view = LocalView.current
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so the bar colors follow a change of
        // scheme.
        SideEffect {
            (view.context as Activity).window.statusBarColor = colorScheme.background.toArgb()
            (view.context as Activity).window.navigationBarColor = colorScheme.background.toArgb()
            // Light bar appearance gives dark bar icons; it is turned on only for the light theme,
            // so the icons contrast with the background used for the bars.
            ViewCompat.getWindowInsetsController(view)?.isAppearanceLightStatusBars = !darkTheme
            ViewCompat.getWindowInsetsController(view)?.isAppearanceLightNavigationBars = !darkTheme
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography
    ) {
        // ✅ Provide default text style globally via LocalTextStyle
        // The ripple is given as a node factory: material3 1.2.1 provides an older kind of
        // indication that the current clickable no longer accepts.
        CompositionLocalProvider(LocalTextStyle provides defaultTextStyle, LocalIndication provides ripple()) {
            // The content sees the scheme, Typography, the Puvi-based default text style and the
            // ripple indication.
            content()
        }
    }
}
