package com.zoho.zsiqcore.av.model

/**
 * Data of the current user for a call; it carries the fields of the deprecated
 * ZSIQAVContract.setUserData(mediaId, name, location, ...) overload, which points here.
 */
data class ZSIQAVMetaData(
    val mediaId: String? = null,
    val name: String = "",
    val location: String? = null,
    val conversationId: String? = null,
    val profileImage: Any? = null,
    val userEmail: String? = null,
    val isDirectCall: Boolean = false
)
