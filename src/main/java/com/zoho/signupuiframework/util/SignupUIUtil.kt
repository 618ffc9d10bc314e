/*
 * Collects helpers used across the signup screens: network checks, price and date formatting,
 * username validation, analytics forwarding and hand-offs back to the host app. Most methods read
 * SignupUISDKImpl.signupUISdkConfigurations on each call and either do nothing or return an empty
 * or fallback value when it, or the callback they need, is null. The sign-out and signup-success
 * flows finish a SignupComposeActivity and clear PreferenceUtil before they notify
 * navigationCallback, so the host app takes over once the SDK screen has closed.
 */
package com.zoho.signupuiframework.util

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.core.text.HtmlCompat

import com.zoho.signupuiframework.R
import com.zoho.signupuiframework.SignupComposeActivity
import com.zoho.signupuiframework.SignupUISDKImpl
import com.zoho.signupuiframework.data.LocalSubscriptionPlan

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern

/**
 * Holds no state of its own; every value comes from the arguments or from the shared SDK
 * configuration.
 */
internal object SignupUIUtil {

    /**
     * Counts a network as usable only if the active network reports one of four transports: Wi-Fi,
     * cellular, Ethernet or Bluetooth. Any other transport, a missing active network or missing
     * capabilities gives false; whether the network can actually reach the internet is not
     * checked.
     */
    fun hasInternetConnections(context: Context): Boolean {
        val connectivityManager = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            else -> false
        }
    }

    /**
     * Forwards the event to the host app's Apptics callback, if one is configured.
     */
    fun addAppticsEvent(event: String, callShakeForFeedback: Boolean = false) {
        SignupUISDKImpl.signupUISdkConfigurations?.appticsCallback?.addAppticsEvent(event, callShakeForFeedback)
    }

    /**
     * Like the other appticsCallback forwarders here, this becomes a no-op when no configuration
     * or callback is set.
     */
    fun callAppticsRegistration(context: Context) {
        LogUtil.v("PlanSelectionScreen", "callAppticsRegistration")
        SignupUISDKImpl.signupUISdkConfigurations?.appticsCallback?.callAppticsRegistration(context)
    }

    /**
     * Forwards an error event to the host app's Apptics callback, if one is configured.
     * @param event the event name
     */
    fun addAppticsErrorEvent(event: String, errorName: String = "", errorDescription: String = "") {
        SignupUISDKImpl.signupUISdkConfigurations?.appticsCallback?.addAppticsErrorEvent(event, errorName, errorDescription)
    }

    /**
     * Passes the caller's map through unchanged.
     */
    fun addAppticsDiagnostic(map: HashMap<String, String>) {
        SignupUISDKImpl.signupUISdkConfigurations?.appticsCallback?.addAppticsDiagnostic(map)
    }

    fun addAppticsNonFatalException(t: Throwable) {
        SignupUISDKImpl.signupUISdkConfigurations?.appticsCallback?.addAppticsNonFatalException(t)
    }

    /**
     * @param map the feedback details passed on to the Apptics callback
     */
    fun sendAppticsFeedback(
        map: HashMap<String, String>,
        feedbackMessage: String = "",
        includeLogs: Boolean = true,
        includeDiagnostics: Boolean = true
    ) {
        // With the defaults, feedback is sent with an empty message, logs and diagnostics.
        SignupUISDKImpl.signupUISdkConfigurations?.appticsCallback?.sendAppticsFeedback(map, feedbackMessage, includeLogs, includeDiagnostics)
    }

    /**
     * Reverses a percentage discount by dividing by the fraction still paid; for example, 80.0 at
     * 20 percent gives 80 / 0.8, formatted as "100.00". Dividing by 100.0f keeps the percentage
     * from being truncated by integer division.
     */
    fun calculateOriginalPrice(priceAmount: Float, offerPercent: Int): String {
        return String.format("%.2f", priceAmount / (1 - offerPercent / 100.0f))
    }

    /**
     * Parses HTML with flags that separate lists, list items, headings, paragraphs, divs and
     * blockquotes by a single line break instead of the default blank line.
     */
    fun getFormattedText(message: String): CharSequence {
        return HtmlCompat.fromHtml(
            message,
            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
                    or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                    or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                    or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                    or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
                    or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE
        )
    }

    fun getDCFromCurrentUser(): String {
        // Takes the second dot-separated segment of dc, so "a.b.c" returns "b". A null dc, or one
        // without a dot, returns ".com".
        return SignupUISDKImpl.signupUISdkConfigurations?.dc?.split(".")?.takeIf { it.size > 1 }?.get(1) ?: ".com"
    }

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A null plan returns "". Otherwise isTrialPlan picks trialAPIValue, or planAPIValue with ""
     * when that is null.
     */
    fun getPlanNameFromPlanID(selectedPlan: LocalSubscriptionPlan?, isTrialPlan: Boolean): String {
        return if (selectedPlan != null) {
            if (isTrialPlan) {
                selectedPlan.trialAPIValue
            } else {
                selectedPlan.planAPIValue ?: ""
            }
        } else {
            ""
        }
    }

    /**
     * When callContactSupport is true, this closes the SDK activity and leaves contact handling to
     * the host's onContactSupport(false). Otherwise it opens a mailto intent to the configured
     * support address.
     */
    fun sendMail(context: Context, callContactSupport: Boolean = false) {
        if (callContactSupport) {
            if (context is SignupComposeActivity) {
                context.finish()
            }
            SignupUISDKImpl.signupUISdkConfigurations?.navigationCallback?.onContactSupport(false)
        } else {
            LogUtil.v("sendMail", "sendMail")
            val mailID: String = SignupUISDKImpl.signupUISdkConfigurations?.supportEmailId ?: ""
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:$mailID")
            }
            // Starting the activity only when some app resolves the intent avoids
            // ActivityNotFoundException; otherwise a generic error toast is shown.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                Toast.makeText(context, context.getText(R.string.signupUiSdk_error_somethingWrong), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Returns the literal "valid" on success, or else a localized error message, so callers
     * compare against "valid". The length check runs first: "ab" gets the minimum-length message,
     * "john.doe" is valid, and "john-doe" fails the pattern, which allows only letters, digits,
     * underscores and dots.
     */
    fun checkValidEmailForMProxy(context: Context, userName: String): String {
        val pattern = "^[A-Za-z0-9_.]+$"
        val p: Pattern = Pattern.compile(pattern)
        return try {
            when {
                userName.length < 6 -> {
                    context.getString(R.string.signupUiSdk_adminCreation_minLength)
                }

                p.matcher(userName).matches() -> {
                    "valid"
                }

                else -> {
                    context.getString(R.string.signupUiSdk_adminCreation_invalidUser)
                }
            }
        } catch (e: Exception) {
            context.getString(R.string.signupUiSdk_adminCreation_invalidUser)
        }
    }

    /**
     * Helps to confirm the Signout screen
     * */
    fun performSignOutConfirmation(activity: ComponentActivity) {
        // Apptics
        addAppticsEvent("signoutConfirmation", false)
        // Apptics ends
        LogUtil.v(this::class.java.name, "PerformSignoutConfirmation")
        // clear preferences
        PreferenceUtil.clearAllPreferences()

        // Preferences are already cleared at this point, before the activity closes and the host
        // callback runs.
        if (activity is SignupComposeActivity) {
            activity.finish()
        }
        SignupUISDKImpl.signupUISdkConfigurations?.navigationCallback?.performSignOutConfirmation()
    }

    /**
     * Closes the signup screen, clears preferences and notifies the host app of the successful signup
     * */
    fun onSignupSuccess(activity: ComponentActivity) {
        LogUtil.v(this::class.java.name, "onSignupSuccess")
        // This path finishes the activity before it clears preferences, which is the reverse of
        // the sign-out order.
        if (activity is SignupComposeActivity) {
            activity.finish()
        }
        PreferenceUtil.clearAllPreferences()
        SignupUISDKImpl.signupUISdkConfigurations?.navigationCallback
            ?.onSignupSuccess()
    }

    /**
     * Leaves the SDK's own activity alone and asks the host to finish its activity through
     * navigationCallback.
     */
    fun finishParentActivity() {
        LogUtil.v(this::class.java.name, "onFinishParentActivity")
        SignupUISDKImpl.signupUISdkConfigurations?.navigationCallback
            ?.finishParentActivity()
    }


    /**
     * The callback is only ever invoked with true. When offline, the caller gets a no-internet
     * toast and the callback is never called, so nothing downstream runs.
     */
    fun processOnceHasInternetConnection(context: ComponentActivity, callback: (Boolean) -> Unit) {
        if (SignupUIUtil.hasInternetConnections(context)) {
            LogUtil.v(this::class.java.name, "hasInternetConnections")
            callback(true)
        } else {
            val noInternetError = context.getString(R.string.signupUiSdk_error_noInternet)
            SignupUIUtil.showToast(context, noInternetError)
        }
    }

    /**
     * Treats the timestamp as epoch milliseconds and formats it in the device's default time zone
     * and locale: 24-hour time, then the day, the full month name and a four-digit year.
     */
    fun convertTimestampToFullDateTime(timestamp: Long): String {
        val date = Date(timestamp)
        val dateFormat = SimpleDateFormat("HH:mm, dd MMMM yyyy", Locale.getDefault())
        return dateFormat.format(date)
    }

}
