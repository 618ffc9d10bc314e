/*
 * Supplies the CreationExtras for a ViewModel that is looked up from a fragment but scoped to its
 * host activity, to match the activity-level store and factory lambdas in this package.
 */
package com.zoho.mail.admin.views.fragments.users

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class UsersFragmentUserViewModelCreationExtras(private val extrasProducer: (() -> CreationExtras)?,@PublishedApi internal val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Same fallback rule as the first extras variant: the producer first, then the activity
        // defaults.
        return extrasProducer?.invoke() ?:  fragment.requireActivity().defaultViewModelCreationExtras
    }
}
