/*
 * Binds one entry of the more menu from a ModuleDetail: the label comes from a fixed id-to-string
 * table, and the icon from a drawable whose resource name is stored on the item. The id also
 * chooses special styling: "close_account" hides the icon and turns the label red, while ids "10",
 * "19" and "signout" show the horizontal line. Taps on menu_layout send the item to the adapter
 * listener with the tag "menu".
 */
package com.zoho.mail.admin.views.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.mail.admin.R
import com.zoho.mail.admin.databinding.MoremenuHolderBinding
import com.zoho.mail.admin.models.helpers.ModuleDetail
import com.zoho.mail.admin.views.listeners.AdapterClickListener
import com.zoho.mail.admin.views.utils.hide
import com.zoho.mail.admin.views.utils.isBasePlanFamily
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.show

class MoreMenuHolder(
    val parent: ViewGroup,
    val binding: MoremenuHolderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindTo(
        moduleDetail: ModuleDetail?,
        position: Int,
        adapterClickListener: AdapterClickListener
    ) {
        // A null item binds nothing, so a recycled row keeps its previous label, icon, line and
        // listener.
        if (moduleDetail != null) {
            binding.menuModulename.text = getModuleName(parent.context, moduleDetail.id)
            logger("ImageName", moduleDetail.image)
            // The drawable is looked up by name at run time. getIdentifier returns 0 when no
            // drawable has that name.
            val resID = itemView.context!!.resources.getIdentifier(
                moduleDetail.image,
                "drawable", itemView.context!!.packageName
            )

            // For "close_account" the resID looked up above goes unused.
            if (moduleDetail.id == "close_account") {
                binding.menuModuleimage.visibility = View.GONE
                binding.menuModulename.setTextColor(parent.resources.getColor(R.color.red, null))
            } else {
                // If resID is 0, setBackgroundResource clears the background instead of failing.
                binding.menuModuleimage.setBackgroundResource(resID)
            }

            if (moduleDetail.id == "10" || moduleDetail.id == "19" || moduleDetail.id == "signout") {
                binding.horizontalline.show()
            } else {
                binding.horizontalline.hide()
            }

            // The listener is attached to the view with id menu_layout, found inside the row, so
            // only taps within that view reach the adapter.
            itemView.findViewById<View>(R.id.menu_layout).setOnClickListener {
                adapterClickListener.onAdapterClick(itemView, position, moduleDetail, "menu")
            }
        }
    }

    /**
     * Maps a module id to its localized label. Numeric ids and word ids share one table, and an
     * unknown id returns an empty string, which leaves the label blank.
     */
    private fun getModuleName(context: Context, id: String): String {
        return when (id) {
            "10" -> context.getString(R.string.compliance_quarantinedNotifications)
            "9" -> context.getString(R.string.compliance_quarantinedMail)
            "3" -> context.getString(R.string.compliance_securityAndCompliance)
            "4" -> context.getString(R.string.compliance_subscription)
            "5" -> context.getString(R.string.settings_settings)
            "6" -> context.getString(R.string.compliance_spamVerification)
            "7" -> context.getString(R.string.compliance_blockedList)
            "8" -> context.getString(R.string.compliance_allowedList)
            "11" -> {
                // Id "11" is the only label built by joining two strings: a family or organization
                // prefix, picked by isBasePlanFamily on the context, followed by the org TFA text
                // with no separator added.
                if (context.isBasePlanFamily()) {
                    context.getString(R.string.user_family) + context.getString(R.string.compliance_orgTfa)
                } else {
                    context.getString(R.string.user_organization) + context.getString(R.string.compliance_orgTfa)
                }
            }
            "12" -> context.getString(R.string.compliance_trustedList)
            "13" -> context.getString(R.string.toolbar_reports)
            "19" -> context.getString(R.string.compliance_auditLogs)
            "rate_us" -> context.getString(R.string.settings_rateApp)
            "feedback" -> context.getString(R.string.settings_feedback)
            "privacy" -> context.getString(R.string.label_privacy_policy)
            "terms_and_condition" -> context.getString(R.string.settings_termsOfService)
            "about_us" -> context.getString(R.string.settings_aboutUs)
            "analytics" -> context.getString(R.string.settings_analytics)
            "signout" -> context.getString(R.string.settings_signout)
            "applock" -> context.getString(R.string.settings_applock)
            "close_account" -> context.getString(R.string.settings_closeAccount)
            "notification" -> context.getString(R.string.notification)
            else -> ""
        }
    }
}
