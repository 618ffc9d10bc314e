/*
 * Names each value stored in the common preferences, from app and visitor identity to logging,
 * campaign suggestions and call consent.
 */
package com.zoho.livechat.android.modules.commonpreferences.domain.entities

/**
 * Keys of the values kept in the shared preferences (mapped to their stored names by getValue).
 */
enum class PreferenceKey {
    AppKey,
    AccessKey,
    CVUID,
    VisitorName,
    VisitorEmail,
    DatabaseEncryptionPassPhrase,
    IsLoggerEnabled,
    IsCampaignSuggestionsSubscribed,
    CallRecordingConsentAccepted
}
