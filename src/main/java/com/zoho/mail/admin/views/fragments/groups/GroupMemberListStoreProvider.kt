/*
 * Returns the host activity's view model store, so view models resolved through it are shared
 * activity-wide.
 */
package com.zoho.mail.admin.views.fragments.groups

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class GroupMemberListStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
