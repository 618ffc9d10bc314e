package com.zoho.apptics.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.util.Patterns

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.common.AppticsUser
import com.zoho.apptics.common.AppticsUserData
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.feedback.FeedbackSyncFailure
import com.zoho.apptics.core.feedback.FeedbackSyncStatus
import com.zoho.apptics.core.feedback.IZAFeedbackManager
import com.zoho.apptics.feedback.di.AppticsFeedbackGraph
import com.zoho.apptics.feedback.ui.IZAFeedbackActivity
import com.zoho.apptics.feedback.ui.IZAImageAnnotationActivity
import com.zoho.quartz.core.model.RecordingResult

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object AppticsFeedback {
    internal var isShakeDialogVisible: Boolean = false
    private const val messageLimit: Int = 2000

    /**
     * Whether the secure window flag is overridden when reporting a bug.
     *
     * By default the value of the variable is set as false.
     */
    @JvmStatic
    var overrideSecureWindowFlagForReportBug: Boolean = false

    /**
     * isAnonymousOptionNeeded is used to provide if we want to send feedback anonymously or not.
     * If set value as true than there will be option to send feedback anonymously otherwise not.
     */
    @JvmStatic
    var isAnonymousOptionNeeded: Boolean = true

    /**
     * Variable that will be used to set the resource id of the notification icon.
     */
    internal var feedbackIcon: Int = R.drawable.feedback_notification_icon

    /**
     * Resolved through feedbackModule on every access, so replacing feedbackModule changes the
     * preference store.
     */
    internal val feedbackPref: SharedPreferences
        get() = feedbackModule.feedbackPreference!!

    /**
     * isShakeForFeedbackEnabled is used to track whether user has asked to show shake feedback dialog or not
     */
    internal var isShakeForFeedbackEnabled :Boolean
        get() = feedbackPref.getBoolean(
            "dontShowShakePopUp",
            true
        )
        set(value) {
            // apply() writes asynchronously; the in-memory preference value used by the log line
            // below is already updated.
            feedbackPref.edit().putBoolean("dontShowShakePopUp", value).apply()
            DebugLogger.debug("AppticsFeedback - Updated isShakeForFeedbackEnabled: $isShakeForFeedbackEnabled")

        }

    /**
     * isAnonymousAlertEnabled is used to track whether user has asked to show anonymous feedback alert or not
     */
    internal var isAnonymousAlertEnabled :Boolean
        get() = feedbackPref.getBoolean(
            "anonymousAlertPopup",
            true
        )
        set(value) {
            feedbackPref.edit().putBoolean("anonymousAlertPopup", value).apply()
            DebugLogger.debug("AppticsFeedback - Updated isAnonymousAlertEnabled: $isAnonymousAlertEnabled")

        }

    /**
     * isAnonymousAlertByDefaultEnabled is used to track whether user has asked to show anonymous feedback alert by default or not
     */
    internal var isAnonymousAlertByDefault :Boolean
        get() = feedbackPref.getBoolean(
            "anonymousAlertByDefault",
            false
        )
        set(value) {
            feedbackPref.edit().putBoolean("anonymousAlertByDefault", value).apply()
            DebugLogger.debug("AppticsFeedback - Updated isAnonymousAlertByDefaultEnabled: $isAnonymousAlertByDefault")

        }

    /**
     *isChooseAccountEnabled is used to choose the user account to report a bug
     */
    @JvmStatic
    var isChooseAccountEnabled: Boolean = true

    /**
     * shakeDetectionCallback used to provide feedback module to attach a screenshot of feedback
     */
    var shakeDetectionCallBack : () -> File? = { activity?.let { takeScreenshot(it) } }

    /**
     * allowOnlyValidEmailAddresses is used to not allow dummy/non-existent email addresses
     */
    @JvmStatic
    var allowOnlyValidEmailAddresses: Boolean = false

    internal var feedbackModule: IZAFeedbackModule = AppticsFeedbackModuleImpl

    /**
     * onShakeCallback is invoked with the current activity when a shake is detected
     */
    @JvmStatic
    var onShakeCallback : ((Activity) -> Unit)? = null

    /**
     * onExternalAppOpened is invoked when an external android application is opened.
     */
    @JvmStatic
    var onExternalAppOpened: ((Boolean) -> Unit)? =null

    /**
     * shakeDialogDontShowAgainCallback is the callback for the shake dialog's don't show again option
     */
    @JvmStatic
    var shakeDialogDontShowAgainCallback : (() -> Unit)? = null

    /**
     * onFeedbackSent is invoked when the feedback has been sent successfully
     */
    @JvmStatic
    var onFeedbackSent : ((String, Type) -> Unit)? = null

    /**
     * shakeThreshold is used to set the threshold for shake detection
     */
    internal var shakeThreshold : Float = 1.5F

    /**
     * shakeCount is used to set the shake count for shake detection
     */
    internal var shakeCount : Int = 3

    /**
     * isPresentShakeToFeedback is used to detect whether shake to feedback is present or not
     */
    internal var isPresentShakeToFeedback : Boolean = true

    /**
     * feedbackRowId holds the row id of the most recently stored feedback
     */
    internal var feedbackRowId :Int = -1

    /**
     * FEEDBACK_ROW_ID is the input data key that carries the feedback row id to the worker
     */
    internal val FEEDBACK_ROW_ID: String = "feedbackRowId"

    /**
     * SCREENSHOT_FILE_NAME is used to set the name of the screenshot file which will be used to report a bug
     */
    private const val SCREENSHOT_FILE_NAME: String = "ZohoAppticsReportBug.png"

    /** Returns the current application context.
     *
     * @return Application context object
     */
    val context: Context
        get() = feedbackModule.feedbackContext

    /** Returns the current activity.
     *
     * @return Current Activity
     */
    val activity: Activity?
        get() = feedbackModule.currentActivityInstance

    /**
     * Open feedback screen.
     *
     * @param activity which page is currently open
     */
    /**
     * Starts the SDK (with its feedback module) for this application when nothing has yet.
     */
    fun init(application: android.app.Application) {
        AppticsFeedbackModuleImpl.init(application)
    }

    fun openFeedback(activity: Activity) {
        openFeedback(activity, "0")
    }

    /**
     * openFeedbackWithDefaultMessage -> Open Feedback Screen with default message
     *
     * @param activity which page is currently open
     * @param defaultFeedbackMessage message that needs to display as default feedback message, the default message should be less than 2000 characters
     */
    fun openFeedbackWithDefaultMessage(activity: Activity, defaultFeedbackMessage:String) {
        // Messages up to 2000 characters are passed through. A longer one is dropped, not
        // truncated, and the screen opens empty.
        if (defaultFeedbackMessage.length<= messageLimit) {
                openFeedback(activity,"0",defaultFeedbackMessage)
            } else {
                DebugLogger.debug("AppticsFeedback - Default message limit is $messageLimit. Provide a valid message.")
                openFeedback(activity,"0")
            }
    }

    /**
     * reportBug -> Open Bug Reporter Screen with screenshot of the current activity
     *
     * @param activity
     */
    fun reportBug(activity: Activity) {
        // The bug reporter is opened only when a screenshot was written; a failed capture only
        // logs and opens nothing.
        takeScreenshot(activity)?.let {
            val screenshotUri = Uri.fromFile(it)
            openBugReporter(activity,screenshotUri , fileName = SCREENSHOT_FILE_NAME)
        } ?: run {
            DebugLogger.debug("AppticsFeedback - Screenshot file not found.")
        }
    }

    /**
     * reportBugWithScreenshotUri -> Open Bug Reporter Screen with the given screenshot
     *
     * @param activity current activity context through which bug is being reported
     * @param uriString the fully qualified Uri string that references the image for the screenshot
     */
    fun reportBugWithScreenshotUri(activity: Activity, uriString:String) {
            // Parse or launch failures are logged and swallowed, so an unusable uri string opens
            // nothing.
            try {
                val screenshotUri2: Uri = Uri.parse(uriString)
                openBugReporter(activity, screenshotUri2, fileName = SCREENSHOT_FILE_NAME)
            } catch (e: Exception) {
                DebugLogger.debug("AppticsFeedback: \n"+e.stackTraceToString())
            }
    }

    /**
     * @param recordingResult pass the result of video recording
     */
    internal fun restoreFeedbackState(activity: Activity, recordingResult: RecordingResult) {
        // If the feedback screen is already in front, the recording is delivered to it; otherwise
        // a fresh feedback screen is opened carrying the recording.
        val activityInstance = feedbackModule.currentActivityInstance
        if (activityInstance !is IZAFeedbackActivity) {
            openFeedback(activity, "0", recordingResult = recordingResult)
        } else {
            activityInstance.onRecordingFinished(recordingResult)
        }

    }

    @Deprecated(message = "For internal use only.")
    fun openFeedback(
        activity: Activity,
        source: String,
        defaultFeedbackMessage: String? = null,
        recordingResult: RecordingResult? = null
    ) {
        val i = Intent(activity, IZAFeedbackActivity::class.java)
        i.putExtra(
            "previousScreenName",
            feedbackModule.currentActivityInstance?.getLocalClassName() ?: ""
        )
        i.putExtra(
            "orientation",
            feedbackModule.deviceMetaInfo.orientation.value.toString()
        )
        i.putExtra("source", source)
        // Extras are string-typed here ("1" type). openBugReporter passes Int extras for the same
        // keys, so the receivers read different types.
        i.putExtra("type", "1")
        defaultFeedbackMessage?.let {
            i.putExtra("defaultFeedbackMessage", defaultFeedbackMessage)
        }
        recordingResult?.let {
            i.putExtra("recordingResult", recordingResult)
        }
        activity.startActivity(i)
        feedbackModule.currentActivityInstance
    }

    fun setFeedbackNotificationIcon(icon: Int){
        feedbackIcon = icon
    }

    /**
     * enableShakeForFeedback -> to enable receiving shake event
     */
    fun enableShakeForFeedback(){
        // Once turnOffShakeToFeedback has run, these toggles do nothing and
        // isShakeForFeedbackEnabled() returns false.
        if (isPresentShakeToFeedback) {
            isShakeForFeedbackEnabled = true
            AppticsFeedbackGraph.shakeFeedbackManager.registerListener()
        }
    }

    /**
     * disableShakeForFeedback -> to disable receiving shake event
     */
    fun disableShakeForFeedback(){
        if (isPresentShakeToFeedback) {
            isShakeForFeedbackEnabled = false
            AppticsFeedbackGraph.shakeFeedbackManager.unregisterListener()
        }
    }

    /**
     * isShakeForFeedbackEnabled -> to check whether user has enable/disable receiving shake event
     *
     * @return boolean value
     */
    fun isShakeForFeedbackEnabled(): Boolean{
        return if(isPresentShakeToFeedback)
            isShakeForFeedbackEnabled
        else
            false
    }

    /**
     * enableAnonymousUserAlert -> to enable dialog for alerting user
     */
    fun enableAnonymousUserAlert(){
        isAnonymousAlertEnabled = true
    }

    /**
     * disableAnonymousUserAlert -> to disable dialog for alerting user
     */
    fun disableAnonymousUserAlert(){
        isAnonymousAlertEnabled = false
    }

    /**
     * enableAnonymousAlertByDefault -> to enable anonymous feedback by default
     */
    fun enableAnonymousAlertByDefault(){
        isAnonymousAlertByDefault = true
    }

    /**
     * disableAnonymousAlertByDefault -> to disable anonymous feedback by default
     */
    fun disableAnonymousAlertByDefault(){
        isAnonymousAlertByDefault = false
    }

    /**
     * isAnonymousUserAlertEnabled -> to check whether user has enabled/disabled the alert dialog
     *
     * @return boolean value
     */
    fun isAnonymousUserAlertEnabled():Boolean{
        return isAnonymousAlertEnabled
    }

    /**
     * turnOffShakeToFeedback -> to turn off shake to feedback
     */
    fun turnOffShakeToFeedback(){
        isPresentShakeToFeedback = false
    }

    /**
     * setShakeDetectionParams -> set shake thresold, shake count for shake detection
     *
     * @param shakeThreshold float type for thershold value
     * @param shakeCount to set no of shake in dialog
     */
    @JvmOverloads
    @JvmStatic
    fun setShakeDetectionParams(shakeThreshold: Float = 1.5f, shakeCount: Int = 3){
        // Stored only; the values are not validated, so zero or negative values are kept as given.
        this.shakeCount = shakeCount
        this.shakeThreshold = shakeThreshold
    }

    /**
     * Sends the feedback right away, without queuing it for retries.
     */
    @Throws(JSONException::class)
    suspend fun sendFeedbackInstantlyWithoutRetries(
        type: Type,
        feedbackMessage:String,
        includeLogs:Boolean,
        includeDiagnostics:Boolean,
        guestMailId:String? = null,
        forceToAnonymous:Boolean = false,
        attachmentsUri: ArrayList<Uri>? = null
    ):FeedbackSyncStatus{
        val attachmentsUriList = arrayListOf<String>()
        // A guest mail that fails the platform email pattern aborts with a failure status before
        // anything is collected or sent. A null guest mail skips this check.
        guestMailId?.let {
            if (!Patterns.EMAIL_ADDRESS.matcher(guestMailId).matches()) {
                DebugLogger.debug("AppticsFeedback - Invalid email patterns.")
                return FeedbackSyncFailure()
            }
        }
        var guestMam: String? = guestMailId
        attachmentsUri?.forEach {
            attachmentsUriList.add(it.toString())
        }
        val screenName = feedbackModule.currentActivityInstance?.javaClass?.canonicalName ?: ""
        val userData:AppticsUserData? = withContext(Dispatchers.IO){
            // A guest mail or forced anonymity yields no user data. When the current user has an
            // email_address property, that value replaces guestMam and the user ids are dropped,
            // so the report goes out as a guest report under that address.
            guestMailId?.let { return@withContext null }
                if (forceToAnonymous) {
                    DebugLogger.debug("AppticsFeedback - Forced anonymous mode was enabled, causing the user ID to become null.")
                    return@withContext null
                } else {
                    when(AppticsSettings.trackingStatus){
                        AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII,
                        AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII,
                        AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII -> Unit
                        else -> {
                            DebugLogger.debug("AppticsFeedback - Tracking state is Anonymous.")
                            return@withContext null
                        }
                    }
                    val currentUserInfo: AppticsUserData? = AppticsUser.getCurrentUserInfo()


                    currentUserInfo?.userProperty?.properties?.let {
                        if(it.containsKey("email_address")){
                            guestMam= it["email_address"].toString()
                            return@withContext null
                        }
                    }
                    return@withContext currentUserInfo
                }


        }
        var diagnostics:StringBuilder?=null
        if (includeDiagnostics){
            diagnostics = StringBuilder()
            // Each entry becomes one line, and header entries get a "------" marker appended
            // before their newline.
            AppticsLogs.getDiagnosticsList().forEach {
                diagnostics.append(it.getLog())
                if (it.isHeader()) diagnostics.append("------")
                diagnostics.append("\n")

                }
        }
        var logFiles:StringBuilder?=null
        if (includeLogs){
            logFiles = StringBuilder()
            AppticsLogs.getLogsList().forEach {
                logFiles.append(it.getLog())
                logFiles.append("\n")
            }
        }
        // logfilecount counts bundles, not entries: 1 for logs plus 1 for diagnostics. With both
        // included it is 2, and with neither it is 0.
        val totalLogFiles = if (logFiles == null){
            0
        }else{
            1
        }+ if (diagnostics == null){
            0
        }else{
            1
        }
        // Payload fields sent as one JSON string. Here type is "1" for FEEDBACK and "0" for BUG,
        // and source is fixed to "2" for calls made through the API.
        val feedbackMessageObject = JSONObject().also {
            it.put("report", feedbackMessage)
            it.put("networkstatus", feedbackModule.deviceMetaInfo.networkStatus)
            it.put(
                "networkbandwidth",
                0
            )
            it.put(
                "orientation",
                feedbackModule.deviceMetaInfo.orientation.value
            )
            it.put("battery", feedbackModule.deviceMetaInfo.batteryLevel)
            it.put("edge", feedbackModule.deviceMetaInfo.edgeStatus)
            it.put("ram", feedbackModule.deviceMetaInfo.totalRAM)
            it.put("screenname", screenName)
            it.put(
                "sessionstarttime",
                feedbackModule.deviceMetaInfo.sessionStartTime
            )
            it.put("attachmentcount", attachmentsUriList.size)
            it.put(
                "logfilecount",
                totalLogFiles
            )
            it.put("tag", "")
            it.put(
                "type",
                if (type == Type.FEEDBACK) "1" else "0"
            )
            it.put("source", "2")
            it.put(
                "happendat", getCurrentTime()
            )
        }

        return feedbackManager().sendFeedbackInstantlyWithoutRetry(
            feedbackMessage =  feedbackMessageObject.toString(),
            userId = userData?.userId,
            orgId = userData?.orgId,
            guestMam = guestMam,
            logs = logFiles,
            diagnostics = diagnostics,
            attachmentsUri = attachmentsUriList
        )
    }

    /**
     * sendFeedback -> Send feedback report via api
     *
     * @param type
     * [AppticsFeedback.Type.FEEDBACK] -> Praise and Suggestion
     * [AppticsFeedback.Type.BUG] -> Report a Bug
     *
     * @param feedbackMessage Issue/Suggestion that has to be sent
     * @param includeLogs true -> send Log files attach with this report
     * false -> not send any Log file with this report
     * @param includeDiagnostics true -> send Diagnostics report attach with this report
     * false -> not send any Diagnostics report with this report
     * @param guestMailId the mail id of the anonymous user.
     * @param forceToAnonymous If set `forceToAnonymous ` as `true` then userId and orgId will be null in feedback JSON object
     * @param attachmentsUri URIs of the files to attach with this report.
     */
    @JvmOverloads
    fun sendFeedback(
        type: Type,
        feedbackMessage: String,
        includeLogs: Boolean,
        includeDiagnostics: Boolean,
        guestMailId: String? = null,
        forceToAnonymous: Boolean = false,
        attachmentsUri: ArrayList<Uri>? = null
    ){
        // An invalid guest mail makes this return silently, with nothing queued and no callback. A
        // null guest mail skips the check.
        guestMailId?.let {
            if (!Patterns.EMAIL_ADDRESS.matcher(guestMailId).matches()) {
                DebugLogger.debug("AppticsFeedback - Invalid email patterns.")
                return
            }
        }
        // The scope is created per call and never cancelled, so the work continues after the
        // caller returns. Screen name and orientation are read on the main thread, and user lookup
        // is moved to IO.
        val sendFeedbackScope = CoroutineScope(Dispatchers.Main)
        sendFeedbackScope.launch {
            val attachmentsUriList = arrayListOf<String>()
            attachmentsUri?.forEach {
                attachmentsUriList.add(it.toString())
            }
            val screenName = feedbackModule.currentActivityInstance?.javaClass?.canonicalName ?: ""
            // A guest mail or forced anonymity always yields no user. Otherwise the user id and
            // org id are attached only under a tracking state that allows PII; any other state
            // sends the feedback without a user.
            val userData:Pair<String,String>? = withContext(Dispatchers.IO){
                guestMailId?.let { return@withContext null }
                    if (forceToAnonymous) {
                        DebugLogger.debug("AppticsFeedback - Forced anonymous mode was enabled, causing the user ID to become null.")
                        return@withContext null
                    } else {
                        var userData:Pair<String,String>? = null
                        AppticsUser.getCurrentUserWithOrgId()?.let {
                            when(AppticsSettings.trackingStatus){
                                AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII,
                                AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII,
                                AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII -> userData = it
                                else-> DebugLogger.debug("AppticsFeedback - Tracking state is Anonymous.")
                            }
                        }
                        return@withContext userData
                    }


            }
            val type = if (type == Type.FEEDBACK) "1" else "0"
            val orientation = feedbackModule.deviceMetaInfo.orientation.value.toString()
            val source = "2"
            formatAndEnqueue(
                feedbackMessage,
                userData?.first,
                userData?.second,
                guestMailId,
                orientation,
                screenName,
                type,
                source,
                includeLogs,
                includeDiagnostics,
                attachmentsUriList
            )
        }
    }


    /**
     * getPendingFeedbacks -> that will be used to get the available feedback tasks
     *
     * @return JSONArray
     */
    @Throws(InterruptedException::class)
    fun getPendingFeedbacks(): JSONArray{
        // Blocks the calling thread until pending feedbacks load, so it should not be called on
        // the main thread.
        return runBlocking { feedbackManager().getPendingFeedbacks() }
    }

    internal fun takeScreenshot(activity: Activity): File? {
        return try {
            var bitmap: Bitmap
            // API 30 and above use the current window bounds; older versions use the deprecated
            // display metrics. Both give the size in pixels for the full-size bitmap.
            val widthHeightPair = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = activity.windowManager.currentWindowMetrics
                val bounds = windowMetrics.bounds
                bounds.width() to bounds.height()
            } else {
                val displayMetrics = DisplayMetrics()
                @Suppress("DEPRECATION") activity.windowManager.defaultDisplay.getMetrics(
                    displayMetrics
                )
                displayMetrics.widthPixels to displayMetrics.heightPixels
            }
            bitmap = Bitmap.createBitmap(
                widthHeightPair.first,
                widthHeightPair.second,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Draws the decor view into the bitmap. Secure-window content and separately rendered
            // surfaces may not be captured this way.
            activity.window.decorView.rootView.draw(canvas)
            // Always the same cache file name, so each capture overwrites the previous screenshot.
            val screenshotFile = File(context.cacheDir, SCREENSHOT_FILE_NAME)
            FileOutputStream(screenshotFile).use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            // The bitmap is recycled only after compression on the success path; any throwable
            // returns null.
            bitmap.recycle()
            screenshotFile
        } catch (t: Throwable) {
            DebugLogger.error("AppticsFeedback: \n"+t.stackTraceToString())
            null
        }
    }

    internal fun openBugReporter(activity: Activity,imageUri: Uri, fileName: String) {
        val i = Intent(activity, IZAImageAnnotationActivity::class.java)
        i.data = imageUri
        // -1 is passed as the attachment position for a new screenshot that is not yet in the
        // attachment list.
        i.putExtra("attachmentPosition", -1)
        i.putExtra("fileName", fileName)
        i.putExtra(
            "previousScreenName",
            feedbackModule.currentActivityInstance?.getLocalClassName() ?: ""
        )
        i.putExtra(
            "orientation",
            feedbackModule.deviceMetaInfo.orientation.value
        )
        // Int extras here, unlike the string extras used by openFeedback.
        i.putExtra("source", 1)
        i.putExtra("type", 0)
        activity.startActivity(i)
        DebugLogger.debug("AppticsFeedback - Open Bug Reporter.")
    }

    /**
     * Stores the feedback and schedules its upload; sends it right away if scheduling fails.
     */
    internal fun formatAndEnqueue(
        feedbackMessage:String,
        userId: String? = null,
        orgId: String? = null,
        guestMam: String? = null,
        orientation:String,
        screenName: String,
        type:String,
        source:String,
        includeLogs:Boolean,
        includeDiagnostics:Boolean,
        attachmentsUri: ArrayList<String> = arrayListOf(),
        recordingLink:String? = null,
        feedbackResult:((Boolean) -> Unit)? = null
    ){
        var diagnostics:StringBuilder?=null
        if (includeDiagnostics){
            DebugLogger.debug("AppticsFeedback - Include Diagnostics was enabled.")
            diagnostics = StringBuilder()
            AppticsLogs.getDiagnosticsList().forEach {
                diagnostics.append(it.getLog())
                if (it.isHeader()) diagnostics.append("------")
                diagnostics.append("\n")

            }
        }
        var logFiles:StringBuilder?=null
        if (includeLogs){
            DebugLogger.debug("AppticsFeedback - Include Logs was enabled.")
            logFiles = StringBuilder()
            AppticsLogs.getLogsList().forEach {
                logFiles.append(it.getLog())
                logFiles.append("\n")
            }
        }
        // Counts bundles, not lines: each included StringBuilder adds 1, so the value is 0, 1 or
        // 2.
        val totalLogFiles = if (logFiles == null){
            0
        }else{
            1
        }+ if (diagnostics == null){
            0
        }else{
            1
        }

        val feedbackMessageObject = JSONObject().also {
            it.put("report", feedbackMessage)
            it.put("networkstatus", feedbackModule.deviceMetaInfo.networkStatus)
            it.put(
                "networkbandwidth",
                0
            )
            it.put(
                "orientation",
                orientation
            )
            it.put("battery", feedbackModule.deviceMetaInfo.batteryLevel)
            it.put("edge", feedbackModule.deviceMetaInfo.edgeStatus)
            it.put("ram", feedbackModule.deviceMetaInfo.totalRAM)
            it.put("screenname", screenName)
            it.put(
                "sessionstarttime",
                feedbackModule.deviceMetaInfo.sessionStartTime
            )
            it.put("attachmentcount", attachmentsUri.size)
            it.put(
                "logfilecount",
                totalLogFiles
            )
            it.put("tag", "")
            it.put(
                "type",
                type
            )
            it.put("source", source)
            it.put(
                "happendat", getCurrentTime()
            )
            // quartzid is added only when a recording link is given.
            recordingLink?.let {
                 link-> it.put("quartzid", link)
            }
        }

        val sendFeedbackScope = CoroutineScope(Dispatchers.IO)
        sendFeedbackScope.launch {

            // Persisting first gives the row id that both the scheduled worker and the fallback
            // clear step rely on. idResult is narrowed to Int, so the id must fit in an Int.
            val idResult = feedbackManager().addFeedback(
                feedbackMessage =  feedbackMessageObject.toString(),
                userId = userId,
                orgId = orgId,
                guestMam = guestMam,
                logs = logFiles,
                diagnostics = diagnostics,
                attachmentsUri = attachmentsUri
            )

            // feedbackRowId is shared object state and is overwritten by each call. Two feedbacks
            // queued close together can race on it, so the local id path through addWork is what
            // ties a job to its row.
            feedbackRowId = idResult.toInt()

            DebugLogger.debug("AppticsFeedback - Feedback Row ID: $feedbackRowId")

            // If the job could not be scheduled, the stored row is sent once right away. It is
            // cleared only when that send succeeds, so a failed send leaves the row stored and
            // reported as false to feedbackResult.
            val isOneTimeRequestRegistered = addWork(feedbackRowId)
            if(isOneTimeRequestRegistered){
                feedbackResult?.invoke(true)
                return@launch
            } else {
                val instantSyncResult = feedbackManager().sendFeedbackInstantlyWithoutRetry(
                    feedbackMessage =  feedbackMessageObject.toString(),
                    userId = userId,
                    orgId = orgId,
                    guestMam = guestMam,
                    logs = logFiles,
                    diagnostics = diagnostics,
                    attachmentsUri = attachmentsUri
                )
                when(instantSyncResult) {
                    is FeedbackSyncFailure ->    {
                        DebugLogger.debug("AppticsFeedback - Failed to send feedback instantly.")
                        DebugLogger.error("AppticsFeedback - $instantSyncResult")
                        feedbackResult?.invoke(false)
                    }
                    else -> {
                        DebugLogger.debug("AppticsFeedback - Feedback sent successfully.")
                        feedbackResult?.invoke(true)
                        feedbackManager().clearFeedback(feedbackRowId)                    }
                }
            }
        }

    }

    fun feedbackManager() :IZAFeedbackManager = feedbackModule.feedbackManagerInstance!!

    internal fun addWork(feedbackRowId: Int): Boolean {
        var isOneTimeRequestRegistered = false
        try {
            val data = Data.Builder().putInt(FEEDBACK_ROW_ID, feedbackRowId).build()
            val constraints = Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // One-shot upload job carrying only the stored row id; the worker reads the payload
            // back by that id. It waits for a connection and a battery that is not low, and
            // retries back off exponentially from 30 minutes (30, 60, 120 minutes and so on).
            val request = OneTimeWorkRequest.Builder(SendFeedbackWorker::class.java)
                .setInputData(data)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL,30, TimeUnit.MINUTES)
                .build()
            // isOneTimeRequestRegistered becomes true only after enqueue returns without throwing.
            // Enqueue success does not mean the upload succeeded.
            context.let {
                WorkManager.getInstance(it).enqueue(request)
                DebugLogger.debug("AppticsFeedback - Enqueue the WorkManager.")
                isOneTimeRequestRegistered = true
            }
        }catch (e: Error) {
            DebugLogger.debug("AppticsFeedback - Failed to enqueue the WorkManager.")
            DebugLogger.error("AppticsFeedback:\n" + e.stackTraceToString())
        } catch (e: IllegalStateException) {
            DebugLogger.debug("AppticsFeedback - Failed to enqueue the WorkManager.")
            DebugLogger.error("AppticsFeedback:\n" + e.stackTraceToString())
        }
        return isOneTimeRequestRegistered
    }

    /**
     * AppticsFeedback.Type -> differentiates FEEDBACK as Praise and Suggestion and Bug as Report a Bug
     */
    enum class Type{
        FEEDBACK,BUG
    }

    /**
     * Sets the onFeedbackSent callback
     *
     * @param callback listener implementation
     */
    @JvmStatic
    fun setOnFeedbackSentListener(callback:(String,Type) -> Unit ){
        this.onFeedbackSent = callback
    }

    /**
     * removeOnFeedbackSentListener used to remove onFeedbackSent callback
     */
    @JvmStatic
    fun removeOnFeedbackSentListener(){
        this.onFeedbackSent = null
    }

}
