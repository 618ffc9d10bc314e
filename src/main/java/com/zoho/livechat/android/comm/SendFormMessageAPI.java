/*
 * Sends one visitor reply in a form-driven conversation to the sendmessage.ls service as a GET
 * query, then applies the server's answer to the local message and chat. The listener and meta are
 * read only inside run(), so they must be set before the thread starts. On HTTP 200 the message is
 * marked Sent and the reply decides the next step: the string "context_completed" ends the form
 * and assigns a department, while a table is the next form question, which is cached and shown as
 * an intro message or resolved into a department choice. Listener callbacks are posted to the
 * application handler rather than called on this thread.
 */
package com.zoho.livechat.android.comm;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.config.LDChatConfig;
import com.zoho.livechat.android.constants.UrlUtil;
import com.zoho.wms.common.HttpDataWraper;
import com.zoho.livechat.android.models.Department;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.models.SalesIQFormMessage;
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesUtil;
import com.zoho.livechat.android.provider.CursorUtility;
import com.zoho.livechat.android.provider.MobilistenInitProvider;
import com.zoho.livechat.android.ui.listener.FormMessageAPIListener;
import com.zoho.livechat.android.utils.DepartmentsUtil;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.SalesIQCache;
import com.zoho.salesiqembed.ktx.KotlinExtensionsKt;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Hashtable;

public class SendFormMessageAPI extends Thread {

	private String avuid;
	private FormMessageAPIListener messageAPIListener;
	/**
	 * Optional extra data: when non-null it is serialized and URL-encoded into the "meta" query
	 * parameter; when null the parameter is left out.
	 */
	private Hashtable meta;
	private SalesIQChat chat;
	private String msg;
	/**
	 * Id of the local message whose status becomes Sent or Failure; the update also needs a chat
	 * with a non-null chid.
	 */
	private String messageId;

	public SendFormMessageAPI(SalesIQChat chat,String avuid, String msg, String messageId) {
		this.chat = chat;
		this.avuid = avuid;
		this.msg = msg;
		this.messageId = messageId;
	}

	/**
	 * Must be called before start(); with a null listener the form-complete and department
	 * callbacks are silently skipped.
	 */
	public void setFormMessageAPIListener(FormMessageAPIListener messageAPIListener) {
		this.messageAPIListener = messageAPIListener;
	}

	public void setMeta(Hashtable meta) {
		this.meta = meta;
	}

