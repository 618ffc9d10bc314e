/*
 * The callbacks an app uses to report a custom action's success or failure, each with or without a
 * message.
 */
package com.zoho.livechat.android.listeners;

/**
 * How the app's action handler reports the end of a client action, with or without a message to
 * show on the card's button.
 */
public interface SalesIQCustomActionListener {

    void onSuccess();

    void onFailure();

    void onSuccess(String message);

    void onFailure(String message);
}
