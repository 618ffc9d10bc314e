/*
 * Captures the device log by running logcat in dump mode for its last 4000 timestamped lines, and
 * returns the text split into chunks.
 */
package com.zoho.livechat.android.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class RequestLogUtil {

    public static ArrayList<String> requestlogstring() {
        ArrayList<String> stringLogs = new ArrayList<>();
        StringBuilder log = new StringBuilder();
        try {
            Process process = Runtime.getRuntime().exec("logcat -d -v time -t 4000");
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()), 8192);
            String line;
            while ((line = reader.readLine()) != null) {
                log.append(line + "\n");
                // A chunk closes once it reaches 500 characters, so it can run past 500 by its
                // last line: 480 characters plus a 40-character line gives a 520-character chunk.
                if (log.length() >= 500) {
                    stringLogs.add(log.toString());
                    log = new StringBuilder();
                }
            }
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
        // This runs even when the buffer is empty or after a failure, so the list always holds at
        // least one element, possibly an empty string.
        stringLogs.add(log.toString());
        return stringLogs;
    }
}
