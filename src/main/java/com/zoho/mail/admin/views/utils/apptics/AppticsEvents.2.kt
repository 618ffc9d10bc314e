package com.zoho.mail.admin.views.utils.apptics

// Nested objects that hold the analytics event name strings, among them those for
// the error group detail screens and the error groups list.
class AppticsEvents {


    /**
     * Each value is the field name followed by "-ErrorGroups", so the suffix shows which screen
     * object the event came from. For example, "errorGroups_search" is sent as
     * "errorGroups_search-ErrorGroups".
     */
    object ErrorGroups {

        /**
         * These are var, not val, so any caller can reassign an event name at runtime. Every later
         * log then sends the new string, so the names are not fixed constants.
         */
        var errorGroups_groupCreation_addUser_search: String =
            "errorGroups_groupCreation_addUser_search-ErrorGroups"
        /**
         * The loadmore events log paging of a list separately from its first load. The search
         * event and its loadmore event are distinct names and are counted apart.
         */
        var errorGroups_groupCreation_addUser_search_loadmore: String =
            "errorGroups_groupCreation_addUser_search_loadmore-ErrorGroups"
        var errorGroups_groupCreation_addUser_loadmore: String =
            "errorGroups_groupCreation_addUser_loadmore-ErrorGroups"
        var errorGroups_groupCreation_addUser: String = "errorGroups_groupCreation_addUser-ErrorGroups"
        /**
         * Each filter has a pair of names: the plain one for choosing the filter and a _loadMore
         * one for the next page of that same filter.
         */
        var errorGroups_nonMailFilter_loadMore: String = "errorGroups_nonMailFilter_loadMore-ErrorGroups"
        var errorGroups_nonMailFilter: String = "errorGroups_nonMailFilter-ErrorGroups"
        var errorGroups_moderationFilter_loadMore: String = "errorGroups_moderationFilter_loadMore-ErrorGroups"
        var errorGroups_moderationFilter: String = "errorGroups_moderationFilter-ErrorGroups"
        var errorGroups_blockedFilter_loadMore: String = "errorGroups_blockedFilter_loadMore-ErrorGroups"
        var errorGroups_blockedFilter: String = "errorGroups_blockedFilter-ErrorGroups"
        var errorGroups_inActiveFilter_loadMore: String = "errorGroups_inActiveFilter_loadMore-ErrorGroups"
        var errorGroups_inActiveFilter: String = "errorGroups_inActiveFilter-ErrorGroups"
        var errorGroups_allFilter_loadMore: String = "errorGroups_allFilter_loadMore-ErrorGroups"
        var errorGroups_allFilter: String = "errorGroups_allFilter-ErrorGroups"

        var errorGroups_searchedGroup_click: String = "errorGroups_searchedGroup_click-ErrorGroups"

        var errorGroups_groupCreation: String = "errorGroups_groupCreation-ErrorGroups"
        var errorGroups_nonMail_accountCreation: String = "errorGroups_nonMail_accountCreation-ErrorGroups"
        var errorGroups_search_loadmore: String = "errorGroups_search_loadmore-ErrorGroups"
        var errorGroups_search: String = "errorGroups_search-ErrorGroups"

    }

    /**
     * Values here end in "-ErrorGroupDetail", so they stay distinct from the list-screen names
     * even where the prefixes overlap.
     */
    object ErrorGroupDetail {

        var errorGroupDetail_members_moderatorsFilter: String =
            "errorGroupDetail_members_moderatorsFilter-ErrorGroupDetail"
        /**
         * The spelling inside the string is what gets sent. Correcting "moderations", "mebers" or
         * "mailmoderaions" in a value would make it a different event name from the one logged
         * before.
         */
        var errorGroupDetail_members_moderationsFilter_loadMore: String =
            "errorGroupDetail_members_moderationsFilter_loadMore-ErrorGroupDetail"
        var errorGroupDetail_members_mebersFilter_loadMore: String =
            "errorGroupDetail_members_mebersFilter_loadMore-ErrorGroupDetail"
        var errorGroupDetail_members_allFilter_loadMore: String =
            "errorGroupDetail_members_allFilter_loadMore-ErrorGroupDetail"

        var errorGroupDetail_access: String = "errorGroupDetail_access-ErrorGroupDetail"
        /**
         * The _detail_ deny and deliver names are separate strings from the plain deny and deliver
         * names further down, so the two sets are counted apart.
         */
        var errorGroupDetail_mailModeration_detail_deny: String =
            "errorGroupDetail_mailModeration_detail_deny-ErrorGroupDetail"
        var errorGroupDetail_mailModeration_detail_deliver: String =
            "errorGroupDetail_mailModeration_detail_deliver-ErrorGroupDetail"
        var errorGroupDetail_mailModeration_detail: String =
            "errorGroupDetail_mailModeration_detail-ErrorGroupDetail"

        var errorGroupDetail_members_mebersFilter: String =
            "errorGroupDetail_members_mebersFilter-ErrorGroupDetail"
        var errorGroupDetail_members_allFilter: String = "errorGroupDetail_members_allFilter-ErrorGroupDetail"
        var errorGroupDetail_mailmoderaions: String = "errorGroupDetail_mailmoderaions-ErrorGroupDetail"
        var errorGroupDetail_member_demote: String = "errorGroupDetail_member_demote-ErrorGroupDetail"
        var errorGroupDetail_members_addExternalUser: String =
            "errorGroupDetail_members_addExternalUser-ErrorGroupDetail"
        var errorGroupDetail_member_promote: String = "errorGroupDetail_member_promote-ErrorGroupDetail"
        var errorGroupDetail_mailModeration_deny: String = "errorGroupDetail_mailModeration_deny-ErrorGroupDetail"
        var errorGroupDetail_mailModeration_deliver: String =
            "errorGroupDetail_mailModeration_deliver-ErrorGroupDetail"
        var errorGroupDetail_member_remove: String = "errorGroupDetail_member_remove-ErrorGroupDetail"
        var errorGroupDetail_members_addUser: String = "errorGroupDetail_members_addUser-ErrorGroupDetail"
        var errorGroupDetail_members_search: String = "errorGroupDetail_members_search-ErrorGroupDetail"
        var errorGroupDetail_mailModerations_loadMore: String =
            "errorGroupDetail_mailModerations_loadMore-ErrorGroupDetail"
        var errorGroupDetail_mailModerations_search: String =
            "errorGroupDetail_mailModerations_search-ErrorGroupDetail"
    }


}