	/**
	 * Returns at once when avuid or msg is null, so nothing is sent and no status is changed. An
	 * exception before a successful reply marks the message as failed; later ones are only logged.
	 */
	public void run() {

		if (avuid == null) {
			return;
		}

		if (msg == null) {
			return;
		}

		// Set once the message is marked Sent, so a later parse or cast failure is only logged and
		// does not turn a delivered message into Failure.
		boolean replied = false;
		try {

			// Only msg and meta are URL-encoded; avuid and the screen name are appended as they
			// are.
			String url = UrlUtil.getServiceUrl() + "/" + LiveChatUtil.getScreenName() + "/" + "sendmessage" + ".ls" + "?" + "avuid" + "=" + avuid + "&" + "msg" + "=" + URLEncoder.encode(msg, "UTF-8");

			if(meta != null){
				url += "&"+ "meta" +"=" +URLEncoder.encode(HttpDataWraper.getString(meta), "UTF-8");
			}

			LiveChatUtil.log("Form: SendMessage.ls url: " + url);

			URL serviceUrl = new URL(url);
			HttpURLConnection connection = (HttpURLConnection) serviceUrl.openConnection();
			connection = LiveChatUtil.getCommonHeaders(connection);
			// A connect or read timeout throws, and the catch below then marks the message as
			// failed.
			connection.setConnectTimeout(30000);
			connection.setReadTimeout(30000);
			connection.setInstanceFollowRedirects(true);

			int code = connection.getResponseCode();
			LiveChatUtil.log("Form: SendMessage.ls | code : " + code);

			if (code == HttpURLConnection.HTTP_OK) {

				if(chat != null && chat.getChid() != null){
					MessagesUtil.updateMessageStatus(chat.getChid(),messageId, Message.Status.Sent);
				}
				replied = true;

				InputStream is = connection.getInputStream();
				String response = KotlinExtensionsKt.toString(is);
				// The reply must parse to a list whose first entry is a table holding "objString";
				// any other shape throws after the Sent update, so it is only logged.
				ArrayList respArr = (ArrayList) HttpDataWraper.getObject(response);
				Hashtable table = (Hashtable) respArr.get(0);
				Object object = table.get("objString");

				// A non-string objString is a table for the next form step; its "mtime" becomes
				// the chat's last message time and the unread count rises by one.
				if(!(object instanceof String)){
					Hashtable msgsTableTemp = (Hashtable)object;

					if (msgsTableTemp.containsKey("mtime")) {
						if(chat != null){
							chat.setLastmsgtime(LiveChatUtil.getLong(msgsTableTemp.get("mtime")));
						}
					}

					if(chat != null) {
						chat.setUnreadCount(chat.getUnreadCount()+1);
					}
				}

				if(chat != null){
					chat.setLastMessage(MessagesUtil.getLastMessage(chat.getConvID(), chat.getChid()));
				}

				// Persists the chat changes made above before the reply is branched on.
				CursorUtility.INSTANCE.syncConversation(chat);

				if (object instanceof String) {
					String message = "" + object;
					// Compared case-insensitively, so "Context_Completed" also ends the form.
					if ("context_completed".equalsIgnoreCase(message)) {

						// A chat without a department gets the first valid department, which is
						// synced; in every other case, including a null chat, the cached form
						// message is cleared instead.
						if(chat != null && chat.getDeptid() == null){
							ArrayList<Department> departmentArrayList = DepartmentsUtil.getValidDepartments(false, null,chat.getConvID());
							if(!departmentArrayList.isEmpty()){
								Department department = departmentArrayList.get(0);
								chat.setDeptid(department.getId());
								chat.setDepartmentName(department.getName());
								CursorUtility.INSTANCE.syncConversation(chat);
							}
						}else{
							SalesIQCache.setCurrentSalesIQFormMessage(null);
						}

						LiveChatUtil.setFormContextCompleted();
						ZohoLiveChat.getApplicationManager().getHandler().post(new Runnable() {
							public void run() {
								if(messageAPIListener != null && chat != null)
									messageAPIListener.onFormComplete(chat.getChid());
							}
						});
						// Returning here skips the form-question handling below.
						return;
					}
				}

				if(!(object instanceof String)) {
					Hashtable msgsTableTemp = (Hashtable)object;

					// Replies that hold an "errorMessage" key are skipped.
					if (!msgsTableTemp.containsKey("errorMessage")) {

						SalesIQFormMessage salesIQFormMessage = new SalesIQFormMessage(msgsTableTemp);

						// A question with meta but blank text takes its text from the string
						// resource, or becomes empty when there is none.
						if(salesIQFormMessage.getMeta() != null && salesIQFormMessage.getMessage().trim().length() == 0) {
							salesIQFormMessage.setMessage(salesIQFormMessage.getStringResourceId() != null ? MobilistenInitProvider.application().getString(salesIQFormMessage.getStringResourceId()) : "");
						}

						SalesIQCache.setCurrentSalesIQFormMessage(salesIQFormMessage);
						LiveChatUtil.log("Form: SendMessage.ls resp: " + salesIQFormMessage.toString());

						boolean isBotAttender = false;
						String attenderName = null;
						String attenderId = null;

						// Attender details come from the chat only when its status is 5; otherwise
						// the fallbacks below are used.
						if (chat != null && chat.getStatus() == 5) {
							attenderName = chat.getAttenderName();
							isBotAttender = chat.isBotAttender();
							attenderId = chat.getAttenderid();
						}

						// Fallbacks run in order: the chat's attender, then the form's display
						// name, then the localized introduction name.
						if(attenderId == null || attenderId.trim().isEmpty()){
							attenderId = "form_sender";
						}

						if(attenderName == null || attenderName.trim().isEmpty()){
							attenderName = salesIQFormMessage.getDisplayName();
						}

						if(attenderName == null || attenderName.trim().isEmpty()){
							attenderName = MobilistenInitProvider.application().getString(R.string.livechat_messages_prechatform_introduction_name);
						}

						Message introMessage = null;

						ArrayList<Department> departmentArrayList = null;
						Message.Meta meta = null;

						long time = LDChatConfig.getServerTime()+1;

						if(salesIQFormMessage.getMeta() != null){

							// Suggestions mean a department choice. If the chat already names a
							// department, the first case-insensitive name match is reported and no
							// intro is shown. Otherwise, with 3 valid departments an intro message
							// with form meta is built for the visitor to choose, with exactly 1 it
							// is assigned without asking, and with 0 nothing happens.
							if (salesIQFormMessage.getMeta().getSuggestions() != null) {
								departmentArrayList = DepartmentsUtil.getValidDepartments(chat != null && chat.isTriggeredChat(), null,chat != null ? chat.getConvID() : null);
								int length = departmentArrayList.size();
								if(chat != null && chat.getDepartmentName() != null){
									for (int i = 0; i < length; i++) {
										final Department dept = departmentArrayList.get(i);
										if(dept.getName().equalsIgnoreCase(chat.getDepartmentName())){
											ZohoLiveChat.getApplicationManager().getHandler().post(new Runnable() {
												public void run() {
													if(messageAPIListener != null)
														messageAPIListener.onFormDepartmentSelected(dept,chat.getChid());
												}
											});
											break;
										}
									}
								}else{
									if(length > 1){

										introMessage = MessagesUtil.getNewMessageInstance(chat,salesIQFormMessage.getMessage(), time, attenderId, attenderName, null, Message.Type.Text, Message.Status.Sent, salesIQFormMessage.getStringResourceId());
										introMessage = Message.setBotAttender(introMessage,isBotAttender);
										meta = MessagesUtil.getMessageMetaForForm(chat != null ? chat.getConvID() : null, salesIQFormMessage.getMeta());
										meta = Message.Meta.setAsForm(meta,true);

									}else if(length == 1){
										final Department department = departmentArrayList.get(0);
										if(chat != null){
											chat.setDeptid(department.getId());
											chat.setDepartmentName(department.getName());
											CursorUtility.INSTANCE.syncConversation(chat);
										}
										ZohoLiveChat.getApplicationManager().getHandler().post(new Runnable() {
											public void run() {
												if(messageAPIListener != null && chat != null)
													messageAPIListener.onFormDepartmentSelected(department,chat.getChid());
											}
										});
									}
								}

							} else{
								// Without suggestions an intro message is always built; its meta
								// is flagged as a form only when non-null.
								introMessage = MessagesUtil.getNewMessageInstance(chat,salesIQFormMessage.getMessage(), time, attenderId, attenderName, "", Message.Type.Text, Message.Status.Sent, salesIQFormMessage.getStringResourceId());
								introMessage = Message.setBotAttender(introMessage,isBotAttender);
								meta = MessagesUtil.getMessageMetaForForm(chat != null ? chat.getConvID() : null,salesIQFormMessage.getMeta());
								meta = meta != null ? Message.Meta.setAsForm(meta,true) : meta;
							}
						}

						if(introMessage != null){
							// The form meta rides on the intro message only when present; the
							// conversation draft is then reloaded for the chat.
							MessagesUtil.syncMessageAsync((meta != null ? Message.addMeta(introMessage, meta) : introMessage),true);

							if(chat != null){
								ConversationsHelper.loadDraftIntoConversation(chat.getChid());
							}
						}
					}
				}

			} else {
				// Any non-200 code marks the message Failure without reading the body.
				if(chat != null){
					MessagesUtil.updateMessageStatus(chat.getChid(),messageId, Message.Status.Failure);
				}
			}
		} catch (Exception e) {
			LiveChatUtil.log(e);
			// Failure is set only if the Sent update has not happened yet.
			if(!replied && chat != null){
				MessagesUtil.updateMessageStatus(chat.getChid(),messageId, Message.Status.Failure);
			}
		}

	}
}
