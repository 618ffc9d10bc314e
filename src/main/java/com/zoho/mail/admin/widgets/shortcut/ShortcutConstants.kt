/*
 * String keys naming app features that shortcuts and searches can open; ShortcutUtil maps some of
 * them to navigation destinations.
 */
package com.zoho.mail.admin.widgets.shortcut

object ShortcutConstants {
    const val GET_THING = "thing"
    const val OPEN_APP_FEATURE = "feature"
    const val OPEN_APP_FEATURE_ADD_USER = "add_user"
    const val OPEN_APP_FEATURE_ADD_GROUP = "add_group"
    const val OPEN_APP_FEATURE_USER_LIST= "user_list"
    const val OPEN_APP_FEATURE_GROUP_LIST = "group_list"
    /**
     * ShortcutUtil returns this key when no search array matches.
     */
    const val OPEN_APP_FEATURE_DEFAULT = "default"
    const val OPEN_APP_FEATURE_GROUP_MODERATION = "groups_awaiting_moderation"
    const val OPEN_APP_FEATURE_DOMAIN_LIST = "domain_list"
}
