/*
 * Turns a lazily produced owner into the ViewModelProvider.Factory used for a view-model lookup.
 */
package com.zoho.mail.admin.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the factory for view models. It uses the owner's default factory when the owner has
 * one, and otherwise falls back to this fragment's default factory.
 */
class MailAdminMoreFragmentLoginViewModelFactoryProducer(
    private val ownerProducer: () -> Any,
    private val thisViewModels: Fragment
) : kotlin.jvm.functions.Function0<@JvmSuppressWildcards ViewModelProvider.Factory> {
    /**
     * ownerProducer is called on every invoke, so the owner is looked up when the factory is
     * needed. An owner of any other type, such as a plain object, falls through to thisViewModels.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
