/*
 * Forwards each typed or submitted groups-search query into an RxJava emitter. Typing non-empty
 * text also hides the add-group button and flags a search in progress, while submitting shows the
 * bottom navigation again.
 */
package com.zoho.mail.admin.views.fragments.groups

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.SearchView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.views.activities.SplashScreenActivity
import io.reactivex.ObservableEmitter

class GroupsFragmentSearchListener(private val fragment: GroupsFragment, private val emitter: ObservableEmitter<String>)
    : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String?): Boolean {
        fragment.searchtext = newText!!
        // Empty text skips this branch, so the button visibility and flag keep their previous
        // values.
        if (fragment.searchtext?.length!! > 0) {
            fragment.view!!.findViewById<ImageButton>(R.id.addgrp_btn).visibility = View.GONE
            fragment.isSearchInProcess = true
        }
        emitter.onNext(newText)
        // Returning false lets the SearchView also run its default handling.
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        (fragment?.activity as SplashScreenActivity).setBottomNavigationVisible()
        emitter.onNext(query!!)
        return false
    }

}
