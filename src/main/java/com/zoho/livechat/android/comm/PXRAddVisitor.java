/*
 * Builds the form parameters for an add-visitor call from the chat, its optional question message
 * and the visitor and session state, and posts them as a PEX request to "<screen
 * name>/addvist.wms". The object acts as the request's own event handler. request sends only while
 * LiveChatAdapter reports CONNECTED and then sets the shared add-visitor-requested flag; failure,
 * timeout, an "exception" result and an EMBEDOFFLINE result clear it again. The question message
 * is marked NOTSENT before sending and FAILURE on errors unless hide_question is set. A result
 * holding CU_ID goes to handleAddVisitor, and EMBEDOFFLINE falls back to a LeaveMessage thread.
 */
package com.zoho.livechat.android.comm;

import android.content.ContentResolver;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zoho.livechat.android.SIQVisitorLocation;
import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.api.LeaveMessage;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.config.LDChatConfig;
import com.zoho.wms.common.HttpDataWraper;
import com.zoho.wms.common.WmsService;
import com.zoho.wms.common.exception.WMSEventException;
import com.zoho.wms.common.pex.PEXError;
import com.zoho.wms.common.pex.PEXEvent;
import com.zoho.wms.common.pex.PEXEventHandler;
import com.zoho.wms.common.pex.PEXException;
import com.zoho.wms.common.pex.PEXRequest;
import com.zoho.wms.common.pex.PEXResponse;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.models.SalesIQMessage;
import com.zoho.livechat.android.provider.CursorUtility;
import com.zoho.livechat.android.provider.ZohoLDContract;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.SalesIQCache;

import java.util.ArrayList;
import java.util.Hashtable;

import org.json.JSONObject;

public class PXRAddVisitor implements PEXEventHandler {
    private SalesIQChat chat;
    private SalesIQMessage question;
    /**
     * When true, the request carries autotrigger="true", and the same value is passed on to
     * handleAddVisitor.
     */
    private boolean triggerenabled;
    /**
     * When true, the question message's status is never changed or synced by any callback.
     */
    private boolean hide_question;

    /**
     * question may be null and every use of it is guarded; chat is dereferenced without checks in
     * request and onComplete, so it must be non-null.
     */
    public PXRAddVisitor(SalesIQChat chat, SalesIQMessage question, boolean triggerenabled,boolean hide_question) {
        this.chat = chat;
        this.question = question;
        this.triggerenabled = triggerenabled;
        this.hide_question = hide_question;
    }

