/*
 * Builds MessageEntity rows from what the messaging server pushes. There are two entry points: one
 * takes a message whose fields are already split out, and the other takes an event table. Both
 * take or look up the chat to fill the acknowledgement key, conversation id and chat id. Both
 * store status Sent, set client time equal to server time, and choose messageId from the given id,
 * then the uid with "%" replaced, then the server time. Nested parts are written as JSON, either
 * with DataModule's Gson or with HttpDataWraper.getString.
 */
package com.zoho.livechat.android.modules.messages.data.repository.mapper

import com.google.gson.JsonParser
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.asJsonObjectSafe
import com.zoho.salesiqembed.ktx.toLongOr
import com.zoho.wms.common.HttpDataWraper
import java.util.Hashtable

/**
 * A message that the messaging server pushed (as the messenger library hands it on) as a row to
 * store in its chat: a text message carries its text, an attachment its details (a table); the
 * conversation's acknowledgement key comes from the chat, else from the add info ("38").
 */
internal fun getMessageRoomEntity(
    wmsChatId: String?,
    chatId: String?,
    chat: SalesIQChat?,
    type: Message.Type?,
    sender: String?,
    displayName: String?,
    isSecret: String?,
    message: Any?,
    messageId: String?,
    messageUID: String?,
    time: String?,
    isNewChat: Boolean?,
    addInfo: String?,
    meta: Any?,
    m: String?,
    wmsExtras: Hashtable<*, *>?
): MessageEntity {
    val gson = DataModule.getGson()
    // Server time in milliseconds, parsed from the pushed string with the current time as the
    // fallback. It also serves as the client time and, failing both ids, as the message id.
    val serverTime = time.toLongOr(System.currentTimeMillis())
    val attachment = message as? Map<*, *>
    // A map message is an attachment. With no type given, the attachment's "type" picks one by the
    // part before "/": "image/png" gives "image", so Image; "application/pdf" gives "application",
    // which matches no Type, so File. A non-map message with no given type is Text.
    val messageType = type ?: if (attachment != null) {
        Message.Type.from(attachment["type"]?.toString()?.substringBefore('/')) ?: Message.Type.File
    } else {
        Message.Type.Text
    }
    // The chat's convID wins. Otherwise the add info is parsed as JSON and key "38" is read as a
    // string. Bad JSON, a non-object or a missing key all give null, which is stored as an empty
    // key.
    val acknowledgementKey = chat?.convID
        ?: addInfo?.let { runCatching { JsonParser.parseString(it).asJsonObjectSafe()?.get("38")?.asString }.getOrNull() }
    // Both mappers turn each "%" of the uid into "_", so a message that arrives by either path
    // gets the same messageUID; "a%b" becomes "a_b".
    val uniqueId = messageUID?.replace("%", "_")
    // A text message keeps its own string as content, while an attachment takes its content from
    // m. Meta that is already a string is stored as is; any other meta is serialised.
    return MessageEntity(
        acknowledgementKey = acknowledgementKey.orEmpty(),
        conversationId = chat?.visitorid,
        chatId = chatId ?: chat?.chid.orEmpty(),
        rChatId = wmsChatId,
        wmsChatId = wmsChatId,
        messageId = messageId ?: uniqueId ?: serverTime.toString(),
        messageUID = uniqueId,
        messageType = messageType.stringValue,
        status = Message.Status.Sent.ordinal,
        content = if (attachment == null) message?.toString() else m,
        sender = sender,
        displayName = gson.toJson(Message.DisplayName.getInstance(displayName)),
        attachment = attachment?.let { HttpDataWraper.getString(it) },
        meta = meta?.let { it as? String ?: HttpDataWraper.getString(it) },
        time = MessageEntity.Time(serverTime = serverTime, clientTime = serverTime)
    )
}


/**
 * An event that the messaging server pushed for a chat (a table: its chat, "msguid" or "msgid",
 * "time", "sender", "dname", "type", "module", "msg" and "meta") as a row to store in its chat.
 * An event of a module, or of the info message type, is an info message: its "msg" table gives
 * the info's mode (else the module), the operator it tells of ("opruser": "lsuid", "dname",
 * "image_fkey"), the department and its own text; other events carry their text in "msg".
 */
internal fun Map<String, Any?>.toRoomEntity(wmsChatId: String?, time: String? = null, chatConversation: SalesIQChat? = null): MessageEntity {
    val gson = DataModule.getGson()
    // When no chat is passed in, the stored chat is looked up through the chat id that belongs to
    // the wms chat id.
    val chat = chatConversation ?: LiveChatUtil.getChat(LiveChatUtil.getChatid(wmsChatId))
    val module = this["module"]?.toString()
    // An unknown or missing "type" falls back to InfoMessage when the event names a module, else
    // to Text; e.g. an event with "module" and no "type" becomes an info message.
    val type = Message.Type.from(this["type"]?.toString()) ?: if (module != null) Message.Type.InfoMessage else Message.Type.Text
    val content = this["msg"]
    // The table's own "time" wins over the time passed in.
    val serverTime = (this["time"] ?: time).toLongOr(System.currentTimeMillis())
    val uniqueId = this["msguid"]?.toString()?.replace("%", "_")
    // Only an info message gets info details. A map "msg" fills them, with the mode falling back
    // to the module. A non-map "msg" still gives a bare info message whose mode is the module. For
    // any other type, infoMessage is null.
    val infoMessage = (content as? Map<*, *>)?.takeIf { type == Message.Type.InfoMessage }?.let { info ->
        val operator = info["opruser"] as? Map<*, *>
        val department = info["department"] as? Map<*, *>
        Message.InfoMessage(
            mode = info["mode"]?.toString() ?: module,
            operationUser = operator?.let { Message.User(it["lsuid"]?.toString(), it["dname"]?.toString(), it["image_fkey"]?.toString()) },
            department = department?.let { Message.InfoMessage.Department(it["id"]?.toString(), it["name"]?.toString()) },
            message = info["text"]?.toString()
        )
    } ?: Message.InfoMessage(mode = module).takeIf { type == Message.Type.InfoMessage }
    // Content keeps "msg" only when it is a string, so an info event's map lives only in
    // infoMessage. A display name is always written, even when "dname" is missing.
    return MessageEntity(
        acknowledgementKey = chat?.convID.orEmpty(),
        conversationId = chat?.visitorid,
        chatId = chat?.chid ?: LiveChatUtil.getChatid(wmsChatId).orEmpty(),
        rChatId = wmsChatId,
        wmsChatId = wmsChatId,
        messageId = this["msgid"]?.toString() ?: uniqueId ?: serverTime.toString(),
        messageUID = uniqueId,
        messageType = type.stringValue,
        status = Message.Status.Sent.ordinal,
        content = content as? String,
        sender = this["sender"]?.toString(),
        displayName = gson.toJson(Message.DisplayName.getInstance(this["dname"]?.toString())),
        meta = this["meta"]?.let { it as? String ?: HttpDataWraper.getString(it) },
        infoMessage = infoMessage?.let { gson.toJson(it) },
        time = MessageEntity.Time(serverTime = serverTime, clientTime = serverTime)
    )
}
