package com.zoho.livechat.android.ui.adapters.viewholder

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.internal.LinkedTreeMap
import com.zoho.livechat.android.R
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.image.MobilistenImageUtil
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.ui.listener.MessagesWidgetListener
import com.zoho.livechat.android.utils.DepartmentsUtil
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.livechat.android.utils.ResourceUtil
import com.zoho.salesiqembed.ktx.dpToPx
import com.zoho.salesiqembed.ktx.getColorAttribute

/**
 * Binds the message action area under a chat message: a skip chip, department or campaign choices,
 * or bot reply suggestions. The holder is reused across rows, so each bind starts by removing the
 * suggestion views added for the previous message.
 */
open class MessagesBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var _skipLayout: CardView? = null
    private var _suggestionFlexboxLayout: FlexboxLayout? = null
    private var _suggestionsList: RecyclerView? = null
    private var salesIQChat: SalesIQChat? = null
    private var message: Message? = null

    private var widgetListener: MessagesWidgetListener? = null
    private var canSkip = false

    private var innerViewGroup: ViewGroup? = null
    /**
     * Shows action views only when the chat is known, its status is not 4, the message is the last
     * one, it has meta and it is not a typing row. In every other case the skip layout is removed
     * so a reused holder never keeps it.
     */
    fun handleMessageActionViews(message: Message) {
        this.message = message
        invalidateMargin()
        messageParentView.removeIfAvailable(_suggestionsList)
        messageParentView.removeIfAvailable(_suggestionFlexboxLayout)
        // Nulling the references after removal makes the lazy getters build fresh views. A list or
        // flexbox attached for an earlier message is never reused here.
        _suggestionFlexboxLayout = null
        _suggestionsList = null
        val chat = salesIQChat
        if (chat != null) {
            // Status 4 and non-last messages get no actions, which falls through to the removal of
            // the skip layout at the end.
            if (chat.status != 4 && message.isLastMessage) {
                val meta = message.meta
                if (meta != null && message.isTyping == null) {
                    if (meta.isFormMessage == true) {
                        // A skippable form message only shows the skip chip when it carries no
                        // campaign suggestions. The early return keeps department and campaign
                        // suggestions from being added on top of it.
                        if (meta.isSkippable == true && meta.campaignSuggestions == null) {
                            // Creates the skip layout if it does not exist yet
                            skipLayout
                            skipParentView?.background =
                                ResourceUtil.getBackgroundShape(
                                    0,
                                    context.getColorAttribute(R.attr.siq_chat_card_skiplayout_backgroundcolor),
                                    _20DpInPixelsFloat,
                                    1.5F.dpToPx(),
                                    context.getColorAttribute(R.attr.siq_chat_card_skiplayout_strokecolor),
                                )
                            // canSkip lets only one skip go through per bind. The flag is cleared
                            // before the listener is called, so a double tap cannot skip twice,
                            // and the next bind of a skippable form turns it back on.
                            canSkip = true
                            skipView?.setOnClickListener {
                                if (canSkip) {
                                    // If no listener is set, canSkip stays true, so a later tap
                                    // still works once a listener is attached.
                                    widgetListener?.let {
                                        canSkip = false
                                        it.onFormMessageSkip()
                                    }
                                }
                            }
                            return
                        }
                        if (meta.suggestions != null) {
                            messageParentView.removeIfAvailable(_skipLayout)
                            // Status 5 or 6 counts as a forced offline chat when asking for the
                            // departments that may be chosen.
                            val isForcedOfflineChat: Boolean =
                                salesIQChat?.status == 5 || salesIQChat?.status == 6
                            val departmentList =
                                DepartmentsUtil.getValidChatDepartments(isForcedOfflineChat, null, salesIQChat?.convID)
                            // An empty department list adds nothing. The return below still runs,
                            // so the skip layout stays removed and no bot suggestions show.
                            if (departmentList.isNotEmpty()) {
                                // The style string is compared without regard to case. Anything
                                // other than "VERTICAL", including null, uses the list adapter
                                // instead of the flexbox.
                                if ("VERTICAL".equals(ResourceUtil.getSuggestionViewStyle(context), ignoreCase = true)) {
                                    addSuggestionLayout()
                                    // The flexbox can still be attached when its getter reuses a
                                    // view, so old chips are cleared before this message's
                                    // departments are added.
                                    this.suggestionFlexboxLayout.removeAllViews()
                                    for (department in departmentList) {
                                        val inflatedView = layoutInflater.inflate(R.layout.siq_item_dept_selection, null)
                                        val layoutParams =
                                            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                                        inflatedView.findViewById<LinearLayout>(R.id.siq_dept_suggestion_parent).apply {
                                            this.layoutParams = layoutParams
                                            background =
                                                ResourceUtil.getBackgroundShape(
                                                    0,
                                                    this@MessagesBaseViewHolder.context.getColorAttribute(R.attr.siq_backgroundcolor),
                                                    _20DpInPixelsFloat,
                                                    1.5F.dpToPx(),
                                                    this@MessagesBaseViewHolder.context.getColorAttribute(
                                                        if (department?.isEngaged == true) {
                                                            R.attr.siq_chat_card_engaged_department_suggestion_border_color
                                                        } else if (department?.isOnline == true) {
                                                            R.attr.siq_chat_card_online_department_suggestion_border_color
                                                        } else {
                                                            R.attr.siq_chat_card_offline_department_suggestion_border_color
                                                        },
                                                    ),
                                                )
                                        }

                                        val departmentSuggestionView = inflatedView.findViewById<LinearLayout>(R.id.siq_dept_suggestion_view)
                                        inflatedView.findViewById<View>(R.id.siq_dept_suggestion_status).background =
                                            GradientDrawable().apply {
                                                shape = GradientDrawable.OVAL
                                                setColor(
                                                    context.getColorAttribute(
                                                        if (department?.isEngaged == true) {
                                                            R.attr.siq_chat_department_suggestion_engaged_status_dot_color
                                                        } else if (department?.isOnline == true) {
                                                            R.attr.siq_chat_department_suggestion_available_statusviewcolor
                                                        } else {
                                                            R.attr.siq_chat_department_suggestion_unavailable_statusviewcolor
                                                        },
                                                    ),
                                                )
                                            }
                                        inflatedView.findViewById<TextView>(R.id.siq_dept_suggestion_text).text =
                                            LiveChatUtil.unescapeHtml(department?.name)
                                        this.suggestionFlexboxLayout.addView(inflatedView)
                                        departmentSuggestionView.setOnClickListener {
                                            widgetListener?.onDepartmentSelection(department)
                                        }
                                    }
                                } else {
                                    addSuggestionListView()
                                    this.suggestionsList.adapter = DepartmentSuggestionsAdapter(departmentList)
                                }
                            }

                            return
                        }
                        if (meta.campaignSuggestions != null) {
                            messageParentView.removeIfAvailable(_skipLayout)
                            addSuggestionListView()
                            // The double bang cannot fail here, because the same meta was just
                            // checked for non-null campaignSuggestions.
                            this.suggestionsList.adapter = CampaignsSuggestionsAdapter(message.meta!!.campaignSuggestions)

                            return
                        }
                        // A form message that has neither suggestions nor campaign suggestions
                        // shows no action views, and it also loses any skip chip left over from
                        // the previous bind.
                        messageParentView.removeIfAvailable(_skipLayout)
                        return
                    }
                    // Unlike the form branch, this path does not return after adding suggestions.
                    // It goes on to the skip handling below, so bot suggestions and a skip chip
                    // can show together.
                    if (!meta.suggestions.isNullOrEmpty()) {
                        val list = meta.suggestions!!
                        if ("VERTICAL".equals(ResourceUtil.getSuggestionViewStyle(context), ignoreCase = true)) {
                            addSuggestionLayout()
                            this.suggestionFlexboxLayout.removeAllViews()
                            val size: Int = list.size
                            for (i in 0 until size) {
                                var suggestion: String
                                var id: String
                                // Suggestions can come from Gson as LinkedTreeMap entries with
                                // "text" and "id", or as plain values. For plain values toString()
                                // becomes both the label and the value sent, and the id is empty.
                                // A map without "text" gives the string "null".
                                if (list[i] is LinkedTreeMap<*, *>) {
                                    val suggestionTreeMap = list[i] as LinkedTreeMap<*, *>
                                    suggestion = suggestionTreeMap["text"].toString()
                                    id = suggestionTreeMap["id"].toString()
                                } else {
                                    suggestion = list[i].toString()
                                    id = ""
                                }
                                val inflatedView = layoutInflater.inflate(R.layout.siq_item_bot_suggestions, null)
                                val layoutParams =
                                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                                inflatedView.findViewById<LinearLayout>(R.id.siq_suggestion_parent).apply {
                                    this.layoutParams = layoutParams
                                    background =
                                        ResourceUtil.getBackgroundShape(
                                            0,
                                            this@MessagesBaseViewHolder.context.getColorAttribute(R.attr.siq_chat_card_suggestionview_backgroundcolor),
                                            _20DpInPixelsFloat,
                                            1.5F.dpToPx(),
                                            this@MessagesBaseViewHolder.context.getColorAttribute(R.attr.siq_chat_card_suggestionview_strokecolor),
                                        )
                                }

                                val suggestionView = inflatedView.findViewById<RelativeLayout>(R.id.siq_suggestion_view)
                                val suggestionText = inflatedView.findViewById<TextView>(R.id.siq_suggestion_text)
                                suggestionText.text = suggestion
                                this.suggestionFlexboxLayout.addView(inflatedView)
                                suggestionView.setOnClickListener {
                                    // The suggestion string is passed as both the message and the
                                    // display text.
                                    var status = widgetListener?.onSuggestionClick(
                                        _suggestionFlexboxLayout,
                                        suggestion,
                                        Message.Type.WidgetSuggestions,
                                        suggestion,
                                        id,
                                    )
                                    // Any result other than true is treated like null, so the
                                    // chips are removed only when the listener returns exactly
                                    // true. If it returns false or no listener is set, the chips
                                    // stay and can be tapped again.
                                    if (status != true) {
                                        status = null
                                    }

                                    status?.let {
                                        if (it) {
                                            messageParentView.removeIfAvailable(_suggestionFlexboxLayout)
                                        }
                                    }
                                }
                            }
                        } else {
                            addSuggestionListView()
                            this.suggestionsList.adapter = SuggestionsAdapter(list)
                        }
                    }
                    // Skip is offered for bot messages only when there is an input card and
                    // isSkippable is set. A missing value on either one hides the chip.
                    if (meta.inputCard == null || meta.isSkippable == null) {
                        messageParentView.removeIfAvailable(_skipLayout)
                    } else {
                        if (meta.isSkippable == true) {
                            // Creates the skip layout if it does not exist yet
                            skipLayout
                            skipParentView?.background =
                                ResourceUtil.getBackgroundShape(
                                    0,
                                    context.getColorAttribute(R.attr.siq_chat_card_skiplayout_backgroundcolor),
                                    _20DpInPixelsFloat,
                                    1.5F.dpToPx(),
                                    context.getColorAttribute(R.attr.siq_chat_card_skiplayout_strokecolor),
                                )
                            // Unlike form skips, this has no one-tap guard. Each tap sends a Skip
                            // message with "-" as both the text and the display text.
                            skipView?.setOnClickListener {
                                widgetListener?.doSendMessage("-", Message.Type.Skip, "-", null)
                            }
                        } else {
                            messageParentView.removeIfAvailable(_skipLayout)
                        }
                    }

                    return
                }
            }
        }
        // Reached on every path that did not return earlier: no chat, status 4, not the last
        // message, no meta, or a typing message.
        messageParentView.removeIfAvailable(_skipLayout)
    }

    /**
     * The flexbox sits under the inner bubble, lined up with its start and the parent's end. If
     * innerViewGroup is null, it has only a top margin and an end constraint.
     */
    private fun addSuggestionLayout() {
        messageParentView.addIfNotExists(
            suggestionFlexboxLayout,
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                // The spacing comes from _12DpInPixels. The end padding of _20DpInPixels is set on
                // the leading side in RTL and the trailing side otherwise, so chips stay clear of
                // the end edge in both directions.
                this.topMargin = _12DpInPixels
                endToEnd = messageParentView.id
                innerViewGroup?.let {
                    startToStart = it.id
                    topToBottom = it.id
                }
            },
        )
        if (MobilistenUtil.isRtl()) {
            this.suggestionFlexboxLayout.setPadding(_20DpInPixels, 0, 0, 0)
        } else {
            this.suggestionFlexboxLayout.setPadding(0, 0, _20DpInPixels, 0)
        }
    }

    /**
     * The horizontal list gets match-constraint width but no constraints here. If the view is
     * already attached, addIfNotExists is expected to leave it in place.
     */
    private fun addSuggestionListView() {
        messageParentView.addIfNotExists(
            suggestionsList,
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT),
        )
    }

    private var marginBottom = 0

    fun setMarginBottom(bottomMargin: Int) {
        marginBottom = bottomMargin
    }

    fun setWidgetListener(widgetListener: MessagesWidgetListener?) {
        this.widgetListener = widgetListener
    }

    /**
     * Shows a default avatar first, so a reused row never shows the previous sender's image while
     * a remote one loads. It does nothing when the avatar is missing or not visible.
     */
    private fun loadOperatorImage(message: Message) {
        if (avatarView != null) {
            if (avatarView?.visibility == View.VISIBLE) {
                avatarView?.background?.colorFilter =
                    PorterDuffColorFilter(context.getColorAttribute(R.attr.siq_backgroundcolor), PorterDuff.Mode.SRC_ATOP)
                val defaultImage =
                    if (message.isBot) {
                        R.drawable.salesiq_vector_bot_default
                    } else if ("DARK".equals(ResourceUtil.getThemeName(context), ignoreCase = true)) {
                        R.drawable.salesiq_operator_default_dark
                    } else {
                        R.drawable.salesiq_operator_default_light
                    }
                avatarView?.setImageResource(defaultImage)
                // Messages made by an operation user show the system image and never load a remote
                // avatar.
                if (message.meta?.operationUser != null) {
                    val systemGeneratedImage =
                        if (ResourceUtil.getThemeName(avatarView?.context).equals("DARK", ignoreCase = true)) {
                            R.drawable.siq_system_generated_dark
                        } else {
                            R.drawable.siq_system_generated
                        }
                    avatarView?.setImageResource(systemGeneratedImage)
                } else if (message.sender != null && message.sender != "form_sender" && avatarView != null) {
                    val url = UrlUtil.getOperatorImageUrl(message.sender, message.isBot)
                    MobilistenImageUtil.loadImage(
                        avatarView!!,
                        url,
                        null,
                        false,
                        true,
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean,
                            ): Boolean {
                                avatarView?.setImageResource(defaultImage)
                                // Returning true tells Glide the failure was handled, so it does
                                // not apply its own error drawable over the default.
                                return true
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean,
                            ): Boolean {
                                // Ignores results that belong to an earlier image request
                                if (model == url) {
                                    avatarView?.setImageDrawable(resource)
                                }
                                // Returning true stops Glide from setting the drawable itself.
                                // Only the matching-url check above decides what shows, so a late
                                // result for a recycled row is dropped.
                                return true
                            }
                        },
                        null,
                        AppCompatResources.getDrawable(context, defaultImage),
                        message.sender,
                    )
                }
            }
        }
    }
}
