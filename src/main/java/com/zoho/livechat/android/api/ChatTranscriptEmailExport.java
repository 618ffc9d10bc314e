/*
 * Emails a conversation's chat transcript to a list of addresses on a background thread. request()
 * starts the thread, and run() POSTs the address list with data set to messages. An HTTP 204 reply
 * broadcasts a local refreshchat intent for the chat and calls onSuccess. Any other status reads
 * the error body and passes its code to onError. onComplete runs in finally, then the callback is
 * cleared.
 */
package com.zoho.livechat.android.api;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zoho.livechat.android.constants.UrlUtil;
import com.zoho.livechat.android.modules.common.DataModule;
import com.zoho.livechat.android.provider.MobilistenInitProvider;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.salesiqembed.ktx.KotlinExtensionsKt;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * API call to export chat transcript via email.
 */
public class ChatTranscriptEmailExport extends Thread {

    private String chatID;
    private String conversationID;
    private ArrayList<String> emailList;
    /**
     * Holds the error body of a failed request and stays empty on success.
     */
    private String response="";
    ApiResponseCallback apiResponseCallback;

    public ChatTranscriptEmailExport(String chatID, String conversationID, ArrayList<String> emailList, ApiResponseCallback apiResponseCallback) {
        this.chatID = chatID;
        this.conversationID = conversationID;
        this.emailList = emailList;
        this.apiResponseCallback = apiResponseCallback;
    }

    public void request() {
        // This is a Thread, so a second request() on the same instance throws
        // IllegalThreadStateException.
        start();
    }

    @Override
    public void run() {
        try{
            // Screen name fills the first placeholder and conversationID the second; chatID is
            // never sent and only identifies the chat locally.
            HttpURLConnection mConnection = UrlUtil.openConnectionSecurely(DataModule.createSalesIQHttpUrlBuilder("visitor/v2/%1$s/conversations/%2$s/mail",LiveChatUtil.getScreenName(), conversationID));
            mConnection.setConnectTimeout(30000);
            mConnection.setReadTimeout(30000);
            mConnection.setRequestMethod("POST");
            Map<String, Object> params = new HashMap<>();
            params.put("to_address", emailList);
            params.put("data", "messages");
            KotlinExtensionsKt.writeData(mConnection.getOutputStream(), params);

            // Only 204 counts as success; even a 200 falls through to the error branch.
            if (mConnection.getResponseCode() == 204) {
                Intent intent = new Intent("receivelivechat");
                intent.putExtra("message", "refreshchat");
                intent.putExtra("chid", chatID);
                intent.putExtra("sentmail", true);
                LocalBroadcastManager.getInstance(MobilistenInitProvider.application()).sendBroadcast(intent);
                if(apiResponseCallback!=null){
                    apiResponseCallback.onSuccess();
                }
            } else {
                InputStream inputStream = mConnection.getErrorStream();
                response = KotlinExtensionsKt.toString(inputStream);
                int status = MobilistenNetworkResult.getErrorCode(response);
                if(apiResponseCallback!=null){
                    // The conversationId parameter actually receives chatID, and the message is
                    // always null.
                    apiResponseCallback.onError(chatID,status,null);
                }
                LiveChatUtil.log("ChatTranscriptEmailExport | response | "+response);
            }
        }catch (Exception e){
            // Exceptions are only logged; onError is skipped, so the caller sees just onComplete.
            LiveChatUtil.log(e);
        }finally {
            if(apiResponseCallback!=null) {
                apiResponseCallback.onComplete();
                // Nulling the field after onComplete also drops this thread's reference to the
                // callback.
                apiResponseCallback = null;
            }
        }
    }
}
