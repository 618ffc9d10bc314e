package com.zoho.apptics.common

import androidx.annotation.RestrictTo

// Don't use @Keep for userProperty
data class AppticsUserData @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)constructor(
    val userId: String,
    val orgId: String?,
    val userProperty: AppticsUser.AppticsUserProperty?
)
