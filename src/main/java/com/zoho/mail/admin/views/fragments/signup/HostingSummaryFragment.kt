package com.zoho.mail.admin.views.fragments.signup

import android.os.Bundle

import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentHostingSummaryBinding
import com.zoho.mail.admin.models.helpers.DomainPojo

import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "param1"

class HostingSummaryFragment : BaseFragment<FragmentHostingSummaryBinding>() {
    private var domainpojo: DomainPojo? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stays null when no arguments were set or newInstance was given null.
            domainpojo = it.getParcelable(ARG_PARAM1)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_hosting_summary
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment HostingSummaryFragment.
         */

        @JvmStatic
        fun newInstance(param1: DomainPojo?) =
            HostingSummaryFragment().apply {
                arguments = Bundle().apply {
                    // A null DomainPojo is stored as a null entry under the key, so onCreate reads
                    // it back as null.
                    putParcelable(ARG_PARAM1, param1)
                }
            }
    }
}

/**
 * File-private, so it is not the same constant as the one in HostingSummaryFragment.kt.
 */
