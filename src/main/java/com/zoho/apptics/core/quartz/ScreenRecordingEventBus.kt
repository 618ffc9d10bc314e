/*
 * Carries screen-recording lifecycle events from the post methods to whoever collects the
 * read-only eventBus flow. Each post method wraps its input in one ZAQEvents case. A
 * RecordingResult is put into a Bundle under RECORDING_RESULT and read back through the
 * recordingResult getters. Posting calls tryEmit, so callers never suspend.
 */
package com.zoho.apptics.core.quartz

import android.os.Bundle
import com.zoho.quartz.core.model.RecordingResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal class ScreenRecordingEventBus {

    companion object{
        /**
         * The key for both putParcelable in the post methods and getParcelable in the event
         * getters, so the two must stay in step.
         */
        const val RECORDING_RESULT = "recordingResult"
    }

    /**
     * replay = 1 keeps the latest event, so a collector that subscribes after a post still
     * receives it; the unlimited extra buffer lets tryEmit queue events for busy collectors.
     */
    private val _eventBus = MutableSharedFlow<ZAQEvents>(replay = 1, extraBufferCapacity = Channel.UNLIMITED)

    val eventBus: SharedFlow<ZAQEvents> = _eventBus

    fun postInitEvent(zaqData: ZAQData) {
        // With an unlimited extra buffer, tryEmit has room for every event, so its Boolean result
        // is ignored.
        _eventBus.tryEmit(ZAQEvents.InitScreenRecording(zaqData))
    }

    fun postRestorePendingSessionEvent(recordingResult: RecordingResult) {
        val resultBundle = Bundle().apply {
            putParcelable(RECORDING_RESULT, recordingResult)
        }
        _eventBus.tryEmit(ZAQEvents.RestorePendingSession(resultBundle))
    }

    fun postRecordingCompletedEvent(recordingResult: RecordingResult) {
        val resultBundle = Bundle().apply {
            putParcelable(RECORDING_RESULT, recordingResult)
        }
        _eventBus.tryEmit(ZAQEvents.RecordingCompleted(resultBundle))
    }

    fun postRecordingSessionStartedEvent() {
        _eventBus.tryEmit(ZAQEvents.RecordingSessionStarted)
    }

    internal sealed interface ZAQEvents {
        data class InitScreenRecording(val zaqData: ZAQData) : ZAQEvents
        object RecordingSessionStarted : ZAQEvents
        data class RecordingCompleted(val resultBundle: Bundle) : ZAQEvents {
            /**
             * Gives null when the bundle has no parcelable under RECORDING_RESULT.
             */
            val recordingResult: RecordingResult?
                get() = resultBundle.getParcelable(RECORDING_RESULT)
        }
        data class RestorePendingSession(val resultBundle: Bundle) : ZAQEvents {
            val recordingResult: RecordingResult?
                get() = resultBundle.getParcelable(RECORDING_RESULT)
        }
    }
}
