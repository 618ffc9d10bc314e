/*
 * Defines the contract for a content provider holding chat conversations and push notifications:
 * its authority, its paths, its content URIs, its column names and the SQL that creates both
 * tables. The authority and base URI are fixed once, when the class is initialised, from the host
 * app's package name. The nested ChatConversation and PushNotification classes each append their
 * own path to that base, and their build methods append one more row segment.
 */
package com.zoho.livechat.android.provider;

import android.net.Uri;
import android.provider.BaseColumns;

public class ZohoLDContract
{
    /**
     * Read only once, when this class initialises basecontenturi; assigning it afterwards does not
     * change basecontenturi or the content URIs already derived from it. The manifest registers
     * ZohoLDContentProvider under the host app's package name + AUTHORITY_SUFFIX.
     */
    static final String AUTHORITY_SUFFIX = ".zoholdprovider";
    static String contentauthority = MobilistenInitProvider.application() != null ? MobilistenInitProvider.application().getPackageName() + AUTHORITY_SUFFIX : null;
    static final String PATH_CHATNOTIFICATION = "ChatNotification";
    static final String PATH_CHATCONVERSATION = "ChatConversation";
    static final String PATH_CHATMESSAGE = "ChatMessage";
    /**
     * Static fields initialise in textual order, so contentauthority must stay declared above this
     * line or it is still null when read here.
     */
    static Uri basecontenturi = Uri.parse("content://"+ZohoLDContract.contentauthority);

    public interface ConversationColumns
    {
        /**
         * Matches BaseColumns._ID, the primary key name that Android cursor adapters look up.
         */
        String PKID = "_id";

        String CONVID = "CONVID";
        /**
         * The constant's name differs from the column it maps to; the SQL below uses SYNC_TIME.
         */
        String TOP_SYNC_TIME = "SYNC_TIME";
        String BOTTOM_SYNC_TIME = "BOTTOM_SYNC_TIME";

        String CHATID = "CHATID";
        String RCHATID = "RCHATID";
        String VISITORID = "VISITORID";
        String VISITID = "VISITID";
        String ATTENDER = "ATTENDER";
        String ATTENDER_IMGKEY = "ATTENDER_IMGKEY";
        String ATTENDER_ID = "ATTENDER_ID";
        String ATTENDER_EMAIL = "ATTENDER_EMAIL";
        String IS_CALL_ENABLED_FOR_ATTENDER = "IS_CALL_ENABLED_FOR_ATTENDER";
        String DEPTID = "DEPTID";
        String DEPTNAME = "DEPTNAME";
        String QUESTION = "QUESTION";
        String LAST_INITIATED_TIME = "LAST_INITIATED_TIME";
        String MEDIA = "MEDIA";
        String TYPE = "TYPE";
        String EXTRAS = "EXTRAS";
        String TRIGGER_DATA = "TRIGGER_DATA";
        String FEEDBACK = "FEEDBACK";
        String RATING = "RATING";
        String TIME = "TIME";
        String END_TIME = "END_TIME";
        String LMTIME = "LMTIME";
        String LASTMSG = "LASTMSG";
        String STATUS = "STATUS";
        String STATUS_KEY = "STATUS_KEY";
        String UN_SYNCED_TIME_LIST = "UN_SYNCED_TIME_LIST";

        String ISBOTATTENDER = "ISBOTATTENDER";

        String UNREAD_CHAT = "UNREAD_CHAT";

        String UNREAD_COUNT = "UNREAD_COUNT";

        String DRAFT = "DRAFT";

        String SHOW_FEEDBACK = "SHOW_FEEDBACK";
        String SHOW_CONTINUE_CHAT = "SHOW_CONTINUE_CHAT";

        String QUEUEPOSITION = "QUEUEPOSITION";
        String SHOW_QUEUE = "SHOW_QUEUE";

        String QUEUE_START_TIME = "QUEUE_START_TIME";
        String QUEUE_END_TIME = "QUEUE_END_TIME";
        String WAITING_TIMER_START_TIME = "WAITING_TIMER_START_TIME";
        String MISSED_TIME = "MISSED_TIME";

        String TIMER_START_TIME = "TIMER_START_TIME";
        String TIMER_END_TIME = "TIMER_END_TIME";

