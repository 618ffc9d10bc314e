package com.zoho.mail.admin.views.utils

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.zoho.mail.admin.models.helpers.DkimHelper
import com.zoho.mail.admin.viewmodels.LoginViewmodel

class InitialApiValidation(fragments :Fragment,dnsvalidation:DNSMappingInterface ) {
    private  var viewModel: LoginViewmodel
    private var fragment : Fragment? = null
    private var context: Context
    private var dnsvalidation: DNSMappingInterface ;
    init {
        this.dnsvalidation = dnsvalidation
        context = fragments.requireContext()
        this.fragment = fragments
        // The view model is scoped to the host activity, so every fragment in that activity that
        // uses this provider gets the same LoginViewmodel.
        viewModel = ViewModelProvider(fragment!!.requireActivity()).get(LoginViewmodel::class.java)
    }
    /**
     * Callbacks for DNS check results, one per record type, plus addDkimlist for passing each
     * DkimHelper.
     */
    interface DNSMappingInterface {
        fun spfverificationcompleted(isverified: Boolean)
        fun mxverficationcompleted(isenabled: Boolean)
        fun dkimverificationcompleted(isenabled: Boolean)
        fun addDkimlist(domainHelper: DkimHelper)

    }

}
