/*
 * OAuth token whose two constructors pass type 14 to OauthToken instead of the default 9.
 */
package com.zoho.wms.common.pex.credentials;

import com.zoho.messenger.api.handler.OauthUpdateHandler;

public class MDMAuthToken extends OauthToken {
	
	public MDMAuthToken(String key,OauthUpdateHandler handler) {
		super(key, 14,handler);
	}
	
	public MDMAuthToken(String key, long expiryTime) {
		super(key, 14, expiryTime);
	}
	
}
