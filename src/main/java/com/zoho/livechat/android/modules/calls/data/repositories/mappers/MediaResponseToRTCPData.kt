/*
 * Builds the call SDK's RTCP connection data from a media response plus caller-supplied names,
 * taking the conference credentials from the response's optional credential block.
 */
package com.zoho.livechat.android.modules.calls.data.repositories.mappers

import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.zsiqcore.av.model.ZSIQAVRtcpData

fun MediaResponse.toRTCPEntity(
    attenderName: String,
    appName: String,
    packageName: String
) = ZSIQAVRtcpData(
    conferenceName = attenderName,
    appName = appName,
    bundleIdentifier = packageName,
    clientOTP = rtcpCredential?.clientOtp,
    conferenceKey = rtcpCredential?.conferenceKey,
    rtcpUserName = rtcpCredential?.userId,
    serviceName = this.conversationId,
    conferenceId = mediaId,
    renegotiationParams = "",
    mediaType = this.recordingType,
    baseURL=UrlUtil.getServiceUrl()!!


)
