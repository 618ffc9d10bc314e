/*
 * Supplies the host activity's ViewModelStore, so view models fetched through it are shared with
 * the activity.
 */
package com.zoho.mail.admin.views.fragments.users

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class UsersFragmentViewModelStore(@PublishedApi internal val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