    /**
     * Hashtable.put throws NullPointerException on a null value. The visitor name, department id,
     * question text, anon id and conversation id must therefore be non-null, along with the
     * message id when question is given. Otherwise this throws before sending, since only
     * PEXException and WMSEventException are caught below.
     */
    public void request() {
        Hashtable addvisitparams = new Hashtable();
        addvisitparams.put("name", LiveChatUtil.getVisitorName());
        if (ZohoLiveChat.Visitor.getEmail()!=null)
            addvisitparams.put("email", ZohoLiveChat.Visitor.getEmail());
        if (ZohoLiveChat.Visitor.getContactNumber() != null)
            addvisitparams.put("phone", ZohoLiveChat.Visitor.getContactNumber());
        addvisitparams.put("deptid", chat.getDeptid());
        addvisitparams.put("ques", chat.getQuestion());
        if(question != null) {
            Hashtable responded_value = question.getRespondedValue();
            if(responded_value != null)
                addvisitparams.put("meta", new JSONObject(responded_value).toString());
        }
        addvisitparams.put("annonid", LiveChatUtil.getAnnonID());
        if (LiveChatUtil.getZLDT() != null)
            addvisitparams.put("uvid", LiveChatUtil.getZLDT());
        if (LiveChatUtil.getEmbedName() != null)
            addvisitparams.put("embeduname", LiveChatUtil.getEmbedName());
        if (LiveChatUtil.getLSID() != null)
            addvisitparams.put("lsid", LiveChatUtil.getLSID());
        if (chat.getVisitorid() != null) {
            addvisitparams.put("visitorid", chat.getVisitorid());
        }
        if (!ZohoLiveChat.Visitor.getAddinfo().isEmpty())
            addvisitparams.put("cinfo", HttpDataWraper.getString(ZohoLiveChat.Visitor.getAddinfo()));
        // The chat's own attender email takes priority; the configured agent email is sent only
        // when the chat has none.
        if (chat.getAttenderEmail() != null)
            addvisitparams.put("attenderemail", chat.getAttenderEmail());
        else if (ZohoLiveChat.Chat.getAgentEmail() != null)
            addvisitparams.put("attenderemail", ZohoLiveChat.Chat.getAgentEmail());
        if (chat.getAttenderid() != null)
            addvisitparams.put("attender", chat.getAttenderid());
        if (triggerenabled)
            addvisitparams.put("autotrigger", "true");
        if (LiveChatUtil.getAVUID() != null)
            addvisitparams.put("avuid", LiveChatUtil.getAVUID());
        if (LiveChatUtil.getCVUID() != null)
            addvisitparams.put("cvuid", LiveChatUtil.getCVUID());
        if (LiveChatUtil.getZLDP() != null)
            addvisitparams.put("_zldp", LiveChatUtil.getZLDP());

        // The subscription choice is read first and then reset, so the value sent is whatever was
        // set before this call.
        if (SalesIQCache.isFormCampaignEnabled() ) {
            addvisitparams.put("subscribe", String.valueOf(SalesIQCache.isCampaignSubscribed()));
            SalesIQCache.resetCampaignSubscription();
        }

        addvisitparams.put("includebots", "true");
        addvisitparams.put("isbotchat", "true");
        if(question != null)
            addvisitparams.put("msgid",question.getMsgid());
        addvisitparams.put("questionasmessage", "true");
        addvisitparams.put("ack_key",chat.getConvID());

        // Latitude and longitude are always included and the other fields only when set.
        // Hashtable.toString() sends a "{key=value, ...}" text such as "{longitude=80.2,
        // latitude=13.0}", not JSON, in no fixed key order.
        if (ZohoLiveChat.Visitor.getLocation() != null) {
            SIQVisitorLocation location = ZohoLiveChat.Visitor.getLocation();
            Hashtable visitorLocation = new Hashtable();
            visitorLocation.put("latitude", location.getLatitude());
            visitorLocation.put("longitude", location.getLongitude());
            if(location.getCountry() != null)
                visitorLocation.put("country",location.getCountry());
            if(location.getCity() != null)
                visitorLocation.put("city",location.getCity());
            if(location.getState() != null)
                visitorLocation.put("state",location.getState());
            if(location.getCountryCode() != null)
                visitorLocation.put("country_code",location.getCountryCode());
            if(location.getZipCode() != null)
                visitorLocation.put("zip",location.getZipCode());

            addvisitparams.put("address", visitorLocation.toString());
        }

        // When not connected, nothing is sent, no callback fires and the flag is left as it was.
        if (LiveChatAdapter.getStatus() == LiveChatAdapter.Status.CONNECTED) {
            try {
                PEXRequest addVisitorRequest = new PEXRequest(WmsService.LIVEDESK, LiveChatUtil.getScreenName() + "/addvist.wms", addvisitparams);
                addVisitorRequest.addHeader("X-Pex-Agent", DeviceConfig.getUserAgentDetails());
                addVisitorRequest.addHeader("X-appkey", LiveChatUtil.getAppkey());
                addVisitorRequest.addHeader("X-accesskey", LiveChatUtil.getAccesskey());
                addVisitorRequest.addHeader("X-bundleid", ZohoLiveChat.getApplicationManager().getApplication().getPackageName());
                addVisitorRequest.addHeader("X-Mobilisten-Version", ""+LiveChatUtil.getVersion());
                addVisitorRequest.addHeader("X-Mobilisten-Version-Name", LiveChatUtil.getMobilistenVersionName());
                addVisitorRequest.addHeader("X-Mobilisten-Platform", LiveChatUtil.getPlatformName());
                addVisitorRequest.setMethod("POST");
                // Registering this object routes the PEX callbacks below back to the same chat and
                // question.
                addVisitorRequest.setHandler(this);
                LiveChatAdapter.process(addVisitorRequest);
                // The flag is set only after process returns without throwing.
                SalesIQCache.setAddVisitorRequested(true);
            } catch (PEXException e) {
                LiveChatUtil.log(e.getMessage());
            } catch (WMSEventException e) {
                LiveChatUtil.log(e.getMessage());
            }
        }
    }

