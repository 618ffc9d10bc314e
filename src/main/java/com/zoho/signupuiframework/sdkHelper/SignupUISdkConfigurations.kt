package com.zoho.signupuiframework.sdkHelper

import com.zoho.signupuiframework.AppTheme
import com.zoho.signupuiframework.callback.AppticsCallback
import com.zoho.signupuiframework.callback.NavigationCallback
import com.zoho.signupuiframework.data.LocalSubscriptionPlanList
import com.zoho.signupuiframework.data.UserData

/**
 * Values the host app supplies to the signup UI SDK. All are read as the flow runs, so they should
 * reflect the current session and domain.
 */
interface SignupUISdkConfigurations {
    /**
     * Get the header API URL to be used for cid API validation.
     *
     * This value is used to validate client identification (CID)
     * for the application.
     */
    val apiHeader: String

    /**
     * Get the application display name.
     */
    val appName: String

    /**
     * Get the signup UI theme.
     */
    val appTheme: AppTheme

    /**
     * Get the application version string.
     */
    val appVersion: String

    /**
     * Get the Apptics callback implementation.
     *
     * This callback is used to send analytics/events.
     */
    val appticsCallback: AppticsCallback

    /**
     * Whether to show the pre-purchase alert.
     *
     * When enabled, a pre-purchase alert should be displayed to inform the user
     * about subscription or billing-related information before proceeding.
     */
    val canShowPrePurchaseAlert: Boolean

    /**
     * Get domain country code for API requests.
     */
    val dc: String

    /**
     * Get the locally defined subscription plan list.
     *
     * Used when subscription data is managed from local configuration.
     */
    val localPlans: LocalSubscriptionPlanList

    /**
     * Get the maximum number of users allowed to be purchased.
     *
     * This value is used to restrict or validate the number of users
     * a user can purchase during subscription selection.
     *
     * Best practice:
     * Always provide an explicit value that matches your subscription limits.
     *
     * Returns:
     * - The max user purchase count to be applied in the purchase flow.
     */
    val maxUserPurchaseCount: Int

    /**
     * Returns the storebase header URL path for modular API access.
     *
     * This URL path is used to prefix specific API endpoints
     * to make them accessible via a modular or scoped header route.
     *
     * @return The storebase URL path.
     */
    val storeApiHeader: String

    /**
     * Get the support email ID to be shown in UI or support flows.
     */
    val supportEmailId: String

    /**
     * Get the subject line to be used for support emails.
     */
    val supportEmailSubject: String

    /**
     * Get the User Agent to be used for cid API validation.
     */
    val userAgent: String

    /**
     * Provides the logged-in user details required by the SDK.
     *
     * Implementations must supply:
     * - The user's unique identifier (User ID) used for account-specific operations.
     * - The user's unique identifier (ZUID) used for account-specific operations.
     *
     * Best practice:
     * - Ensure both values are accurate and sourced from the authenticated session.
     *
     * @return A [UserData] containing the user's UserId and ZUID.
     */
    val userData: UserData

    /**
     * Get the Service ID integrated for the particular Bundle ID.
     *
     * This value is used to identify the app.
     *
     * @return The service ID string.
     */
    val serviceID: String

    /**
     * Get the package name (or bundle ID) of the application.
     *
     * Best practice:
     * Matches the package name configured in the backend for your app.
     *
     * @return The package name as a string.
     */
    val packageName: String

    /**
     * Ensure any URL sent by the caller is transformed to follow the current domain.
     *
     * This conversion is needed because the domain may change at runtime.
     * Early-integration URLs must still work correctly even after these changes.
     *
     * @param urlValue The original URL returned during early integration.
     * @return The domain-converted API URL.
     */
    fun getTransformUrl(urlValue: String): String

    /**
     * Provides the auth token used for API requests.
     */
    suspend fun getAuthToken(): String
    /**
     * An instance of [NavigationCallback] that defines actions
     * to be performed when navigating between UI stages of the signup flow.
     *
     * ### Best practice:
     * Always provide a non-null implementation to ensure smooth navigation
     * across the entire UI stage flow.
     */
    val navigationCallback: NavigationCallback

    /**
     * Enable or disable debug behaviour during development.
     */
    val isDebug: Boolean
}
