/*
 * Credential with no key and type 10, passed to PEXCredentials.
 */
package com.zoho.wms.common.pex.credentials;

public class IAMTokenPairTicket extends PEXCredentials {
	
	public IAMTokenPairTicket() {
		super(null, 10);
	}
	
}
