/*
 * Wraps the raw body bytes and response headers of a network call and offers them as bytes, text
 * or JSON. Parsing is done on each call rather than cached, and a body that is not valid JSON is
 * logged and turned into an empty object.
 */
package com.zoho.accounts.zohoaccounts.networking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.accounts.zohoaccounts.LogUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Immutable once built; instances are only created inside this package, since the constructor is
 * package-private.
 */
public final class IAMResponse {
    private final byte[] data;
    private final Map<String,String> header;

    @NonNull
    public byte[] getData(){
        // Returns the stored array itself, so changes made by a caller are seen by later calls.
        return data;
    }

    @NonNull
    public String getStringResponse(){
        // Decodes with the platform default charset each time it is called.
        return new String(data);
    }

    @NonNull
    public JSONObject getJsonResponse(){
        try {
            // Never returns null: on a JSONException the error is logged and an empty JSONObject
            // is returned instead.
            return new JSONObject(getStringResponse());
        } catch (JSONException e) {
            LogUtil.sendLogs(e);
        }
        return new JSONObject();
    }

    @Nullable
    public Map<String,String> getHeader(){
        // May be null when no header map was supplied.
        return header;
    }

    IAMResponse(byte[] data, Map<String,String> header){
        this.data = data;
        this.header = header;
    }
}
