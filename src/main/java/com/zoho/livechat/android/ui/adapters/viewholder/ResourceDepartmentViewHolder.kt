/*
 * Shows one knowledge-base department as a clickable list row. The container, title and icon views
 * are looked up once when the holder is built, and the init block styles them. bind() then fills
 * in the icon and name for each department and sets the click handler. Because holders are
 * recycled, everything specific to a department is set in bind() and not at construction.
 */
package com.zoho.livechat.android.ui.adapters.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.R
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource
import com.zoho.livechat.android.utils.ResourceUtil
import com.zoho.salesiqembed.ktx.setRippleDrawable

internal class ResourceDepartmentViewHolder(
    itemView: View,
    private val onItemClicked: ((SalesIQResource) -> Unit)?,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Read from itemView on each access, so theme and colour lookups use the view's current
     * context.
     */
    private val context: Context
        get() = itemView.context

    private val departmentParent: ConstraintLayout =
        itemView.findViewById<ConstraintLayout>(R.id.siq_article_department_parent)
    private val nameView: MobilistenTextView = itemView.findViewById<MobilistenTextView>(R.id.siq_department_title)

    private val iconView: ImageView = itemView.findViewById<ImageView>(R.id.siq_department_icon)

    /**
     * Background ripple and font are the same for every row, so they are set once per holder;
     * recycled holders keep them across bind() calls.
     */
    init {
        departmentParent.setRippleDrawable(
            backgroundColor = ResourceUtil.getColorAttribute(context, R.attr.siq_article_department_list_item_background_color),
        )
        nameView.typeface = DeviceConfig.getMediumFont()
    }

    fun bind(department: SalesIQResource.Department) {
        // The comparison ignores case, so "dark" also matches. Any other theme name gets the light
        // icon.
        if ("DARK".equals(ResourceUtil.getThemeName(context), true)) {
            iconView.setImageResource(R.drawable.ic_salesiq_departments_dark)
        } else {
            iconView.setImageResource(R.drawable.ic_salesiq_departments)
        }
        nameView.text = department.name

        // The listener is replaced on every bind so a recycled holder reports the department it
        // now shows. If no callback was given, clicks do nothing.
        itemView.setOnClickListener {
            onItemClicked?.invoke(department)
        }
    }

}
