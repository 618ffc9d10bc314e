package com.zoho.mail.admin.views.utils

import com.zoho.livechat.android.R as SdkR
import android.app.Activity
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zoho.livechat.android.server.ChatServerStandIn
import com.zoho.livechat.android.server.operatorPicksUp
import com.zoho.livechat.android.server.postBotWidget
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.mail.admin.StartApp.Companion.settle
import com.zoho.mail.admin.StartApp.Companion.step
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.text.DateFormat
import java.util.GregorianCalendar

/**
 * The bot's scheduling and location questions from the app's start against the chat server stand-in: a bot's calendar,
 * time-slot or location widget shows in its row of the open chat with the button that opens its picker
 * (MessagesWidgetCalendarViewHolder, MessagesWidgetTimeslotViewHolder, MessagesWidgetLocationViewHolder), and what the
 * visitor picks there is sent as the visitor's message of the widget's type; a time-slot picker sends nothing until a
 * slot is chosen. (One run: the SDK keeps its state for the process.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChatPickersTest : LiveChatTest() {

    /** The bot asks with the widget; the chat, opened again, shows it. */
    private fun botAsks(home: Activity, conversation: ChatServerStandIn.Conversation, type: String, question: String, inputCard: JsonObject, cardData: JsonObject? = null): Activity {
        chat.postBotWidget(conversation.id, "Zia", question, type, inputCard, cardData)
        val chatScreen = step(home, "siq_fab_container", 500)
        waitFor { shows(chatScreen, question) }
        return chatScreen
    }

    /** Taps the widget's button in its row; the picker opens over the chat. */
    private fun openPicker(chatScreen: Activity, buttonId: Int) {
        val list = chatScreen.findViewById<RecyclerView>(SdkR.id.siq_chatmessagesrecylerview)
        val button = (0 until list.childCount).firstNotNullOf { list.getChildAt(it).findViewById<View>(buttonId)?.takeIf { b -> b.isShown } }
        button.performClick()
        settle(500)
    }

    @Test
    fun theDateTimeSlotAndPlacePickedInTheBotsWidgetsAreSentAsTheVisitorsAnswers() {
        val home = openChatHome()
        var chatScreen = ask(home, "Can someone call me about our plan?")
        waitFor { chat.conversations.isNotEmpty() }
        val conversation = chat.conversations.single()
        waitFor { conversation.visitorId in chat.messaging.connectedVisitors }
        chat.operatorPicksUp(conversation.id, "Zia")
        waitFor { LiveChatUtil.getChatFromConvID(conversation.acknowledgementKey)?.status == 2 }
        step(chatScreen, "back", 200)

        // the calendar: the picked date is sent, and the picker closes
        val calendar = JsonObject().apply {
            addProperty("type", "date")
            addProperty("label", "Pick a day")
        }
        chatScreen = botAsks(home, conversation, "widget_calendar", "When shall we call you?", calendar)
        assertTrue(shows(chatScreen, "Pick a day"))
        openPicker(chatScreen, SdkR.id.siq_chat_card_button)
        chatScreen.findViewById<DatePicker>(SdkR.id.siq_calendar_date_picker).updateDate(2027, 0, 18)
        step(chatScreen, "siq_calendar_send", 500)
        val shown = DateFormat.getDateInstance(DateFormat.MEDIUM).format(GregorianCalendar(2027, 0, 18).time)
        waitFor { conversation.messages.any { it.type == "widget_calendar" && it.sender == conversation.visitorId } }
        val date = conversation.messages.last()
        assertEquals("widget_calendar", date.type)
        assertEquals(shown, date.text)
        assertNull(chatScreen.findViewById(SdkR.id.siq_calendar_date_picker))
        waitFor { shows(chatScreen, shown) }
        assertTrue(shows(chatScreen, shown))
        step(chatScreen, "back", 200)

        // the time slots: nothing is sent until a slot is chosen
        val slots = JsonObject().apply {
            add("values", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("date", "Mon, 18 Jan")
                    add("times", JsonArray().apply { add("10:00"); add("14:30") })
                })
            })
        }
        chatScreen = botAsks(home, conversation, "widget_date_timeslots", "Which slot suits you?", slots)
        openPicker(chatScreen, SdkR.id.siq_timeslot_button_view)
        val sent = conversation.messages.size
        step(chatScreen, "siq_timeslot_send", 500)
        assertEquals(sent, conversation.messages.size)
        assertTrue(shows(chatScreen, "Mon, 18 Jan"))
        step(chatScreen, "text:14:30", 200)
        step(chatScreen, "siq_timeslot_send", 500)
        waitFor { conversation.messages.size > sent }
        val slot = conversation.messages.last()
        assertEquals("widget_date_timeslots", slot.type)
        assertEquals("Mon, 18 Jan 14:30", slot.text)
        assertNull(chatScreen.findViewById<TextView>(SdkR.id.siq_timeslot_send))
        step(chatScreen, "back", 200)

        // the location: the place the bot's card starts at is sent (no map shows without Play services)
        val place = JsonObject().apply { add("value", JsonObject().apply { addProperty("lat", 12.9716); addProperty("lng", 77.5946) }) }
        chatScreen = botAsks(home, conversation, "widget_location", "Where shall we meet?", JsonObject(), place)
        openPicker(chatScreen, SdkR.id.siq_chat_card_button)
        step(chatScreen, "siq_location_bottom_header", 500)
        waitFor { conversation.messages.last().let { it.type == "widget_location" && it.sender == conversation.visitorId } }
        assertEquals("12.971600, 77.594600", conversation.messages.last().text)
        step(chatScreen, "back", 200)

        // a calendar whose card bounds the days shows as any other
        val bounded = JsonObject().apply {
            addProperty("type", "date")
            addProperty("label", "Pick a weekday")
            addProperty("mindate", "2027-01-18")
            addProperty("maxdate", "2027-01-22")
        }
        chatScreen = botAsks(home, conversation, "widget_calendar", "Which day next week?", bounded)
        assertTrue(shows(chatScreen, "Pick a weekday"))
    }
}
