package com.zoho.mail.admin.views.utils.apptics

/**
 * Holder for analytics event name strings, grouped into nested objects; each value is
 * "<name>-<group>", so the suffix after the last hyphen always equals the enclosing object's name.
 */
class AppticsEvents {

    //UserDetail API errors
    object UserDetailAPIError{
        /**
         * These are var, not const, so any code can reassign a name at runtime and every later use
         * of it sees the changed string.
         */
        var userInactive = "userInactive-UserDetailAPIError"
        /**
         * The suffix keeps names unique across groups: the same leading name in Users would still
         * give a different string.
         */
        var useractive = "useractive-UserDetailAPIError"

        var enableUserAPIFailure = "enableUserAPIFailure-UserDetailAPIError"
        var disableUserAPIFailure = "disableUserAPIFailure-UserDetailAPIError"
        var deleteZohomailCopyAPIFailure = "deleteZohomailCopyAPIFailure-UserDetailAPIError"
        var changeUserRoleAPIFailure = "changeUserRoleAPIFailure-UserDetailAPIError"
        var resetTFAAPIFailure = "resetTFAAPIFailure-UserDetailAPIError"
        /**
         * "Privilages" is spelled this way inside the string too, so it must stay as is to match
         * events already recorded under this name.
         */
        var updateUserPrivilagesAPIFailure = "updateUserPrivilagesAPIFailure-UserDetailAPIError"
        var getUserPrivilagesAPIFailure = "getUserPrivilagesAPIFailure-UserDetailAPIError"
        var addCustomAdminAPIFailure = "addCustomAdminAPIFailure-UserDetailAPIError"
        var resetPasswordAPIFailure = "resetPasswordAPIFailure-UserDetailAPIError"
        var updateUserTFAAPIFailure = "updateUserTFAAPIFailure-UserDetailAPIError"

        var verifyMailForwardAPIFailure = "verifyMailForwardAPIFailure-UserDetailAPIError"
        var getUserDetailAPIFailure = "getUserDetailAPIFailure-UserDetailAPIError"
        var updatePopAccessAPIFailure = "updatePopAccessAPIFailure-UserDetailAPIError"
        var getMailServiceAPIFailure = "getMailServiceAPIFailure-UserDetailAPIError"
        var updateMailServiceAPIFailure = "updateMailServiceAPIFailure-UserDetailAPIError"
        var getUserStorageAddonsAPIFailure = "getUserStorageAddonsAPIFailure-UserDetailAPIError"
        var updateStorageAddonAPIFailure = "updateStorageAddonAPIFailure-UserDetailAPIError"
        var updateUserMailSettingAPIFailure = "updateUserMailSettingAPIFailure-UserDetailAPIError"
        var updateDefaultMailBoxAPIFailure = "updateDefaultMailBoxAPIFailure-UserDetailAPIError"

        var getQuarantineStatusAPIFailure = "getQuarantineStatusAPIFailure-UserDetailAPIError"
        var setQuarantineStatusAPIFailure = "setQuarantineStatusAPIFailure-UserDetailAPIError"
        var enableMailForwardAPIFailure = "enableMailForwardAPIFailure-UserDetailAPIError"
        var disableMailForwardAPIFailure = "disableMailForwardAPIFailure-UserDetailAPIError"
        var addMailForwardAPIFailure = "addMailForwardAPIFailure-UserDetailAPIError"
        var deleteMailForwardAPIFailure = "deleteMailForwardAPIFailure-UserDetailAPIError"
        var mailForwardResendMailAPIFailure = "mailForwardResendMailAPIFailure-UserDetailAPIError"
        var addMailAliasAPIFailure = "addMailAliasAPIFailure-UserDetailAPIError"
        var deleteMailAliasAPIFailure = "deleteMailAliasAPIFailure-UserDetailAPIError"

        var storageDetailAPIFailure = "storageDetailAPIFailure-UserDetailAPIError"
    }

    // Users events
    object Users{
        /**
         * The Users group follows the same "<name>-Users" pattern, with snake_case leading names
         * in contrast to the camelCase names in UserDetailAPIError.
         */
        var users_access = "users_access-Users"

        var users_searchedUser_click = "users_searchedUser_click-Users"

        var users_filter_click = "users_filter_click-Users"

        var users_search = "users_search-Users"

        var users_loadMore = "users_loadMore-Users"
        /**
         * This is a separate event from users_loadMore, so paging through search results is
         * counted apart from paging the plain list.
         */
        var users_search_loadmore = "users_search_loadmore-Users"

        var users_userCreation = "users_userCreation-Users"

        var users_addUser_click = "users_addUser_click-Users"

        /**
         * Each user creation event has two variants, one per state of the change password option,
         * and exactly one of the pair applies to a given creation.
         */
        var users_userCreation_withChangePasswordEnable = "users_userCreation_withChangePasswordEnable-Users"
        var users_userCreation_withChangePasswordDisable = "users_userCreation_withChangePasswordDisable-Users"

        var users_familyMembers_access = "users_familyMembers_access-Users"

        var users_familyMemberCreation = "users_familyMemberCreation-Users"

        var users_withoutMail_accountCreation = "users_withoutMail_accountCreation-Users"

        var users_withoutMailCreateAccount_click = "users_withoutMailCreateAccount_click-Users"

    }

}
