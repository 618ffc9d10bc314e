/*
 * Wraps a fixed Fragment as a function that returns it on each call.
 */
package com.zoho.mail.admin.views.fragments

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment{
    override fun invoke(): Fragment {
        return fragment
    }
}
