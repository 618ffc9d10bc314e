/*
 * Function object supplying creation extras. Every call rebuilds the result rather than storing
 * it, so changes in the producer's output show up on the next call.
 */
package com.zoho.mail.admin.views.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides creation extras, falling back to the owner's defaults or [CreationExtras.Empty].
 */
internal class ExtrasProducerCopy(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A supplied producer short-circuits the chain, leaving the owner unresolved; otherwise a
        // non-defaults owner ends up returning Empty.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
