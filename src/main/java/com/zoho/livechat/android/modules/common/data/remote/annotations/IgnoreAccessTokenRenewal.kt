/*
 * Marks Retrofit service functions; runtime retention lets request code read it reflectively, as
 * Request.getAnnotation does.
 */
package com.zoho.livechat.android.modules.common.data.remote.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class IgnoreAccessTokenRenewal
