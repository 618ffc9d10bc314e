/*
 * Supplies the host activity's default ViewModelProvider.Factory, so view models are built with
 * the activity's factory instead of the fragment's.
 */
package com.zoho.mail.admin.views.fragments.users

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class UsersFragmentFactory(@PublishedApi internal val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
