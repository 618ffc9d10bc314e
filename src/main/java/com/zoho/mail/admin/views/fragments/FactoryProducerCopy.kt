/*
 * Function object supplying the factory for view-model creation. The owner is resolved through the
 * Lazy only when invoked, and the fragment acts as the fallback whenever the owner cannot provide
 * one.
 */
package com.zoho.mail.admin.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the owner's default factory, falling back to the fragment's default factory.
 */
internal class FactoryProducerCopy(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The first invoke triggers the Lazy, so the owner producer runs at that point rather than
        // at construction.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        } else {
            // A bare ViewModelStoreOwner falls back to the fragment.
            fragment.defaultViewModelProviderFactory
        }
    }
}