        /**
         * Column names are spelled out in this SQL rather than built from the constants, so
         * changing a constant's value also means editing this string. Inserts that omit TIME or
         * STATUS fail on the not-null constraint, and SQLite gives the LONG columns NUMERIC
         * affinity because LONG is not one of its type keywords.
         */
        String CREATE_TABLE = "CREATE TABLE SIQ_CONVERSATIONS (_id INTEGER PRIMARY KEY AUTOINCREMENT, CONVID TEXT"
                +", CHATID TEXT "+", RCHATID TEXT "+", VISITORID TEXT "+", VISITID TEXT "+", ATTENDER TEXT "+", TIME LONG not null"+", TIMER_START_TIME TEXT "+", TIMER_END_TIME TEXT "+", FEEDBACK TEXT "+", RATING INT "+", DEPTID TEXT" +
                ", QUESTION TEXT" + ", ATTENDER_IMGKEY TEXT" +", LASTMSG TEXT"+", ISBOTATTENDER INT"+", LMTIME TEXT"+", ATTENDER_ID TEXT"+ ", ATTENDER_EMAIL TEXT" + ", DEPTNAME TEXT" + ", DRAFT TEXT" + ", SHOW_FEEDBACK INT" + ", SHOW_CONTINUE_CHAT INT"+", UNREAD_COUNT INT"+", SHOW_QUEUE INT"+", QUEUEPOSITION INT"+", QUEUE_START_TIME TEXT"+", QUEUE_END_TIME TEXT"+", WAITING_TIMER_START_TIME TEXT"+", UNREAD_CHAT INT"+", LAST_INITIATED_TIME TEXT"+", SYNC_TIME TEXT"+", BOTTOM_SYNC_TIME TEXT"+", UN_SYNCED_TIME_LIST TEXT"+", END_TIME TEXT"+", MISSED_TIME TEXT"+", EXTRAS TEXT"+", MEDIA TEXT"+", TRIGGER_DATA TEXT"+", TYPE TEXT"+", IS_CALL_ENABLED_FOR_ATTENDER INT"+", STATUS_KEY TEXT"+", STATUS INT not null)";
    }

    interface PushNotificationColumns
    {
        public static final String PKID = "_id";
        public String CHATID = "CHATID";
        String SENDER = "SENDER";
        String DNAME = "DNAME";
        String TIMEUID = "TIMEUID";
        String GROUPID = "GROUPID";
        public String TYPE = "TYPE";
        public String MESSAGE = "MESSAGE";
        public String NAVLNK = "NAVLNK";
        public String IMGURL = "IMGURL";
        /**
         * The constant is named DOM but maps to the STIME column.
         */
        public String DOM = "STIME";

        /**
         * TYPE, MESSAGE and STIME are not null, so a notification row needs all three; the tabs
         * and padding inside the string are ignored by SQLite.
         */
        String CREATE_TABLE = "CREATE TABLE SIQ_NOTIFICATIONS (_id INTEGER PRIMARY KEY AUTOINCREMENT, CHATID TEXT          , SENDER TEXT          , DNAME TEXT          , TIMEUID TEXT \t\t   , GROUPID TEXT \t\t   , TYPE INT  not null, MESSAGE TEXT  not null, NAVLNK TEXT          , IMGURL TEXT          , STIME LONG not null)";
    }

    public static enum NOTTYPE
    {
        WMS,
        SIQ
    }

    public static class ChatConversation implements BaseColumns, ConversationColumns
    {
        public static Uri contenturi = basecontenturi.buildUpon().appendPath(PATH_CHATCONVERSATION).build();

        /**
         * The vnd.android.cursor.dir prefix is Android's MIME form for a cursor over many rows.
         */
        public static final String CONTENT_TYPE= "vnd.android.cursor.dir/vnd.zohoLD.chattranscript";

        public static Uri buildChatTranscriptUriOnId(String id) {
            return contenturi.buildUpon().appendPath(id).build();
        }
    }


    public static class PushNotification implements BaseColumns,PushNotificationColumns
    {
        public static Uri contenturi = basecontenturi.buildUpon().appendPath(PATH_CHATNOTIFICATION).build();

        public static final String CONTENT_TYPE= "vnd.android.cursor.dir/vnd.zohoLD.chatnotification";

        public static Uri buildChatNotificationUriOnId(String id)
        {
            return contenturi.buildUpon().appendPath(id).build();
        }
    }

}
