/*
 * Function-only marker kept at runtime, so it can be found on the Retrofit method behind a
 * request.
 */
package com.zoho.livechat.android.modules.common.data.remote.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class IgnoreBaseUrlRedirection
