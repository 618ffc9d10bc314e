/*
 * Backs the feedback screen by taking account lists, the selected account and attachments from the
 * injected action object and turning widget state into a submission through
 * AppticsFeedback.formatAndEnqueue. Drafts are saved to and restored from the "feed_state"
 * preference key, and endSession also clears that key. A collector started in init marks a screen
 * recording as begun. getCurrentUser caches the user and org id that sendFeedback later reads, so
 * the org id is only sent if getCurrentUser ran first.
 */
package com.zoho.apptics.feedback.ui

import android.graphics.BitmapFactory
import android.util.Patterns
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.apptics.common.AppticsUser
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.quartz.ScreenRecordingEventBus
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.apptics.feedback.AppticsFeedbackModuleImpl
import com.zoho.apptics.feedback.AppticsLogs
import com.zoho.apptics.feedback.IZFeedbackState
import com.zoho.apptics.feedback.data.IZAFeedbackAttachment
import com.zoho.quartz.Quartz
import com.zoho.quartz.core.model.IssueInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

internal open class AppticsFeedbackViewModel(private val appticsFeedbackAction: IZAFeedbackAction): ViewModel() {

    val accountsList: ArrayList<String> = appticsFeedbackAction.accountsList

    val guestMamsList: ArrayList<String> = appticsFeedbackAction.guestMamsList

    /**
     * Copied once at construction, so later changes on the action object are not seen here;
     * saveState stores this value, not the spinner's position.
     */
    var currentSelectedAccountPosition = appticsFeedbackAction.currentSelectedAccountPosition

    var isScreenRecordInProgress = false

    val attachments = appticsFeedbackAction.attachments

    /**
     * Set only by getCurrentUser; while it is null, sendFeedback passes a null org id.
     */
    private var appticsCurrentUserAndOrgIdPair: Pair<String, String>? = null

    /**
     * Starts true and is set to false only by the recording-start collector in init.
     */
    var shouldClearQuartzSession = true

    init {
        // Only RecordingSessionStarted events are handled, and nothing in this class sets either
        // flag back.
        viewModelScope.launch(Dispatchers.Main) {
            AppticsFeedbackModuleImpl.feedbackScreenRecordEventBus
                .eventBus.filterIsInstance<ScreenRecordingEventBus.ZAQEvents.RecordingSessionStarted>().collectLatest {
                isScreenRecordInProgress = true
                shouldClearQuartzSession = false
            }
        }
    }

    fun getCurrentUser(): String? {
        val currentUserWithOrgId = AppticsUser.getCurrentUserWithOrgId()
        return if (currentUserWithOrgId != null) {
            // Cached so that sendFeedback can attach the org id when the chosen account equals
            // this user.
            appticsCurrentUserAndOrgIdPair = currentUserWithOrgId
            currentUserWithOrgId.first
        } else null
    }

    /**
     * Returns a power-of-two downsampling factor, and options must already hold outHeight and
     * outWidth. Example: with a height of 3000, a width of 4000 and 1000x1000 requested, the
     * halves are 1500 and 2000. Factor 1 passes the check and becomes 2, then 750 < 1000 stops the
     * loop, so the result is 2.
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * Expects a byte count as a digit string and truncates by dropping digits in steps of 1000, so
     * "2048" gives "2 KB" and "1234567" gives "1 MB". At eight digits only "10000000" is accepted,
     * and any other eight-digit or longer value throws.
     */
    fun getMeaningfulSize(size: String): String {
        return when {
            size.length <= 3 -> {
                "$size B"
            }
            size.length <= 6 -> {
                val sizeinKB = size.substring(0, size.length - 3)
                "$sizeinKB KB"
            }
            size.length == 7 -> {
                val sizeinMB = size.substring(0, size.length - 6)
                "$sizeinMB MB"
            }
            size.length == 8 -> {
                when (size) {
                    "10000000" -> {
                        "10 MB"
                    }
                    else -> {
                        throw Exception()
                    }
                }
            }
            else -> {
                throw Exception()
            }
        }
    }

