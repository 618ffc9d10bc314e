package com.zoho.messenger.api;

import com.zoho.messenger.api.constants.ChatInfoMessage;
import com.zoho.wms.common.exception.WMSCommunicationException;
import com.zoho.wms.common.pex.PEXEventHandler;
import com.zoho.wms.common.pex.PEXException;

import java.util.Hashtable;

/**
 * Interface for handling the generic operations that can be executed over a Chat-Rooms.
 */
public class PresenceGroupAPI {

	/**
	 * Creates a Presence Chat-Room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param creator
	 *            the creator of the chat room
	 * @param chatid
	 *            ID string for the Presence Chat room
	 * @param syncold
	 *            the boolean value for the syncing of the old messages
	 * @param asServer
	 *            The value is set to be true if the API call is used as part of service/ server
	 * @param handler
	 *            if we want to handle this create event by ourselves then we can pass the PEXEventHandler class
	 * @return -
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */

	public static void create(String pexId, String chatid, String creator, boolean syncold, boolean asServer,
			PEXEventHandler handler) throws PEXException, WMSCommunicationException {
		// chatid is passed in the slot where the collaboration and custom wrappers pass the owner,
		// and creator where they pass the chat id. The room type is PRESENCE_CHAT.
		BaseChatAPI.create(pexId, BaseChatAPI.handlerType.PRESENCE_CHAT, chatid, creator, syncold, asServer, handler);
	}

	/**
	 * Join a Presence Chat-Room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param chatid
	 *            ID string for the Presence Chat room
	 * @param joinee
	 *            the user who is joining the chat room
	 * @param handler
	 *            if we want to handle this join event by ourselves then we can pass the PEXEventHandler class
	 * @return -
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */

	public static void join(String pexId, String chatid, String joinee, PEXEventHandler handler)
			throws PEXException, WMSCommunicationException {
		// The join is shared with the other room types through BaseChatAPI, and joinee is the
		// member id string.
		BaseChatAPI.join(pexId, chatid, joinee, handler);
	}

	/**
	 * Quit from a Presence Chat-Room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param chatid
	 *            ID string for the Presence Chat room
	 * @param membership
	 *            the Hashtable object containing the required parameters for the API call
	 * @param handler
	 *            if we want to handle this quit event by ourselves then we can pass the PEXEventHandler class
	 * @return -
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */

	public static void quit(String pexId, String chatid, Hashtable membership, PEXEventHandler handler)
			throws PEXException, WMSCommunicationException {
		// membership is forwarded as given. Its keys and values are whatever the caller puts in
		// the table.
		BaseChatAPI.quit(pexId, chatid, membership, handler);
	}

	/**
	 * Add a Member to a Presence Chat-Room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param chatid
	 *            ID string for the Presence Chat room
	 * @param membership
	 *            the object containing the required parameters for the API call
	 * @param attachee
	 *            the Hashtable containing the user details of the user who is being added to the chat room
	 * @param handler
	 *            if we want to handle this create event by ourselves then we can pass the PEXEventHandler class
	 * @return -
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */

	public static void addMember(String pexId, String chatid, Object membership, Hashtable attachee,
			PEXEventHandler handler) throws PEXException, WMSCommunicationException {
		// Here membership is an untyped Object and attachee is the Hashtable of user details. The
		// naming is swapped relative to CollaborationAPI, but the positions passed to BaseChatAPI
		// are the same.
		BaseChatAPI.addMember(pexId, chatid, membership, attachee, handler);
	}

	/**
	 * delete a member on the Presence Chat room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param chatid
	 *            ID string for the Presence Chat room
	 * @param membership
	 *            the object containing the required parameters for the API call
	 * @param attachee
	 *            the Hashtable containing user details of the member who is going to be deleted from the chat room
	 * @param handler
	 *            if we want to handle this member deletion event by ourselves then we can pass the PEXEventHandler class
	 * @return -
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */
	public static void deleteMember(String pexId, String chatid, Object membership, Hashtable attachee,
			PEXEventHandler handler) throws PEXException, WMSCommunicationException {
		// This has the same shape and argument positions as addMember, and it is forwarded
		// unchanged.
		BaseChatAPI.deleteMember(pexId, chatid, membership, attachee, handler);
	}

	/**
	 * Send a Message to a Presence Chat-Room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param chatid
	 *            ID string for the Presence Chat room
	 * @param member
	 *            the user who has send the message
	 * @param message
	 *            the message string which has to be sent to the chat
	 * @param messageType
	 *            the type of the message which will be sent
	 * @param handler
	 *            if we want to handle this message sending event by ourselves then we can pass the PEXEventHandler
	 *            class
	 * @return -
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */

	public static void sendMessage(String pexId, String chatid, String member, String message, String messageType,
			PEXEventHandler handler) throws PEXException, WMSCommunicationException {
		// The argument order is chatid then member, which matches the custom and service wrappers
		// and is the reverse of CollaborationAPI.
		BaseChatAPI.sendMessage(pexId, chatid, member, message, messageType, handler);
	}

	/**
	 * Sending Information Message to a Presence Chat-Room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param sender
	 *            ZUID of the user who is sending the Information Message
	 * @param chatid
	 *            ID string for the Presence Chat room
	 * @param chatInfoMessage
	 * @param handler
	 *            Object/Callback to be notified the result for sending info message.
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */

	public static void sendInfoMessage(String pexId, String chatid, Object sender, ChatInfoMessage chatInfoMessage,
			PEXEventHandler handler) throws PEXException, WMSCommunicationException {
		// The info message goes through the same BaseChatAPI path as every other room type.
		BaseChatAPI.sendInfoMessage(pexId, chatid, sender, chatInfoMessage, handler);

	}
}
