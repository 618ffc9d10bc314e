/*
 * Sends one typing-status update for a conversation as a POST on a background thread and logs the
 * reply. request starts the thread at once, and run builds the body, writes it, then reads either
 * the success stream or the error stream, for logging only.
 */
package com.zoho.livechat.android.api;

import com.zoho.livechat.android.constants.UrlUtil;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.salesiqembed.ktx.KotlinExtensionsKt;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class UserTypingStatus extends Thread {

    private String conversationID;
    private String status;
    private String chatID;
    private String sessionID;
    /**
     * Holds the last reply body, which is only written and logged within run.
     */
    private String response = "";

    public UserTypingStatus(String convId, String status, String sessionId) {
        this.conversationID = convId;
        this.sessionID = sessionId;
        this.status = status;
    }

    public void request() {
        this.start();
    }

    @Override
    public void run() {
        try {
            String url = UrlUtil.getServiceUrl()+"/visitor/v2"+String.format("/%1$s/conversations/%2$s/messagetypingstatus", LiveChatUtil.getScreenName(), conversationID);
            HttpURLConnection con = LiveChatUtil.getCommonHeaders((HttpURLConnection) new URL(url).openConnection());
            // The timeouts are three seconds each; a slow server ends the call in the catch, which
            // only logs.
            con.setConnectTimeout(3000);
            con.setReadTimeout(3000);
            con.setRequestMethod("POST");
            HashMap body = new HashMap<>();
            // A null or empty session id or status is left out of the body, so an empty map is
            // sent when both are missing.
            if (sessionID != null && sessionID.length() > 0) {
                body.put("session_id", sessionID);
            }
            if (status != null && status.length() > 0) {
                body.put("status", status);
            }
            KotlinExtensionsKt.writeData(con.getOutputStream(), body);
            int statusCode = con.getResponseCode();
            LiveChatUtil.log("UserTypingStatus | status code: " + statusCode);
            // Only 204 counts as success and reads the input stream; every other code reads the
            // error stream instead.
            if (statusCode == 204) {
                this.response = KotlinExtensionsKt.toString(con.getInputStream());
            } else {
                this.response = KotlinExtensionsKt.toString(con.getErrorStream());
            }
            LiveChatUtil.log("UserTypingStatus | response | " + response);
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
    }
}
