/*
 * Builds the argument table for each chat operation and sends it as one WMSPEXTask of the matching
 * PEXTaskTypes. Every method starts from chat(), which holds the chat id, and then adds its own
 * values; optional values go through put so that nulls are left out. PEXException and
 * WMSCommunicationException from the send reach the caller, and each call uses a new task object.
 */
package com.zoho.messenger.api;

import com.zoho.messenger.api.constants.ChatInfoMessage;
import com.zoho.messenger.comm.WMSPEXTask;
import com.zoho.wms.common.exception.WMSCommunicationException;
import com.zoho.wms.common.pex.PEXEventHandler;
import com.zoho.wms.common.pex.PEXException;
import com.zoho.wms.common.pex.PEXTaskTypes;

import java.util.Hashtable;

/**
 * The chat operations behind the chat-kind APIs: each one sends a task over the PEX connection
 * pexId, with the chat id as "chid" and its other values, and the handler hears the answer.
 */
public class BaseChatAPI {

    /**
     * Kinds of chat; the number is the "ctype" that the server's chat events carry (11 is the
     * thread chat, whose events bring a threadchatid).
     */
    public enum handlerType {
        CHAT(1),
        COLLABORATION(2),
        CUSTOMCHAT(3),
        PRESENCE_CHAT(4),
        SERVICECHAT(5),
        ENTITYCHAT(6),
        BOT(7),
        CHANNEL(8),
        /**
         * 9 and 10 are unused, and changing a number changes what create sends as ctype.
         */
        THREADCHAT(11);

        private final int type;

        handlerType(int type) {
            this.type = type;
        }

        public int getNumericType() {
            return type;
        }
    }

    static void create(String pexId, handlerType type, String chatid, String creator, boolean syncold, boolean asServer,
            PEXEventHandler handler) throws PEXException, WMSCommunicationException {
        Hashtable args = chat(chatid);
        // ctype is sent as a string of the numeric type, so CHANNEL sends "8".
        args.put("ctype", String.valueOf(type.getNumericType()));
        put(args, "creator", creator);
        // The two flags are always sent as boxed Booleans, even when they are false.
        args.put("syncold", syncold);
        args.put("asserver", asServer);
        new WMSPEXTask().process(pexId, args, PEXTaskTypes.CREATE_CHAT, handler);
    }

    static void createGroup(String pexId, String chatid, boolean messageTableRequired, PEXEventHandler handler)
            throws PEXException, WMSCommunicationException {
        Hashtable args = chat(chatid);
        // messageTableRequired is sent as "msgtable", and no type or creator goes with a group.
        args.put("msgtable", messageTableRequired);
        new WMSPEXTask().process(pexId, args, PEXTaskTypes.CREATE_GROUP_CHAT, handler);
    }

    static void join(String pexId, String chatid, String member, PEXEventHandler handler)
            throws PEXException, WMSCommunicationException {
        Hashtable args = chat(chatid);
        put(args, "member", member);
        new WMSPEXTask().process(pexId, args, PEXTaskTypes.JOIN_CHAT, handler);
    }

    static void joinandAttach(String pexId, String chatid, String member, PEXEventHandler handler)
            throws PEXException, WMSCommunicationException {
        Hashtable args = chat(chatid);
        put(args, "member", member);
        // Takes the same arguments as join; only the task type ATTACH_JOIN_CHAT differs.
        new WMSPEXTask().process(pexId, args, PEXTaskTypes.ATTACH_JOIN_CHAT, handler);
    }

    static void quit(String pexId, String chatid, Hashtable member, PEXEventHandler handler)
            throws PEXException, WMSCommunicationException {
        Hashtable args = chat(chatid);
        if (member != null) {
            // The member table's entries are merged at the top level, so a "chid" key in it would
            // replace the chat id. A null member sends only the chat id.
            args.putAll(member);
        }
        new WMSPEXTask().process(pexId, args, PEXTaskTypes.QUIT_CHAT, handler);
    }

    static void addMember(String pexId, String chatid, Object member, Hashtable attachment, PEXEventHandler handler)
            throws PEXException, WMSCommunicationException {
        Hashtable args = chat(chatid);
        put(args, "member", member);
        if (attachment != null) {
            // Attachment entries are merged after member, so an attachment key named "member" or
            // "chid" overrides those values.
            args.putAll(attachment);
        }
        new WMSPEXTask().process(pexId, args, PEXTaskTypes.ADD_MEMBER, handler);
    }

    static void deleteMember(String pexId, String chatid, Object member, Hashtable attachment, PEXEventHandler handler)
            throws PEXException, WMSCommunicationException {
        Hashtable args = chat(chatid);
        put(args, "member", member);
        if (attachment != null) {
            args.putAll(attachment);
        }
        new WMSPEXTask().process(pexId, args, PEXTaskTypes.DELETE_MEMBER, handler);
    }

    static void sendMessage(String pexId, String chatid, String sender, String message, String messageType,
            PEXEventHandler handler) throws PEXException, WMSCommunicationException {
        Hashtable args = chat(chatid);
        put(args, "sender", sender);
        // sender, msg and msgtype are each put only when they are not null, so a null message
        // still sends the task with the remaining keys.
        put(args, "msg", message);
        put(args, "msgtype", messageType);
        new WMSPEXTask().process(pexId, args, PEXTaskTypes.CHAT_MSG, handler);
    }

    static void sendInfoMessage(String pexId, String chatid, Object recipients, ChatInfoMessage chatInfoMessage,
            PEXEventHandler handler) throws PEXException, WMSCommunicationException {
        Hashtable args = chat(chatid);
        // A null recipients value leaves the "recipants" key out entirely.
        put(args, "recipants", recipients);
        // mtype is the ChatInfoMessage number as a string and, unlike recipients, is always
        // present.
        args.put("mtype", String.valueOf(chatInfoMessage.getNumericType()));
        new WMSPEXTask().process(pexId, args, PEXTaskTypes.CHAT_INFO_MSG, handler);
    }

    private static Hashtable chat(String chatid) {
        Hashtable args = new Hashtable();
        // A null chat id leaves "chid" out and gives an empty table.
        put(args, "chid", chatid);
        return args;
    }

    /**
     * A Hashtable holds no null, so absent values are left out.
     */
    private static void put(Hashtable args, String key, Object value) {
        // Direct args.put calls skip this check, and in this class they are made only with values
        // that cannot be null.
        if (value != null) {
            args.put(key, value);
        }
    }
}
