/*
 * Listens for incoming SMS messages and, when both SMS permissions are granted and a listener is
 * registered, passes a seven-digit verification code to that listener.
 */
package com.zoho.accounts.zohoaccounts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.SmsMessage;

import java.util.regex.Pattern;

public class SMSBroadCastReciever extends BroadcastReceiver {

    /**
     * Static, so a single registered listener is shared by every receiver instance.
     */
    public static OtpListener listener;


    @Override
    public void onReceive(Context context, Intent intent) {
        // Both SMS permissions must be granted before any message is read.
        if (context.checkSelfPermission("android.permission.RECEIVE_SMS") != PackageManager.PERMISSION_DENIED &&
                context.checkSelfPermission("android.permission.READ_SMS") != PackageManager.PERMISSION_DENIED) {
            // Without a listener there is nobody to deliver a code to, so the message is not
            // parsed.
            if(listener == null)
            {
                return;
            }
            String address, str = "";
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            try {
                Object[] pdus = (Object[]) bundle.get("pdus");
                SmsMessage smsMessage;
                for (Object pdu : pdus) {
                    smsMessage = SmsMessage.createFromPdu((byte[]) pdu);
                    address = smsMessage.getDisplayOriginatingAddress();
                    str = smsMessage.getDisplayMessageBody();
                    String code;
                    // Only the first matching message in the batch is used; the code is the first
                    // seven characters of its body, so "1234567" followed by the phrase yields
                    // "1234567".
                    if (Pattern.compile("\\d{7} (is your Zoho Verification Code.)").matcher(str).find()) {
                        code = str.substring(0, 7);
                        listener.onOtpReceived(code);
                        break;
                    }

                }
            } catch (Exception e) {
                LogUtil.sendLogs(e,context);
            }
        }
    }
}
