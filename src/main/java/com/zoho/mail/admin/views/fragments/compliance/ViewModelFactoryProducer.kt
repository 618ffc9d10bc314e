/*
 * Chooses the ViewModelProvider.Factory: the owner's default factory when the owner offers one,
 * otherwise the fragment's own default factory. Reading ownerDelegate.value resolves the Lazy
 * owner on the first invoke.
 */
package com.zoho.mail.admin.views.fragments.compliance

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(private val fragment: Fragment, val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val viewModelOwner: ViewModelStoreOwner = ownerDelegate.value
        return if (viewModelOwner is HasDefaultViewModelProviderFactory)
            viewModelOwner.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
