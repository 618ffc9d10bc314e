/*
 * Shows the analytics settings screen by inflating its layout, reading no arguments and restoring
 * no state.
 */
package com.zoho.mail.admin.views.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zoho.mail.admin.R

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AnalyticsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // the container itself.
        return inflater.inflate(R.layout.fragment_analytics, container, false)
    }
}
