/*
 * Holds a single Gson, built on first use under Kotlin's default synchronized lazy.
 */
package com.zoho.livechat.android.modules.common

import com.google.gson.Gson

/**
 * The one Gson instance of the live-chat part.
 */
object JsonParsingModule {

    private val gsonInstance: Gson by lazy { Gson() }

    @JvmStatic
    fun getGson(): Gson = gsonInstance
}
