package com.zoho.mail.admin.views.fragments

import androidx.fragment.app.Fragment

/**
 * Returns the fragment itself as the view model store owner.
 */
class FragmentSelfProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
