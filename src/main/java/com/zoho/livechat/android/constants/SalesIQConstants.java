/*
 * Collects the shared keys, names, limits and codes that other classes read, all grouped into
 * nested holder classes and holding no state. Most entries are strings used as preference names,
 * broadcast actions, listener event names, theme and layout choices, or map keys, while others are
 * byte limits, permission request numbers and error codes. Error.Codes is the one enum, pairing
 * each case with a numeric code. LocalAPI pairs most integer codes with a message string of the
 * same prefix.
 */
package com.zoho.livechat.android.constants;

public final class SalesIQConstants {
    public static final String SIQ_DBNAME = "siq_mobilisten.db";
    public static final String SIQ_OPERATIONS_PREFS = "siq_session";
    public static final String SIQ_PERMISSION_PREFS = "siq_permission";
    public static final String LOG_TAG = "Mobilisten";
    public static final String TEMP_CHID = "temp_chid";
    public static final String TEMP_CALL_CHID = "temp_call_chid";
    public static final String TRIGGER_TEMP_CHID = "trigger_temp_chid";
    public static final String CHID = "chid";
    public static final String PROACTIVE_CHID = "proactive_chid";
    public static final String PROACTIVE_QUESTION_ID = "proactive_question_time";
    public static final String PROACTIVE_RECEIVED_MSGID = "proactive_received_msgid";
    public static final String CHAT_RECEIVER = "receivelivechat";
    public static final String LOCATION_RECEIVER = "locationreceiver";
    public static final String SHOW_LAUNCHER = "showLaucher";
    public static final String FORM_SENDER = "form_sender";
    public static final String FEEDBACK_MESSAGE_TIME = "feedback_message_time";
    public static final String DEPARTMENT_API_TIME = "DEPARTMENT_API_TIME";
    public static final String FETCH_MESSAGES = "fetch_messages";
    public static final String SINGLETASK = "SINGLETASK";
    /**
     * 30 * 1000 = 30,000, computed as an int and widened to long.
     */
    public static final long DEFAULT_TIMEOUT = 30 * 1000;
    public static final String TIMEOUT = "timeout";
    public static final String MOBILISTEN_LINK = "https://mobilisten.io/";
    /**
     * 50 * 1024 * 1000 = 51,200,000, computed in int arithmetic; it fits well below the int limit
     * before widening.
     */
    public static final long FILE_UPLOAD_SIZE = 50*1024*1000;
    /**
     * 10 * 1024 * 1024 = 10,485,760, a fifth of FILE_UPLOAD_SIZE's value only approximately.
     */
    public static final long BOT_FILE_UPLOAD_SIZE = 10*1024*1024;
    /**
     * The double 50e6 casts exactly to 50,000,000, which is 1,200,000 less than FILE_UPLOAD_SIZE,
     * so the two limits are not interchangeable.
     */
    public static final long FILE_UPLOAD_SIZE_STRING_VALUE = (long) 50e6;


    public static final class ClientAction {
        public static final String TYPE_ACTION = "client_action";
        public static final String TYPE_URL = "url";
    }

    /**
     * Each value equals its constant name, so the strings read back unchanged as keys.
     */
    public static final class ChatImage {
        public static final String IMAGEDNAME = "IMAGEDNAME";
        public static final String IMAGEFNAME = "IMAGEFNAME";
        public static final String IMAGETIME  = "IMAGETIME";
        public static final String IMAGEID    = "IMAGEID";
        public static final String IMAGEURI   = "IMAGEURI";
    }

    public static final class Regex {
        /**
         * One capture group with two alternatives: an optional 1 to 3 digit prefix with optional
         * plus and separators, then 3, 3 and 4 or 5 digit groups with optional parentheses, dots,
         * dashes or spaces and an optional "x" extension; or a bare run of 8 to 11 digits. For
         * example "+1 (555) 123-4567" matches through the first branch and "12345678" through the
         * second; backslashes are doubled for the Java string.
         */
        public static final String PHONE = "((?:\\+?\\d{1,3}[-. ]*)?(?:[(]?\\d{3}[-. )]*\\d{3}[-. ]*\\d{4,5}(?: *x\\d+)?|\\d{8,11}))";
    }


    /**
     * The first three are platform name values, while PLATFORM_NAME is a key whose value equals
     * its own name.
     */
    public static final class Platform {
        public static final String ANDROID = "Android";
        public static final String REACT_NATIVE = "ReactNative-Android";
        public static final String FLUTTER_ANDROID = "Flutter-Android";
        public static final String PLATFORM_NAME = "PLATFORM_NAME";
    }

