/*
 * Gives the host activity's default ViewModelProvider.Factory, so a ViewModel created through this
 * lambda is built exactly as the activity itself would build it.
 */
package com.zoho.mail.admin.views.fragments.users

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class UsersFragmentUserViewModelFactory(@PublishedApi internal val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Throws if the fragment is detached, because requireActivity is called on each invocation.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
