package com.zoho.mail.admin.views.utils.apptics

/**
 * Every value is a var, so assigning one anywhere changes the event name for all later callers in
 * the process, because each holder is a single shared object.
 */
object AppticsEvents {

    // Analytics event names, one holder per screen or API error family.
    object Groups {
        /**
         * Each value is its property name, a hyphen, then the name of its holder object, e.g.
         * "groups_access" + "-" + "Groups". Keep the suffix in step with the holder when adding or
         * moving an entry.
         */
        var groups_access = "groups_access-Groups"
        var groups_nonMail_accountCreation = "groups_nonMail_accountCreation-Groups"

        var groups_nonMail_createAccountIcon_click =
            "groups_nonMail_createAccountIcon_click-Groups"
        var groups_nonMail_domainsList_click = "groups_nonMail_domainsList_click-Groups"
        var groups_groupCreation = "groups_groupCreation-Groups"
        /**
         * This is a separate event name from groups_groupCreation, so creations with streams
         * enabled are counted under their own name.
         */
        var groups_groupCreation_withStreamsEnable = "groups_groupCreation_withStreamsEnable-Groups"
        var groups_loadmore = "groups_loadmore-Groups"
        var groups_filter_click = "groups_filter_click-Groups"
        var groups_addGroup_click = "groups_addGroup_click-Groups"
        var groups_search_loadmore = "groups_search_loadmore-Groups"
        var groups_searchedGroup_click = "groups_searchedGroup_click-Groups"
    }

    object GroupDetail {
        /**
         * Holder suffixes are "GroupDetail" here and "GroupDetailAPIError" below, so the same
         * property name in both holders still yields two different strings.
         */
        var groupDetail_access = "groupDetail_access-GroupDetail"
        var groupDetail_mailmoderations_access = "groupDetail_mailmoderations_access-GroupDetail"
        var groupDetail_advance_settings_access = "groupDetail_advance_settings_access-GroupDetail"
        var groupDetail_members_addExternalUser_click =
            "groupDetail_members_addExternalUser_click-GroupDetail"
        var groupDetail_mailModerations_loadMore = "groupDetail_mailModerations_loadMore-GroupDetail"

        var groupDetail_mailModeration_detail_access =
            "groupDetail_mailModeration_detail_access-GroupDetail"

        var groupDetail_mailModeration_detail_approve =
            "groupDetail_mailModeration_detail_approve-GroupDetail"

        var groupDetail_mailModeration_detail_reject =
            "groupDetail_mailModeration_detail_reject-GroupDetail"

        var groupDetail_member_delete = "groupDetail_member_delete-GroupDetail"
        var groupDetail_members_search_loadmore = "groupDetail_members_search_loadmore-GroupDetail"
        var groupDetail_roleChangeTo_member = "groupDetail_roleChangeTo_member-GroupDetail"
        var groupDetail_roleChangeTo_moderator = "groupDetail_roleChangeTo_moderator-GroupDetail"
        var groupDetail_membersFilter_click = "groupDetail_membersFilter_click-GroupDetail"
    }

    object GroupsAPIError {
        /**
         * Names in the API error holders follow the same pattern, ending in the holder name
         * "GroupsAPIError".
         */
        var getAllGroupsAPIFailure = "getAllGroupsAPIFailure-GroupsAPIError"
        var groupsLoadMoreAPIFailure = "groupsLoadMoreAPIFailure-GroupsAPIError"
        var searchGroupsAPIFailure = "searchGroupsAPIFailure-GroupsAPIError"
        var groupIconDownloadAPIFailure = "groupIconDownloadAPIFailure-GroupsAPIError"
        var addGroupAPIFailure = "addGroupAPIFailure-GroupsAPIError"
        var nonMailGroupCreateAPIFailure = "nonMailGroupCreateAPIFailure-GroupsAPIError"
    }

    object GroupDetailAPIError {
        var getGroupDetailAPIFailure = "getGroupDetailAPIFailure-GroupDetailAPIError"
        var getAllModerationsAPIFailure = "getAllModerationsAPIFailure-GroupDetailAPIError"
        var getModerationDetailAPIFailure = "getModerationDetailAPIFailure-GroupDetailAPIError"
        var moderationApproveRejectAPIFailure = "moderationApproveRejectAPIFailure-GroupDetailAPIError"
        var getGroupMembersAPIFailure = "getGroupMembersAPIFailure-GroupDetailAPIError"
        var searchGroupMembersAPIFailure = "searchGroupMembersAPIFailure-GroupDetailAPIError"
        var addGroupMembersAPIFailure = "addGroupMembersAPIFailure-GroupDetailAPIError"
        var searchUsersForGroupAPIFailure =
            "searchUsersForGroupAPIFailure-GroupDetailAPIError"
        /**
         * This property name ends in "APIError" instead of "APIFailure", and the string repeats
         * that name exactly.
         */
        var addExternalGroupMemberAPIError = "addExternalGroupMemberAPIError-GroupDetailAPIError"
        var deleteGroupMemberAPIFailure = "deleteGroupMemberAPIFailure-GroupDetailAPIError"
        var changeGroupMemberRoleAPIFailure = "changeGroupMemberRoleAPIFailure-GroupDetailAPIError"
    }
}
