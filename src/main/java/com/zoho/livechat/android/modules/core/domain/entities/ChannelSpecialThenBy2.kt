/*
 * Chains a name tiebreak onto a given comparator: departments it ranks equal, such as two online
 * ones, are then sorted by name ascending.
 */
package com.zoho.livechat.android.modules.core.domain.entities

import kotlin.comparisons.compareValues

class ChannelSpecialThenBy2 (private val previousComparator: Comparator<Channel.Department>) : Comparator<Channel.Department> {
    override fun compare(a: Channel.Department, b: Channel.Department): Int {
        val previousCompare = previousComparator.compare(a, b)
        return if (previousCompare != 0) previousCompare else compareValues(a.name, b.name)
    }
}
