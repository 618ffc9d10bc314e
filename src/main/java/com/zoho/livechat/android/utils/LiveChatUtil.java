/*
 * Static helpers shared by the chat SDK. They cover logging under one tag and a replaceable cached
 * thread pool for background work. They read stored preferences such as visitor ids, screen name,
 * language and channel settings. They look up stored conversations through CursorUtility
 * selections, and they provide small screen helpers for the clipboard, links, keyboard, date
 * dividers and feedback text. The channel settings are kept as one serialized table in shared
 * preferences and parsed again on every getAndroidChannel call, which the flag checks build on;
 * other flags read the typed Channel from CommonUtil instead. Every conversation lookup funnels
 * through first, which takes the top row of the list CursorUtility returns.
 */
package com.zoho.livechat.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.text.HtmlCompat;

import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil;
import com.zoho.livechat.android.modules.core.domain.entities.Channel;
import com.zoho.salesiqembed.ktx.DrawableExtensionsKt;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;


import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.config.LDChatConfig;
import com.zoho.livechat.android.constants.SalesIQConstants;
import com.zoho.livechat.android.modules.commonpreferences.data.inmemory.CommonPreferencesInMemoryDataSource;
import com.zoho.livechat.android.provider.MobilistenInitProvider;
import com.zoho.livechat.android.listeners.InitListener;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.provider.CursorUtility;
import com.zoho.livechat.android.provider.ZohoLDContract;
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource.SharedPreferenceKeys;
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey;
import com.zoho.livechat.android.modules.core.ui.helpers.SalesIQPreferences;
import com.zoho.livechat.android.operation.SalesIQApplicationManager;
import com.zoho.salesiqembed.ZohoSalesIQ;
import com.zoho.wms.common.HttpDataWraper;

import com.zoho.livechat.android.modules.common.ui.result.entities.ChatError;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared helpers of the live-chat part.
 */
public class LiveChatUtil {

    /**
     * One tag for both log overloads, so all of the SDK's output can be filtered together.
     */
    private static final String TAG = "MobilistenLogs";

    /**
     * Not final because reInitialiseExecutorService swaps in a new pool; a cached pool starts
     * threads on demand and reuses idle ones.
     */
    private static ExecutorService executorService = Executors.newCachedThreadPool();

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null", so a null argument is still
        // logged rather than passed to Log as null.
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(Throwable throwable) {
        // Logs the whole stack trace at error level, not just the message.
        Log.e(TAG, Log.getStackTraceString(throwable));
    }

    /**
     * Reports the outcome of the initialisation to the given listener, or else to the one held by
     * the application manager, which is then released.
     */
    public static void triggerInitListener(boolean isSuccess, int errorCode, String errorMessage, InitListener initListener) {
        // The manager is null before the SDK is set up; then only the listener passed in can be
        // told.
        SalesIQApplicationManager applicationManager = ZohoSalesIQ.getApplicationManager();
        InitListener listener = initListener;
        // A listener passed in takes precedence over the stored one, which is then never called
        // for this result.
        if (listener == null && applicationManager != null) {
            listener = applicationManager.getInitListener();
        }
        if (listener != null) {
            if (isSuccess) {
                listener.onInitSuccess();
            } else {
                listener.onInitError(errorCode, errorMessage);
            }
        }
        // The stored listener is cleared whichever listener was told, so a later result never
        // reaches it a second time.
        if (applicationManager != null) {
            applicationManager.setInitListener(null);
        }
    }

    /**
     * Drops the tasks of the earlier initialisation and starts a fresh executor.
     */
    public static synchronized void reInitialiseExecutorService() {
        // shutdownNow interrupts running tasks and discards queued ones; a shut-down executor
        // refuses new work, so a fresh pool must replace it.
        executorService.shutdownNow();
        executorService = Executors.newCachedThreadPool();
    }

