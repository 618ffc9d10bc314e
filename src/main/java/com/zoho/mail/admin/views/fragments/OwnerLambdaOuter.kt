/*
 * Wraps an owner-producing function as a Function0 and calls that function again on every invoke.
 */
package com.zoho.mail.admin.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OwnerLambdaOuter (private val ownerProducer: () -> ViewModelStoreOwner): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
