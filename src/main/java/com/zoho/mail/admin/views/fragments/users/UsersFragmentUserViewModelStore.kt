/*
 * Returns the host activity's ViewModelStore, so a ViewModel kept there outlives this fragment and
 * is shared with every fragment of that activity.
 */
package com.zoho.mail.admin.views.fragments.users

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class UsersFragmentUserViewModelStore(@PublishedApi internal val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Same activity-scoped store as the first variant, so both resolve to the same ViewModel
     * instances.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