    /**
     * Marks the question NOTSENT in the content provider before the request goes out, unless
     * hidden or absent.
     */
    @Override
    public void onBeforeSend(PEXEvent pexEvent) {
        if(!hide_question && question != null) {
            ContentResolver cr = ZohoLiveChat.getApplicationManager().getApplication().getContentResolver();
            question.setStatus(ZohoLDContract.MSGSTATUS.NOTSENT.value());
            CursorUtility.INSTANCE.syncMessage(cr, question);
        }
    }

    /**
     * No action; the result is handled in onComplete.
     */
    @Override
    public void onSuccess(PEXResponse pexResponse) {

    }

    /**
     * No action on progress events.
     */
    @Override
    public void onProgress(PEXResponse pexResponse) {

    }

    /**
     * Acts only when a response exists and was sent. The result is read from the first entry of
     * the "d" list, then its "objString" table; an empty list throws here. Keys are checked in
     * order: CU_ID, then "exception", then ERROR equal to EMBEDOFFLINE in any case. Any other
     * result does nothing and leaves the flag set.
     */
    @Override
    public void onComplete(PEXResponse pexResponse, boolean sent) {
        if(pexResponse != null && sent) {
            LiveChatUtil.log("Mobilisten AddVisit API - " + sent + " Response = " + pexResponse);
            Hashtable addVisitResponseTable = (Hashtable) pexResponse.get();
            ArrayList responseArray = (ArrayList) addVisitResponseTable.get("d");
            Hashtable addVisitResponse = (Hashtable) responseArray.get(0);
            Hashtable resultTable = (Hashtable) addVisitResponse.get("objString");
            if (resultTable.containsKey("CU_ID")) {
                LDChatConfig.getPexUtil().handleAddVisitor(addVisitResponse, chat.getConvID(), triggerenabled);
            } else if (resultTable.containsKey("exception")) {
                if(!hide_question && question != null) {
                    question.setStatus(ZohoLDContract.MSGSTATUS.FAILURE.value());
                    ContentResolver cr = ZohoLiveChat.getApplicationManager().getApplication().getContentResolver();
                    CursorUtility.INSTANCE.syncMessage(cr, question);
                }
                Intent intent = new Intent("receivelivechat");
                intent.putExtra("message", "onInvalidOperation");
                LocalBroadcastManager.getInstance(ZohoLiveChat.getApplicationManager().getApplication()).sendBroadcast(intent);
                SalesIQCache.setAddVisitorRequested(false);
            } else if (resultTable.containsKey("ERROR") && LiveChatUtil.getString(resultTable.get("ERROR")).equalsIgnoreCase("EMBEDOFFLINE")) {
                    SalesIQCache.setAddVisitorRequested(false);
                    new LeaveMessage(LiveChatUtil.getAnnonID(), chat.getQuestion(), chat.getDeptid(),chat.getConvID()).start();
            }
        }
    }

    /**
     * Handles failure like the "exception" result: the question is marked FAILURE,
     * invalid-operation is broadcast and the flag is cleared.
     */
    @Override
    public void onFailure(PEXError pexError) {
        LiveChatUtil.log("Mobilisten AddVisit API - onFailure");
        if(!hide_question && question != null) {
            ContentResolver cr = ZohoLiveChat.getApplicationManager().getApplication().getContentResolver();
            question.setStatus(ZohoLDContract.MSGSTATUS.FAILURE.value());
            CursorUtility.INSTANCE.syncMessage(cr, question);
        }
        Intent intent = new Intent("receivelivechat");
        intent.putExtra("message", "onInvalidOperation");
        LocalBroadcastManager.getInstance(ZohoLiveChat.getApplicationManager().getApplication()).sendBroadcast(intent);
        SalesIQCache.setAddVisitorRequested(false);
    }

    /**
     * Marks the question FAILURE and clears the flag; unlike onFailure, it sends no
     * invalid-operation broadcast.
     */
    @Override
    public void onTimeOut(PEXEvent pexEvent) {
        LiveChatUtil.log("Mobilisten AddVisit API - onTimeOut");
        if(!hide_question && question != null) {
            ContentResolver cr = ZohoLiveChat.getApplicationManager().getApplication().getContentResolver();
            question.setStatus(ZohoLDContract.MSGSTATUS.FAILURE.value());
            CursorUtility.INSTANCE.syncMessage(cr, question);
        }
        SalesIQCache.setAddVisitorRequested(false);
    }
}
