package com.zoho.livechat.android.modules.conversations.data.wms.handlers

import com.google.gson.reflect.TypeToken

import java.util.Hashtable

internal class HashTableType : TypeToken<Hashtable<String, Any>>()
