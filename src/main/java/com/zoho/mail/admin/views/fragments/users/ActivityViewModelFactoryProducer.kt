/*
 * Supplies the hosting activity's default ViewModel factory as a zero-argument function, so a
 * fragment can create view models scoped to its activity.
 */
package com.zoho.mail.admin.views.fragments.users

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke this only while attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
//ACTIVITY VIEWMODEL LAMBDA
