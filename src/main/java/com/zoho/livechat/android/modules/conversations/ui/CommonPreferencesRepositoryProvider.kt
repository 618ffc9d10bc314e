/*
 * Supplies a CommonPreferencesRepository through getInstance with the MobilistenInitProvider
 * application; the !! assertion throws if that application is null.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.modules.commonpreferences.data.repositories.CommonPreferencesRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider

internal object CommonPreferencesRepositoryProvider : () -> CommonPreferencesRepository {
    override fun invoke(): CommonPreferencesRepository {
        return CommonPreferencesRepository.getInstance(MobilistenInitProvider.application()!!)
    }
}
