/*
 * A function that returns the one given Fragment on every call.
 */
package com.zoho.mail.admin.views.fragments.compliance

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
