/*
 * Wraps one fragment as a no-argument function, for APIs that take a fragment producer.
 */
package com.zoho.mail.admin.views.fragments

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment instance on every call, never a copy.
 */
class FragmentInstanceProducer (private val fragment: Fragment) : Function0<Fragment>{
    override fun invoke(): Fragment {
        return fragment
    }
}
