/*
 * Yields the fragment it was built with, unchanged, each time it is invoked.
 */
package com.zoho.mail.admin.views.fragments

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProviderSecond(
    private val thisViewModels: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
