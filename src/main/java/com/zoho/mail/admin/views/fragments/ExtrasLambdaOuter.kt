/*
 * Supplies the CreationExtras used when a ViewModel is created. A non-null result from the
 * optional producer wins; otherwise the owner supplies its defaults, or empty extras are returned.
 */
package com.zoho.mail.admin.views.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ExtrasLambdaOuter (
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate:  Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras>
{
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall through to the owner.
        extrasProducer?.invoke()?.let { return it }
        // Reading value resolves the lazy owner on first access only.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }

}
