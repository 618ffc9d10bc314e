/*
 * Sorts departments online first: for a online and b offline, compareValues(false, true) is
 * negative, so a comes first; null counts as offline.
 */
package com.zoho.livechat.android.modules.core.domain.entities

import kotlin.comparisons.compareValues

class ChannelSpecialCompareByDescending3 : Comparator<Channel.Department> {
    override fun compare(a: Channel.Department, b: Channel.Department): Int = compareValues(b.isOnline==true, a.isOnline==true)
}
