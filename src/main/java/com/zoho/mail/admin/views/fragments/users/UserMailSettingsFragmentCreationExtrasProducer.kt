package com.zoho.mail.admin.views.fragments.users

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * When the producer is null or yields null, the activity's default extras are used instead.
 */
class UserMailSettingsFragmentCreationExtrasProducer(private val extrasProducer: Function0<CreationExtras>?,private val fragment: Fragment): Lambda<CreationExtras>(0), Function0<CreationExtras> {
    // Falls back to the activity's default extras when no producer is given or it yields none.
    override fun invoke() =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras

}
