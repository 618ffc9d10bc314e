/*
 * Maps a pair to its second string and ignores the first element.
 */
package com.zoho.livechat.android.modules.messages.data.repository

internal object NullOrEmptyStringsSelector :
    (Pair<Any?, String>) -> CharSequence by ({ it.second })
