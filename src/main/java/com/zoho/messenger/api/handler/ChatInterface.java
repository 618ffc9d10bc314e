package com.zoho.messenger.api.handler;

import com.zoho.messenger.api.constants.UserStatus;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Every event-specific handler in this package implements this full set. Adding a method forces
 * every implementing class to change.
 */
public interface ChatInterface {
    /**
     * Called for New Messages.
     *
     *  @param chatid - Chat Id of message Received
     *  @param entityType
     *  @param messageId - Message id
     *  @param text - Text of the message
     *  @param type
     *  @param userName - UserId of the message sender
     *  @param userId
     *  @param timestamp - Timestamp of message
     *  @param toPreserve- If the message is getting unsubcribed or not
     *  @param messageStatus - Current message status
     *  @param subject
     *  @param inReplyTo - MessageId for which the particular message is a reply
     *  @param metaInfo - Extra parameter of the message received
     */
    public void onMessage(String chatid, String entityType, String messageId,
    		String text, Object type, String userName, String userId, String timestamp, Boolean toPreserve,
                          String messageStatus,Object subject, String inReplyTo, Hashtable metaInfo);

    /**
     * Called when a chat has new attachment.
     * @param chatId
     * @param entityType
     * @param attachmentId
     * @param type
     * @param name
     * @param mimeType
     * @param description
     * @param senderName
     * @param isAudio
     * @param id
     * @param userName
     * @param data
     * @param timestamp
     */
    public void onAttachment(String chatId,String entityType, String attachmentId,
                             Object type,String name, String mimeType, String description,
                             String senderName, boolean isAudio, String id, String userName,
                             Object data,String timestamp,
                             Hashtable metaInfo);


    /**
     * Called when Information message sent on chat.
     * @param chatId - ChatId of the chat
     * @param infoType - Informantion Message type e.g TYPING, newParticipant etc
     * @param messageId - Message Idn for which the message is sent
     * @param type - Type of the message e.g File message
     * @param name
     * @param parentMessageId - Parent Message Id in case its a reply for ongoing message
     * @param image
     * @param description
     * @param userName - Participant Id who has sent the message
     * @param data
     * @param userId - User Id who has sent the message
     * @param timestamp - Timestamp of infoMessage
     * @param metaInfo - Metainfo of infoMessage
     */
    public void onInfoMessage(String chatId, String infoType, String messageId,
    		String type, String name, String parentMessageId, Object image,
                              String description, String userName, Object data, String userId,
                              String timestamp, Object metaInfo);


    /**
     * Called when new Invetation is received.
     * @param chatId - ChatId of the chat received by invitation
     * @param id - Inviter Id
     * @param inviter - Inviter Email Address
     */
    public void onInvite(String chatId, String id, String inviter);

    /**
     * Callback for Chat Join Request.
     * @param chatId - ChatId of the chat joined
     * @param entityType
     * @param joinNode - Join Node
     * @param data
     * @param userName- User Name of chat
     * @param userId - User Id of chat
     * @param timestamp - Timestamp of Join
     * @param metaInfo - Information of join
     */
    public void onJoin(String chatId, String entityType, String joinNode,

                       ArrayList data, String userName, String userId, String timestamp,
                       Hashtable metaInfo);

    /**
     * Called when the title of a chat is changed.
     * @param chatId - ChatId for which the title has to be changed.
     * @param entityType
     * @param title - Fixed Title of chat
     * @param subtitle - SubTitle of the chat
     */
    public void onTitleChange(String chatId, String entityType,String title, String subtitle);

    /**
     * Triggered when someone is Typing on a chat.
     * @param packet
     */
    public void onTyping(String chatId, String entityType, Hashtable packet);

    /**
     *@param chatId - Chati idn of the chat
     *@param entityType
     *Triggered when someone moves to idle state on chat
     */
    public void onIdle(String chatId, String entityType);

    /**
     * Triggered when someone enters a message on chat.
     * @param chatId - Chati idn of the chat
     * @param entityType
     */
    public void onTextEntered(String chatId, String entityType);

    /**
     *
     * @param chatId - Chati idn of the chat
     * @param entityType
     * @param userId
     * @param status
     *
     * triggered when someone joins chatView
     */
    public void onMemberIn(String chatId,String entityType,String userId, UserStatus status);

    /**
     *
     * @param chatId - Chati idn of the chat
     * @param entityType
     * @param userId
     * @param status
     *
     * triggered when someone leaves chatView
     */
    public void onMemberOut(String chatId,String entityType,String userId, UserStatus status);

    /**
     *
     * @param chatId - Chati idn of the chat
     * @param entityType
     * @param userId
     *
     * triggered When someone has been removed from a particular chat
     */
    public void onRemove(String chatId,String entityType,String userId);

    /**
     * Trigerred when members are added to a channel
     * @param chatId
     * @param entityType
     * @param data
     * @param authority
     * @param name
     * @param id
     * @param metaInfo
     */
    public void onMembersAdded(String chatId, String entityType, String authority, ArrayList data, String name, String id, Hashtable metaInfo);

    /**
     * Trigerred when members are deleted from a channel
     * @param chatId
     * @param entityType
     * @param data
     * @param authority
     * @param name
     * @param id
     * @param metaInfo
     */
    public void onMembersDeleted(String chatId, String entityType, String authority, ArrayList data, String name, String id, Hashtable metaInfo);
}
