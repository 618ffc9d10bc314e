package com.zoho.livechat.android.modules.triggers.data.local

/**
 * Cached data of a trigger action.
 */
class TriggerCache
