package com.zoho.messenger.api;

import com.zoho.messenger.api.constants.ChatInfoMessage;
import com.zoho.wms.common.exception.WMSCommunicationException;
import com.zoho.wms.common.pex.PEXEventHandler;
import com.zoho.wms.common.pex.PEXException;

import java.util.Hashtable;

/**
 * Service chat-room operations. As in the sibling classes, only create fixes the room type, here
 * SERVICECHAT, and the remaining methods forward to BaseChatAPI unchanged.
 */
public class ServiceChatAPI {

	/***
	 * Creates a Service Chatroom
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param creator
	 *            the id of the service Chat room creator
	 * @param chatid
	 *            ID string for the Service Chat room
	 * @param sync
	 *            the boolean value for the syncing of the old messages
	 * @param asServer
	 *            The value is set to be true if the API call is used as part of service/ server
	 * @param handler
	 *            if we want to handle this create event by ourselves then we can pass the PEXEventHandler class
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */
	public static void create(String pexId, String chatid, String creator, boolean sync, boolean asServer,
			PEXEventHandler handler) throws PEXException, WMSCommunicationException {
		// chatid is passed before creator, which is the same order as PresenceGroupAPI.create and
		// the reverse of the collaboration and custom wrappers. sync maps to the sync-old-messages
		// flag.
		BaseChatAPI.create(pexId, BaseChatAPI.handlerType.SERVICECHAT, chatid, creator, sync, asServer, handler);
	}

	/**
	 * joining a member on the Service Chatroom
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param chatid
	 *            ID string for the Service Chat room
	 * @param joinee
	 *            the user who is joining the chat room
	 * @param handler
	 *            if we want to handle this join event by ourselves then we can pass the PEXEventHandler class
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */
	public static void join(String pexId, String chatid, String joinee, PEXEventHandler handler)
			throws PEXException, WMSCommunicationException {
		// The join carries no room type and behaves the same for every room kind.
		BaseChatAPI.join(pexId, chatid, joinee, handler);
	}

	/***
	 * Quit from the service chat room
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param chatid
	 *            ID string for the Service Chat room
	 * @param membership
	 *            the Hashtable object containing the required parameters for the API call
	 * @param handler
	 *            if we want to handle this quit event by ourselves then we can pass the PEXEventHandler class
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */
	public static void quit(String pexId, String chatid, Hashtable membership, PEXEventHandler handler)
			throws PEXException, WMSCommunicationException {
		// The membership table is forwarded untouched, so nothing checks it here for null or empty
		// contents.
		BaseChatAPI.quit(pexId, chatid, membership, handler);
	}

	/**
	 * Add a Member to a Service Chat-Room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param chatid
	 *            ID string for the Service Chat room
	 * @param membership
	 *            the object containing the required parameters for the API call
	 * @param attachee
	 *            the Hashtable containing the user details of the user who is being added to the chat room
	 * @param handler
	 *            if we want to handle this member adding event by ourselves then we can pass the PEXEventHandler class
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */
	public static void addMember(String pexId, String chatid, Object membership, Hashtable attachee,
			PEXEventHandler handler) throws PEXException, WMSCommunicationException {
		// membership is the untyped member descriptor and attachee holds the user details. Both
		// are passed straight through.
		BaseChatAPI.addMember(pexId, chatid, membership, attachee, handler);
	}

	/***
	 * delete a member on the Service Chat room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param chatid
	 *            ID string for the Service Chat room
	 * @param membership
	 *            the object containing the required parameters for the API call
	 * @param attachee
	 *            the Hashtable containing user details of the member who is going to be deleted from the chat room
	 * @param handler
	 *            if we want to handle this member deletion event by ourselves then we can pass the PEXEventHandler class
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */
	public static void deleteMember(String pexId, String chatid, Object membership, Hashtable attachee,
			PEXEventHandler handler) throws PEXException, WMSCommunicationException {
		// This mirrors addMember, so keep the argument order identical to it.
		BaseChatAPI.deleteMember(pexId, chatid, membership, attachee, handler);
	}

	/***
	 * Send a Message to a Service Chat-Room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param chatid
	 *            ID string for the Service Chat room
	 * @param sender
	 *            the user who has send the message
	 * @param message
	 *            the message string which has to be sent to the chat
	 * @param messageType
	 *            the type of the message which will be sent
	 * @param handler
	 *            if we want to handle this message sending event by ourselves then we can pass the PEXEventHandler
	 *            class
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */
	public static void sendMessage(String pexId, String chatid, String sender, String message, String messageType,
			PEXEventHandler handler) throws PEXException, WMSCommunicationException {
		// chatid precedes sender, which matches the Presence and Custom wrappers.
		BaseChatAPI.sendMessage(pexId, chatid, sender, message, messageType, handler);
	}

	/**
	 * Sending Information Message to a Service Chat-Room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param sender
	 *            ZUID of the user who is sending the Information Message
	 * @param chatid
	 *            ID string for the Service Chat room
	 * @param chatInfoMessage
	 * @param handler
	 *            Object/Callback to be notified the result for sending info message.
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */
	public static void sendInfoMessage(String pexId, String chatid, Object sender, ChatInfoMessage chatInfoMessage,
			PEXEventHandler handler) throws PEXException, WMSCommunicationException {
		// sender is an Object here, whereas sendMessage takes a String sender.
		BaseChatAPI.sendInfoMessage(pexId, chatid, sender, chatInfoMessage, handler);
	}

}
