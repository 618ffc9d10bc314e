package com.zoho.wms.common.pex;

/**
 * Interface to implement Round Trip Time for PEXConnection/WMSService
 * 
 */
public interface RTTHandler {

	/**
	 * This method is called where rtt response
	 * is sent to the client.
	 */
	public void onSuccess(long rtt);	
	
}
