/*
 * Zero-argument function returning the host activity's default ViewModel factory.
 */
package com.zoho.mail.admin.views.fragments.users

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class UserDetailFragmentViewModelFactoryProducer(private val fragment: Fragment): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * requireActivity throws if the fragment is not attached, so invoke this only while attached.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
