package com.zoho.zsiqcore.av.model

/**
 * Credentials of an RTCP media session, handed to ZSIQAVContract.initiateRTCP and
 * ZSIQAVStartCallListener.onSuccess.
 */
data class ZSIQAVRtcpData(
    val channel: String? = null,
    val bundleId: String? = null,
    val clientOtp: String? = null,
    val conferenceKey: String? = null,
    val userId: String? = null,
    val mediaId: String? = null,
    val recordingType: String? = null,
    val offlineRecording: Boolean = false,
    val surveyUrl: String? = null
)
