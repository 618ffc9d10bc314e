package com.zoho.mail.admin.views.fragments.users

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class UsersFragmentViewModelFactory2(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    /**
     * This is the same activity-level factory as UsersFragmentViewModelFactory, paired with
     * UsersFragmentUserViewModelStore for a second delegate.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
