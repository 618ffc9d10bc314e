/*
 * Wraps one pre-chat form message read from a Hashtable with the keys msg, dname and an optional
 * meta, and can write it back under the same keys. When meta is present, the constructor picks an
 * Android string resource from the meta's input card type. If the meta has suggestions instead of
 * an input card, it picks the department resource. Without meta the resource id stays null.
 * toString serializes the rebuilt Hashtable through HttpDataWraper.
 */
package com.zoho.livechat.android.models;

import com.zoho.livechat.android.R;
import com.zoho.wms.common.HttpDataWraper;

import java.util.Hashtable;

public class SalesIQFormMessage {

    private String message;
    private Integer stringResourceId;
    private String displayName;
    private SalesIQFormMessageMeta meta;
    /**
     * Not set by the constructor and not written by toHashtable; only setError changes it.
     */
    private boolean error = false;

    /**
     * Values are cast to String, and meta to Hashtable, without checks; a missing key leaves its
     * field null.
     */
    public SalesIQFormMessage(Hashtable msgHashtable) {
        message = (String)msgHashtable.get("msg");
        displayName = (String)msgHashtable.get("dname");
        if(msgHashtable.containsKey("meta")) {
            meta = new SalesIQFormMessageMeta((Hashtable) msgHashtable.get("meta"));
            loadMessageStringResourceId();
        }
    }

    public void setMessage(String msg) {
        message = msg;
    }
    public String getMessage() {
        return message;
    }
    /**
     * The input card takes precedence over suggestions; an unrecognized card type, or a meta with
     * neither, leaves the id unchanged, so getStringResourceId may return null.
     */
    public void loadMessageStringResourceId() {
        if(meta != null) {
            if(meta.getInputCard() != null) {
                String type = meta.getInputCard().getType();
                if(type.equalsIgnoreCase("visitor_name")) {
                    stringResourceId = R.string.livechat_messages_prechatform_conversation_name;
                } else  if(type.equalsIgnoreCase("visitor_email")) {
                    stringResourceId = R.string.livechat_messages_prechatform_conversation_email;
                } else  if(type.equalsIgnoreCase("visitor_phone")) {
                    stringResourceId = R.string.livechat_messages_prechatform_conversation_phone;
                } else  if(type.equalsIgnoreCase("campaign")) {
                    stringResourceId = R.string.livechat_messages_prechatform_conversation_campaign;
                }
            } else if(meta.getSuggestions() != null) {
                stringResourceId = R.string.livechat_messages_prechatform_conversation_dept;
            }
        }
    }
    public SalesIQFormMessageMeta getMeta() {
        return meta;
    }
    public String getDisplayName() {
        return displayName;
    }
    public void setError(boolean error) {
        this.error = error;
    }
    public boolean isError() {
        return error;
    }
    /**
     * Null fields are left out rather than stored, since Hashtable rejects null values; a message
     * with only msg set yields a single entry.
     */
    public Hashtable toHashtable () {
        Hashtable msgHashtable = new Hashtable();
        if(message != null) {
            msgHashtable.put("msg", message);
        }
        if(displayName != null) {
            msgHashtable.put("dname", displayName);
        }
        if(meta != null) {
            msgHashtable.put("meta", meta.toHashtable());
        }
        return msgHashtable;
    }
    public Integer getStringResourceId() {
        return stringResourceId;
    }
    public String toString() {
        return HttpDataWraper.getString(toHashtable());
    }
}
