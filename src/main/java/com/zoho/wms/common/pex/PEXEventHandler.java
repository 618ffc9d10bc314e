/*
 * Callback interface only, so what each call does is up to the implementer. An event ends in one
 * of three ways, so a caller waiting for its end must listen to onComplete, onFailure and
 * onTimeOut alike.
 */
package com.zoho.wms.common.pex;

/**
 * Callbacks of one PEXEvent (a task or a request), called by PEX in this order: onBeforeSend
 * when it goes out, onProgress for each part of a progressive answer, then onSuccess and
 * onComplete for the answer, or onFailure, or onTimeOut when no answer came in time.
 */
public interface PEXEventHandler {

	void onBeforeSend(PEXEvent event);

	void onSuccess(PEXResponse response);

	void onProgress(PEXResponse response);

	/**
	 * sent is false when the event could not be sent (the response is then null).
	 */
	void onComplete(PEXResponse response, boolean sent);

	void onFailure(PEXError error);

	void onTimeOut(PEXEvent event);
}
