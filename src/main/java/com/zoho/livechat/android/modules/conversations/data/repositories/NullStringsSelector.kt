/*
 * Reduces a pair to its second string, discarding the first element, which may be of any type.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories

internal object NullStringsSelector : Function1<Pair<*, String>, CharSequence> {
    override fun invoke(it: Pair<*, String>): CharSequence {
        return it.second
    }
}
