/*
 * Decides whether dark styling applies by combining the SDK's configured appTheme with the system
 * setting.
 */
package com.zoho.signupuiframework.util

import android.content.Context

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

import com.zoho.signupuiframework.AppTheme
import com.zoho.signupuiframework.SignupUISDK

/**
 * DARK forces true, and SYSTEM_DEFAULT follows isSystemInDarkTheme. Any other theme gives false.
 */
@Composable
internal fun Context.isDarkThemeApplied() =
    SignupUISDK.getInstance(this).appTheme == AppTheme.DARK
            || (SignupUISDK.getInstance(this).appTheme == AppTheme.SYSTEM_DEFAULT && isSystemInDarkTheme())
