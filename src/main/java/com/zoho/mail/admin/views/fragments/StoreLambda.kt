/*
 * Returns the ViewModelStore of a lazily resolved owner. The owner is resolved on the first
 * invoke, and later calls reuse it.
 */
package com.zoho.mail.admin.views.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class StoreLambda (private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