    /**
     * Ends the ongoing form context of the conversation: its stored acknowledgement, app status and
     * requested messages are dropped.
     */
    public static void setFormContextCompleted() {
        // Preferences are null until the SDK is set up, and then nothing is removed.
        SharedPreferences preferences = DeviceConfig.getPreferences();
        if (preferences != null) {
            // All three removals go in one edit, so they are applied together; apply writes to
            // disk in the background.
            preferences.edit()
                    .remove(SharedPreferenceKeys.OngoingConversationContextAcknowledgementKey)
                    .remove(SharedPreferenceKeys.OngoingConversationContextAppStatus)
                    .remove(SharedPreferenceKeys.OngoingConversationContextRequestedMessages)
                    .apply();
        }
    }

    public static String getCVUID() {
        // Read through the SDK's preference helper, unlike AVUID, which comes straight from shared
        // preferences.
        return SalesIQPreferences.getString(PreferenceKey.CVUID);
    }

    public static String getAVUID() {
        SharedPreferences preferences = DeviceConfig.getPreferences();
        // Null both when preferences are unavailable and when no AVUID was stored.
        return preferences != null ? preferences.getString(SharedPreferenceKeys.Avuid, null) : null;
    }

    /**
     * Runs the task on the SDK's executor; a task that the executor refuses (it is being replaced) is
     * dropped.
     */
    public static void submitTaskToExecutorServiceSafely(Runnable task) {
        try {
            // submit throws when the pool has been shut down, for example between shutdownNow and
            // the reassignment in reInitialiseExecutorService; the returned future is dropped, so
            // an exception thrown by the task itself is kept in it and not logged here.
            executorService.submit(task);
        } catch (Exception e) {
            log(e);
        }
    }

    /**
     * The visitor's anonymous id, which the SDK sends with the visitor's conversations; made once
     * and kept until the visitor's data is cleared.
     */
    public static synchronized String getAnnonID() {
        // The method is synchronized so two threads cannot both find no id and store two different
        // ones.
        SharedPreferences preferences = DeviceConfig.getPreferences();
        if (preferences == null) {
            return null;
        }
        String annonId = preferences.getString(SharedPreferenceKeys.ANNON_ID, null);
        if (annonId == null) {
            // A random UUID is 36 characters; removing its four hyphens leaves 32 hex characters.
            annonId = UUID.randomUUID().toString().replace("-", "");
            // apply updates the in-memory preferences at once, so the next call finds this id even
            // before the disk write ends.
            preferences.edit().putString(SharedPreferenceKeys.ANNON_ID, annonId).apply();
        }
        return annonId;
    }

    public static String getScreenName() {
        SharedPreferences preferences = DeviceConfig.getPreferences();
        return preferences != null ? preferences.getString(SharedPreferenceKeys.ScreenName, null) : null;
    }

    /**
     * The stored channel settings of the app, or null before the first sync.
     */
    public static Hashtable getAndroidChannel() {
        SharedPreferences preferences = DeviceConfig.getPreferences();
        String channel = preferences != null ? preferences.getString(SharedPreferenceKeys.AndroidChannel, null) : null;
        // The stored text is parsed again on every call, so each caller gets a fresh table; the
        // result is cast to Hashtable, and callers read keys such as waiting_time from it.
        return channel != null ? (Hashtable) HttpDataWraper.getObject(channel) : null;
    }

    /**
     * Adds the headers that identify the app to the chat server.
     */
    public static HttpURLConnection getCommonHeaders(HttpURLConnection connection) {
        // Each header is set only when its value is known; request properties must be set before
        // the connection is opened, and the same connection is returned for chaining.
        String appKey = MobilistenUtil.getAppKey();
        String accessKey = MobilistenUtil.getAccessKey();
        if (appKey != null) {
            connection.setRequestProperty("X-appkey", appKey);
        }
        if (accessKey != null) {
            connection.setRequestProperty("X-accesskey", accessKey);
        }
        String packageName = MobilistenUtil.getAppPackageName();
        if (packageName != null) {
            connection.setRequestProperty("X-bundleid", packageName);
        }
        return connection;
    }

