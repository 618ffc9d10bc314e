/*
 * Supplies view model creation extras: the given producer's result when one is passed, otherwise
 * the host activity's default extras; requireActivity throws when detached.
 */
package com.zoho.mail.admin.views.fragments.groups

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class GroupMemberListExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
