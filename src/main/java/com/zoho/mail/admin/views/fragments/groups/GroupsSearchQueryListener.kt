/*
 * Pushes each SearchView text change and submission into an RxJava emitter and updates
 * GroupsFragment's search fields on the way.
 */
package com.zoho.mail.admin.views.fragments.groups

import android.view.View
import androidx.appcompat.widget.SearchView
import com.zoho.mail.admin.views.activities.SplashScreenActivity
import io.reactivex.ObservableEmitter

internal class GroupsSearchQueryListener(
    private val fragment: GroupsFragment,
    private val subscriber: ObservableEmitter<String>
) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String): Boolean {
        val splashScreenActivity = fragment.activity as SplashScreenActivity?
        if (splashScreenActivity != null) {
            splashScreenActivity.setBottomNavigationVisible()
        }
        // A submitted query is emitted like any other text change.
        subscriber.onNext(query)
        // Returning false also lets SearchView perform its default handling.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        fragment.searchtext = newText
        // Only non-empty text hides the add button and sets isSearchInProcess. Clearing the text
        // changes neither here, but the empty string is still emitted.
        if (fragment.searchtext.isNotEmpty()) {
            fragment.binding.addgrpBtn.visibility = View.GONE
            fragment.isSearchInProcess = true
        }
        subscriber.onNext(newText)
        return false
    }
}
