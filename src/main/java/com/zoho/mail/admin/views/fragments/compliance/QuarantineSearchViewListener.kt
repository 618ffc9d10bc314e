/*
 * Sends every SearchView query change and submission to an Rx emitter, and stores only the changes
 * on the fragment.
 */
package com.zoho.mail.admin.views.fragments.compliance

import androidx.appcompat.widget.SearchView
import io.reactivex.ObservableEmitter

/** Passes SearchView query text to the fragment and the Rx emitter. */
class QuarantineSearchViewListener(
    private val fragment: QuarantineFragment,
    private val subscriber: ObservableEmitter<String>
) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String): Boolean {
        subscriber.onNext(query)
        // Returning false lets SearchView still run its default submit handling.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        fragment.searchText = newText
        subscriber.onNext(newText)
        return false
    }
}