    /**
     * Every value equals its constant name, so the event strings and the Java identifiers stay in
     * step.
     */
    public static final class Listener {
        public static final String TRIGGER = "TRIGGER";
        public static final String BOT_TRIGGER = "BOT_TRIGGER";
        public static final String OPERATOR_OFFLINE = "OPERATOR_OFFLINE";
        public static final String OPERATOR_ONLINE = "OPERATOR_ONLINE";
        public static final String CHAT_ERROR = "CHAT_ERROR";
        public static final String CHAT_OPEN = "CHAT_OPEN";
        public static final String CHAT_FEEDBACK = "CHAT_FEEDBACK";
        public static final String CHAT_ATTENDED="CHAT_ATTENDED";
        public static final String CHAT_MISSED = "CHAT_MISSED";
        public static final String CHAT_CLOSE = "CHAT_CLOSE";
        public static final String CHAT_REOPEN = "CHAT_REOPEN";
        public static final String IP_BLOCK = "IP_BLOCK";
        public static final String SUPPORT_OPEN = "SUPPORT_OPEN";
        public static final String SUPPORT_CLOSE = "SUPPORT_CLOSE";
        public static final String REGISTRATION_FAILED = "REGISTRATION_FAILED";
        public static final String CUSTOM_LAUNCHER_VISIBILITY = "CUSTOM_LAUNCHER_VISIBILITY";
        public static final String CHATVIEW_OPEN = "CHATVIEW_OPEN";
        public static final String CHATVIEW_CLOSE = "CHATVIEW_CLOSE";
        public static final String QUEUE_POSITION = "QUEUE_POSITION";
        public static final String CHAT_RATING = "CHAT_RATING";
    }

    /**
     * Two distinct request numbers, 400 and 401, so results for the two requests can be told
     * apart.
     */
    public static final class PermissionConstants {
        public static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 400;
        public static final int PERMISSION_EXTERNAL_STORAGE = 401;
    }

    public static final class Theme {
        public static final String LIGHT = "LIGHT";
        public static final String DARK = "DARK";
        /**
         * The stored value has no underscore, unlike the constant name, so comparisons should use
         * the constant rather than the name.
         */
        public static final String DARK_ACTIONBAR = "DARKACTIONBAR";
        public static final String SYNC_WITH_OS = "SYNC_WITH_OS";
    }

    public static final class SuggestionViewStyle {
        public static final String HORIZONTAL = "HORIZONTAL";
        public static final String VERTICAL = "VERTICAL";
    }

    public static final class BroadcastMessage {
        public static final String SYNC_CONVERSATION = "sync_conv";
        public static final String LOCATION_SUGGESTIONS = "location_suggestions";
        public static final String CLOSE_UI = "closeui";
        /**
         * Unlike its neighbours this value is a numeric string, so it must be matched as the exact
         * text "201".
         */
        public static final String IMAGECLICK = "201";
        public static final String CHAT_TIMER_START = "chattimerstart";
        public static final String CHAT_TIMER_END = "endchattimer";
        public static final String TRIGGERED_CHAT = "triggered_chat";
        public static final String VALIDATE_CONVERSATION_FOR_DELETION = "validate_conversation_for_deletion";
        public static final String SHOW_KEYBOARD_IN_CHAT_WINDOW = "show_keyboard_in_chat_window";
        public static final String TYPING = "ontyping";
        public static final String APP_STATUS = "appstatus";
        public static final String WMS_STATUS_CHANGE = "wms_status_change";
        public static final String REFRESH_CHAT_LIST = "refreshchatlist";
        public static final String REFRESH_CHAT = "refreshchat";
    }

    /**
     * Only the first three values carry the "component_" prefix; the rest are bare words.
     */
    public static final class ChatComponents {
        public static final String FEEDBACK = "component_feedback";
        public static final String OPERATOR_IMAGE = "component_operator_image";
        public static final String RATING = "component_rating";
        public static final String EMAIL_TRANSCRIPT = "email_transcript";
        public static final String PRECHAT_FORM = "prechat_form";
        public static final String FILE_SHARE = "file_share";
        public static final String VISITOR_NAME = "visitor_name";
        public static final String SCREEN_SHOT = "screen_shot";
    }

    /**
     * Unlike the other holders this class is not final; Key holds the field names under which an
     * error, its code and its message are stored.
     */
    public static class Error {
        public static class Key {
            public static final String ERROR = "error";
            public static final String CODE = "code";
            public static final String MESSAGE = "message";
        }

