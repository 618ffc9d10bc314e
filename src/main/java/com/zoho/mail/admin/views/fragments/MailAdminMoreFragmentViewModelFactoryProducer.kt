/*
 * A no-argument function that returns a ViewModelProvider.Factory, so it can be passed wherever a
 * factory-producer lambda is expected.
 */
package com.zoho.mail.admin.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class MailAdminMoreFragmentViewModelFactoryProducer(
    private val ownerProducer: () -> Any,
    private val thisViewModels: Fragment
) : kotlin.jvm.functions.Function0<@JvmSuppressWildcards ViewModelProvider.Factory> {
    /**
     * Uses the owner's default factory when the owner provides one, and otherwise the fragment's
     * own default factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is produced again on every call, not cached. Owners without
        // HasDefaultViewModelProviderFactory use the factory of thisViewModels.
        val owner = ownerProducer()
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
