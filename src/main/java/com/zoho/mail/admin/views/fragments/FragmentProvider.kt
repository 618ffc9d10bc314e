package com.zoho.mail.admin.views.Fragments

import androidx.fragment.app.Fragment

/**
 * Hands back the fragment it holds, for APIs that take a fragment producer.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment{
    override fun invoke(): Fragment {
        return fragment
    }
}
