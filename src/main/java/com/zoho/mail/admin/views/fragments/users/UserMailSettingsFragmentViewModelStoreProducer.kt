/*
 * Hands out the host activity's ViewModelStore, so view models stored there outlive this fragment.
 */
package com.zoho.mail.admin.views.fragments.users

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class UserMailSettingsFragmentViewModelStoreProducer(private val fragment: Fragment): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * requireActivity throws if the fragment has no activity.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
