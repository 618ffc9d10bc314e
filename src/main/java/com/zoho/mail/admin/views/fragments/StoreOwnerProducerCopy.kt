package com.zoho.mail.admin.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the [ViewModelStoreOwner] from the given owner producer.
 */
internal class StoreOwnerProducerCopy(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws ClassCastException when the producer returns a non-owner, failing at
        // first view model access.
        return ownerProducer() as ViewModelStoreOwner
    }
}
