package com.zoho.mail.admin.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Returns the activity's store, so view models are shared with the activity and other fragments in
 * it; throws if the fragment is detached.
 */
class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment
                .requireActivity().viewModelStore
    }
}
