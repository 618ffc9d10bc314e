package com.zoho.livechat.android.modules.messages

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zoho.commons.InitConfig
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.listeners.InitListener
import com.zoho.livechat.android.modules.conversations.data.remote.ConversationsRemoteDataSource
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.server.ChatServerStandIn
import com.zoho.livechat.android.ui.activities.SalesIQActivity
import com.zoho.salesiqembed.ZohoSalesIQ
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The messages pipeline that the chat rests on: a message sent is stored, reaches the chat server,
 * and the operator's reply comes back into the stored conversation.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesPipelineTest {

    private val server = ChatServerStandIn()

    @Before
    fun setUp() {
        // The app key, access key, app id and screen name registered here are the same four values
        // that init and startConversation pass below.
        server.addApp(ChatServerStandIn.App("app-key", "access-key", "app-1", "screen-1"))
        server.start()
        System.setProperty(UrlUtil.SERVER_URL_SETTING, server.url)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(UrlUtil.SERVER_URL_SETTING)
    }

    @Test
    fun sentMessageIsStoredAndSentAndTheReplyComesBack() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        Robolectric.buildActivity(SalesIQActivity::class.java).setup()
        var initialised = false
        ZohoSalesIQ.init(application, "app-key", "access-key", InitConfig(), object : InitListener {
            override fun onInitSuccess() {
                initialised = true
            }

            override fun onInitError(errorCode: Int, errorMessage: String?) = Unit
        })
        // Robolectric runs work posted to the main looper only when it is idled, so the loop idles
        // it every 20 ms until the listener has set the flag or ten seconds have passed; the test
        // goes on in either case.
        val end = System.currentTimeMillis() + 10_000
        while (!initialised && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        runBlocking {
            val conversation = ConversationsRemoteDataSource().startConversation(
                screenName = "screen-1", appId = "app-1", visitorWmsId = "visitor-1", question = "Help with aliases",
                acknowledgementKey = "ack-1", questionId = "q-1", departmentId = null, isLoggerEnabled = false,
                isTriggeredChat = false, isBot = false, sessionId = null, avuid = null, cvuid = "user-42",
                visitorName = "Ada", visitorEmail = "ada@example.com", visitorPhone = null, attenderEmail = null,
                attenderId = null, zldp = null, zldt = null, pageTitle = null, visitorInfo = null,
                respondedMessage = null, chatWaitingTime = null, visitorLocation = null
            ).data!!
            val repository = MessagesRepository.getInstance(application)

            // The acknowledgement key "ack-1" is the one the conversation was started with, and
            // the same key is passed to syncMessages and getMessages below.
            val sent = repository.sendMessage("ack-1", conversation.id, conversation.chatId!!, "visitor-1", "c-1", "Is anyone there?")
            assertEquals(Message.Status.Sent, sent.data?.status)
            assertEquals(listOf("Help with aliases", "Is anyone there?"), server.conversations.single().messages.map { it.text })

            server.postOperatorReply(conversation.id!!, "Operator", "Yes, how can I help?")
            repository.syncMessages("ack-1", conversation.id!!, conversation.chatId!!)
            val stored = repository.getMessages("ack-1", conversation.chatId!!).first()
            // Stored messages are read newest first (reply, sent message, opening question), and
            // only the visitor's own message is right-aligned.
            assertEquals(listOf("Yes, how can I help?", "Is anyone there?", "Help with aliases"), stored.map { it.content })
            assertEquals(true, stored.first { it.content == "Is anyone there?" }.isRightAligned)
            assertEquals(false, stored.first().isRightAligned)
        }
    }
}
