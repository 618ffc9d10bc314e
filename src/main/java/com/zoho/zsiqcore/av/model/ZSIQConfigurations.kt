package com.zoho.zsiqcore.av.model

/**
 * Call configuration passed to ZSIQAVContract.updateConfiguration.
 */
class ZSIQConfigurations
