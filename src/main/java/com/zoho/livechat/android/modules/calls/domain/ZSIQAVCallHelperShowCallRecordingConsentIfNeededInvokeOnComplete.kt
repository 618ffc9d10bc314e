/*
 * Defines a completion lambda that takes a Boolean started flag and returns Unit.
 */
package com.zoho.livechat.android.modules.calls.domain

internal val ZSIQAVCallHelperShowCallRecordingConsentIfNeededInvokeOnComplete = { started: Boolean ->
}
