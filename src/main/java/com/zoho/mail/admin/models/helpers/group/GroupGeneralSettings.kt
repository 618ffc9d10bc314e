/*
 * Maps a group's general settings, which are a bounce threshold, a mailbox id and a
 * notification-subscription switch, to and from JSON through Gson.
 */
package com.zoho.mail.admin.models.helpers.group

import com.google.gson.annotations.SerializedName

data class GroupGeneralSettings(
    @SerializedName("bounceThreshold")
    var bounceThreshold: Int,

    @SerializedName("mailboxId")
    var mailboxId: Long,

    @SerializedName("notifSubscription")
    var notifSubscription: Boolean,
)
