/*
 * Returns the host activity's ViewModelStore, so view models kept there outlive this fragment.
 */
package com.zoho.mail.admin.views.fragments.users

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class UserDetailFragmentViewModelStoreProducer(private val fragment: Fragment): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * requireActivity throws when the fragment is detached.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
