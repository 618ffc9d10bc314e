/*
 * Turns a status into a SQL condition whose ? placeholder the caller binds.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories

internal object DeleteConversationsStatusClause : Function1<Int, CharSequence> {
    override fun invoke(status: Int): CharSequence {
        return when (status) {
            // Statuses 1 and 5 also match same-status rows whose VISITORID is set.
            1, 5 -> "(STATUS != ? OR (STATUS == '$status' AND VISITORID IS NOT NULL))"
            else -> "STATUS != ? "
        }
    }
}
