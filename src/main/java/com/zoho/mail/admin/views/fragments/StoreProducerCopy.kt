package com.zoho.mail.admin.views.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the [ViewModelStore] of the lazily resolved owner.
 */
internal class StoreProducerCopy(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner is resolved lazily, on first access to the store, not when this producer is
        // built.
        return ownerDelegate.value.viewModelStore
    }
}
