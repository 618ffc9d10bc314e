/*
 * Supplies the host activity's default ViewModelProvider.Factory for view model creation; calling
 * it before the fragment is attached throws from requireActivity.
 */
package com.zoho.mail.admin.views.fragments.users

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class UserSecurityFragmentFactoryProducer(private val thisActivityViewModels:Fragment): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory>  {
    override fun invoke(): ViewModelProvider.Factory {
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }

}
