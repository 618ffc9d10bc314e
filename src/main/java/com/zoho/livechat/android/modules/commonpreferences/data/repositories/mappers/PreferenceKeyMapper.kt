/*
 * Translates each domain PreferenceKey to the name it is stored under, mostly constants of
 * CommonPreferencesLocalDataSource.SharedPreferenceKeys. The when has no else, so a new
 * PreferenceKey without a branch here fails to compile.
 */
package com.zoho.livechat.android.modules.commonpreferences.data.repositories.mappers

import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource.SharedPreferenceKeys
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey

/**
 * The name under which a PreferenceKey is stored.
 */
fun PreferenceKey.getValue(): String = when (this) {
    PreferenceKey.AppKey -> SharedPreferenceKeys.AppKey
    PreferenceKey.AccessKey -> SharedPreferenceKeys.AccessKey
    PreferenceKey.CVUID -> SharedPreferenceKeys.CVUID
    PreferenceKey.VisitorName -> SharedPreferenceKeys.VisitorName
    PreferenceKey.VisitorEmail -> SharedPreferenceKeys.VisitorEmail
    PreferenceKey.DatabaseEncryptionPassPhrase -> SharedPreferenceKeys.DatabaseEncryptionPassphrase
    // A literal is used here rather than a shared constant, so any other code reading this
    // preference must use exactly the same text.
    PreferenceKey.IsLoggerEnabled -> "is_logger_enabled"
    PreferenceKey.IsCampaignSuggestionsSubscribed -> SharedPreferenceKeys.IsCampaignSuggestionsSubscribed
    PreferenceKey.CallRecordingConsentAccepted -> SharedPreferenceKeys.CallRecordingConsentAccepted
}