    /**
     * The spinner position indexes accountsList, so both must list the same entries in the same
     * order. The account is used as the address only if it is not the anonymous first entry, is
     * not a guest entry and matches the email pattern.
     */
    fun getIssueInfo(mailLayout: AppCompatSpinner): IssueInfo {
        val selectedAccountPosition = mailLayout.selectedItemPosition

        val feedSubjectType = accountsList[selectedAccountPosition]

        // Anonymous and guest accounts fall back to a placeholder address
        return IssueInfo(
            if (!(
                        (AppticsFeedback.isAnonymousOptionNeeded && selectedAccountPosition == 0) ||
                                guestMamsList.contains(
                                    feedSubjectType
                                )
                        ) &&
                Patterns.EMAIL_ADDRESS.matcher(feedSubjectType).matches()
            ) feedSubjectType else "user@example.com",
            "Apptics Recording",
            "Apptics feedback recording attachment"
        )
    }

    fun isVideoAttached(): Boolean {
        return attachments.any {
            it is IZAFeedbackAttachment.VideoAttachment
        }
    }

    /**
     * Acts only when Quartz is enabled. commit writes the cleared state synchronously, unlike the
     * apply used in saveState.
     */
    fun endSession() {
        if (AppticsModule.isQuartzEnabled) {
            AppticsFeedback.feedbackPref.edit().putString("feed_state", null).commit()
            Quartz.clearQuartzSession()
        }
    }

    /**
     * Stores the draft as JSON under the same key that restoreState reads and endSession clears.
     */
    fun saveState(feedbackMessage: String, systemLogs: Boolean, diagnosticInfo: Boolean) {
        val izFeedbackState = IZFeedbackState(
            feedbackMessage, accountsList, guestMamsList,
            currentSelectedAccountPosition, systemLogs, diagnosticInfo, attachments
        )
        with(AppticsFeedback.feedbackPref.edit()) {
            putString("feed_state", izFeedbackState.toJsonString())
            apply()
        }
    }

    /**
     * Returns null when nothing was saved or when endSession has cleared the key.
     */
    fun restoreState():IZFeedbackState? {
        val savedFeedbackState =
            AppticsFeedback.feedbackPref.getString("feed_state", null)
        return if (savedFeedbackState != null) {
            IZFeedbackState.fromJsonString(savedFeedbackState)
        } else {
            null
        }
    }

    fun sendFeedback(
        deviceMeta: DeviceMeta,
        feedbackMessage: String,
        mailLayout: AppCompatSpinner,
        systemLogsSwitch: SwitchCompat,
        diagnosticInfoSwitch: SwitchCompat,
        recordingLink: String? = null,
        feedbackResult: ((Boolean) -> Unit)? = null
    ) {
        val selectedAccountPosition = mailLayout.selectedItemPosition

        val subjectAccount = accountsList[selectedAccountPosition]
        val izaAttachmentList = ArrayList<String>()
        // Only image URIs are collected here, and video attachments are skipped.
        attachments.forEach {
            if (it is IZAFeedbackAttachment.ImageAttachment) {
                izaAttachmentList.add(it.uri.toString())
            }
        }

        // The arguments go in this order: email (null for anonymous or guest), org id (only when
        // the account equals the cached user), guest id (only for guest entries), then device
        // meta. The log and diagnostics flags come last, and each needs both its switch on and its
        // data available.
        AppticsFeedback.formatAndEnqueue(
            feedbackMessage,
            if ((
                        (AppticsFeedback.isAnonymousOptionNeeded && selectedAccountPosition == 0) ||
                                guestMamsList.contains(subjectAccount)
                        )
            ) {
                null
            } else {
                subjectAccount
            },
            if (subjectAccount != appticsCurrentUserAndOrgIdPair?.first) {
                null
            } else {
                appticsCurrentUserAndOrgIdPair?.second
            },
            if (guestMamsList.contains(
                    subjectAccount
                )
            ) subjectAccount else null, deviceMeta.orientation, deviceMeta.screenName, deviceMeta.type, deviceMeta.source,
            systemLogsSwitch.isChecked && AppticsLogs.isLogsAvailable(),
            diagnosticInfoSwitch.isChecked && AppticsLogs.isDiagnosticsAvailable(), izaAttachmentList,
            recordingLink, feedbackResult
        )
    }
}
