/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it are scoped to
 * the activity rather than this fragment.
 */
package com.zoho.mail.admin.views.fragments.users

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class UserSecurityFragmentStoreProducer(private val thisActivityViewModels:Fragment): Lambda<ViewModelStore>(0), Function0<ViewModelStore>  {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
