/*
 * Fetches an annotation from the Retrofit method behind an OkHttp request, or null if it is
 * absent.
 */
package com.zoho.livechat.android.modules.common.data.remote.ktx

import okhttp3.Request
import retrofit2.Invocation

fun <Type : Annotation> Request.getAnnotation(annotationClass: Class<Type>) = this.tag(Invocation::class.java)?.method()?.getAnnotation(annotationClass)
