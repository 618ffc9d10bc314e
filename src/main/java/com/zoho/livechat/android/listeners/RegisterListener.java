package com.zoho.livechat.android.listeners;

/**
 * RegisterListener Callback for the SDK Registration
 */
public interface RegisterListener {
    /**
     * This function is called on Successful Registration
     */
    void onSuccess();
    /**
     * This function is called on unsuccessful Registration
     *
     * @param errorCode    - Explains error type
     * @param errorMessage - Explains error description
     */
    void onFailure(int errorCode,String errorMessage);
}
