/*
 * Runs on its own thread and sends a visitor's offline message as a JSON PUT to the leave-message
 * endpoint under the current screen name. A 200 body is parsed and handed, with the conversation
 * id, to handleLeaveMessage. A 400 with error code 1420 moves the conversation and its messages to
 * the chat id "temp_chid" and sends the add-visitor request again through PXRAddVisitor. Other
 * results broadcast "onInvalidOperation" and clear the shared add-visitor-requested flag. Callers
 * build the object and call start(); every exception is caught and logged.
 */
package com.zoho.livechat.android.api;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.comm.PXRAddVisitor;
import com.zoho.livechat.android.config.LDChatConfig;
import com.zoho.livechat.android.constants.UrlUtil;
import com.zoho.wms.common.HttpDataWraper;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.provider.ZohoLDContract;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.SalesIQCache;
import com.zoho.salesiqembed.ZohoSalesIQ;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONObject;

public class LeaveMessage extends Thread {
	private String message;
	private String deptID;
	private String convID;
	private String annonId;

	/**
	 * Only stores the values; nothing is sent until start() runs run() on a new thread.
	 */
	public LeaveMessage(String annonId,String msg,String deptID,String convID) {
		this.annonId=annonId;
		this.message=msg;
		this.deptID=deptID;
		this.convID=convID;
	}

	/**
	 * Collects the response or error body; readLine drops line breaks, so lines are joined with no
	 * separator before parsing and logging.
	 */
	private String response = "";
	@Override
	public void run() {
		try {
			// With screen name "acme" this gives the service URL followed by
			// "/visitor/v2/acme/conversations/leavemessage".
			String uri = UrlUtil.getServiceUrl() + String.format("/visitor/v2/%1$s/conversations/leavemessage",LiveChatUtil.getScreenName());
			URL url = new URL(uri);
			HttpURLConnection connector = (HttpURLConnection) url.openConnection();
			connector = LiveChatUtil.getCommonHeaders(connector);
			connector.setConnectTimeout(30000);
			connector.setReadTimeout(30000);
			connector.setInstanceFollowRedirects(true);
			connector.setRequestMethod("PUT");

			Hashtable visitor = new Hashtable();
			visitor.put("user_id",annonId);
			// The name is left out when it is null or when isAnnonVisitorbyName reports it as an
			// anonymous name.
			if (LiveChatUtil.getVisitorName() != null && !LiveChatUtil.isAnnonVisitorbyName(LiveChatUtil.getVisitorName()))
				visitor.put("name", LiveChatUtil.getVisitorName());
			if (ZohoLiveChat.Visitor.getEmail()!= null)
				visitor.put("email",ZohoLiveChat.Visitor.getEmail());
			if (ZohoLiveChat.Visitor.getContactNumber() != null)
				visitor.put("phone",ZohoLiveChat.Visitor.getContactNumber());
			if (LiveChatUtil.getAVUID() != null)
				visitor.put("avuid", LiveChatUtil.getAVUID());
			if (LiveChatUtil.getCVUID() != null)
				visitor.put("cvuid", LiveChatUtil.getCVUID());
			String pageTitle = ZohoSalesIQ.Tracking.getPageTitle(ZohoLiveChat.getApplicationManager().getCurrentActivity());
			if(pageTitle != null)
				visitor.put("page_title", pageTitle);
			visitor.put("platform", "Android");

			HashMap jsonmap = new HashMap();
			jsonmap.put("visitor", visitor);

			jsonmap.put("app_id",LiveChatUtil.getAppID());
			jsonmap.put("message",message);
			jsonmap.put("department_id",deptID);
			// The department id fills both department_id and ack_key.
			jsonmap.put("ack_key",deptID);

			OutputStream os = connector.getOutputStream();
			BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
			// JSONObject turns the nested visitor Hashtable into a nested object, so the body
			// reads {"visitor":{"user_id":...,"platform":"Android"},"app_id":...,"message":...}.
			writer.write(new JSONObject(jsonmap).toString());
			writer.flush();
			writer.close();

			// Only 200 and 400 are handled on their own; every other code, such as 500, takes the
			// final branch.
			int responseCode = connector.getResponseCode();
			if(responseCode == 200){
				InputStream inputStream = connector.getInputStream();

				BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
				String inputLine;
				while ((inputLine = in.readLine()) != null) {
					response += inputLine;
				}
				Hashtable responseTable = (Hashtable) HttpDataWraper.getObject(response);
				LDChatConfig.getPexUtil().handleLeaveMessage(responseTable, convID);
			} else if(responseCode == 400){
				InputStream error = connector.getErrorStream();
				BufferedReader in = new BufferedReader(new InputStreamReader(error));
				String inputLine;
				while ((inputLine = in.readLine()) != null) {
					response += inputLine;
				}
				Hashtable responseTable = (Hashtable) HttpDataWraper.getObject(response);
				Hashtable errorTable = (Hashtable) responseTable.get("error");
				// A missing "code" gives 0, which falls to the generic invalid-operation branch.
				int code = errorTable.containsKey("code") ? LiveChatUtil.getInteger(errorTable.get("code")) : 0;
				// Both updates must finish before getChat("temp_chid") runs, or the lookup could
				// not find the moved conversation. The add-visitor request is then sent again with
				// trigger and hide flags both false.
				if(code == 1420){
					ContentValues values = new ContentValues();
					ContentResolver cr = ZohoLiveChat.getApplicationManager().getApplication().getContentResolver();
					values.put("CHATID", "temp_chid");
					String where = "CONVID=?";
					String[] whereArgs = new String[]{convID};
					cr.update(ZohoLDContract.ChatConversation.contenturi, values, where, whereArgs);

					ContentValues messageValues = new ContentValues();
					messageValues.put("CHATID", "temp_chid");
					String whereMsg = "CONVID=?";
					String[] whereArgsMsg = new String[]{convID};
					cr.update(ZohoLDContract.ChatMessage.contenturi, messageValues, whereMsg, whereArgsMsg);

					SalesIQChat chat = LiveChatUtil.getChat("temp_chid");
					new PXRAddVisitor(chat, LiveChatUtil.getQuestionMessage(chat.getConvID()), false,false).request();
				} else {
					// Any other 400 code is reported to local listeners as an invalid operation,
					// and the flag is cleared so a later request can be made.
					Intent intent = new Intent("receivelivechat");
					intent.putExtra("message", "onInvalidOperation");
					LocalBroadcastManager.getInstance(ZohoLiveChat.getApplicationManager().getApplication()).sendBroadcast(intent);
					SalesIQCache.setAddVisitorRequested(false);
				}
			} else {
				InputStream error = connector.getErrorStream();
				BufferedReader in = new BufferedReader(new InputStreamReader(error));
				String inputLine;
				while ((inputLine = in.readLine()) != null) {
					response += inputLine;
				}
				in.close();
				Intent intent = new Intent("receivelivechat");
				intent.putExtra("message", "onInvalidOperation");
				LocalBroadcastManager.getInstance(ZohoLiveChat.getApplicationManager().getApplication()).sendBroadcast(intent);
				SalesIQCache.setAddVisitorRequested(false);
			}
			LiveChatUtil.log("Mobilisten LeaveMessage API - Code = " + responseCode + "Response = " + response);
		} catch (Exception e) {
			LiveChatUtil.log(e);
		}
	}

}
