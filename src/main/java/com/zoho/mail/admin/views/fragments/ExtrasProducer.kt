/*
 * A callable that yields view-model creation extras; each invocation walks the fallback chain
 * again, and any caching comes only from the Lazy owner it reads.
 */
package com.zoho.mail.admin.views.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides creation extras, falling back to the owner's defaults or [CreationExtras.Empty].
 */
internal class ExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner Lazy is resolved only when no producer was supplied; a plain
        // ViewModelStoreOwner without defaults ends at Empty.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
