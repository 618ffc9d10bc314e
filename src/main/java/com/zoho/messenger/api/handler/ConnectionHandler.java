package com.zoho.messenger.api.handler;

import java.util.HashMap;
import java.util.Hashtable;

/*
 * Handles WMS Connection and Disconnection
 * 
 * onConnect - Notify once client is connected
 * onDisconnect - Disconnect called when client is disconnected from WMS server
 */

public abstract class ConnectionHandler implements ConnectionInterface {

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
     * Defaults to true, so a subclass must override this to connect without SSL.
     */
    public boolean isSSL() {
        return true;
    }

    /*
     * Return true, if App is in background
     * 
     * Default false is considered as app will be in foreground
     */
    public boolean isAppinBackground() {
    	// Defaulting to false means the connection is treated as foreground unless a subclass says
    	// otherwise.
    	return false;
    }

    public void onLog(String msg) {
    }

    public void onPerfLog(String event, long timeTaken) {
    }

    /**
     * This connect callback and the other optional callbacks default to no-ops. Only getDomain,
     * getSubDomain and the two request maps must be supplied.
     */
    public void onConnect(String yourEmail, String yourOduserId, String yourId, String yourFullName, String connectionId, Hashtable errorinfo) {
    }

    /**
     * Must be implemented. The returned map's keys and values are used as request parameters on
     * connect.
     */
    public abstract HashMap<String, String> getRequestConnectionParams();

    public abstract HashMap<String, String> getRequestConnectionHeaders();

    public void onDisconnect(boolean isRemoteClose) {

    }

    public void onBeforeconnect() {
    	
    }
    
    public void onNetworkUp(Hashtable errorinfo) {

    }

    public void onReconnect(Hashtable errorinfo) {

    }

    public void onOpen() {
    	
    }
}
