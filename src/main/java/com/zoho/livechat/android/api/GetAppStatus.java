/*
 * Runs on a background thread, fetching the app's department presence from the server and merging
 * each department's status and queue sizes into the channel data stored in preferences. It then
 * stores whether any operator is available, refreshes the launcher, sends a local "appstatus"
 * broadcast and, when that status changed, posts an operator online or offline event to the main
 * handler. An optional department listener receives the configured departments at most once per
 * run, including after a failed request or an exception. A static flag shared by all instances
 * lets only one request run at a time.
 */
package com.zoho.livechat.android.api;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zoho.livechat.android.SIQDepartment;
import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.config.LDChatConfig;
import com.zoho.livechat.android.constants.UrlUtil;
import com.zoho.livechat.android.listeners.DepartmentListener;
import com.zoho.wms.common.HttpDataWraper;
import com.zoho.livechat.android.models.Department;
import com.zoho.livechat.android.modules.common.ui.LauncherUtil;
import com.zoho.livechat.android.provider.MobilistenInitProvider;
import com.zoho.livechat.android.utils.DepartmentsUtil;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.SalesIQCache;
import com.zoho.salesiqembed.ktx.KotlinExtensionsKt;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;

public class GetAppStatus extends Thread {
    private String appID;
    /**
     * Shared by every instance: set at the start of run and cleared in its finally block or by
     * interrupt.
     */
    private static boolean isApiCallInProgress = false;
    /**
     * Optional; when present it is answered on success, on a non-OK response and, as a fallback,
     * after an exception.
     */
    private DepartmentListener departmentListener = null;
    /**
     * When false, the run still updates storage and broadcasts but posts no operator online or
     * offline event.
     */
    private boolean canTriggerOperatorStatusChange = true;
    public GetAppStatus(String appID) {
        this.appID = appID;
    }
    public GetAppStatus(String appID,DepartmentListener departmentListener) {
        this.appID = appID;
        this.departmentListener = departmentListener;
    }
    public void triggerOperatorStatusChange(boolean canTriggerOperatorStatusChange){
        this.canTriggerOperatorStatusChange = canTriggerOperatorStatusChange;
    }

    @Override
    public synchronized void start() {
        // If another request is in flight the thread is never started, so run does not execute and
        // the listener gets no answer.
        if (!isApiCallInProgress) {
            super.start();
        }
    }