    /**
     * The stored conversation with this chat id, or null.
     */
    public static SalesIQChat getChat(String chid) {
        // The id is bound to the placeholder, not spliced into the selection text.
        return chid == null ? null : first(CursorUtility.getChats(ZohoLDContract.ChatConversation.CHATID + "=?", new String[]{chid}));
    }

    /**
     * The stored conversation with this conversation id (acknowledgement key), or null.
     */
    public static SalesIQChat getChatFromConvID(String convID) {
        return convID == null ? null : first(CursorUtility.getChats(ZohoLDContract.ChatConversation.CONVID + "=?", new String[]{convID}));
    }

    /**
     * The conversation that this id names, as a chat id, a conversation id or a visitor id.
     */
    public static SalesIQChat getChatWithAnyId(String id) {
        if (id == null) {
            return null;
        }
        // The one id is bound three times; when it matches several rows, first keeps whichever row
        // CursorUtility returns first.
        return first(CursorUtility.getChats(ZohoLDContract.ChatConversation.CHATID + "=? OR " + ZohoLDContract.ChatConversation.CONVID + "=? OR "
                + ZohoLDContract.ChatConversation.VISITORID + "=?", new String[]{id, id, id}));
    }

    /**
     * The chat id of the conversation that the messaging server knows by this id.
     */
    public static String getChatid(String wmsChatId) {
        if (wmsChatId == null) {
            return null;
        }
        // Matches on the RCHATID column and converts the result to the local chat id.
        SalesIQChat chat = first(CursorUtility.getChats(ZohoLDContract.ChatConversation.RCHATID + "=?", new String[]{wmsChatId}));
        return chat != null ? chat.getChid() : null;
    }

    public static String getChatidfromVisitorID(String visitorId) {
        if (visitorId == null) {
            return null;
        }
        // Matches on the VISITORID column; with several matches, the first returned row wins.
        SalesIQChat chat = first(CursorUtility.getChats(ZohoLDContract.ChatConversation.VISITORID + "=?", new String[]{visitorId}));
        return chat != null ? chat.getChid() : null;
    }

    /**
     * The stored conversations of this type (all of them for null), newest first.
     */
    public static List<SalesIQChat> getAllChats(SalesIQChat.Type type) {
        // A null selection returns every conversation; otherwise the enum's name is compared with
        // the stored type text.
        return type == null ? CursorUtility.getChats(null, null)
                : CursorUtility.getChats(ZohoLDContract.ChatConversation.TYPE + "=?", new String[]{type.name()});
    }

    /**
     * The chat ids of the conversations that are still open: neither missed (status 3) nor
     * closed (status 4).
     */
    public static ArrayList<String> getAllOpenChatIds() {
        ArrayList<String> chatIds = new ArrayList<>();
        // The selection excludes status values 3 and 4; rows without a chat id are skipped in the
        // loop.
        for (SalesIQChat chat : CursorUtility.getChats(ZohoLDContract.ChatConversation.STATUS + " NOT IN (3, 4)", null)) {
            if (chat.getChid() != null) {
                chatIds.add(chat.getChid());
            }
        }
        return chatIds;
    }

    private static SalesIQChat first(List<SalesIQChat> chats) {
        // An empty list gives null, which every lookup above passes on as "not found".
        return chats.isEmpty() ? null : chats.get(0);
    }

    /**
     * Puts the text on the device's clipboard (a message's text copied from its actions).
     */
    public static void copyText(String text) {
        SalesIQApplicationManager applicationManager = ZohoSalesIQ.getApplicationManager();
        // The application context is used, so copying works without any activity on screen.
        Context context = applicationManager != null ? applicationManager.getApplication() : null;
        if (context == null || text == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // "message" is the clip's label; the text itself is the clip's content.
            clipboard.setPrimaryClip(ClipData.newPlainText("message", text));
        }
    }

