/*
 * Predicate that accepts a pair only when its second value is among the given conversation ids;
 * the first value is ignored.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories

internal class ClearConversationsExceptFilter(private val availableConversationIds: List<String>) :
    Function1<Pair<String, String>, Boolean> {
    override fun invoke(it: Pair<String, String>): Boolean {
        return availableConversationIds.contains(it.second)
    }
}
