/*
 * Exposes chat room operations as static methods that forward their arguments unchanged to the
 * matching BaseChatAPI methods. Each method takes a key, a chat id and a PEXEventHandler and hands
 * them on exactly as given. Any PEXException or WMSCommunicationException thrown by BaseChatAPI
 * propagates straight to the caller. The class keeps no state of its own, so calls can be made in
 * any order.
 */
package com.zoho.messenger.api;

import com.zoho.messenger.api.constants.ChatInfoMessage;
import com.zoho.wms.common.exception.WMSCommunicationException;
import com.zoho.wms.common.pex.PEXEventHandler;
import com.zoho.wms.common.pex.PEXException;

import java.util.Hashtable;

public class ZohoChatAPI {

    public static void create(String key, String chatid, String publicid, boolean makeAdmin, boolean messageTableRequired, PEXEventHandler handler) throws PEXException, WMSCommunicationException
    {
        // Only create fixes a handler type, always passing CHAT; createGroup and the other
        // wrappers pass no type at all.
        BaseChatAPI.create(key, BaseChatAPI.handlerType.CHAT, chatid, publicid,makeAdmin,messageTableRequired, handler);
    }
    public static void createGroup(String key, String chatid,  boolean messageTableRequired, final PEXEventHandler handler) throws PEXException, WMSCommunicationException
    {
        BaseChatAPI.createGroup(key, chatid,  messageTableRequired,handler);
    }

    public static void join(String key, String chatid, String publicid, final PEXEventHandler handler) throws PEXException, WMSCommunicationException
    {
        BaseChatAPI.join(key, chatid, publicid, handler);
    }

    public static void joinAndAttach(String key, String chatid, String publicid, final PEXEventHandler handler) throws PEXException, WMSCommunicationException
    {
        // Forwards to BaseChatAPI.joinandAttach, whose name differs in case from this wrapper's.
        BaseChatAPI.joinandAttach(key, chatid, publicid, handler);
    }

    public static void quit(String key, String chatid, Hashtable args, final PEXEventHandler handler) throws PEXException, WMSCommunicationException
    {
        BaseChatAPI.quit(key, chatid, args, handler);
    }

    public static void addMember(String key, String chatid, Object publicid, Hashtable args, final PEXEventHandler handler) throws PEXException, WMSCommunicationException
    {
        // publicid is an Object here, unlike the String taken by join, and it is passed on without
        // any type check.
        BaseChatAPI.addMember(key, chatid, publicid, args, handler);
    }

    public static void deleteMember(String key, String chatid, Object publicid, Hashtable args, final PEXEventHandler handler) throws PEXException, WMSCommunicationException
    {
        // Mirrors addMember, with the same untyped publicid and args table.
        BaseChatAPI.deleteMember(key, chatid, publicid, args, handler);
    }

    /**
     * Send chat message to the specified chat room<br>
     * @param key
     * @param chatid
     * @param msg
     * @param refMsgId
     * @param dp
     * @param handler
     * @throws PEXException
     * @throws WMSCommunicationException
     */
    public static void sendMessage(String key, String chatid, String msg,String refMsgId, String dp, final PEXEventHandler handler) throws PEXException, WMSCommunicationException
    {
        // refMsgId and dp are handed on as given, and no null check happens in this wrapper.
        BaseChatAPI.sendMessage(key, chatid, msg, refMsgId,dp, handler);
    }

        /**
         * Send chat info message to the specified chat room<br>
         * @param key
         * @param chatid
         * @param recipients
         * @param infmsg
         * @param handler
         * @throws PEXException
         * @throws WMSCommunicationException
         */
        public static void sendInfoMessage(String key, String chatid, Object recipients, ChatInfoMessage infmsg, PEXEventHandler handler) throws PEXException, WMSCommunicationException {
            // recipients, like publicid in addMember, is an untyped Object forwarded without
            // checks.
            BaseChatAPI.sendInfoMessage(key, chatid, recipients, infmsg, handler);
        }

}
