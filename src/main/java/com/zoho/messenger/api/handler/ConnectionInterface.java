package com.zoho.messenger.api.handler;

import java.util.HashMap;
import java.util.Hashtable;

/*
 * Handles WMS Connection and Disconnection
 * 
 * onConnect - Notify once client is connected
 * onDisconnect - Disconnect called when client is disconnected from WMS server
 */

public interface ConnectionInterface {

    /*
     * This abstract method is the base url of server to which WMS library connects
     */
    public abstract String getDomain();
    
    /*
     * This abstract method is the prefix with base url
     * Example - /javawmsbackport/socketio
     */
    public abstract String getSubDomain();

    /**
     * Implementing this interface directly requires every method, while ConnectionHandler supplies
     * no-op defaults for all but four.
     */
    public boolean isSSL();
   
    public void onLog(String msg);

    public void onPerfLog(String event, long timeTaken);

    public void onConnect(String yourEmail, String yourOduserId, String yourId, String yourFullName, String connectionId, Hashtable errorinfo);

    /**
     * Both maps are typed HashMap rather than Map, so implementations cannot return other Map
     * types.
     */
    public abstract HashMap<String, String> getRequestConnectionParams();

    public abstract HashMap<String, String> getRequestConnectionHeaders();

    public void onDisconnect(boolean isRemoteClose);

    public void onBeforeconnect();
   
    public void onNetworkUp(Hashtable errorinfo);

    public void onReconnect(Hashtable errorinfo);

    public void onOpen();
}
