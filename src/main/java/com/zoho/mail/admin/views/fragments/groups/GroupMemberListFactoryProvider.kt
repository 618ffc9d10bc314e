/*
 * Hands out the host activity's default view model factory; requireActivity throws when the
 * fragment has no activity.
 */
package com.zoho.mail.admin.views.fragments.groups

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class GroupMemberListFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
