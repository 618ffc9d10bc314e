package com.zoho.messenger.api;

import com.zoho.messenger.api.constants.ChatInfoMessage;
import com.zoho.wms.common.exception.WMSCommunicationException;
import com.zoho.wms.common.pex.PEXEventHandler;
import com.zoho.wms.common.pex.PEXException;

import java.util.Hashtable;

/**
 * Collaboration chat-room operations. Every method is a static pass-through to BaseChatAPI, and
 * only create tags the room as COLLABORATION. The other calls carry no room type, so they rely on
 * the chat id alone.
 */
public class CollaborationAPI {

	/**
	 * Creates a Collaboration Chat-Room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param owner
	 *            ZUID of the creator of the Chat-Room
	 * @param chatid
	 *            ID string for the Chat-Room
	 * @param syncold
	 *            Boolean to enable or disable syncing of old messages
	 * 
	 * @param handler
	 *            Object/Callback to be notified the result for the create action.
	 * @return -
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */

	public static void create(String pexId, String owner, String chatid, boolean syncold, PEXEventHandler handler)
			throws PEXException, WMSCommunicationException {
		// asServer is always false for collaboration rooms, so this overload never asks for the
		// server-side membership check that CustomChatAPI.create can request.
		BaseChatAPI.create(pexId, BaseChatAPI.handlerType.COLLABORATION, owner, chatid, syncold, false, handler);
	}

	/**
	 * Creates a Collaboration Chat-Room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param resource
	 * @param owner
	 *            ZUID of the creator of the Chat-Room
	 * @param chatid
	 *            ID string for the Chat-Room
	 * @param syncold
	 *            Boolean to enable or disable syncing of old messages
	 * 
	 * @param handler
	 *            Object/Callback to be notified the result for the create action.
	 * @return -
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */
	public static void create(String pexId, String resource, String owner, String chatid, boolean syncold,
			PEXEventHandler handler) throws PEXException, WMSCommunicationException {
		// The resulting call is identical to the overload without resource. The resource argument
		// is accepted but not forwarded, so two callers that differ only in resource produce the
		// same request.
		BaseChatAPI.create(pexId, BaseChatAPI.handlerType.COLLABORATION, owner, chatid, syncold, false, handler);
	}

	/**
	 * Join a Collaboration Chat-Room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param chatid
	 *            ID string for the Chat-Room
	 * @param member
	 *            ZUID of the user who has to join the Chat-Room
	 * 
	 * @param handler
	 *            Object/Callback to be notified the result for the join action.
	 * @return -
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */
	public static void join(String pexId, String chatid, String member, PEXEventHandler handler)
			throws PEXException, WMSCommunicationException {
		// The join goes out with no room type, so the same path serves every room kind. Exceptions
		// from the PEX layer reach the caller unchanged.
		BaseChatAPI.join(pexId, chatid, member, handler);
	}

	/**
	 * Quit from a Collaboration Chat-Room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param member
	 *            ZUID of the user who is quitting from the Chat-Room
	 * @param chatid
	 *            ID string for the Chat-Room
	 * 
	 * @param handler
	 *            Object/Callback to be notified the result for the quit action.
	 * @return -
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */
	public static void quit(String pexId, String chatid, Hashtable member, PEXEventHandler handler)
			throws PEXException, WMSCommunicationException {
		// member is a Hashtable rather than a single id, so a quit request can carry extra
		// per-member values alongside the member key. It is passed through as given.
		BaseChatAPI.quit(pexId, chatid, member, handler);
	}

	/**
	 * Add a Member to a Collaboration Chat-Room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param chatid
	 *            ID string for the Chat-Room
	 * @param attachee
	 *            the user to be added to the Chat-Room
	 * @param attachment
	 *            Hashtable with additional parameters for the request
	 * 
	 * @param handler
	 *            Object/Callback to be notified the result for the add Member action.
	 * @return -
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */
	public static void addMember(String pexId, String chatid, Object attachee, Hashtable attachment,
			PEXEventHandler handler) throws PEXException, WMSCommunicationException {
		// attachee is typed as Object, so this layer does no shape checking. Whatever BaseChatAPI
		// accepts for a member is what reaches the request.
		BaseChatAPI.addMember(pexId, chatid, attachee, attachment, handler);
	}

	/**
	 * Remove a Member from a Collaboration Chat-Room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param chatid
	 *            ID string for the Chat-Room
	 * @param attachee
	 *            the user to be removed from the Chat-Room
	 * @param attachment
	 *            Hashtable with additional parameters for the request
	 * 
	 * @param handler
	 *            Object/Callback to be notified the result for the remove Member action.
	 * @return -
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */

	public static void deleteMember(String pexId, String chatid, Object attachee, Hashtable attachment,
			PEXEventHandler handler) throws PEXException, WMSCommunicationException {
		// This mirrors addMember with the same argument order. Keep the two in step so that
		// callers can swap add and delete without reordering arguments.
		BaseChatAPI.deleteMember(pexId, chatid, attachee, attachment, handler);
	}

	/**
	 * Send a Message to a Collaboration Chat-Room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param sender
	 *            ZUID of the user who is sending the Message
	 * @param chatid
	 *            ID string for the Chat-Room
	 * @param message
	 *            Message content as String
	 * @param messageType
	 *            Message Type as String
	 * 
	 * @param handler
	 *            Object/Callback to be notified the result for send Message action.
	 * @return -
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */
	public static void sendMessage(String pexId, String sender, String chatid, String message,
			String messageType, PEXEventHandler handler) throws PEXException, WMSCommunicationException {
		// The argument order here is sender then chatid. The Custom, Presence and Service wrappers
		// take chatid then sender, so a caller switching between these classes must swap the two
		// strings.
		BaseChatAPI.sendMessage(pexId, chatid, sender, message, messageType, handler);
	}

	/**
	 * Sending Information Message to a Collaboration Chat-Room.
	 * 
	 * @param pexId
	 *            ID string for the PEX connection.
	 * @param chatid
	 *            ID string for the Chat-Room
	 * @param sender
	 *            the user who is sending the Information Message
	 * @param chatInfoMessage
	 * 
	 * @param handler
	 *            Object/Callback to be notified the result for sending info message.
	 * @throws PEXException
	 * @throws WMSCommunicationException
	 */
	public static void sendInfoMessage(String pexId, String chatid, Object sender,
			ChatInfoMessage chatInfoMessage, PEXEventHandler handler)
			throws PEXException, WMSCommunicationException {
		// sender is an Object rather than a ZUID string, unlike sendMessage. The info payload is
		// typed as ChatInfoMessage, while plain messages are a raw string plus a type.
		BaseChatAPI.sendInfoMessage(pexId, chatid, sender, chatInfoMessage, handler);

	}
}
