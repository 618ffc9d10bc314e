package com.zoho.messenger.api.handler;

import com.zoho.wms.common.WmsService;

/*
 *  Handles Message Callbacks
 *  
 *  onMessage - Notify on Messages which are subscribed with <productname_Topic>
 *  onCustomMessage - Notify on Zoho Generic Messages
 *  onPresenceChange - Notify on Presence update for subscribed users based on subscription using PresenceSubscription
 */

public class MessageHandler {
    /**
     * Called on MessageCallback except Zoho Generic message and chat messages
     * @param status - Status code of message
     * @param message - Message in JSONObject
     */
    public void onMessage(Integer status, Object message) {
    }
    /**
     * Called on MessageCallback for Zoho Generic message
     * @param obj - Message in JSONObject
     */
    public void onCustomMessage(Object obj) {
    }
    /**
     * Called on AppMessageCallback for presence Message
     * @param obj - Message in JSONObject
     */
    public void onPresenceChange(Object obj) {
    }
    /**
     * Called when stack is available for Server interaction
     * 
     * Example to get wmsStack and callback:
     *  	 "zoho.authenticationMode": "enhanced",
	 *	 "enhanced.token": "<token>",
	 *	 "zoho.chat.message": JSONObject
	 *   Object message - Message in JSONObject
     */
    public void onZohoMessage(WmsService stack, Object message, String entityType, String intent, String messageId, String inReplyTo, Object data,
                              String requestType, String requestHashCode, String localteDate, String type, String userName) {
    }
    
    /**
     * Called when stack is available for Product to Product Interaction
     *   Object message - Message in JSONObject
     */
    public void onCrossProductMessage(WmsService stack, Object message) {
    }
    
    /**
     * Used by SDKs to to intereact with WMS chat
     *   Object message - Message in JSONObject
     */
    public void onACSMessage(String orgId, Object message) {
    }
}
