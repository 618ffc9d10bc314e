package com.zoho.livechat.android.listeners;

/**
 * InitListener Callback for the SDK Initialisation
 */
public interface InitListener {

    /**
     * This function is called when the SDK is initialised successfully
     */
    void onInitSuccess();

    /**
     * This function is called when there is an Error during SDK initialisation
     *
     * @param errorCode    - Explains error type
     * @param errorMessage - Explains error description
     */
    void onInitError(int errorCode, String errorMessage);
}