    /**
     * Opens the link in the app that views it (the browser), from the screen shown.
     */
    public static void openUrl(String url) {
        // Starting from the current activity means the intent needs no new-task flag, unlike
        // handleUri with a non-activity context.
        Activity activity = SalesIQApplicationManager.getCurrentActivity();
        if (activity == null || url == null) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            log(e);
        }
    }

    /**
     * How long, in seconds, a visitor waits for an operator before the chat is missed: as the app
     * set it, else as the channel gives it; 0 when neither does.
     */
    public static long getChatWaitingTime() {
        // A value set by the app wins whenever it is non-null, even when it is 0.
        Long time = CommonPreferencesInMemoryDataSource.getInstance().getChatWaitingTime();
        if (time != null) {
            return time;
        }
        Hashtable channel = getAndroidChannel();
        Object waitingTime = channel != null ? channel.get("waiting_time") : null;
        // getInteger accepts numbers and numeric text: "120" gives 120, while unparsable text
        // gives 0.
        return waitingTime != null ? getInteger(waitingTime) : 0;
    }

    /**
     * The channel lets a visitor hold only one live chat at a time.
     */
    public static boolean isMultipleChatsDisabled() {
        Hashtable channel = getAndroidChannel();
        // Only an actual Boolean false disables multiple chats; a missing key, or the text
        // "false", leaves them allowed.
        return channel != null && Boolean.FALSE.equals(channel.get("allow_multiple_live_chat"));
    }

    public static boolean isTriggerChatAvailable() {
        // The trigger chat is stored under a fixed temporary chat id, so its presence is a plain
        // lookup.
        return getChat(SalesIQConstants.TRIGGER_TEMP_CHID) != null;
    }

    public static void deleteTriggerChat() {
        // Deletes the stored conversation kept under the temporary trigger chat id through the
        // application's content resolver.
        CursorUtility.INSTANCE.deleteConversation(MobilistenInitProvider.application().getContentResolver(), null, SalesIQConstants.TRIGGER_TEMP_CHID, true, true);
    }

    /**
     * Tells of a conversation's event (opened, missed, ...); the app registers no chat listener, so
     * the event is logged.
     */
    public static void triggerChatListener(String event, SalesIQChat chat) {
        // A null chat is logged with "null" in place of its id.
        log(event + ": " + (chat != null ? chat.getChid() : null));
    }

    /**
     * Tells of a conversation's event with its error (CHAT_ERROR); as above, it is logged.
     */
    public static void triggerChatListener(String event, SalesIQChat chat, ChatError error) {
        // error must not be null, since its message is read directly.
        log(event + ": " + (chat != null ? chat.getChid() : null) + " " + error.getMessage());
    }

    /**
     * The name is the one the SDK gives an anonymous visitor ("Visitor" and a number).
     */
    public static boolean isAnnonVisitorbyName(String name) {
        // Matches the whole name, in any case: "Visitor", "visitor12" and "VISITOR 7" match, while
        // "Visitor  7" with two spaces and "Guest" do not; a null name counts as anonymous.
        return name == null || name.matches("(?i)visitor ?\\d*");
    }

    public static String unescapeHtml(String text) {
        // Legacy mode parses the text as HTML, so tags are dropped and entities decoded; for
        // example, "&amp;" becomes "&".
        return text == null ? null : HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
    }

    /**
     * The seconds left of a wait that began at startTime (server time, in ms) and lasts
     * waitingTime seconds; 0 once it is over.
     */
    public static long getTimeRemaining(long startTime, int waitingTime) {
        // Integer division truncates to whole seconds. For a wait of 30 s that began 10,500 ms
        // ago, elapsed is 10 and 20 is returned. A start time later than server time makes elapsed
        // negative, so more than waitingTime is returned.
        long elapsed = (LDChatConfig.getServerTime() - startTime) / 1000;
        return Math.max(0, waitingTime - elapsed);
    }

    public static int getInteger(Object value) {
        try {
            // Parsing as a double first lets "12.9" give 12 by truncation; null becomes the text
            // "null" and gives 0; a value beyond the int range is narrowed to Integer.MAX_VALUE or
            // MIN_VALUE.
            return (int) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static Drawable changeDrawableColor(Context context, int drawableId, int color) {
        // The drawable is loaded through AppCompat and tinted with the given colour by the
        // extension function.
        return DrawableExtensionsKt.changeColor(AppCompatResources.getDrawable(context, drawableId), color);
    }

    /**
     * The app's channel settings were served for this SDK (the chat server knows the app's keys).
     */
    public static boolean isSupportedVersion() {
        // Support means only that a channel table has been stored.
        return getAndroidChannel() != null;
    }

    /**
     * The channel lets the chat be embedded in the app (its "enabled" setting).
     */
    public static boolean isEmbedAllowed() {
        Hashtable channel = getAndroidChannel();
        // Unlike isMultipleChatsDisabled, a missing channel means not allowed, while a missing key
        // means allowed; only an explicit false disables embedding.
        return channel != null && !Boolean.FALSE.equals(channel.get("enabled"));
    }

    public static boolean isAppEnabled() {
        Hashtable channel = getAndroidChannel();
        // The same rule applies: no channel means disabled, and only an explicit Boolean false in
        // is_app_enabled disables the app.
        return channel != null && !Boolean.FALSE.equals(channel.get("is_app_enabled"));
    }

    /**
     * A value of a parsed server table as text: "" for a missing value, so callers may compare it
     * at once.
     */
    public static String getString(Object value) {
        // Any other value, such as a number, is turned into text with String.valueOf.
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * A parsed value as a boolean: true for a boolean true or the text "true" (any case).
     */
    public static boolean getBoolean(Object value) {
        // Text is trimmed first, so " TRUE " gives true; null becomes the text "null" and gives
        // false.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value).trim());
    }

    /**
     * Whether the channel lets visitors share files in the chat (its "share_file" setting).
     */
    public static boolean isFileSharingEnabled() {
        Channel channel = CommonUtil.getChannel();
        // Boolean.TRUE.equals treats an unset share setting as off.
        return channel != null && Boolean.TRUE.equals(channel.getShareFile());
    }

    /**
     * Whether the server lets visitors wait in a department's chat queue.
     */
    public static boolean isChatQueueEnabled() {
        Channel channel = CommonUtil.getChannel();
        // Each level may be missing; a missing queue or an unset enabled flag counts as disabled.
        return channel != null && channel.getChatWaitingQueue() != null && Boolean.TRUE.equals(channel.getChatWaitingQueue().getEnabled());
    }

    /**
     * The language of the SDK: the one chosen (getLanguageOrNull), else the device's.
     */
    public static String getLanguage() {
        String language = getLanguageOrNull();
        // Falls back to the language code of the device's default locale.
        return language != null ? language : java.util.Locale.getDefault().getLanguage();
    }

    /**
     * The language that the app chose for the SDK (ZohoSalesIQ.Chat), else the stored one, or null
     * when neither is set, so that the screens follow the device.
     */
    public static String getLanguageOrNull() {
        // A blank language from the app counts as unset, so the stored one is tried next.
        String language = ZohoSalesIQ.Chat.getLanguage();
        if (language == null || language.trim().isEmpty()) {
            SharedPreferences preferences = DeviceConfig.getPreferences();
            language = preferences != null ? preferences.getString("mobilisten_locale", null) : null;
        }
        // "default", in any case, also means follow the device: a stored "Default" gives null
        // here, and getLanguage then returns the device's language.
        return language == null || language.trim().isEmpty() || "default".equalsIgnoreCase(language) ? null : language;
    }

    /**
     * The stored call conversation with this conversation id (the visitor's), or null.
     */
    public static SalesIQChat getCall(String id) {
        if (id == null) {
            return null;
        }
        // The id is matched against the VISITORID column, and only rows of the Call type qualify.
        return first(CursorUtility.getChats(ZohoLDContract.ChatConversation.VISITORID + "=? AND " + ZohoLDContract.ChatConversation.TYPE + "=?",
                new String[]{id, SalesIQChat.Type.Call.name()}));
    }

    /**
     * The visitor's own messages carry the visitor's name once one is set (else they read "You").
     */
    public static boolean showVisitorName() {
        // A name of only spaces counts as no name.
        String name = SalesIQPreferences.getString(PreferenceKey.VisitorName, null);
        return name != null && !name.trim().isEmpty();
    }

    /**
     * The day of the time as the chat's date divider shows it: Today, Yesterday or the date.
     */
    public static String getDateDifference(android.content.Context context, long time) {
        // Both calendars use the default time zone, so "today" is the device's local day.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTimeInMillis(time);
        java.util.Calendar today = java.util.Calendar.getInstance();
        if (day.get(java.util.Calendar.YEAR) == today.get(java.util.Calendar.YEAR) && day.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR)) {
            return context.getString(com.zoho.livechat.android.R.string.livechat_day_today);
        }
        // Moving today back one day handles year boundaries: on the first day of a year, yesterday
        // is the last day of the previous year.
        today.add(java.util.Calendar.DAY_OF_YEAR, -1);
        if (day.get(java.util.Calendar.YEAR) == today.get(java.util.Calendar.YEAR) && day.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR)) {
            return context.getString(com.zoho.livechat.android.R.string.livechat_day_yesterday);
        }
        // Older days use the locale's medium date format.
        return java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(new java.util.Date(time));
    }

    /**
     * The app has no setting that hides the operators' pictures; the channel's setting decides.
     */
    public static boolean canShowOperatorImageInChat() {
        // Always true; the operator's picture is never hidden on the app's side.
        return true;
    }

    public static void showKeyboard(android.view.View view) {
        // The input method manager is fetched from the view's own context.
        android.view.inputmethod.InputMethodManager inputMethodManager = (android.view.inputmethod.InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // SHOW_IMPLICIT asks for the keyboard without forcing it, and the view should hold
            // focus for the request to take effect.
            inputMethodManager.showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * The value as a number, or 0 when it is none.
     */
    public static long getLong(Object value) {
        if (value instanceof Number) {
            // Any Number is accepted; a fraction is truncated, so 12.7 gives 12.
            return ((Number) value).longValue();
        }
        try {
            // Text must be a whole number: "12.5" gives 0 here, whereas getInteger gives 12 for
            // it.
            return value == null ? 0 : Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * In-app notifications of new messages show where the app may post notifications.
     */
    public static boolean canShowInAppNotification() {
        Context context = MobilistenInitProvider.application();
        // Checks only whether notifications are enabled for the app as a whole; a missing
        // application context gives false.
        return context != null && androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Whether a notification of the chat's message at that server time was already shown (kept in
     * the notifications table).
     */
    public static boolean isNotificationShown(String chatId, long time) {
        Context context = MobilistenInitProvider.application();
        if (context == null || chatId == null) {
            return false;
        }
        // Try-with-resources closes the cursor; the time is compared as the text form of the long,
        // so it must equal the stored value exactly.
        try (android.database.Cursor cursor = context.getContentResolver().query(ZohoLDContract.PushNotification.contenturi, null,
                ZohoLDContract.PushNotification.CHATID + "=? AND " + ZohoLDContract.PushNotification.DOM + "=?",
                new String[]{chatId, String.valueOf(time)}, null)) {
            // True when at least one matching row exists; a null cursor counts as not shown.
            return cursor != null && cursor.moveToFirst();
        }
    }

    /**
     * Opens a link of a chat card in the app that handles it (the browser for a web address).
     */
    public static void handleUri(Context context, String link) {
        // Blank links are ignored; the link is trimmed before it is parsed.
        if (context == null || link == null || link.trim().isEmpty()) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.trim()));
            // Starting an activity from a non-activity context requires the new-task flag, or the
            // call throws.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            // The broad catch covers both a link that no app can handle and any other failure to
            // start.
            log(e);
        }
    }

    /**
     * The unread count changed (count is the new total): the launcher's badge shows it.
     */
    public static void updateBadgeListener(int count) {
        // The count is not passed on; the launcher refresh sets the badge on its own.
        com.zoho.livechat.android.modules.common.ui.LauncherUtil.refreshLauncher();
    }

    /**
     * Forgets the visitor's active chat (its chat ended).
     */
    public static void removeActiveChatPKID() {
        SharedPreferences preferences = DeviceConfig.getPreferences();
        if (preferences != null) {
            // The removal is applied in the background, like the other preference edits here.
            preferences.edit().remove(ACTIVE_CHAT_PKID).apply();
        }
    }

    /**
     * The key is declared below its use; being a static constant, it is still initialised before
     * any method runs.
     */
    private static final String ACTIVE_CHAT_PKID = "active_chat_pkid";

    /**
     * Gives the view the theme's touch feedback over whatever background it is given after.
     */
    public static void applySelectableItemBackground(android.view.View view) {
        android.util.TypedValue value = new android.util.TypedValue();
        // resolveAttribute with true follows references, so resourceId points at the theme's
        // actual drawable.
        if (view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
            // Setting it as the foreground leaves the background free, so a background set later
            // does not remove the touch feedback.
            view.setForeground(androidx.core.content.ContextCompat.getDrawable(view.getContext(), value.resourceId));
        }
    }

    /** Whether the activity is still on screen (neither finishing nor destroyed). */
    public static boolean isActivityLive(Activity activity) {
        // Both checks are needed: a finishing activity is not yet destroyed, and either state
        // means UI work should be skipped.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** What the chat's feedback row says for the visitor's rating (1 bad, 2 okay, 3 good). */
    public static String getRatingResponse(Context context, int rating) {
        // 3 or above is good and 2 is okay; anything else, including 0 or a negative rating, is
        // bad. For example, 5 gives good and 1 gives bad.
        int label = rating >= 3 ? com.zoho.livechat.android.R.string.views4_rating_good
                : rating == 2 ? com.zoho.livechat.android.R.string.views4_rating_okay : com.zoho.livechat.android.R.string.views4_rating_bad;
        // The chosen label is inserted into the feedback-rated format string.
        return context.getString(com.zoho.livechat.android.R.string.audiofb_feedback_rated, context.getString(label));
    }

    /** What the chat's feedback row says once the visitor has written feedback. */
    public static String getFeedbackResponse(SalesIQChat chat, Context context) {
        // The same resource text is returned for every chat.
        return context.getString(com.zoho.livechat.android.R.string.audiofb_feedback_received);
    }

    /** What the chat's feedback row says before the visitor answers: the channel's thanking message. */
    public static String getThankingResponse(SalesIQChat chat, Context context) {
        Channel channel = CommonUtil.getChannel();
        // The channel and its chat settings may both be missing, and then no thanking message is
        // used.
        String thanking = channel != null && channel.getChat() != null ? channel.getChat().getThankingMessage() : null;
        // An empty thanking message also falls back to the SDK's own resource text.
        return thanking != null && !thanking.isEmpty() ? thanking : context.getString(com.zoho.livechat.android.R.string.audiofb_feedback_thanking);
    }

    public static void showFeedbackDialog(Context context, SalesIQChat chat) {
        // A rating of 0 opens the dialog with no rating chosen.
        showFeedbackDialog(context, chat, 0);
    }

    /** The visitor rates the chat and writes feedback, the rating already chosen where one is given. */
    public static void showFeedbackDialog(Context context, SalesIQChat chat, int rating) {
        // Nothing is shown when either the context or the chat is null.
        if (context != null && chat != null) {
            com.zoho.livechat.android.modules.messages.ui.FeedbackDialog.show(context, chat, rating);
        }
    }
}
