/*
 * Holds the settings passed to ZSIQAVContract.create; only the theme is required, and every other
 * option falls back to its default.
 */
package com.zoho.zsiqcore.av.config

import com.zoho.zsiqcore.av.model.enumTypes.BannerType
import com.zoho.zsiqcore.av.model.enumTypes.ZSIQAVTheme

data class InitConfig(
    val themeType: ZSIQAVTheme,
    val fontConfig: FontConfig? = null,
    val enableDefaultDialogs: Boolean = true,
    val bannerType: BannerType = BannerType.PIP_MODE,
    val isDebug: Boolean = false,
    val showCallRecordingConsent: Boolean = false,
    val showCallTransfer: Boolean = false
)
