package com.zoho.mail.admin.views.fragments

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner for its view models.
 */
internal class FragmentSelfProducerCopy(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same instance on every call, so view models are scoped to this fragment's own
     * store.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
