package com.zoho.zsiqcore.av.model

/**
 * Call configuration passed to ZSIQAVContract.updateConfiguration.
 */
class ZSIQConfigurations(
    var showOperatorImage: Boolean = true,
    var enableChat: Boolean = true,
    var canStartNewCall: Boolean = true
)
