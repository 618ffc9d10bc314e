/*
 * Abstract contract that concrete sockets implement for connecting, writing, hold and resume,
 * compression and callbacks to a WebSocketHandler. The base class adds only cookie batching, a
 * default processCommand and an inProgress flag read through isRequestInProgress.
 */
package com.zoho.wms.common.websocket;

import com.zoho.wms.common.exception.WMSCommunicationException;
import com.zoho.wms.common.exception.WSRetryFailureException;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class WebSocket {

	abstract public void connect() throws WMSCommunicationException;

	abstract public void close();

	abstract public boolean write(String data) throws WMSCommunicationException;

	abstract public void addCookie(String key, String value);

	abstract public void setHandler(WebSocketHandler handler);
	
	abstract public void hold();
	
	abstract public void resume();
	
	abstract public boolean isHold();
	
	abstract public void setCompressionEnabled(boolean bool);
	
	abstract public void startSyncing();
	
	abstract public void startListeningCallbacks();
	
	abstract public void sendPing();
	
	/**
	 * The base class never sets this; subclasses do, and isRequestInProgress reports it.
	 */
	protected boolean inProgress = false;
	
	protected boolean isCompressionEnabled = false;
	
	/**
	 * Each map entry goes to addCookie; a null map throws NullPointerException.
	 */
	public void addCookies(HashMap<String, String> cookies) {
		for (String key : cookies.keySet()) {
			addCookie(key, cookies.get(key));
		}
	}

	public String connectionIdentifier = null;
	
	/**
	 * The base version only throws, so subclasses that support commands must override it.
	 */
	public ArrayList processCommand(String cmd) throws WMSCommunicationException, WSRetryFailureException {
		throw new WMSCommunicationException("Unsupported Operation");
	}
	
	public boolean isRequestInProgress() {
		return this.inProgress;
	}
}
