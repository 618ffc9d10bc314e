/*
 * Returns the host activity's default ViewModel factory each time it is invoked.
 */
package com.zoho.mail.admin.views.fragments.users

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class UsersFragmentViewModelFactory(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if called before the fragment is attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
