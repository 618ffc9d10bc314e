/*
 * Credential keyed by dtoken with type 14, carrying annonId as user id.
 */
package com.zoho.wms.common.pex.credentials;

public class WMSAnnonUser extends PEXCredentials {
	
	public WMSAnnonUser(String annonId, String dtoken) {
		super(dtoken, 14);
		setUserId(annonId);
	}
	
}
