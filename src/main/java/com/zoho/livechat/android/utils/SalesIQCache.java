/*
 * Holds in-memory chat state for the SDK in two kinds of fields. Static fields are process-wide:
 * bot-transfer blocks per chat, location suggestions, visitor details, pending triggers and upload
 * jobs. Per-session fields live on the replaceable instance object. clearCache swaps in a fresh
 * instance and resets the channel status, and clearCurrentVisitorCache resets a few visitor
 * statics; every other static keeps its value until its own setter runs. Only the launcher
 * visibility can also be written to DeviceConfig preferences.
 */
package com.zoho.livechat.android.utils;

import android.content.SharedPreferences;
import android.net.Uri;

import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.models.LocationSuggestion;
import com.zoho.livechat.android.modules.common.ui.LauncherUtil;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.Job;

public class SalesIQCache {

    /**
     * Hashtable rejects null keys and values, so a null chat id passed to the block, unblock,
     * check or location methods throws NullPointerException, as does a null location list.
     */
    private static Hashtable<String, Boolean> blockBotTransfer = new Hashtable<>();
    private static Hashtable<String, ArrayList<LocationSuggestion>> locationSuggestions = new Hashtable<>();
    private static ArrayList<LocationSuggestion> searchSuggestions = new ArrayList<>();
    private static boolean android_channel_status = false;
    private static boolean hide_chatbutton;
    private static boolean show_offline_message;
    private static boolean file_as_first_message;
    private static boolean join_proactive_requested = false;
    public static Uri cameraimageuri = null;

    private static boolean float_button_visibility = false;
    private static boolean allow_chat_in_offline_mode = true;

    public static boolean debug_logs = false;

    private static String visitorName = null;
    private static String visitorPhone = null;
    private static String visitorEmail = null;
    private static Boolean isEmbedStatusActive = null;
    private static final ArrayList<Hashtable> PENDING_TRIGGERS = new ArrayList<>();
    private static String onGoingAddVisitRequestId = null;

    /**
     * This starts as the immutable empty list, so it has to be replaced by assignment rather than
     * added to.
     */
    public static List<Message> messages = Collections.emptyList();

    public static HashMap<String, Job> uploadJobs = new HashMap<>();

    public static String annonId = null;
    private static boolean visitorNameSavedThroughApi = false;

    /**
     * Only embed status, annonId and visitor name are reset here; phone, email and the other
     * statics keep their values.
     */
    public static void clearCurrentVisitorCache() {
        SalesIQCache.isEmbedStatusActive = null;
        annonId = null;
        visitorName = null;
        LiveChatUtil.setFormContextCompleted();
    }

    /**
     * Code reads the per-session fields through this reference, so a reference saved before
     * clearCache keeps pointing at the old object and its old values.
     */
    public static SalesIQCache instance = new SalesIQCache();

    public static void clearCache() {
        instance = new SalesIQCache();
        SalesIQCache.android_channel_status = false;
    }

    public static void setAndroidChannelStatus(boolean value) {
        SalesIQCache.android_channel_status = value;
    }

    public static boolean isAndroidChannelDataUpdated() {
        return SalesIQCache.android_channel_status;
    }

    public static void setHideChatButton(boolean hide) {
        SalesIQCache.hide_chatbutton = hide;
    }

    public static boolean isHideChatbutton() {
        return SalesIQCache.hide_chatbutton;
    }

    public static boolean canShowOfflineMessage() {
        return SalesIQCache.show_offline_message;
    }

    public static void showOfflineMessage(boolean flag) {
        SalesIQCache.show_offline_message = flag;
    }

    public static void setOfflineMessage(String message) {
    }

    public static void allowStartChatWithFile(boolean allow_file) {
        SalesIQCache.file_as_first_message = allow_file;
    }

    public static boolean canAllowFileSharingAsFirstMessage() {
        return SalesIQCache.file_as_first_message;
    }

    /**
     * Blocking stores true, but only key presence is checked, so unblocking has to remove the
     * entry; storing false would not unblock.
     */
    public static void blockBotTransfer(String chatID) {
        SalesIQCache.blockBotTransfer.put(chatID, true);
    }

    public static void removeBotTransferBlock(String chatID) {
        SalesIQCache.blockBotTransfer.remove(chatID);
    }

    public static boolean isBotTransferBlocked(String chatID) {
        return blockBotTransfer.containsKey(chatID);
    }

    /**
     * Replaces any earlier list for the chat, and the map holds the caller's list object itself.
     */
    public static void addLocationSuggestions(String chatid, ArrayList<LocationSuggestion> locations) {
        locationSuggestions.put(chatid, locations);
    }

    public static void addSearchSuggestions(ArrayList<LocationSuggestion> locations) {
        SalesIQCache.searchSuggestions = locations;
    }

    public static ArrayList<LocationSuggestion> getLocationSuggestions(String chatid) {
        return locationSuggestions.get(chatid);
    }

    public static ArrayList<LocationSuggestion> getSearchSuggestions() {
        return searchSuggestions;
    }

    public static boolean isJoinProactiveRequested() {
        return join_proactive_requested;
    }

    public static void setJoinProactiveRequested(boolean joinProactiveRequested) {
        join_proactive_requested = joinProactiveRequested;
    }

