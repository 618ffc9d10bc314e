/*
 * Supplies CreationExtras for a view model lookup: the given producer's result when the producer
 * exists and returns non-null, otherwise the host activity's default extras.
 */
package com.zoho.mail.admin.views.fragments.users

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class UserSecurityFragmentExtrasProducer(private val extrasProducer:Function0<CreationExtras?>?,private val thisActivityViewModels:Fragment): Lambda<CreationExtras>(0),
    Function0<CreationExtras>  {
    override fun invoke(): CreationExtras {
        // requireActivity throws when the fragment is not attached.
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity()
            .defaultViewModelCreationExtras
    }
}
