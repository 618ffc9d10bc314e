package com.zoho.messenger.api;

import com.zoho.messenger.api.constants.ChatInfoMessage;
import com.zoho.wms.common.exception.WMSCommunicationException;
import com.zoho.wms.common.pex.PEXEventHandler;
import com.zoho.wms.common.pex.PEXException;

import java.util.Hashtable;

/**
 * Custom Chat API open access class
 */
public class CustomChatAPI {

	/**
	 * Creates a Custom Chat-Room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param creator
	 *            the creator of the Custom Chat room
	 * @param chatid
	 *            ID string for the Custom Chat room
	 * @param syncold
	 *            Boolean to enable or disable syncing of old messages
	 * @param asServer
	 *            Boolean to enable or disable membership check from server side
	 * @param handler
	 *            Object/Callback to be notified the result for the create action.
	 * @return -
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */
	public static void create(String pexId, String creator, String chatid, boolean syncold, boolean asServer,
			PEXEventHandler handler) throws PEXException, WMSCommunicationException {
		// This is the only room type here whose creator can pass asServer through. A true value
		// asks the server to perform the membership check on its side.
		BaseChatAPI.create(pexId, BaseChatAPI.handlerType.CUSTOMCHAT, creator, chatid, syncold, asServer, handler);
	}

	/**
	 * Join a Custom Chat-Room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param chatid
	 *            ID string for the Custom Chat room
	 * @param member
	 *            ZUID of the user who is joining the chat room
	 * @param handler
	 *            Object/Callback to be notified the result for the join action.
	 * @return -
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */
	public static void join(String pexId, String chatid, String member, PEXEventHandler handler)
			throws PEXException, WMSCommunicationException {
		// The join is identical to the other room classes. The room type set at create time is not
		// repeated here.
		BaseChatAPI.join(pexId, chatid, member, handler);
	}

	/**
	 * Quit from a Custom Chat-Room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param chatid
	 *            ID string for the Custom Chat room
	 * @param member
	 *            table with arguments member id as key and asServer check as value
	 * @param handler
	 *            Object/Callback to be notified the result for the quit action.
	 * @return -
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */
	public static void quit(String pexId, String chatid, Hashtable member, PEXEventHandler handler)
			throws PEXException, WMSCommunicationException {
		// As the parameter note says, the member table maps the member id to its asServer flag, so
		// a single call can quit one or more members, each with its own check setting.
		BaseChatAPI.quit(pexId, chatid, member, handler);
	}

	/**
	 * Add a Member to a Custom Chat-Room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param chatid
	 *            ID string for the Custom Chat room
	 * @param membership
	 *            Hashtable containing member a uthus and an argument to be passed to server to identify api call to be
	 *            authorized by server
	 * @param attachment
	 *            Hashtable containing member auth key and value
	 * @param handler
	 *            Object/Callback to be notified the result for add Member action.
	 * @return -
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */
	public static void addMember(String pexId, String chatid, Object membership, Hashtable attachment,
			PEXEventHandler handler) throws PEXException, WMSCommunicationException {
		// membership is an untyped Object holding the member details, while attachment holds the
		// auth key and value. Both are forwarded unchanged, so their contents must match what the
		// server expects for authorization.
		BaseChatAPI.addMember(pexId, chatid, membership, attachment, handler);
	}

	/**
	 * Delete a member on the Custom Chat room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param chatid
	 *            ID string for the Custom Chat room
	 * @param membership
	 *            Hashtable containing member a uthus and an argument to be passed to server to identify api call to be
	 *            authorized by server
	 * @param attachment
	 *            Hashtable containing member auth key and value
	 * @param handler
	 *            Object/Callback to be notified the result for remove Member action.
	 * @return -
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */

	public static void deleteMember(String pexId, String chatid, Object membership, Hashtable attachment,
			PEXEventHandler handler) throws PEXException, WMSCommunicationException {
		// This takes the same argument shape as addMember. An attachment missing the auth entries
		// is still sent as given, because no validation happens at this layer.
		BaseChatAPI.deleteMember(pexId, chatid, membership, attachment, handler);
	}

	/**
	 * Send a Message to a Custom Chat-Room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param chatid
	 *            ID string for the Custom Chat room
	 * @param sender
	 *            ZUID of the sender of the chat
	 * @param message
	 *            the message string which has to be sent to the chat
	 * @param messageType
	 *            the type of the message which will be sent
	 * @param handler
	 *            Object/Callback to be notified the result for send Message action.
	 * @return -
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */
	public static void sendMessage(String pexId, String chatid, String sender, String message, String messageType,
			PEXEventHandler handler) throws PEXException, WMSCommunicationException {
		// chatid comes before sender here, which is the reverse of CollaborationAPI.sendMessage.
		// Because both are Strings, a mix-up still compiles.
		BaseChatAPI.sendMessage(pexId, chatid, sender, message, messageType, handler);
	}

	/**
	 * Sending Information Message to a Custom Chat-Room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param sender
	 *            ZUID of the user who is sending the Information Message
	 * @param chatid
	 *            ID string for the Custom Chat room
	 * @param chatInfoMessage
	 * @param handler
	 *            Object/Callback to be notified the result for sending info message.
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */

	public static void sendInfoMessage(String pexId, String chatid, Object sender, ChatInfoMessage chatInfoMessage,
			PEXEventHandler handler) throws PEXException, WMSCommunicationException {
		// The info message is routed through the shared BaseChatAPI path and carries no
		// custom-chat marker of its own.
		BaseChatAPI.sendInfoMessage(pexId, chatid, sender, chatInfoMessage, handler);

	}
}
