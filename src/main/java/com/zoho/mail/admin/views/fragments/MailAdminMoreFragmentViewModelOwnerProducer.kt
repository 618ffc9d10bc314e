/*
 * Wraps one fragment as a no-argument function for parameters that take an owner producer.
 */
package com.zoho.mail.admin.views.fragments

import androidx.fragment.app.Fragment

/**
 * Always returns the fragment it was given, so that fragment acts as the owner for view-model
 * scoping.
 */
class MailAdminMoreFragmentViewModelOwnerProducer(
    private val thisViewModels: Fragment
) : kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
