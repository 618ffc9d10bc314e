/*
 * Response carrying a mail JSON string and a mutable member list that starts empty.
 */
package com.zoho.mail.admin.models.helpers

class GroupMemberAddedHelper(
    var mailJsonInfo: String = "",
    var memblist: MutableList<MemberData> = ArrayList()
    ) : RetrofitResponse()