        /**
         * Each case carries its numeric code, e.g. INVALID_CONVERSATION_ID.code is 6045; finding
         * the case for a given number needs a scan over values().
         */
        public enum Codes {
            INVALID_CONVERSATION_ID(6045),
            NO_ONLINE_USER_IN_DEPARTMENT(6000),
            CONVERSATION_ALREADY_ENDED(6001),
            CONNECT_CHAT_CANNOT_BE_MISSED(6095),
            SPECIFIED_CONVERSATION_IS_ALREADY_MARKED_AS_MISSED(6094),
            CHAT_TRANSFER_ALREADY_IN_PROGRESS(6023);

            /**
             * Public and not final, so the code is read directly from the field rather than
             * through a getter.
             */
            public int code;

            Codes(int code) {
                this.code = code;
            }
        }
    }

    /**
     * Codes run from 600 to 616 plus 500 and 6303, and declaration order does not follow numeric
     * order (610 follows 612, 615 follows 616); NO_ARTICLE_CODE and JWT_USER_LOGGED_IN_CODE have
     * no message constant beside them.
     */
    public static final class LocalAPI {
        public static final int MOBILISTEN_UNINITIALIZED_CODE = 500;
        public static final String MOBILISTEN_UNINITIALIZED_MESSAGE = "Mobilisten not initialized";
        public static final int INVALID_RESOURCE_CODE = 602;
        public static final String INVALID_RESOURCE_MESSAGE = "Invalid app key, access key, or registered bundle id";
        public static final int NO_INTERNET_CODE = 600;
        public static final String NO_INTERNET_MESSAGE = "No network connection";
        public static final int OPERATION_FAILED_CODE = 601;
        public static final String OPERATION_FAILED_MESSAGE = "operation failed";
        public static final int NO_ARTICLE_CODE = 603;
        public static final int USER_RESTRICTED_CODE = 604;
        public static final String USER_RESTRICTED_MESSAGE = "user not allowed";
        public static final int SDK_DISABLED_CODE = 605;
        public static final String SDK_DISABLED_MESSAGE = "mobilisten disabled";
        public static final int INVALID_ATTENDERID_CODE = 606;
        public static final String INVALID_ATTENDERID_MESSAGE = "invalid attender id";
        public static final int IMAGE_LOADING_FAILED_CODE = 607;
        public static final String IMAGE_LOADING_FAILED_MESSAGE = "image loading failed";
        public static final int INVALID_CATEGORYID_CODE = 608;
        public static final String INVALID_CATEGORYID_MESSAGE = "invalid category id";
        public static final int OUTDATED_VERSION_CODE = 609;
        public static final String OUTDATED_VERSION_MESSAGE = "outdated mobilisten version";
        public static final int BRAND_DISABLED_CODE = 611;
        public static final String BRAND_DISABLED_MESSAGE = "brand disabled";
        public static final int CHANNEL_DISABLED_CODE = 612;
        public static final String CHANNEL_DISABLED_MESSAGE = "channel disabled";
        public static final int INACTIVE_PORTAL_CODE = 610;
        public static final String INACTIVE_PORTAL_MESSAGE = "inactive salesiq portal";
        public static final int ACCESSKEY_DISABLED_CODE = 613;
        public static final String ACCESSKEY_DISABLED_MESSAGE = "accessKey disabled";
        public static final int INVALID_DEPARTMENTID_CODE = 616;
        public static final String INVALID_DEPARTMENTID_MESSAGE = "invalid department id";
        public static final int INVALID_VISITORID_CODE = 615;
        /**
         * A format string with two %s slots, filled in order; String.format with "abc" and
         * "[a-z]+" gives "Invalid ID : abc | Given id should match [a-z]+ this pattern".
         */
        public static final String INVALID_VISITORID_MESSAGE = "Invalid ID : %s | Given id should match %s this pattern";
        public static final int JWT_USER_LOGGED_IN_CODE = 6303;
    }

    /**
     * Three typing states stored as lowercase strings.
     */
    public static final class MessageTypingStatus {
        public static final String ENTERED = "entered";
        public static final String TYPING = "typing";
        public static final String IDLE = "idle";
    }

    /**
     * Declared without static, yet its members are compile-time constants, so they are reachable
     * as SalesIQConstants.ConsentConfig.NOTIFY without an outer instance; the values are 0, 1 and
     * 2, with DO_NOT_NOTIFY the lowest though declared last.
     */
    public class ConsentConfig {
        public static final int NOTIFY = 1;
        public static final int NOTIFY_WITH_OPTOUT = 2;
        public static final int DO_NOT_NOTIFY = 0;

    }
}
