/*
 * Binds the organization two-factor toggle row of a menu list. Its label depends on the module id
 * and the family-plan check, and the row becomes interactive only when a TFA status is supplied.
 * Both the toggle and the whole row then report the module with the tag "menu" to the
 * AdapterClickListener.
 */
package com.zoho.mail.admin.views.viewholders

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.MoreMenuOrgtfaBinding
import com.zoho.mail.admin.models.helpers.ModuleDetail
import com.zoho.mail.admin.models.helpers.OrgTFAStatus
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.isBasePlanFamily

class OrgTFAMenuHolder(val parent: ViewGroup,val binding : MoreMenuOrgtfaBinding) :
    RecyclerView.ViewHolder(binding.root){
    fun bindTo(
        moduleobj: ModuleDetail?,
        position: Int,
        tfaOrgStatus: OrgTFAStatus?,
        adaperlistener: AdapterClickListener
    ) {
        // The family prefix appears only when the module id is "11" and isBasePlanFamily is true.
        // A null module makes the safe call yield null, and equals on null against "11" is false,
        // so that row gets the organization label.
        binding.toggleTfa.text =
            if (moduleobj?.id.equals("11")){
                if (parent.context.isBasePlanFamily()) {
                    parent.context.getString(R.string.user_family) + parent.context.getString(R.string.compliance_orgTfa)
                } else {
                    parent.context.getString(R.string.user_organization) + parent.context.getString(R.string.compliance_orgTfa)
                }
            } else {
                parent.context.getString(R.string.user_organization) + parent.context.getString(R.string.compliance_orgTfa)
            }
        if (tfaOrgStatus!=null) {
            binding.toggleTfa.isClickable = true
            binding.toggleTfa.isChecked = tfaOrgStatus.tfaStatus
            // The isPressed check drops checked changes not caused by a touch, such as setting
            // isChecked in code, so only a user toggle reports a click.
            binding.toggleTfa.setOnCheckedChangeListener { button, _ ->
                if (button.isPressed)
                adaperlistener.onAdapterClick(itemView, position, moduleobj ,"menu")
            }
            itemView.setOnClickListener {
                adaperlistener.onAdapterClick(itemView, position, moduleobj ,"menu")
            }
            }else{
             // With no status the switch is only made non-clickable, and its checked state is not
             // touched.
             binding.toggleTfa.isClickable = false
            }
    }
}
