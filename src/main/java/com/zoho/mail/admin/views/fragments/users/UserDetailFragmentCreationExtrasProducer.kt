package com.zoho.mail.admin.views.fragments.users

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * A null producer, or one that returns null, falls back to the activity's extras.
 */
class UserDetailFragmentCreationExtrasProducer(private val extrasProducer: Function0<CreationExtras>?,private val fragment: Fragment): Lambda<CreationExtras>(0), Function0<CreationExtras> {
    // Falls back to the activity's default extras when no producer is given or it yields none.
    override fun invoke() =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras

}
