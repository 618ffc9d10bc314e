/*
 * Fetches the visitor's form configuration on a background thread and stores the parsed form in
 * SalesIQCache. The constructor takes the two ids, and setOnCompleteListener registers a callback.
 * request starts the thread only when both ids are non-null. run sends the query, parses the first
 * response entry, fills in blank form messages from string resources, and caches either the last
 * message or the whole form, depending on the form type. Whatever happens inside run, the listener
 * is then called on the application handler.
 */
package com.zoho.livechat.android.api;

import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.constants.UrlUtil;
import com.zoho.wms.common.HttpDataWraper;
import com.zoho.livechat.android.models.SalesIQForm;
import com.zoho.livechat.android.models.SalesIQFormMessage;
import com.zoho.livechat.android.provider.MobilistenInitProvider;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.SalesIQCache;
import com.zoho.salesiqembed.ktx.KotlinExtensionsKt;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;

public class GetFormConfiguration extends Thread {
    private OnCompleteListener onCompleteListener;
    private String avuid;
    private String lsid;

    public GetFormConfiguration(String avuId,String loggedInSessionId) {
        this.avuid = avuId;
        this.lsid = loggedInSessionId;
    }
    public void setOnCompleteListener(OnCompleteListener li){
        this.onCompleteListener = li;
    }
    /**
     * A Thread can be started only once, so calling request again, or after the run has finished,
     * makes start throw IllegalThreadStateException.
     */
    public void request(){
        if(avuid!=null && lsid != null) {
            this.start();
        }
    }


    @Override
    public void run() {
        try {
            String url = UrlUtil.getServiceUrl() +"/"+ LiveChatUtil.getScreenName() + "/fetchvisitorconfigurations.ls";
            String param = "avuid=" + avuid;
            param += "&lsid=" + lsid;
            url = url + "?" +param;
            // clear_context=true is added only while no form context has started; for example,
            // avuid=a and lsid=b end the URL with ?avuid=a&lsid=b&clear_context=true.
            if (!LiveChatUtil.isFormContextStarted()) {
                url += "&clear_context=true";
            }
            LiveChatUtil.log("Form: API url: "+url);
            HttpURLConnection con = LiveChatUtil.getCommonHeaders((HttpURLConnection) new URL(url).openConnection());
            con.setConnectTimeout(30000);
            con.setReadTimeout(30000);
            con.setInstanceFollowRedirects(true);
            int responseCode = con.getResponseCode();
            LiveChatUtil.log("Form: API resp code: "+responseCode);
            // Any code other than 200 skips parsing and leaves the sync flag untouched, but the
            // finally block still notifies the listener.
            if (responseCode == 200) {
                String response = KotlinExtensionsKt.toString(con.getInputStream());
                LiveChatUtil.log("Form: API resp: "+response);
                // The reply decodes to a list whose first element holds the payload under
                // objString; a reply of any other shape throws here and is logged by the catch.
                Hashtable<String, Object> responseTable = (Hashtable<String, Object>) ((ArrayList) HttpDataWraper.getObject(response)).get(0);
                Hashtable<String, Object> objJSON = (Hashtable<String, Object>) responseTable.get("objString");

                Hashtable formtable = (Hashtable) objJSON.get("form");
                // A form table that is present but empty marks the cache as having no form fields;
                // any other value is built into a SalesIQForm.
                if (formtable != null && formtable.isEmpty()) {
                    SalesIQCache.setNoFormFields(true);
                } else {
                    SalesIQCache.setNoFormFields(false);
                    SalesIQForm salesIQForm = new SalesIQForm(formtable);
                    ArrayList<SalesIQFormMessage> formMessages = salesIQForm.getMsglist();
                    for (SalesIQFormMessage message : formMessages) {
                        // A message with meta but blank text takes its text from a string
                        // resource, or an empty string when no resource id is found.
                        if (message.getMeta() != null && message.getMessage().trim().length() == 0) {
                            message.loadMessageStringResourceId();
                            message.setMessage(message.getStringResourceId() != null ? MobilistenInitProvider.application().getString(message.getStringResourceId()) : "");
                        }
                    }
                    // A conversation-type form caches only its last message; an empty list makes
                    // get throw, which the catch logs, so neither the result nor the sync flag is
                    // set.
                    if (salesIQForm.getFormType().equalsIgnoreCase("conversation")) {
                        SalesIQCache.setCurrentSalesIQFormMessage(formMessages.get(formMessages.size() - 1));
                    } else {
                        SalesIQCache.setFormConfiguration(salesIQForm);
                    }
                    SalesIQCache.setSalesIQFormResult(salesIQForm);
                }
                SalesIQCache.setFormSyncSuccess(true);
            }
        }
        catch (Exception e) {
            LiveChatUtil.log(e);
        }

        finally {
            // Because the post sits in finally, the listener runs on the handler's thread after a
            // success, a non-200 reply or an exception alike.
            ZohoLiveChat.getApplicationManager().getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (onCompleteListener != null)
                        onCompleteListener.onComplete();
                }
            });
        }

    }


    public interface OnCompleteListener {
        void onComplete();
    }
}
