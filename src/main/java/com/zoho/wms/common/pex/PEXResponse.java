package com.zoho.wms.common.pex;

import com.zoho.wms.common.HttpDataWraper;

/**
 * Response for the PEX Objects like PEXRequest/PEXTask
 * which contains the response data and the readystate.
 *
 */
public class PEXResponse {
	
	private int readystate = PEXReadyState.NOT_LOADED.getReadyState();
	private Object response; 
	private Object responseObject;
    private String responseText;
	private long responseTime = 0;
	/**
	 * If this is a progressive response,
	 * the response will have multiple objects
	 * in it as the response event will be there
	 * for a longer duration.
	 */
	private boolean progressive;
	
	/**
	 * If it is a progressive response,
	 * the responseText and the responseObject will
	 * be updated for the subsequent responses.
	 */
	public PEXResponse(Object resObj, boolean progressive) {
		this.progressive = progressive;
		if(progressive) {
            // Only progressive responses keep text and the list object; for a plain response
            // getText and getList return null.
            responseText = HttpDataWraper.getString(resObj);
            responseObject = resObj;
        }
        response = resObj;
	}
	
	/**
	 * If it is a progressive response,
	 * the responseText and the responseObject will
	 * be updated for the subsequent responses.
	 */
	public PEXResponse(String responseText, boolean progressive) {
		this.progressive = progressive;
		if(progressive) {
            // An empty progressive chunk returns before response is set, so get() stays null for
            // it.
            if(responseText.length() <= 0) {
                return;
            }
            // One trailing comma is cut so the chunks can later be joined with commas into a
            // single list.
            if(responseText.endsWith(",")) {
                responseText = responseText.substring(0, responseText.length() - 1);
            }
            this.responseText = responseText;
            responseObject = HttpDataWraper.getObject(responseText);
        }
        response = responseText;
	}
	
	/**
	 * Creates a non-progressive response.
	 */
	public PEXResponse(Object resObj) {
		this(resObj, false);
	}
	
	/**
	 * Adds additional responses
	 * to the response object
	 * for progressive streams;
	 */
	public void addResponse(String responseText) {
		if(progressive) {
            if(responseText.length() <= 0) {
                return;
            }
            if(responseText.endsWith(",")) {
                responseText = responseText.substring(0, responseText.length() - 1);
            }
            // Text grows as chunk1,chunk2,...; while response holds only the newest chunk, getList
            // holds the parsed whole.
            this.responseText = this.responseText + "," + responseText;
            responseObject = HttpDataWraper.getObject("[" + this.responseText + "]");
            // On a non-progressive response both addResponse methods do nothing.
            response = HttpDataWraper.getObject(responseText);
        }
	}
	
	/**
	 * Adds additional responses
	 * to the response object
	 * for progressive streams;
	 */
	public void addResponse(Object resObject) {
		if(progressive) {
            if(resObject == null) {
                return;
            }
            // If the first response was empty, responseText is still null and the joined text
            // starts with "null,".
            this.responseText = this.responseText + "," + HttpDataWraper.getString(resObject);
            // This overload wraps the joined text in brackets before parsing, as the String
            // overload does.
            responseObject = HttpDataWraper.getObject("[" + this.responseText + "]");
            response = resObject;
        }
	}

	public boolean isProgressive() {
		return progressive;
	}

    /**
     * Return the responseObject which will have all the responses in it.
     */
	public Object getList() {
		return responseObject;
	}

    /**
     * Return the current response
     */
	public Object get() {
		return response;
	}
	
	public String getText(){
		return responseText;
	}
	/**
	 * This method returns the responseTime defining how long the server took
	 * to execute this event.
	 * @return response time in milliseconds
	 */
	public long getResponseTime(){
		return this.responseTime;
	}
	public void setResponseTime(long responseTime){
		this.responseTime=responseTime;
	}

    public String toString() {
        return "Now:" + response + ", All:" + responseObject;
    }
}
