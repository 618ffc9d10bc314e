/*
 * Zero-argument function yielding the host activity's default ViewModel factory.
 */
package com.zoho.mail.admin.views.fragments.users

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class UserMailSettingsFragmentViewModelFactoryProducer(private val fragment: Fragment): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * requireActivity throws unless the fragment is attached, so call this only after attachment.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
