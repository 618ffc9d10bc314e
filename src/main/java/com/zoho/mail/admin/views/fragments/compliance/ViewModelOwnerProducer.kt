/*
 * Wraps a lambda as a Function0, calling it afresh on every invoke without caching the owner it
 * returns.
 */
package com.zoho.mail.admin.views.fragments.compliance

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(val ownerProducer: () -> ViewModelStoreOwner): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
