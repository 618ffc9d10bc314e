/*
 * Supplies CreationExtras for a view model: the given producer's result when there is a producer
 * and it returns non-null, otherwise the host activity's default extras.
 */
package com.zoho.mail.admin.views.fragments.users

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class UsersFragmentCreationExtras(private val extrasProducer: (() -> CreationExtras)?,@PublishedApi internal val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?:  fragment.requireActivity().defaultViewModelCreationExtras
    }
}
