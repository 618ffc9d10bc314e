/*
 * Turns a ViewModelStoreOwner producer into a function that looks up the owner lazily and returns
 * its ViewModelStore.
 */
package com.zoho.mail.admin.views.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
