/*
 * Credential with the given value as key and type 13.
 */
package com.zoho.wms.common.pex.credentials;

public class RTCPToken extends PEXCredentials {
	
	public RTCPToken(String value) {
		super(value, 13);
	}
	
}
