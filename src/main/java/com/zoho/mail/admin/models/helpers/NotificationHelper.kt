/*
 * Holds one push notification's fields. Gson fills the fields named in SerializedName from the
 * matching JSON keys, such as "payload" into msgBody and "SS" into severity. The @Parcelize
 * annotation generates the Parcelable code, so a whole instance can be put into an Intent or
 * Bundle.
 */
package com.zoho.mail.admin.models.helpers

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zoho.mail.admin.models.utils.NotificationChannelModel
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so the JVM class gets a no-argument constructor. Keys
 * missing from the JSON keep their defaults: for example, severity falls back to
 * NotificationChannelModel.Low.priority and isShowNotification stays true.
 */
@Parcelize
data class NotificationHelper(
        var notificationFromId: String = "",
        @SerializedName("payload")
        var msgBody: String = "",
        var rfid: String = "",
        @SerializedName("zuid")
        var zuid: String = "",
        @SerializedName("category")
        var notificationType: String = "",
        var badge: Int = 0,
        var notificationId: Int = 0,
        @SerializedName("typeid")
        var typeId: Int = 0,
        var isSound: Boolean = false,
        var messegeId: String = "",
        var catergory: String = "",
        @SerializedName("ntimeStr")
        var dateTime: String = "",
        @SerializedName("eid")
        var eid: String? = "",
        @SerializedName("etype")
        var etype: String? = "",
        @SerializedName("ntype")
        var ntype: String? = "",
        @SerializedName("nid")
        var nid: String? = "",
        @SerializedName("sound")
        var soundname: String = "",
        @SerializedName("Action")
        var action: String? = "",
        @SerializedName("BLKTYPE")
        var blkType: String? = "",
        @SerializedName("SS")
        var severity: Int = NotificationChannelModel.Low.priority,
        var titleText: String? = "",
        var isShowNotification: Boolean = true

) : Parcelable
