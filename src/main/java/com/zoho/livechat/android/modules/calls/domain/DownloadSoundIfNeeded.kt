package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.modules.core.domain.entities.Channel.CDN.SoundType
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Downloads the call sound of [entry] to [soundFileAbsolutePath] and, on
 * success, registers the downloaded file in [localMediaUris].
 */
internal suspend fun downloadSoundIfNeeded(
    entry: Map.Entry<SoundType, String>,
    soundFileAbsolutePath: String,
    localMediaUris: MutableMap<SoundType, String>,
    scope: CoroutineScope
) {
    // The entry value is the remote source; the file is written to the given absolute path.
    val response = ZSIQAVCallHelper.downloadFileUseCase(entry.value, soundFileAbsolutePath)
    // On failure nothing is registered, so localMediaUris keeps its earlier value for this sound
    // type.
    if (response.isSuccess) {
        val soundFile = response.data
        addElseIf(File(soundFileAbsolutePath), localMediaUris, entry, soundFileAbsolutePath, scope)
    }
}
