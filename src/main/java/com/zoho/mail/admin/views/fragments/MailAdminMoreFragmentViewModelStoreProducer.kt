/*
 * Gets the ViewModelStore from an owner produced on each call, as a function that can go wherever
 * a store producer is expected.
 */
package com.zoho.mail.admin.views.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MailAdminMoreFragmentViewModelStoreProducer(
    private val ownerProducer: () -> Any
) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The cast throws ClassCastException if the produced owner is not a ViewModelStoreOwner.
        // There is no fallback store.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
