/*
 * Gives every ChatInterface chat callback an empty body, so each event is received and dropped
 * unless a subclass overrides that method. The class stores nothing, so no call depends on an
 * earlier one and the callbacks can arrive in any order.
 */
package com.zoho.messenger.api.handler;

import com.zoho.messenger.api.constants.UserStatus;

import java.util.ArrayList;
import java.util.Hashtable;

public class ThreadHandler implements ChatInterface {
    @Override
    public void onAttachment(String chatId, String entityType, String attachId, Object type, String name, String mimeType, String description, String senderName, boolean isAudio, String id, String userName, Object data, String timestamp, Hashtable metaInfo) {

    }

    @Override
    public void onIdle(String chatId, String entityType) {

    }

    @Override
    public void onInfoMessage(String chatId, String infoType, String messageId, String type, String name, String parentMessageId, Object image, String description, String userName, Object data, String userId, String timestamp, Object metaInfo) {

    }

    @Override
    public void onInvite(String chatId, String entityType, String inviter) {

    }

    @Override
    public void onJoin(String chatId, String entityType, String joinNode, ArrayList data, String userName, String userId, String timestamp, Hashtable metaInfo) {

    }

    @Override
    public void onMessage(String chatId, String entityType, String messageId, String text, Object type, String userName, String userId, String timestamp, Boolean isPrivate, String messageStatus, Object subject, String inReplyTo, Hashtable metaInfo) {
    }

    @Override
    public void onTextEntered(String chatId, String entityType) {

    }

    @Override
    public void onTitleChange(String chatId, String entityType, String title, String subtitle) {

    }

    @Override
    public void onTyping(String chatId, String entityType, Hashtable metaInfo) {

    }

    @Override
    public void onMemberIn(String chatId, String entityType, String picName, UserStatus status) {

    }

    @Override
    public void onMemberOut(String chatId, String entityType, String picName, UserStatus status) {

    }

    @Override
    public void onRemove(String chatId, String entityType, String remover) {

    }

    @Override
    public void onMembersAdded(String chatId, String entityType, String users, ArrayList data, String name, String id, Hashtable metaInfo) {

    }

    @Override
    public void onMembersDeleted(String chatId, String entityType, String users, ArrayList data, String name, String id, Hashtable metaInfo) {

    }

}
