/*
 * Callbacks for socket lifecycle, messages and logs, plus a headers map.
 */
package com.zoho.wms.common.websocket;

import java.util.HashMap;

public interface WebSocketHandler {
	
	void onOpen();

	void onMessage(String data);

	void onLog(String log);

	void onConnectStart();

	void onClose(int debugCode);
	
	HashMap<String, String> getRequestConnectionHeaders();

}
