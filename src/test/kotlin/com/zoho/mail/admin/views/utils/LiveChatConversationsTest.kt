package com.zoho.mail.admin.views.utils

import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.brand.data.remote.entities.FormResponse
import com.zoho.livechat.android.modules.brand.data.repositories.mappers.toDomainEntity
import com.zoho.livechat.android.modules.brand.data.repositories.mappers.toRoomEntity
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.mail.admin.StartApp.Companion.step
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The live-chat home's list of the visitor's conversations, from the app's start against the chat server stand-in:
 * a conversation started from the home shows there with its last message (the operator's reply once the server
 * has one), a tap reopens it, and the list stays when the server can't be reached.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChatConversationsTest : LiveChatTest() {
    @Test
    fun homeListsTheConversationWithItsLastMessageAndATapReopensIt() {
        val home = openChatHome()
        assertTrue(shows(home, "No conversations yet. Tap the chat button to start one."))

        val chatScreen = ask(home, "Hello, I need help with aliases")
        waitFor { chat.conversations.isNotEmpty() }
        step(chatScreen, "back", 500)
        // waiting for an operator, the row shows the visitor's question
        waitFor { shows(home, "Hello, I need help with aliases") }
        assertTrue(shows(home, "Hello, I need help with aliases"))
        assertTrue(shows(home, "Please wait, someone from our team will reply shortly."))

        // the operator's reply is fetched from the server when the home shows again
        chat.postOperatorReply(chat.conversations.single().id, "Operator", "Sure, which domain?")
        step(home, "home", 500)
        waitFor { shows(home, "Sure, which domain?") }
        assertTrue(shows(home, "Operator"))
        assertTrue(shows(home, "Sure, which domain?"))

        val reopened = step(home, "text:Sure, which domain?", 500)
        assertTrue(reopened is ChatActivity)
        waitFor { shows(reopened, "Hello, I need help with aliases") }
        assertTrue(shows(reopened, "Hello, I need help with aliases"))

        // without the server, the home still lists the conversation kept on the device
        step(reopened, "back", 500)
        chat.stop()
        step(home, "home", 500)
        assertTrue(shows(home, "Sure, which domain?"))
    }

    @Test
    fun aPreChatFormsMessagesKeepTheirTextAndMetaAsReceivedAndAsStored() {
        val gson = DataModule.getGson()
        val question = FormResponse.Message("Department", "{\"suggestions\":[\"Sales\",\"Support\"]}", "Which team do you need?", 1L)
        val response = FormResponse("Chat with us", null, "Conversation", listOf(question), "Before we start")
        for (form in listOf(response.toDomainEntity(gson), response.toRoomEntity(gson, AppStatus.Online).toDomainEntity(gson))) {
            val message = form!!.messages!!.single()
            assertEquals("Which team do you need?", message.message)
            assertEquals(R.string.livechat_messages_prechatform_conversation_dept, message.stringResourceId)
        }
    }
}
