package com.zoho.livechat.android.ui.adapters.viewholder

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.ui.listener.MessagesWidgetListener
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.ResourceUtil
import com.zoho.salesiqembed.ktx.getColorAttribute
import com.zoho.salesiqembed.ktx.dpToPx
import com.zoho.salesiqembed.ktx.orZero

/**
 * Base holder for message rows; its inner adapters call back through widgetListener and pass
 * _suggestionsList as the source view, so both may be null and then clicks do nothing.
 */
open class MessagesBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var _suggestionsList: RecyclerView? = null
    private var widgetListener: MessagesWidgetListener? = null

    inner class SuggestionsAdapter(var suggestions: List<Any>?) :
        RecyclerView.Adapter<SuggestionsAdapter.SuggestionViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
            return SuggestionViewHolder(layoutInflater.inflate(R.layout.siq_item_bot_suggestions, parent,false))
        }

        override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
            val suggestion = suggestions?.get(position)
            var suggestionText = ""
            var suggestionTextDirect = ""

            // Suggestions come either as plain values or as Gson-parsed objects; for an object,
            // "id" is sent back as the suggestion key and "text" is what the user sees.
            if (suggestion is LinkedTreeMap<*, *>) {
                suggestionText = suggestion["id"].toString()
                suggestionTextDirect = suggestion["text"].toString()
            } else {
                // A plain suggestion has no id, so suggestionText stays empty; a null entry shows
                // as "null".
                suggestionTextDirect = suggestion.toString()
            }

            holder.suggestionTextView.text = suggestionTextDirect

            holder.suggestionsView.setOnClickListener {
                // The display text is passed twice, once as the message shown and once as the
                // value sent; only object suggestions carry a separate id.
                widgetListener?.onSuggestionClick(_suggestionsList, suggestionTextDirect, Message.Type.WidgetSuggestions, suggestionTextDirect, suggestionText)
            }
        }

        /**
         * A null suggestion list counts as zero items, so the list renders empty instead of
         * throwing.
         */
        override fun getItemCount() = suggestions?.size.orZero()

        inner class SuggestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var parentView: LinearLayout
            var suggestionsView: RelativeLayout
            var suggestionTextView:TextView

            init {
                parentView = itemView.findViewById(R.id.siq_suggestion_parent)
                // Background is a rounded card with a 1.5dp stroke, built in code so the colours
                // follow the current theme attributes.
                parentView.background = ResourceUtil.getBackgroundShape(0, context.getColorAttribute(R.attr.siq_chat_card_suggestionview_backgroundcolor), get_20DpInPixelsFloat(), 1.5f.dpToPx(), context.getColorAttribute(R.attr.siq_chat_card_suggestionview_strokecolor))
                suggestionsView = itemView.findViewById(R.id.siq_suggestion_view)
                suggestionTextView = itemView.findViewById(R.id.siq_suggestion_text)
            }
        }
    }

    inner class DepartmentSuggestionsAdapter(var suggestions: List<Channel.Department>) :
        RecyclerView.Adapter<DepartmentSuggestionsAdapter.DepartmentSuggestionViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartmentSuggestionViewHolder {
            return DepartmentSuggestionViewHolder(layoutInflater.inflate(R.layout.siq_item_dept_selection, parent,false))
        }

        override fun onBindViewHolder(holder: DepartmentSuggestionViewHolder, position: Int) {
            val department = suggestions?.get(position)

            // Department names may arrive HTML-escaped; if unescaping yields null, the raw name is
            // shown instead.
            LiveChatUtil.unescapeHtml(department?.name)?.let {
                holder.deptSuggestionTextView.text = it
            } ?: run  {
                holder.deptSuggestionTextView.text = department?.name
            }

            // A fresh oval drawable is set on every bind so a recycled row never keeps the
            // previous department's online colour.
            ViewCompat.setBackground(holder.deptStatusView, GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                // Anything other than isOnline == true, including a null department, uses the
                // unavailable colour.
                if(department?.isOnline == true) setColor(context.getColorAttribute(R.attr.siq_chat_department_suggestion_available_statusviewcolor)) else setColor(context.getColorAttribute(R.attr.siq_chat_department_suggestion_unavailable_statusviewcolor))
            })
            holder.deptSuggestionsView.setOnClickListener {
                // The department is handed over as bound at this position; the listener receives
                // null only if the entry was null.
                widgetListener?.onDepartmentSelection(department)
            }
        }

        override fun getItemCount() = suggestions?.size.orZero()

        inner class DepartmentSuggestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var parentView:LinearLayout
            var deptSuggestionsView:LinearLayout
            var deptSuggestionTextView:TextView
            var deptStatusView:View

            init {
                parentView = itemView.findViewById(R.id.siq_dept_suggestion_parent)
                parentView.background = ResourceUtil.getBackgroundShape(0, context.getColorAttribute(R.attr.siq_backgroundcolor), get_20DpInPixelsFloat(), 1.5f.dpToPx(), context.getColorAttribute(R.attr.siq_chat_card_online_department_suggestion_border_color))
                deptSuggestionsView = itemView.findViewById(R.id.siq_dept_suggestion_view)
                deptSuggestionTextView = itemView.findViewById(R.id.siq_dept_suggestion_text)
                deptStatusView = itemView.findViewById(R.id.siq_dept_suggestion_status)
            }
        }
    }

}
