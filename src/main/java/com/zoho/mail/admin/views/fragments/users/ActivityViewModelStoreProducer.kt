/*
 * Returns the hosting activity's ViewModelStore on each call, so view models obtained through it
 * are shared with the activity.
 */
package com.zoho.mail.admin.views.fragments.users

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws if the fragment is detached, so call only while attached.
        return fragment.requireActivity().viewModelStore
    }
}
//ACTIVITY VIEWMODEL LAMBDA