    /**
     * Does nothing at all, not even set the in-memory flag, while DeviceConfig has no preferences.
     * Otherwise it sets the flag and, if asked, saves it under the key "showLaucher". It then sets
     * the current instance's dismissed flag to the inverse and refreshes the launcher so the
     * change shows at once.
     */
    public static void setFloatingChatButtonVisibility(boolean visible, boolean updateInPreference) {
        if (DeviceConfig.getPreferences() != null) {
            float_button_visibility = visible;
            if (updateInPreference) {
                SharedPreferences.Editor editor = DeviceConfig.getPreferences().edit();
                editor.putBoolean("showLaucher", visible);
                editor.apply();
            }
            instance.isLauncherIconDismissed = !visible;
            LauncherUtil.refreshLauncher();
        }
    }

    public static boolean getFloatingChatButtonVisibility() {
        return float_button_visibility;
    }

    public static void allowChatInOfflineMode(boolean inOfflineMode) {
        allow_chat_in_offline_mode = inOfflineMode;
    }

    public static boolean canAllowChatInOfflineMode() {
        return allow_chat_in_offline_mode;
    }

    public static boolean debugLogsEnabled() {
        return debug_logs;
    }

    public static String getVisitorName() {
        return visitorName;
    }

    public static String getVisitorPhone() {
        return visitorPhone;
    }

    public static String getVisitorEmail() {
        return visitorEmail;
    }

    public static void setVisitorName(String visitorName) {
        SalesIQCache.visitorName = visitorName;
    }

    public static void setVisitorPhone(String visitorPhone) {
        SalesIQCache.visitorPhone = visitorPhone;
    }

    public static void setVisitorEmail(String visitorEmail) {
        SalesIQCache.visitorEmail = visitorEmail;
    }

    public static Boolean isEmbedStatusActive() {
        return isEmbedStatusActive;
    }

    public static void setEmbedStatusActive(Boolean embedStatus) {
        SalesIQCache.isEmbedStatusActive = embedStatus;
    }

    public static void addPendingTrigger(Hashtable triggerdata) {
        PENDING_TRIGGERS.add(triggerdata);
    }

    /**
     * ArrayList.remove uses equals, and Hashtable equality compares entries, so any table with the
     * same entries removes the first match. A table added twice needs two removals.
     */
    public static void removePendingTrigger(Hashtable triggerdata) {
        PENDING_TRIGGERS.remove(triggerdata);
    }

    /**
     * Returns the live list itself, so changes made by the caller act directly on the cache.
     */
    public static ArrayList<Hashtable> getPendingTriggers() {
        return PENDING_TRIGGERS;
    }

    public static void clearOnGoingAddVisitRequestId() {
        onGoingAddVisitRequestId = null;
    }

    /**
     * Writes the same field that getOnGoingAddVisitRequestId reads and
     * clearOnGoingAddVisitRequestId resets.
     */
    public static void setOnGoingNewConversationRequestId(String onGoingAddVisitRequestId) {
        SalesIQCache.onGoingAddVisitRequestId = onGoingAddVisitRequestId;
    }

    public static String getOnGoingAddVisitRequestId() {
        return onGoingAddVisitRequestId;
    }

    public boolean isLauncherIconDismissed() {
        return isLauncherIconDismissed;
    }

    /**
     * This is an instance field, so clearCache resets it to false; setFloatingChatButtonVisibility
     * keeps it as the inverse of the visible flag.
     */
    private boolean isLauncherIconDismissed = false;

    public void setLauncherIconDismissed(boolean launcherIconDismissed) {
        isLauncherIconDismissed = launcherIconDismissed;
    }

    public boolean isConversationSynced = false;

    public boolean waitingForOutgoingCallUI = false;
    public boolean isOutgoingCallUIShown = false;
    public boolean isOutgoingCallUICleared = false;

    public String callInvitationMediaId = null;

    /**
     * Copy-on-write lists let one thread iterate over a snapshot while another adds or removes
     * ids, without a ConcurrentModificationException.
     */
    public CopyOnWriteArrayList<String> ongoingMissedConversationId = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<String> ongoingCloseConversationId = new CopyOnWriteArrayList<>();

    public static void cancelAndClearAllUploadingJobs() {
        for (Map.Entry<String, Job> job : SalesIQCache.uploadJobs.entrySet()) {
            // Job.cancel(null) cancels each coroutine with the default cancellation cause; the map
            // is emptied afterwards so later lookups find no jobs.
            job.getValue().cancel(null);
        }
        SalesIQCache.uploadJobs.clear();
    }

    public static void cancelAndClearUploadingJobs(String chatId) {
        for (Map.Entry<String, Job> job : SalesIQCache.uploadJobs.entrySet()) {
            // upload job keys start with the chat id, followed by "_"
            String[] splitKey = job.getKey().split("_");
            String cuid = null;
            // split drops trailing empty strings, so a key made only of underscores gives an empty
            // array and leaves cuid null, which never matches. For the key "42_photo", cuid is
            // "42", and the job is cancelled when chatId is "42".
            if (splitKey.length > 0) {
                cuid = splitKey[0];
            }
            LiveChatUtil.log("CancelJob " + splitKey + " " + cuid + " " + chatId);
            // chatId must not be null, since equals is called on it.
            if (chatId.equals(cuid)) {
                job.getValue().cancel(null);
                LiveChatUtil.log("JobCancel cancelled");
            }
        }
        SalesIQCache.uploadJobs.clear();
    }

    public static boolean isVisitorNameSavedThroughApi() {
        return visitorNameSavedThroughApi;
    }

    public static void setIsVisitorNameSavedThroughApi(boolean value) {
        visitorNameSavedThroughApi = value;
    }
}
