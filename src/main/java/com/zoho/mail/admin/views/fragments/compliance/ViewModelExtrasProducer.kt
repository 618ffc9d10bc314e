/*
 * Supplies CreationExtras for a ViewModel lookup: an explicit producer wins when it returns
 * non-null, else the owner's default extras, else CreationExtras.Empty. The owner is resolved from
 * the Lazy only when the producer gives nothing.
 */
package com.zoho.mail.admin.views.fragments.compliance

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val defaultExtras: CreationExtras? = extrasProducer?.invoke()
        if (defaultExtras != null) return defaultExtras

        val owner: ViewModelStoreOwner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
