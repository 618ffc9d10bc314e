/*
 * Builds a fixed group list response with four groups for use in place of a live API call.
 * getGroupMockData fills a mutable list of Group records and wraps it in GroupData with a hand-set
 * size. It then pairs that with a success StatusData in a single GroupListResponse.
 */
package com.zoho.mailadminapiframework.api.model.mockResponse.group

import com.zoho.mailadminapiframework.api.model.StatusData
import com.zoho.mailadminapiframework.api.model.response.group.Group
import com.zoho.mailadminapiframework.api.model.response.group.GroupData
import com.zoho.mailadminapiframework.api.model.response.group.GroupListResponse

object GroupMockData {
    fun getGroupMockData(): List<GroupListResponse> {
        val status = StatusData(code = "200", description = "success")

        // Each groupId equals the last path segment of its mappingUrl, for example 60022541180 for
        // the first group, so change both together.
        val groups = mutableListOf<Group>()

        // Adding groups to the list
        groups.add(
            Group(
                mappingUrl = "https://mail.zoho.in/api/organization/groups/60022541180",
                groupType = "Organization",
                groupMailAddress = "namegroup@testorg.example",
                mailDelivery = 6,
                deleted = false,
                spamCheck = 0,
                displayName = "Name Group",
                archiving = false,
                groupId = 60022541180L
            )
        )

        groups.add(
            Group(
                mappingUrl = "https://mail.zoho.in/api/organization/groups/60022671933",
                groupType = "Moderated",
                groupMailAddress = "group1@testorg.example",
                mailDelivery = 0,
                deleted = false,
                spamCheck = 0,
                displayName = "group1",
                archiving = false,
                groupId = 60022671933L
            )
        )

        // This groupType keeps its surrounding spaces, so an exact comparison with the other type
        // strings would not match it.
        groups.add(
            Group(
                mappingUrl = "https://mail.zoho.in/api/organization/groups/60022742851",
                groupType = " Public ",
                groupMailAddress = "helo@testorg.example",
                mailDelivery = 6,
                deleted = false,
                spamCheck = 0,
                displayName = "heloo",
                archiving = true,
                groupId = 60022742851L
            )
        )

        groups.add(
            Group(
                mappingUrl = "https://mail.zoho.in/api/organization/groups/60023113351",
                groupType = "Organization",
                groupMailAddress = "tt@testorg.example",
                mailDelivery = 1,
                deleted = false,
                spamCheck = 0,
                displayName = "#*%%#&%#",
                archiving = false,
                groupId = 60023113351L
            )
        )

        // size is written as 4 rather than taken from groups.size, so it must be updated whenever
        // a group is added or removed.
        val data = GroupData(size = 4, groups = groups)
        // Returns a one-element list, and nothing is shared between calls because each call builds
        // new objects.
        return listOf(GroupListResponse(status = status, data = data))
    }
}
