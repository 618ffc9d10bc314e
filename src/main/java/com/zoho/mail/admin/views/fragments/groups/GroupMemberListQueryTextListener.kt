/*
 * Forwards every submitted query and every text change into the Rx emitter, sending null as an
 * empty string. Returning false leaves SearchView's default handling in place.
 */
package com.zoho.mail.admin.views.fragments.groups

import androidx.appcompat.widget.SearchView
import io.reactivex.ObservableEmitter

internal class GroupMemberListQueryTextListener(
    private val subscriber: ObservableEmitter<String>
) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        subscriber.onNext(query.orEmpty())
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        subscriber.onNext(newText.orEmpty())
        return false
    }
}
