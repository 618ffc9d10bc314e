package com.zoho.livechat.android.listeners;

/**
 * UnRegisterListener Callback for the SDK UnRegistration
 */
public interface UnRegisterListener {

	/**
	 * This function is called on Successful UnRegistration
	 */
	void onSuccess();

	/**
	 * This function is called on unsuccessful UnRegistration
	 * 
	 * @param errorCode - Explains error type
	 * @param errorMessage - Explains error description
	 */
	void onFailure(int errorCode,String errorMessage);
}
