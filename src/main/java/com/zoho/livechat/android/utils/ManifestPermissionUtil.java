/*
 * Keeps a private preferences store of permission names the user has refused, and builds a dialog
 * that sends the user to this app's system settings page. The preferences handle is opened once,
 * when the class loads, from the application held by MobilistenInitProvider, so that provider must
 * already have an application before any method here runs.
 */
package com.zoho.livechat.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog;
import com.zoho.livechat.android.provider.MobilistenInitProvider;

public class ManifestPermissionUtil {

    private static SharedPreferences prefs;

    static {
        prefs = MobilistenInitProvider.application().getSharedPreferences("siq_permission", Context.MODE_PRIVATE);
    }

    /**
     * Stores the name as both key and value, but only the key matters because the check below
     * tests key presence; adding the same name twice leaves one entry.
     */
    public static void addBlockPermission(String permission) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(permission, permission);
            editor.apply();
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
    }

    public static boolean containsBlockPermission(String permission) {
        try {
            // Any failure is logged and reported as not blocked.
            return prefs.contains(permission);
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
        return false;
    }

    /**
     * The positive button opens the details screen for this app's package and starts it for a
     * result, so the outcome returns to the activity's onActivityResult under requestcode; the
     * dialog has no message, and the negative button gets only its label here.
     */
    public static AlertDialog showAndGetAlertDialog(final Activity act, final int requestcode, String title) {
        return MobilistenAlertDialog.display(act, null, title,
                act.getResources().getString(R.string.livechat_permission_positive), (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", MobilistenUtil.getAppPackageName(), null);
                    intent.setData(uri);
                    ActivityCompat.startActivityForResult(act, intent, requestcode, null);
                    dialog.dismiss();
                }, ResourceUtil.fetchAccentColor(act),
                act.getResources().getString(R.string.livechat_permission_negative));
    }
}
