/*
 * Function0 that always returns the fragment given at construction.
 */
package com.zoho.mail.admin.views.fragments.compliance

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
