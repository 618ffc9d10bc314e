/*
 * Shows the extra details of one Audit entry, taken from the fragment arguments under
 * "auditmoredetail". onCreate picks one of two adapters: moredetailholderlist wins over
 * moredetaillist. onViewCreated then checks the same two lists in the same order. It attaches that
 * adapter to the recycler with a vertical LinearLayoutManager and loads it with the matching list.
 * The back button pops the navigation back stack.
 */
package com.zoho.mail.admin.views.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.mail.admin.R
import com.zoho.mail.admin.base.BaseFragment
import com.zoho.mail.admin.databinding.FragmentAuditLogMoreBinding
import com.zoho.mail.admin.models.helpers.Audit
import com.zoho.mail.admin.views.adapters.AuditLogMoreDataAdapter
import com.zoho.mail.admin.views.adapters.AuditLogMoreDetailAdapter
import com.zoho.mail.admin.views.listeners.AdapterClickListener

class AuditLogMoreFragment : BaseFragment<FragmentAuditLogMoreBinding>(), AdapterClickListener,
    View.OnClickListener {
    private var param2: String? = null
    private var audtiLogMoredapter: AuditLogMoreDetailAdapter? = null
    private var auditlogMoreLinearLayoutManger: LinearLayoutManager? = null
    private var audtiLogMordataedapter: AuditLogMoreDataAdapter? = null
    var audit: Audit? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            audit = it.getParcelable("auditmoredetail")
            param2 = it.getString("param2")
        }
        // If both lists are set, only the holder list is shown. If neither is set, no adapter is
        // made and the recycler stays empty.
        if (audit != null) {
            if(audit?.moredetailholderlist!=null){
                audtiLogMoredapter = AuditLogMoreDetailAdapter(this, audit!!)
            } else if(audit?.moredetaillist!=null){
                audtiLogMordataedapter = AuditLogMoreDataAdapter(this)
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.auditlogMoreBackButton.setOnClickListener(this)


        if (audit != null) {

            // The order here must match onCreate, or the recycler would get an adapter that was
            // never created (null).
            if(audit?.moredetailholderlist!=null){

                auditlogMoreLinearLayoutManger =  LinearLayoutManager(requireActivity())
                binding.auditlogmoreRecycle.layoutManager = auditlogMoreLinearLayoutManger
                binding.auditlogmoreRecycle.adapter = audtiLogMoredapter
                val previewList = audit!!.moredetailholderlist
                if (previewList != null) {
                    audtiLogMoredapter?.addItems(previewList)
                }
            }
            else if(audit?.moredetaillist!=null){

                auditlogMoreLinearLayoutManger =  LinearLayoutManager(requireActivity())
                binding.auditlogmoreRecycle.layoutManager = auditlogMoreLinearLayoutManger
                binding.auditlogmoreRecycle.adapter = audtiLogMordataedapter
                val testAppsList = audit!!.moredetaillist
                if (testAppsList != null) {
                    audtiLogMordataedapter?.addItems(testAppsList)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_audit_log_more
    }


    /**
     * Clicks coming from the adapters are ignored.
     */
    override fun onAdapterClick(view: View?, poistion: Int, `object`: Any?, type: String?) {

    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AuditLogMoreFragment().apply {
                arguments = Bundle().apply {
                    putString("auditmoredetail", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onClick(v: View?) {
        // Only the back button is handled. Any other view id does nothing.
        when(v?.id){
            R.id.auditlog_more_back_button->{

                findNavController().popBackStack()
            }
        } }
}
