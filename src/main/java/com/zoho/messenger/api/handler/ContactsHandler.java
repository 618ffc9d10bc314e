package com.zoho.messenger.api.handler;

import java.util.Hashtable;

/**
 * A concrete class with no-op defaults. Subclass it and override only the contact events needed.
 */
public class ContactsHandler {

    /**
     * Collection of current rosters.
     *
     * @param contacts - 	 Collection of current contacts.
     *                       Example:
     *  	  1. User's full name
     *           2. User's email address
     *           3. User's online (oduserid) bridge user id
     *           4. User's presence information.
     *
     */
    public void onUpdate(Hashtable contacts) {
    }

    /**
     * Invoked when we receive a status update for a contact.
     *
     */
    public void onStatusChange(Hashtable senderInfo) {
    }

    /**
     * Invoked when a contact accepts our invite.
     *
     */
    public void onAccept(String email, String username, String id, String senderName,String fullName,String f,
                                   String timestamp) {
    }

    /**
     * Invoked when when a contact invites us.
     *
     */
    public void onInvite(String email, String username, String id, String senderName,String fullName,String f,
                                   String timestamp) {
    }

    /**
     *Invoked when a user adds us as a contact.
     *
     */
    public void onAdd(String email, String username, String id, String senderName,String fullName,String f,
                                String timestamp) {
    }

    /**
     * Invoked when a contact removes us.
     *
     */
    public void onRemove(String email, String username, String id, String senderName,String fullName,String f,
                                   String timestamp) {
    }

    /**
     *
     *  Invoked when a contact deletes us or when our contact is deleted.
     *
     */
    public void onDelete(String email, String username, String id, String senderName,String fullName,String f,
                                   String timestamp) {
    }

    /**
     *           Invoked on Reinit.
     *           Reason
     */
    public void onReinit(Hashtable contacts, String reason) {

    }
}
