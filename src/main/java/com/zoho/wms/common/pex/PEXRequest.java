package com.zoho.wms.common.pex;

import com.zoho.wms.common.WmsService;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Request class for sending requests.
 *
 */
public class PEXRequest extends PEXEvent{
	private String method = "GET";
	private String type = "req";
	/**
	 * Cookies are kept by key, so adding the same key again replaces its value instead of adding a
	 * duplicate.
	 */
	private Hashtable cookies = new Hashtable();
	private String prd;
	private String url;
	
	
	/**
	 * Create a PEXRequest using the given input
	 */
	public PEXRequest(WmsService wmsService, String url, Object data){
		// Type 3 marks a plain request; the wire prefix stays "req".
		super(3, data);
		this.prd = wmsService.getPrd();
		this.url = url;
	}
	
	/**
	 * Create a progressive PEXRequest using the given input
	 */
	public PEXRequest(WmsService wmsService, String url, Object data, boolean progressive){
		// Type 4 is set even when progressive is false, but the prefix only becomes "preq" when
		// progressive is true.
		super(4, data);
		this.prd = wmsService.getPrd();
		this.url = url;
		if(progressive) {
			this.type = "preq";
		}
	}
	
	/**
	 * Set the method
	 * GET/POST
	 */
	public void setMethod(String method) {
		this.method = method;
	}
	
	/**
	 * Add a cookie to the cookie header
	 */
	public void addCookie(String key, String val) {
		this.cookies.put(key, val);
		Enumeration keys = this.cookies.keys();
		StringBuilder build = new StringBuilder();
		while(keys.hasMoreElements()) {
			key = (String) keys.nextElement();
			// The whole Cookie header is rebuilt on each add, e.g. a=1;b=2; with a trailing
			// semicolon; Hashtable gives no fixed key order.
			build.append(key).append("=").append(cookies.get(key)).append(";") ;
		}
		setCookie(build.toString());
	}
	
	/**
	 * Return the operation for this request
	 */
	protected String getOperation() {
		// For example "req.GET@" + prd + ":" + url; the method is used as set, so a lowercase
		// value is sent lowercase.
		return type + "." + method
				+ "@" + prd + ":" + url;
	}

	/**
	 * Return the method name/ url of the request
	 */
	protected String getName() {
		return url;
	}
}
