/*
 * Wraps an owner-producing function, forwarding invoke to it by delegation.
 */
package com.zoho.mail.admin.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> by ownerProducer
