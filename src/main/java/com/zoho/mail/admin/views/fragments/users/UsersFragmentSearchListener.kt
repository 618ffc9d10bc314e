/*
 * Forwards SearchView text changes and submissions on the users screen into an RxJava emitter.
 * Each change stores the text on the fragment and, if it is non-empty, hides the add-user button
 * and marks a search as in progress before emitting. A submit shows the host activity's bottom
 * navigation and then emits the query.
 */
package com.zoho.mail.admin.views.fragments.users

import android.view.View
import androidx.appcompat.widget.SearchView
import com.zoho.mail.admin.databinding.FragmentUsersBinding
import com.zoho.mail.admin.views.activities.SplashScreenActivity
import io.reactivex.ObservableEmitter

internal class UsersFragmentSearchListener(private val userFragment: UsersFragment,private val subscriber: ObservableEmitter<String>) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String?): Boolean {
        userFragment.searchtext = newText!!
        // Empty text leaves the button and the flag as they were.
        if(userFragment.searchtext.isNotEmpty()) {
            (userFragment.binding as FragmentUsersBinding).adduserBtn.visibility = View.GONE
            userFragment.isUserSearchInProcess = true
        }
        subscriber.onNext(newText)
        // Returning false keeps the SearchView's default handling.
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // The host activity must be a SplashScreenActivity for this cast to succeed.
        val activity = (userFragment.activity as SplashScreenActivity?)!!
        activity.setBottomNavigationVisible()
        subscriber.onNext(query!!)
        return false
    }
}
