// Stand-in for the sign-in SDK (not the real SDK): an in-app notification payload, shown as a
// plain dialog with its title and message.
package com.zoho.accounts.zohoaccounts.mics;

import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.accounts.zohoaccounts.UserData;

import org.json.JSONObject;

public class MicsPayLoadData {
    private final JSONObject payload;

    public MicsPayLoadData(JSONObject payload, UserData userData) {
        this.payload = payload;
    }

    public void show(AppCompatActivity activity, WebView webView, ButtonCallback buttonCallback) {
        JSONObject details = payload.optJSONObject("NotificationDetails");
        if (details == null) {
            details = new JSONObject();
        }
        new AlertDialog.Builder(activity)
                .setTitle(details.optString("title"))
                .setMessage(details.optString("message"))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (buttonCallback != null) buttonCallback.onButtonClicked("ok");
                })
                .show();
    }
}
