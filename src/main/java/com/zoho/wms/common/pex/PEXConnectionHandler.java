package com.zoho.wms.common.pex;

import java.util.HashMap;
import java.util.Hashtable;

/**
 * PEXConnectionHandler
 * 
 * This is the interface which has all the methods to handle a PEX Connection.
 * These methods are involved in PEX Connection establishment and disconnect,
 * reconnect of PEX Connection.
 */
public interface PEXConnectionHandler {
	
	/**
	 * This method gets called once the request for pex connection is about to be send,
	 * this can be used for giving the connect request params.
	 */
	public void onBeforeConnect();
	
	/**
	 * This method gets called once the request for connection is send to the server
	 */
	
	public void onConnectStart();
	/**
	 * This call back is invoked once the connection
	 * just got established.
	 */
	public void onConnect();
	
	/**
	 * This call back has the details of the Connection which
	 * just got established.
	 * 
	 * This is called when the existing pex connection 
	 * is interrupted and the connection gets established again.
	 */
	public void onReconnect(Hashtable hash);
	
	/**
	 * This method is called once the network established for wmsservice 
	 */
	public void onNetworkUp(Hashtable hash); 
	/**
	 * This is called when the pex objects like 
	 * message, acknowledgement recieved.
	 */
	public void onMessage(Hashtable hash);
	
	/**
	 * This method will be invoked with the log messages.These log message will have the
	 * module name, log text and the log time.
	 * @param text Log message with the module and log time
	 */
	public void onLog(String text);
	
	/**
	 * This is invoked once the connection available is irrecoverably lost<br>
	 * and is disconnected from the server.
	 * 
	 */
	public void onDisconnect();
	
	/**
	 * This function is used to return the cookies needed for connect call,<br>
	 * which should be send with the request headers.<br>
	 * This is for enabling the clients to support cookie based authentication.<br>
	 * Will be sent in the request headers.<br>
	 * for example [zchatpicklist=opend] key = zchatpicklist and value = opend.<br>
	 * 
	 * @return Map which has the key value pair constitute the cookie data. 
	 */
	public HashMap<String,String> getRequestConnectionHeaders();
	
	/**
	 * This function is used to return the cookies needed for connect call,<br>
	 * which should be send with the request parameters.<br>
	 * In the case of browsers this will be sent as form fields.<br>
	 * for example {cookietype=native} key = cookietype and value = native.<br>
	 * 
	 * @return Map which has the key value pair constitute the cookie data. 
	 */
	public HashMap<String,String> getRequestConnectionParams();

}
