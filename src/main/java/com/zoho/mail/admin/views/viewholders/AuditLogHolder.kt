package com.zoho.mail.admin.views.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.databinding.AuditlogViewholderBinding
import com.zoho.mail.admin.models.helpers.Audit
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.getstring
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.operationsetup
import com.zoho.mail.admin.views.utils.getTimeAndDate
import org.json.JSONObject

class AuditLogHolder(parent: ViewGroup,val binding: AuditlogViewholderBinding) : RecyclerView.ViewHolder(binding.root) {


    fun bindTo(audit: Audit, position: Int, adaperlistener: AdapterClickListener) {
        if (audit.mainCategory != null) {
            binding.auditTile.text =
                getstring(itemView.resources, audit.mainCategory, itemView.context)
        } else {
            binding.auditTile.text =
                getstring(
                    itemView.resources,
                    operationsetup(audit.operation),
                    itemView.context
                )
        }



        binding.auditDate.text = audit.requestTime?.let { getTimeAndDate(it) }


        itemView.setOnClickListener {
            adaperlistener.onAdapterClick(itemView, position, audit, "moredetail")
        }


        try {
            // The order matters: these steps fill the combined key and the data maps on the audit
            // before the event type and description are built from it.
            category_subcat_opterationtypeProcess(audit)

            dataProcess(audit)
            previousDataProcess(audit)
            setventType(audit)
            var eventDesc = setevenDescritption(audit)
            // Any literal "null" text in the description, such as one built from a null field, is
            // shown as "entity" instead.
            eventDesc = eventDesc.replace("null", "entity")
            binding.auditDetail.setText(
                HtmlCompat.fromHtml(
                    eventDesc,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )



            // The more detail icon shows when either list has entries.
            if (audit.moredetaillist != null && audit.moredetaillist!!.size > 0) {
                binding.moredetImg.visibility = View.VISIBLE
            } else if (audit.moredetailholderlist != null && audit.moredetailholderlist!!.size > 0)
                binding.moredetImg.visibility = View.VISIBLE
            else
                binding.moredetImg.visibility = View.GONE
        } catch (e: Exception) {
            logger("auditlogexception", e.toString())
        }


    }


    fun dataProcess(audit: Audit) {
        var map: HashMap<String, String> = HashMap()

        // With no data the map is left as it was, unlike the previous data handling.
        if (!audit.data.isNullOrEmpty()) {

            val jsonobj = JSONObject(audit.data)
            jsonobj.keys()
            var keys = jsonobj.keys()
            while (keys.hasNext()) {
                var keyIn = keys.next()

                var valof = jsonobj.optString(keyIn)
                // Keys are prefixed, e.g. key "name" becomes "data_name", so they cannot clash
                // with "previousData_name".
                map.put("data_" + keyIn, valof)
            }
            audit.datamap = map


        }
    }


    fun previousDataProcess(audit: Audit) {

        // Malformed previous data is ignored, and the map then stays unassigned for this bind.
        try {
            var map: HashMap<String, String> = HashMap()

            if (!audit.previousData.isNullOrEmpty()) {
                val jsonobj = JSONObject(audit.previousData)
                jsonobj.keys()
                var keys = jsonobj.keys()
                while (keys.hasNext()) {
                    var keyIn = keys.next()

                    var valof = jsonobj.optString(keyIn)
                    map.put("previousData_" + keyIn, valof)
                }

            }
            // Assigned even when the previous data is empty, so the map is never left null after a
            // successful pass.
            audit.previousdatamap = map


        } catch (e: Exception) {

        }

    }

    fun category_subcat_opterationtypeProcess(audit: Audit) {
        // A null part is written as "null", e.g. category "A" and subcategory null give "A_null_"
        // plus the operation type.
        var category_subCategory_operationType =
            audit.category + "_" + audit.subCategory + "_" + audit.operationType
        audit.category_subCategory_operationType = category_subCategory_operationType
        logger("cat_subcat_op", category_subCategory_operationType)

    }




}
