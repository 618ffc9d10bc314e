/*
 * Collects constants shared across the app: string keys prefixed ARG_ for passing values, theme
 * option codes, paging sizes, and storage and plan values. Every member is a compile-time const,
 * so the values are inlined wherever they are used. Keys must stay unique, or two arguments would
 * overwrite each other.
 */
package com.zoho.mail.admin.utils

object ConstantUtil {
    const val ARG_PARAM1 = "param1"
    const val ARG_PARAM2 = "param2"
    const val ARG_USER_DETAIL = "userdetail"
    const val ARG_DOMAIN_DETAIL = "domaindetail"
    const val SP_THEME = "theme"
    const val THEME_CURRENT = 0
    const val THEME_LIGHT = 1
    const val THEME_DARK = 2
    /**
     * MailAdminUtil.checkApiLimitReached treats any total item count that divides evenly by this
     * as a full page. For example, 100 gives true and 120 gives false.
     */
    const val API_LIMIT = 50
    const val VISIBLE_THRESHOLD = 1
    const val ARG_HOST_FLOW = "hostflow"
    const val ARG_GROUP_ID = "groupid"
    const val ARG_GROUP_ACCESS_TYPE = "groupAccessType"
    const val ARG_ADHOC_SETTINGS = "adhocsettings"
    const val ARG_MODERATION = "moderation"
    const val ARG_USER_ZUID = "userZuid"
    const val ARG_USER_PICKER = "userPicker"
    const val ARG_NOTIFICATION_HELPER = "notification_helper"
    const val ARG_USER_PICKER_EMAIL = "userPickerEmail"
    const val ARG_USER_PICKER_TOOLBAR_TEXT = "userPickerToolbarText"
    const val ARG_IS_SHARED_GROUP = "isSharedGroup"
    const val ARG_SELECTED_MODERATOR_LIST = "selectedModeratorList"
    const val ARG_SELECTED_MEMBER_LIST = "selectedMemberList"
    const val ARG_USER_TYPE = "usertype"
    const val ARG_MAIL_ID = "mailid"
    const val ARG_ACCOUNT_ID = "accountid"
    const val ARG_ZUID_ID = "zuid"
    const val ARG_PRIVACY_TYPE = "privacytype"
    const val ARG_SELECTED_LIST = "selectedList"
    const val ARG_EMAIL_FORMAT = "emailformat"
    const val ARG_STATE_VALUE = "stateval"
    const val STORAGE_FREE_PLAN_MAIL_SIZE = 5
    const val STORAGE_FREE_PLAN_STATUS = "free"
    const val STORAGE_FREE_PLAN_TYPE = 0
    const val STORAGE_MINIMUM_VISIBLE_ITEM_COUNT = 2
    const val STORAGE_SCREEN_TYPE_MAIL = "MAIL_STORAGE"
    const val STORAGE_SCREEN_TYPE_E_DISCOVERY = "E_DISCOVERY_STORAGE"
    const val FLEXIBLE_PLAN_NAME = "Mail Flexible"
    const val MOBILE_PLAN_USER_COUNT = 5

    //Arguments
    const val ARG_AUDIT_MORE_DETAIL = "auditmoredetail"

    //max user purchase count
    const val MAX_USER_PURCHASE_COUNT = 5

    //Event group
    const val AP_EVENTGROUP_SIGNUP = "Signup"
}
