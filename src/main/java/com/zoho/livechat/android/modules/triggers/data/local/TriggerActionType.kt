package com.zoho.livechat.android.modules.triggers.data.local

/**
 * Kind of trigger action whose data is cached in memory.
 */
enum class TriggerActionType