    public void run() {
        boolean isDepartmentListenerAnswered = false;
        try {
            // Checked again because run can also be called directly without start.
            if (!isApiCallInProgress) {
                isApiCallInProgress = true;
                // For screen name "acme" and app id "42" the path becomes
                // "/visitor/v2/acme/apps/42/presence" after the service URL.
                String url = UrlUtil.getServiceUrl() + String.format("/visitor/v2/%1$s/apps/%2$s/presence", LiveChatUtil.getScreenName(), appID);
                URL status_url = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) status_url.openConnection();
                conn = LiveChatUtil.getCommonHeaders(conn);
                // Both connect and read time out after 30 seconds.
                conn.setConnectTimeout(30 * 1000);
                conn.setReadTimeout(30 * 1000);
                conn.setInstanceFollowRedirects(true);
                conn.setRequestMethod("GET");
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // Empty unless stored channel data exists; then it is replaced by the decoded
                    // stored copy and written back later.
                    Hashtable appDataTable = new Hashtable();
                    // Becomes true if any department in the response is "available", ignoring
                    // case, even one missing from the stored list.
                    boolean operator_status = false;
                    SharedPreferences preferences = DeviceConfig.getPreferences();

                    ArrayList apOldDepList = new ArrayList();

                    if (preferences != null) {
                        String oldObject = preferences.getString("android_channel", null);
                        if (oldObject != null) {
                            appDataTable = (Hashtable) HttpDataWraper.getObject(oldObject);
                            if (appDataTable != null) {
                                // Only departments already in this stored list get updated;
                                // departments that appear only in the response are not added.
                                apOldDepList = (ArrayList) appDataTable.get("departments");
                            }
                        }
                    }
                    // The response body is read as a string and decoded into a table before its
                    // "data" entry is used.
                    Hashtable dataTable = (Hashtable) HttpDataWraper.getObject(KotlinExtensionsKt.toString(conn.getInputStream()));
                    if (dataTable != null && dataTable.containsKey("data")) {
                        Hashtable data = (Hashtable) dataTable.get("data");
                        if (data.containsKey("departments")) {
                            ArrayList departments = (ArrayList) data.get("departments");
                            if (departments != null) {
                                for (int i = 0; i < departments.size(); i++) {
                                    Hashtable departmentData = (Hashtable) departments.get(i);
                                    int currentChatQueue = LiveChatUtil.getInteger(departmentData.get("current_queue_size"));
                                    int maxChatQueue = LiveChatUtil.getInteger(departmentData.get("queue_size"));
                                    if (departmentData.containsKey("status")) {
                                        String statusString = LiveChatUtil.getString(departmentData.get("status"));
                                        if (statusString.equalsIgnoreCase("available")) {
                                            operator_status = true;
                                        }
                                        String deptid = LiveChatUtil.getString(departmentData.get("id"));
                                        // Update the stored copy of this department with the latest status and queue sizes
                                        for (int j = 0; j < apOldDepList.size(); j++) {
                                            Hashtable olddeptmentData = (Hashtable) apOldDepList.get(j);
                                            String old_deptid = LiveChatUtil.getString(olddeptmentData.get("id"));
                                            if (deptid.equalsIgnoreCase(old_deptid)) {
                                                olddeptmentData.put("status", statusString);
                                                olddeptmentData.put("current_queue_size", currentChatQueue);
                                                olddeptmentData.put("queue_size", maxChatQueue);
                                                apOldDepList.set(j, olddeptmentData);
                                                break;
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                    // Puts the merged list back, which is an empty list when nothing was stored
                    // before.
                    appDataTable.put("departments", apOldDepList);
                    if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();
                        // The editor commits synchronously on this thread before refreshLauncher
                        // runs.
                        editor.putBoolean("embedstatus", operator_status);
                        editor.putString("android_channel", HttpDataWraper.getString(appDataTable));
                        editor.commit();
                        LauncherUtil.refreshLauncher();
                    }
                    if (departmentListener != null) {
                        ArrayList<SIQDepartment> siqDepartmentArrayList = new ArrayList<>();
                        // The listener receives the configured departments read after the save,
                        // not the raw response entries.
                        ArrayList<Department> departments = DepartmentsUtil.getConfiguredDepartmentsInServer();
                        if (departments.size() > 0) {
                            for (int i = 0; i < departments.size(); i++) {
                                Department department = departments.get(i);
                                SIQDepartment siqDepartment = new SIQDepartment(department.getId(), department.getName(), department.isAvailable());
                                siqDepartmentArrayList.add(siqDepartment);
                            }
                        }
                        if (preferences != null) {
                            SharedPreferences.Editor editor = preferences.edit();
                            // Records the server time of this department answer; apply writes it
                            // in the background.
                            editor.putLong("DEPARTMENT_API_TIME", LDChatConfig.getServerTime());
                            editor.apply();
                        }
                        isDepartmentListenerAnswered = true;
                        departmentListener.onSuccess(siqDepartmentArrayList);
                    }
                    Intent intent = new Intent("receivelivechat");
                    // Receivers registered for "receivelivechat" can tell this update apart by the
                    // "appstatus" extra.
                    intent.putExtra("message", "appstatus");
                    LocalBroadcastManager.getInstance(MobilistenInitProvider.application()).sendBroadcast(intent);
                    try {
                        if (canTriggerOperatorStatusChange) {
                            // A final copy is needed because the lambda cannot capture the
                            // reassigned local.
                            boolean finalOperator_status = operator_status;
                            ZohoLiveChat.getApplicationManager().getHandler().post(() -> {
                                try {
                                    // Fires only when nothing is cached yet or the status changed:
                                    // a cache of null with status false sends OPERATOR_OFFLINE and
                                    // caches false, and a later false sends nothing.
                                    if (SalesIQCache.isEmbedStatusActive() == null || finalOperator_status != SalesIQCache.isEmbedStatusActive()) {
                                        if (finalOperator_status) {
                                            LiveChatUtil.triggerSalesIQListener("OPERATOR_ONLINE", null, null);
                                        } else {
                                            LiveChatUtil.triggerSalesIQListener("OPERATOR_OFFLINE", null, null);
                                        }
                                        SalesIQCache.setEmbedStatusActive(finalOperator_status);
                                    }
                                } catch (Exception e) {
                                    LiveChatUtil.log(e);
                                }
                            });
                        }
                    } catch(Exception e) {
                        LiveChatUtil.log(e);
                    }
                } else {
                    // On a non-OK response stored data stays unchanged, but the listener still
                    // gets the configured departments.
                    if (departmentListener != null) {
                        ArrayList<SIQDepartment> siqDepartmentArrayList = new ArrayList<>();
                        ArrayList<Department> departments = DepartmentsUtil.getConfiguredDepartmentsInServer();
                        if (departments.size() > 0) {
                            for (int i = 0; i < departments.size(); i++) {
                                Department department = departments.get(i);
                                SIQDepartment siqDepartment = new SIQDepartment(department.getId(), department.getName(), department.isAvailable());
                                siqDepartmentArrayList.add(siqDepartment);
                            }
                        }
                        SharedPreferences preferences = DeviceConfig.getPreferences();
                        if (preferences != null) {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putLong("DEPARTMENT_API_TIME", LDChatConfig.getServerTime());
                            editor.apply();
                        }
                        isDepartmentListenerAnswered = true;
                        departmentListener.onSuccess(siqDepartmentArrayList);
                    }
                }
            }
        } catch (Exception e) {
            LiveChatUtil.log(e);
            // The fallback answer is skipped when the listener was already answered, so it is
            // never called twice in one run.
            if (departmentListener != null && !isDepartmentListenerAnswered) {
                try {
                    ArrayList<SIQDepartment> siqDepartmentArrayList = new ArrayList<>();
                    ArrayList<Department> departments = DepartmentsUtil.getConfiguredDepartmentsInServer();
                    for (int i = 0; i < departments.size(); i++) {
                        Department department = departments.get(i);
                        siqDepartmentArrayList.add(new SIQDepartment(department.getId(), department.getName(), department.isAvailable()));
                    }
                    departmentListener.onSuccess(siqDepartmentArrayList);
                } catch (Exception ex) {
                    LiveChatUtil.log(ex);
                }
            }
        } finally {
            // Cleared on every exit, including failures, so a later start can run again.
            isApiCallInProgress = false;
        }
    }

    @Override
    public void interrupt() {
        super.interrupt();
        // Clears the flag at once, so another instance can start while this thread may still be
        // finishing its request.
        isApiCallInProgress = false;
    }

}
