/*
 * Handles a local broadcast intent for the chat screen, choosing the action by its "message"
 * extra, and updates the fragment's loaded chat, ids, timers, toolbar, dialogs and transcript sync
 * to match. Because it is a suspend extension it must be called from a coroutine, and most
 * database reads move to Dispatchers.IO with withContext before the results are written back to
 * salesIQChat and currentChatId. The "when" runs only its first matching branch, so the status 4
 * guard splits the messages handled in every state from those ignored once the loaded chat has
 * status 4. The "chattimerstart" branch sends a "refreshchat" broadcast, which comes back through
 * this same function.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.content.DialogInterface
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zoho.livechat.android.R
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.api.GDPRTranslationConsent
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog
import com.zoho.livechat.android.modules.conversations.data.local.entities.WaitingChatDetails
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase
import com.zoho.livechat.android.modules.triggers.ui.TriggersHelper
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.ResourceUtil
import com.zoho.salesiqembed.ktx.isNotNull
import com.zoho.salesiqembed.ktx.setSubTitleWithTypeface
import com.zoho.salesiqembed.ktx.takeIfNotEmpty
import com.zoho.salesiqembed.ktx.toIntOrZero
import com.zoho.salesiqembed.ktx.toLongOrZero
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("CyclomaticComplexMethod", "LongMethod")
internal suspend fun ChatFragment.handleChatBroadcast(intent: Intent) {
    // All text branches but "triggered_chat" compare without case, so "RefreshChat" and
    // "refreshchat" are handled the same way.
    val msg = intent.getStringExtra("message")
    when {
        msg.equals("refreshchat", ignoreCase = true) -> {
            val chid = intent.getStringExtra("chid")
            val conversationID = intent.getStringExtra("conversation_id")
            // Saved before any reload so that the adapter is fully redrawn only when the status
            // actually changed.
            val prevStatus = salesIQChat?.status

            // A broadcast with neither a chat id nor a conversation id has nothing to refresh.
            if (!chid.isNotNull() && !conversationID.isNotNull()) return

            // Determine whether we really need to fetch chat by chid.
            var skipChidFetch = false
            // If currentChatId already equals chid, the chat is refetched. If it is set to a
            // different id, the broadcast belongs to another chat and the fetch is skipped. If it
            // is null, the fetch runs only while the loaded chat is the "temp_chid" placeholder or
            // a triggered chat, and never while the form context is started.
            if (!currentChatId.isNotNull() || currentChatId != chid) {
                if (currentChatId != null) {
                    skipChidFetch = true
                } else {
                    val isTempChid = salesIQChat?.chid?.equals("temp_chid", ignoreCase = true) == true
                    if (!isTempChid && salesIQChat?.isTriggeredChat != true) {
                        skipChidFetch = true
                    }
                    // Do not fetch by chid while the form context is started.
                    if (!skipChidFetch && LiveChatUtil.isFormContextStarted()) {
                        skipChidFetch = true
                    }
                }
            }
            // A "sentmail" broadcast never refetches by chid; it only needs the toast and list
            // refresh further down.
            if (!skipChidFetch && !(intent.hasExtra("sentmail"))) {
                val chatFromChid = withContext(Dispatchers.IO) {
                    LiveChatUtil.getChat(chid)
                }
                // A failed lookup keeps the chat already loaded, but the global current chat id is
                // still set to chid.
                if (chatFromChid != null) {
                    salesIQChat = chatFromChid
                }
                LiveChatUtil.setCurrentChatID(chid)

                if (salesIQChat?.chid.isNotNull()) {
                    currentChatId = salesIQChat?.chid
                }
            } else {
                // Fetch skipped; still refresh the options menu.
                activity?.invalidateOptionsMenu()
            }

            // Determine whether we really need to fetch chat by conversationID.
            val skipConvFetch = conversationID.isNullOrEmpty() ||
                ((!currentConversationId.isNotNull() || currentConversationId != conversationID) &&
                    (salesIQChat == null || !salesIQChat?.convID.equals(conversationID, ignoreCase = true)))
            // The conversation lookup runs only when conversationID is non-empty and matches
            // either currentConversationId or the loaded chat's convID (ignoring case). Broadcasts
            // for other conversations only refresh the options menu.
            if (!skipConvFetch) {
                val chatFromConv = withContext(Dispatchers.IO) {
                    LiveChatUtil.getChatFromConvID(conversationID)
                }
                if (chatFromConv != null) {
                    salesIQChat = chatFromConv
                }

                if (salesIQChat?.chid.isNotNull()) {
                    currentChatId = salesIQChat?.chid
                }
            } else {
                activity?.invalidateOptionsMenu()
            }
            // This reloads by chid once more so that the title is built from the newest stored
            // copy of the chat.
            if (salesIQChat.isNotNull() && chid.equals(salesIQChat?.chid, ignoreCase = true)) {
                val chatForTitle = withContext(Dispatchers.IO) {
                    LiveChatUtil.getChat(chid)
                }
                if (chatForTitle != null) {
                    salesIQChat = chatForTitle
                }
                setTitle()
            }
            
            // Sends the final conversation and chat ids to the view model and the chat to the
            // adapter, whichever lookup produced it.
            if (salesIQChat.isNotNull()) {
                getChatViewModel().setAndRefreshCurrentConversationData(salesIQChat!!.convID, salesIQChat!!.chid)
                messagesAdapter?.setSalesIQChat(salesIQChat)
                // For example, a change from a waiting status to an ended status redraws every row
                // so each message can show the new state.
                if (prevStatus != salesIQChat?.status) {
                    messagesAdapter?.notifyDataSetChanged()
                }
            }

            // The extras below are checked in priority order. An intent with both "endchat" and
            // "sentmail" is handled only as an ended chat.
            if (salesIQChat.isNotNull() && chid.equals(salesIQChat?.chid, ignoreCase = true)) {
                if (intent.hasExtra("endchat")) {
                    // Reset message action state on chat end
                    getChatViewModel().resetMessageActionState()
                    // Ending the chat hides the timer, stops and resets audio recording, cancels
                    // all three timers and hides the keyboard before handleChat redraws the
                    // screen.
                    chatViewHolder.getTimerLayout().visibility = View.GONE
                    stopRecording()
                    resetRecordAudioView()
                    resetRecordAudioTimer()
                    waitingTimer?.cancel()
                    endChatTimer?.cancel()
                    queueTimer?.cancel()
                    LiveChatUtil.hideKeyboard(chatViewHolder.getMsgEditText())
                    handleChat()
                    messagesAdapter?.notifyDataSetChanged()
                    // Closes any alert still on screen, such as the translation consent dialog
                    // stored below.
                    displayedAlertDialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                } else if (intent.hasExtra("sentmail")) {
                    // The failure toast also appears when the extra is present but holds no true
                    // boolean, because the default is false.
                    if (intent.getBooleanExtra("sentmail", false)) {
                        Toast.makeText(context, R.string.livechat_messages_email_success, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, R.string.livechat_messages_email_failure, Toast.LENGTH_SHORT).show()
                    }
                    refreshChatList()
                } else if (intent.hasExtra("StartWaitingTimer")) {
                    salesIQChat?.let { chat ->
                        if (chat.waitingTimerStartTime > 0 && LiveChatUtil.getChatWaitingTime() > 0) {
                            handleWaitingTimer(chat.waitingTimerStartTime, LiveChatUtil.getChatWaitingTime())
                        } else if (!chat.canShowQueue()) {
                            chatViewHolder.getQueueParent().visibility = View.GONE
                            queueTimer?.cancel()
                        }
                    }
                    handleChat()
                } else if (intent.hasExtra("EndWaitingTimer") || intent.hasExtra("show_connected_to_banner")) {
                    if (intent.hasExtra("EndWaitingTimer")) {
                        waitingTimer?.cancel()
                    }
                    handleChat()
                    // The "connected to" banner needs an attender name; without one, handleChat
                    // still runs but no banner appears.
                    if (intent.hasExtra("show_connected_to_banner") && intent.getStringExtra("attender_name").isNotNull()) {
                        handleConnectedToBannerVisibility(true, intent.getStringExtra("attender_name"))
                    }
                } else {
                    handleChat()
                }
                // The translation notice appears after the chat handling above, whichever extra
                // was present.
                if (intent.getBooleanExtra("istranslated", false)) {
                    val lang = intent.getStringExtra("lang")

                    // When the consent config equals 2, the dialog offers accept and decline
                    // buttons that send the visitor's choice for this language. Otherwise it shows
                    // one acknowledgement button whose listener does nothing.
                    val isGDPRConsent = LiveChatUtil.getGoogleTranslateConsentConfig() == 2

                    var message = SpannableString(getString(R.string.livechat_gdpr_googletranslate_concent))
                    if (!TextUtils.isEmpty(LiveChatUtil.getGoogleTranslateConsentPolicyUrl())) {
                        val additionalMessageStr = getString(R.string.livechat_gdpr_learnmore)
                        message = SpannableString(message.toString() + " " + additionalMessageStr)
                        val clickableSpan: ClickableSpan = GoogleTranslatePolicySpan(LiveChatUtil.getGoogleTranslateConsentPolicyUrl(), this)
                        // The span covers only the appended learn-more text. For example, a
                        // 10-character notice plus a space and a 10-character link gives length
                        // 21, so the span runs from 11 to 21.
                        message.setSpan(clickableSpan, message.length - additionalMessageStr.length, message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        message.setSpan(ForegroundColorSpan(ResourceUtil.fetchAccentColor(activity)), message.length - additionalMessageStr.length, message.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                    val title = getString(R.string.livechat_gdpr_googletranslate_concent_title)
                    val positiveText = if (isGDPRConsent) getString(R.string.livechat_gdpr_chatconsent_accept) else getString(R.string.livechat_gdpr_chatconsent_okay)
                    val positiveBtnListener = DialogInterface.OnClickListener { _, _ ->
                        if (isGDPRConsent) {
                            GDPRTranslationConsent(salesIQChat?.visitorid, lang, true).request()
                        }
                    }
                    val negativeText = if (isGDPRConsent) getString(R.string.livechat_gdpr_chatconsent_decline) else null
                    val textColor = ResourceUtil.getColorAttribute(activity, R.attr.siq_chillie_red)
                    val negativeBtnListener = if (isGDPRConsent) DialogInterface.OnClickListener { _, _ -> GDPRTranslationConsent(salesIQChat?.visitorid, lang, false).request() } else null
                    val leftBtnListener = null
                    // Saved so that a later end-chat broadcast can dismiss it if it is still
                    // showing.
                    displayedAlertDialog = MobilistenAlertDialog.display(activity, title, message, positiveText, positiveBtnListener, leftBtnListener, negativeText, negativeBtnListener, textColor)
                }
            } else if (intent.hasExtra("offlinecase")) {
                // Unlike the lookups above, this assigns the result even when it is null and reads
                // on the caller's context.
                salesIQChat = LiveChatUtil.getChat(chid)
                handleChat()
            }
        }

        msg.equals("refreshchatlist", ignoreCase = true) -> {
            refreshChatList()
            handleBottomView()
        }

        msg.equals("appstatus", ignoreCase = true) -> {
            handleAppStatus()
        }

        // This compares case-sensitively, unlike the other messages.
        msg == "triggered_chat" -> {
            val botId = intent.getStringExtra("bot_id")
            val botName = intent.getStringExtra("bot_name")
            val isIntelligentTrigger = intent.getBooleanExtra("is_intelligent_trigger", false)
            LiveChatUtil.log("AnnonId 1 ChatFragment received $botId ${TriggersHelper.getWaitingChatDetails(
                currentConversationId
            )} ${intent.extras?.toString()}")
            // A failure acknowledgement for this conversation cancels the job waiting for the bot
            // trigger.
            if (intent.getBooleanExtra("update_as_failed", false)
                && intent.getStringExtra("acknowledgement_key") == currentConversationId
            ) {
                botTriggerWaitingJob?.cancel()
            } else if (intent.getBooleanExtra("has_to_wait", false)) {
                // The bot details are stored under the current conversation id, so a later
                // non-waiting broadcast can match its bot_id against them.
                TriggersHelper.addWaitingChatDetails(
                    currentConversationId,
                    WaitingChatDetails(
                        botId,
                        botName,
                        isIntelligentTrigger
                    )
                )
                waitForTriggerIfNeeded()
            } else {
                val shouldLoadTriggeredChat = intent.getBooleanExtra("must_force_load_triggered_chat", false)
                // Loads the triggered chat if forced, if an acknowledgement key came with it, if
                // the waiting bot matches bot_id, or if it is an intelligent trigger.
                if (shouldLoadTriggeredChat
                    || !(intent.getStringExtra("acknowledgement_key").isNullOrEmpty())
                    || (TriggersHelper.getWaitingChatDetails(currentConversationId)?.attenderId == botId || isIntelligentTrigger)
                ) {
                    // Uses the acknowledgement key when it is non-empty, and the current
                    // conversation id otherwise.
                    onTriggeredChatReceived(
                        intent.getStringExtra("acknowledgement_key")
                            ?.takeIfNotEmpty() ?: currentConversationId
                    )
                }
            }
        }

        msg.equals("validate_conversation_for_deletion", ignoreCase = true) -> {
            // This runs in lifecycleScope and is not awaited, so the broadcast returns at once and
            // the work stops with the fragment's lifecycle.
            lifecycleScope.launch {
                validateConversationForDeletion()
            }
        }

        msg.equals("show_keyboard_in_chat_window", ignoreCase = true) -> {
            showKeyboard()
        }

        // Placed here so that every message below, from closeui to wms_status_change, is ignored
        // while the loaded chat has status 4. The branches above still run.
        salesIQChat?.status == 4 -> {
            // no-op
        }

        msg.equals("closeui", ignoreCase = true) -> {
            try {
                activity?.finish()
            } catch (e: Throwable) {
                LiveChatUtil.log(e)
            }
        }

        msg.equals("setTitle", ignoreCase = true) -> {
            setTitle()
        }

        msg.equals("chattimerstart", ignoreCase = true) -> {
            // A missing or unparsable extra becomes 0 and is passed on as 0.
            val chatEndTimerStart = intent.getStringExtra("endtimerstart").toLongOrZero()
            val chatEndTimerTime = intent.getStringExtra("endtimertime").toIntOrZero()
            val chatId = intent.getStringExtra("chid")
            handleEndChatStartTimer(chatEndTimerStart, chatEndTimerTime)
            // This shadows the incoming intent. It sends "refreshchat" for the same chid so the
            // refreshchat branch reloads the chat and redraws the screen.
            val intent = Intent("receivelivechat")
            intent.putExtra("message", "refreshchat")
            intent.putExtra("chid", chatId)
            ZohoLiveChat.getApplicationManager()?.application?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
        }

        msg.equals("endchattimer", ignoreCase = true) -> {
            // The broadcast counts as this chat's if its chat_id matches currentChatId or its
            // acknowledgement key matches currentConversationId.
            if ((currentChatId != null && currentChatId == intent.getStringExtra("chat_id"))
                || (currentConversationId != null && currentConversationId == intent.getStringExtra("acknowledgement_key"))
            ) {
                chatViewHolder.getTimerLayout().visibility = View.GONE
                endChatTimer?.cancel()
                // The lookup by chat id wins when that id matched. Otherwise the chat is looked up
                // by the acknowledgement key as a conversation id.
                salesIQChat = if (!currentChatId.isNullOrEmpty() && currentChatId == intent.getStringExtra("chat_id")) {
                    withContext(Dispatchers.IO) {
                        LiveChatUtil.getChat(currentChatId!!)
                    }
                } else {
                    LiveChatUtil.getChatFromConvID(intent.getStringExtra("acknowledgement_key"))
                }
                // The end-chat timer restarts from the reloaded chat's stored values; missing
                // values become 0.
                val start = salesIQChat?.timerStartTime.toLongOrZero()
                val time = salesIQChat?.timerEndTime.toIntOrZero()
                handleEndChatStartTimer(start, time)
                refreshChatList()
            }
        }

        msg.equals("ontyping", ignoreCase = true) -> {
            val chatId = intent.getStringExtra("chid")
            val typing = intent.getBooleanExtra("typing", false)
            // Typing is matched against rchatid, not chid. It shows only while the chat's status
            // is neither 3 nor 4, and the early return keeps the subtitle from being cleared
            // below.
            if (salesIQChat.isNotNull() && chatId?.equals(salesIQChat?.rchatid, ignoreCase = true) == true && typing && salesIQChat?.status != 4 && salesIQChat?.status != 3) {
                toolbar?.setSubTitleWithTypeface(R.string.livechat_messages_operator_typing)
                return
            }
            toolbar?.subtitle = null
        }

        msg.equals("wmsconnect", ignoreCase = true) -> {
            // Resets the send and action buttons and the subtitle on reconnect before the
            // transcript is synced again.
            setSendInputButtonState(false)
            setActionButtonState()
            actionBar?.subtitle = null
            refreshChatList()
            chatViewHolder.handleNoInternetLayout()
            if (DeviceConfig.isConnectedToInternet()) {
                // A sync needs a visitor id or status 7, and the status 7 flag is passed on to the
                // sync call.
                if (salesIQChat?.visitorid.isNotNull() || salesIQChat?.status == 7) {
                    getChatViewModel().syncMessagesTranscript(salesIQChat!!.convID, salesIQChat!!.visitorid, salesIQChat!!.chid, salesIQChat!!.rchatid, null, null, null, salesIQChat?.status == 7, false, SyncMessagesTranscriptUseCase.MessageSyncType.Reconnection, null)
                }
                getChatViewModel().messagesStateFlow.value?.let { messages ->
                    handleHandOffToOperatorBanner(messages)
                }
            }
        }

        msg.equals("networkstatus", ignoreCase = true) -> {
            handleBottomView()
            chatViewHolder.handleNoInternetLayout()
            if (DeviceConfig.isConnectedToInternet()) {
                if (salesIQChat?.visitorid.isNotNull() || salesIQChat?.status == 7) {
                    // Unlike the reconnect branch, this passes whether the initial transcript call
                    // has not yet completed.
                    getChatViewModel().syncMessagesTranscript(salesIQChat?.convID, salesIQChat?.visitorid, salesIQChat!!.chid, salesIQChat?.rchatid, null, null, null, salesIQChat?.status == 7, !getChatViewModel().isInitialTranscriptCallCompleted(), SyncMessagesTranscriptUseCase.MessageSyncType.Reconnection, null)
                }
                // After a sync request, the hand-off banner is checked against the messages
                // already in the state flow.
                getChatViewModel().messagesStateFlow.value?.let { messages ->
                    handleHandOffToOperatorBanner(messages)
                }
            }
        }

        msg.equals("wms_status_change", ignoreCase = true) -> {
            // A change in socket status only updates the no-internet layout.
            chatViewHolder.handleNoInternetLayout()
        }
    }
}
