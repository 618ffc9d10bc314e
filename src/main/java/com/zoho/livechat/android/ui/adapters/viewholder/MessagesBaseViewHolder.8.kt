package com.zoho.livechat.android.ui.adapters.viewholder

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.core.ui.helpers.SalesIQPreferences
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.ui.listener.MessagesWidgetListener
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.livechat.android.utils.ResourceUtil
import com.zoho.salesiqembed.ktx.dpToPx
import com.zoho.salesiqembed.ktx.getColorAttribute
import okhttp3.HttpUrl

// This file holds one part of the MessagesBaseViewHolder class. This part covers the
// multiple product list handling, the attachment URL builder, the operator image check,
// the shared dp and corner radius values and the campaign suggestions adapter.
// Members this part uses from the other parts:
//   val messageParentView: ConstraintLayout
//   private val layoutInflater: LayoutInflater
//   @JvmOverloads fun handleStatus(message: Message, z: Boolean = false, view: ImageView? = null)
//   protected val context: Context
//   protected fun ViewGroup.removeIfAvailable(view: View?): ViewGroup
//   fun ViewGroup.addIfNotExists(view: View, params: ViewGroup.LayoutParams? = null): ViewGroup
open class MessagesBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Null by default. Subclasses that show a secondary time override this.
     */
    open val secondaryTimeTextView: MobilistenTextView?
        get() = null

    open val secondaryEditedMessageTag: MobilistenTextView?
        get() = null

    fun getAttachmentUrlBuilder(chat: SalesIQChat?, meta: Message.Attachment?): HttpUrl.Builder? {
        try {
            // Both the screen name and the visitor id fill the format placeholders.
            val builder = DataModule.createSalesIQHttpUrlBuilder("visitor/v2/%1\$s/conversations/%2\$s/download", LiveChatUtil.getScreenName(), chat?.visitorid)
            // The method returns null when there is no chat, when the builder could not be
            // created, or when anything throws. A null meta still returns a builder, just without
            // query parameters.
            if (chat != null && builder != null) {
                meta?.let {
                    builder.addQueryParameter("url", it.url)
                    builder.addQueryParameter("file_size", it.size.toString())
                    // This is added as already encoded, so fileName must be URL-safe as stored.
                    // The url and size values above are encoded by the builder.
                    builder.addEncodedQueryParameter("file_name", it.fileName)
                }
                return builder
            }
        } catch (e: Throwable) {
            LiveChatUtil.log(e)
        }
        return null
    }

    /**
     * Both the channel's showOperatorImage flag and LiveChatUtil must allow it. A missing channel
     * or chat config means no image.
     */
    protected val canShowOperatorImageInChat get() = CommonUtil.getChannel().let { it?.chat != null && it.chat?.showOperatorImage == true } && LiveChatUtil.canShowOperatorImageInChat()

    protected open fun showMinimumSelectionsRequiredToast(selectionsRequired: Int) {
        // A count of exactly 1 uses the singular string. Every other count, including 0, uses the
        // plural string with the number filled in.
        if (selectionsRequired == 1) {
            MobilistenUtil.showToast(R.string.minimum_selection_is_required)
        } else {
            MobilistenUtil.showToast(context.getString(R.string.minimum_selections_are_required, selectionsRequired))
        }
    }

    private var _multipleProductViewHolderElementsList: RecyclerView? = null

    /**
     * Holders are recycled across message types. A holder that is not the multiple product type
     * detaches any leftover list so that it does not show in other rows.
     */
    private fun handleMultipleProductViewHolder() {
        if(this is MessagesWidgetMultipleProductViewHolder) {
            _multipleProductViewHolderElementsList?.let {
                messageParentView.addIfNotExists(it)
            }
        } else {
            messageParentView.removeIfAvailable(_multipleProductViewHolderElementsList)
        }
    }

    private var widgetListener: MessagesWidgetListener? = null

    inner class CampaignsSuggestionsAdapter(private val suggestions: List<Message.Meta.CampaignSuggestion>?) : RecyclerView.Adapter<CampaignsSuggestionsAdapter.CampaignsSuggestionsViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)= CampaignsSuggestionsViewHolder(layoutInflater.inflate(R.layout.siq_item_bot_suggestions, parent, false))
        override fun onBindViewHolder(holder: CampaignsSuggestionsViewHolder, position: Int) {
            val suggestion = suggestions?.get(position)
            // A positive string resource id takes priority over the raw text. A null or zero id
            // falls back to suggestion.text, which may itself be null.
            val text = if (suggestion?.stringResourceId != null && suggestion.stringResourceId!! > 0) context.getString(suggestion.stringResourceId!!) else suggestion?.text
            holder.suggestionTextView.text = text
            holder.suggestionsView.setOnClickListener {
                // Only a tap on the first suggestion stores true. A tap on any other position
                // stores false, so the subscription flag always reflects the latest choice.
                SalesIQPreferences.putBoolean(PreferenceKey.IsCampaignSuggestionsSubscribed, position == 0)
                widgetListener?.onCampaignSuggestionSelection(text)
            }
        }
        /**
         * A null list shows no rows.
         */
        override fun getItemCount()= suggestions?.size ?: 0
        inner class CampaignsSuggestionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var parentView: LinearLayout = itemView.findViewById(R.id.siq_suggestion_parent)
            var suggestionsView: RelativeLayout = itemView.findViewById(R.id.siq_suggestion_view)
            var suggestionTextView: TextView = itemView.findViewById(R.id.siq_suggestion_text)
            init {
                parentView.background = ResourceUtil.getBackgroundShape(Color.TRANSPARENT, context.getColorAttribute(R.attr.siq_chat_card_suggestionview_backgroundcolor), _20DpInPixelsFloat, dpToPx(1.5F), context.getColorAttribute(R.attr.siq_chat_card_suggestionview_strokecolor))
            }
        }
    }

    companion object {
        @JvmStatic
        protected val imageViewTopCornerRadii by lazy { if (MobilistenUtil.isRtl()) floatArrayOf(0.0F, 0.0F, _20DpInPixels.toFloat(), _20DpInPixels.toFloat(), _20DpInPixels.toFloat(), _20DpInPixels.toFloat(), 0.0F, 0.0F) else floatArrayOf(_20DpInPixels.toFloat(), _20DpInPixels.toFloat(), 0.0F, 0.0F, 0.0F, 0.0F, _20DpInPixels.toFloat(), _20DpInPixels.toFloat()) }
        @JvmStatic
        protected val imageViewTopCornerRadiiSecondary by lazy { if (MobilistenUtil.isRtl()) floatArrayOf(0.0F, 0.0F, _12DpInPixels.toFloat(), _12DpInPixels.toFloat(), _12DpInPixels.toFloat(), _12DpInPixels.toFloat(), 0.0F, 0.0F) else floatArrayOf(_12DpInPixels.toFloat(), _12DpInPixels.toFloat(), 0.0F, 0.0F, 0.0F, 0.0F, _12DpInPixels.toFloat(), _12DpInPixels.toFloat()) }
        /**
         * This is the mirror of the start-side arrays above. In LTR the right-hand corners are
         * rounded, and in RTL the left-hand ones. It is built fresh on every call, so it follows
         * the current direction.
         */
        private fun getRightEndCornerRadii(radius: Float) = if (MobilistenUtil.isRtl()) floatArrayOf(radius, radius, 0.0F, 0.0F, 0.0F, 0.0F, radius, radius) else floatArrayOf(0.0F, 0.0F, radius, radius, radius, radius, 0.0F, 0.0F)
        /**
         * Each dp value is converted once, on first access, and cached. Later density changes are
         * not picked up.
         */
        @JvmStatic
        protected val _20DpInPixels by lazy { 20.dpToPx() }
        @JvmStatic
        protected val _16DpInPixels by lazy { 16.dpToPx() }
        @JvmStatic
        protected val _12DpInPixels by lazy { 12.dpToPx() }
        @JvmStatic
        protected val _10DpInPixels by lazy { 10.dpToPx() }
        @JvmStatic
        protected val _8DpInPixels by lazy { 8.dpToPx() }
        @JvmStatic
        protected val _20DpInPixelsFloat by lazy { dpToPx(20F) }
        @JvmStatic
        protected val _12DpInPixelsFloat by lazy { dpToPx(12F) }
        @JvmStatic
        protected val _10DpInPixelsFloat by lazy { dpToPx(10F) }
    }
}
