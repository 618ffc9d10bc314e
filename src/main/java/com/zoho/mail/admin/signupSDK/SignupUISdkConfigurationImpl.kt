/*
 * Supplies the signup UI framework with what it needs from the host app: the signed-in user's
 * identity and access token, the data centre and service base URLs, a fixed catalogue of four
 * subscription plans, and app metadata such as name, version, theme and support contact. Apart
 * from the IAM SDK handle stored at construction, every override is a getter or function, so each
 * value is worked out again each time the framework reads it. User and token data come from the
 * IAM SDK's current user, URL hosts come from getDomainForUrl, and all visible labels are looked
 * up as string resources through the supplied context. The two callback getters pass the activity,
 * offer percent and onboarding fragment on to the callback classes.
 */
package com.zoho.mail.admin.signupSDK

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.mail.admin.R
import com.zoho.mail.admin.utils.MailAdminUtil
import com.zoho.mail.admin.views.fragments.OnboardingScreenFragment
import com.zoho.mail.admin.views.utils.getDomainForUrl
import com.zoho.signupuiframework.AppTheme
import com.zoho.signupuiframework.callback.AppticsCallback
import com.zoho.signupuiframework.callback.NavigationCallback
import com.zoho.signupuiframework.data.LocalSubscriptionPlan
import com.zoho.signupuiframework.data.LocalSubscriptionPlanList
import com.zoho.signupuiframework.data.PlanBenefit
import com.zoho.signupuiframework.data.UserData
import com.zoho.signupuiframework.sdkHelper.SignupUISdkConfigurations

/**
 * Holds the activity, context, onboarding fragment and offer percent given by the caller and
 * passes them to the callback objects. The activity is used for IAM SDK lookups and some strings,
 * and the context for resource strings. offerPercent is private and only reaches the analytics
 * callback.
 */
class SignupUISdkConfigurationImpl(
    val activity: FragmentActivity,
    val context: Context,
    val onBoardingScreenFragment: OnboardingScreenFragment,
    private val offerPercent: Int
) : SignupUISdkConfigurations {

    /**
     * Looked up once, when the object is built, and reused by getAuthToken and getTransformUrl.
     * userData and getAuthToken's inner call fetch the instance again through
     * getInstance(activity) rather than using this field.
     */
    val iamOAuth2SDK = IAMOAuth2SDK.getInstance(activity)

    /**
     * Builds a new AppticsCallbackImpl on every read, so nothing is shared between two reads. It
     * carries the activity, offerPercent and the onboarding fragment given to this class's
     * constructor.
     */
    override val appticsCallback: AppticsCallback get() {
      return AppticsCallbackImpl(
          activity,offerPercent,onBoardingScreenFragment
      )
    }

    /**
     * Also builds a new instance on each read. It hands over both activity and context, plus the
     * same onboarding fragment the analytics callback gets.
     */
    override val navigationCallback: NavigationCallback get() {
        return NavigationCallbackImpl(activity, context,onBoardingScreenFragment)
    }

    /**
     * Suspend function, so the framework must call it from a coroutine. The result is read from
     * the IAM SDK at call time and is never cached here.
     */
    override suspend fun getAuthToken(): String {
        // The let block runs only when getCurrentUser returns a user. The result is null if there
        // is no signed-in user or no token object comes back; otherwise it is the token string
        // from that object.
        val authToken = iamOAuth2SDK.getCurrentUser()?.let {
              IAMOAuth2SDK.getInstance(activity).getToken(it)?.getToken()
        }
        // Returns the scheme word, one space, then the token taken from the block above, all as a
        // single string.
        return "Zoho-oauthtoken $authToken"
    }

    /**
     * Worked out from the current user on each read, so it changes when the signed-in account
     * changes.
     */
    override val dc: String get() {
        return MailAdminUtil.getDCFromCurrentUser(activity);
    }

    override val apiHeader: String get() {
        return "https://${"mail.${getDomainForUrl()}"}/";
    }

    override val storeApiHeader: String get() {
        return "https://${"store.${getDomainForUrl()}"}/";
    }

    /**
     * A fixed identifier string. It does not depend on the user, the domain or the data centre, so
     * every call returns the same value.
     */
    override val serviceID: String get() {
       return "1501"
    }

    /**
     * Asks the IAM SDK to rewrite the URL. When transformURL returns null, the Elvis operator
     * returns the input unchanged, so the caller always gets a usable string back.
     */
    override fun getTransformUrl(urlValue: String): String {
        return iamOAuth2SDK.transformURL(urlValue) ?: urlValue
    }

    /**
     * Rebuilds the whole catalogue on every read, with one getString call per benefit label and
     * category. The list holds four entries in this order: the 5-member Lite plan, the 5-member
     * Premium plan, the 1-member Lite plan and the 1-member Premium plan. Entries of the same tier
     * match in every field except planCode and membersCount. Prices and storage sizes are display
     * strings, not numbers, so the framework shows them exactly as written.
     */
    override val localPlans: LocalSubscriptionPlanList get() {
        // A mutable ArrayList, filled in order by the four add calls below and then wrapped in
        // LocalSubscriptionPlanList. The framework therefore gets the plans in the order they are
        // added.
        val list = arrayListOf<LocalSubscriptionPlan>()
        // First entry, the 5-member Lite plan. It shares planAPIValue newMail5gb and the trial
        // value with the 1-member Lite entry. Its 20 benefits are benefit1 to benefit14 under the
        // mail category, then benefit15 to benefit20 under the calendar category. Only benefit7
        // sets pwa = true; the others keep PlanBenefit's default for that flag.
        list.add(
            LocalSubscriptionPlan(
                planName = "Mail Lite",
                planCode = "com.zoho.zmail.maillite.us.yearly",
                membersCount = 5,
                planPrice = "210.00",
                mailStorageTotal = "12GB",
                mailStoragePerMember = "5GB",
                workDriveStorage = "500GB",
                planAPIValue = "newMail5gb",
                trialAPIValue = "mailPremiumTrial",
                planBenefits = arrayListOf(
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit1),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit2),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit3),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit4),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit5),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit6),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit7),
                        category = this.context.getString(R.string.planScreen_categoryMail),
                        pwa = true
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit8),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit9),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit10),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit11),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit12),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit13),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit14),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit15),
                        category = this.context.getString(R.string.planScreen_categoryCalendar)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit16),
                        category = this.context.getString(R.string.planScreen_categoryCalendar)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit17),
                        category = this.context.getString(R.string.planScreen_categoryCalendar)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit18),
                        category = this.context.getString(R.string.planScreen_categoryCalendar)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit19),
                        category = this.context.getString(R.string.planScreen_categoryCalendar)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit20),
                        category = this.context.getString(R.string.planScreen_categoryCalendar)
                    ),
                )
            )
        )
        // Second entry, the 5-member Premium plan, with planAPIValue mailPremium and the same
        // trial value as the Lite plans. Its mail list is benefit1 to benefit11, benefit13,
        // benefit14 and then benefit21 to benefit25, which is 18 items with benefit12 left out.
        // The six calendar items follow, for 24 benefits in all. As in the Lite plan, benefit7 is
        // the only one flagged pwa.
        list.add(
            LocalSubscriptionPlan(
                planName = "Mail Premium",
                planCode = "com.zoho.zmail.mailpremium.us.yearly",
                membersCount = 5,
                planPrice = "300.00",
                mailStorageTotal = "125GB",
                mailStoragePerMember = "50GB",
                workDriveStorage = "1TB",
                planAPIValue = "mailPremium",
                trialAPIValue = "mailPremiumTrial",
                planBenefits = arrayListOf(
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit1),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit2),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit3),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit4),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit5),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit6),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit7),
                        category = this.context.getString(R.string.planScreen_categoryMail),
                        pwa = true
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit8),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit9),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit10),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit11),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit13),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit14),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit21),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit22),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit23),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit24),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit25),
                        category = this.context.getString(R.string.planScreen_categoryMail)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit15),
                        category = this.context.getString(R.string.planScreen_categoryCalendar)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit16),
                        category = this.context.getString(R.string.planScreen_categoryCalendar)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit17),
                        category = this.context.getString(R.string.planScreen_categoryCalendar)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit18),
                        category = this.context.getString(R.string.planScreen_categoryCalendar)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit19),
                        category = this.context.getString(R.string.planScreen_categoryCalendar)
                    ),
                    PlanBenefit(
                        this.context.getString(R.string.planScreen_benefit20),
                        category = this.context.getString(R.string.planScreen_categoryCalendar)
                    ),

                    )
            )
        )

            // Third entry, the 1-member Lite plan. Its price, storage values, API values and all
            // 20 benefits are the same as in the first entry. Only planCode (the 1gb code) and
            // membersCount = 1 differ, so a change to the Lite tier must be made in both entries.
            list.add(
                LocalSubscriptionPlan(
                    planName = "Mail Lite",
                    planCode = "com.zoho.zmail.maillite1gb.us.yearly",
                    membersCount = 1,
                    planPrice = "210.00",
                    mailStorageTotal = "12GB",
                    mailStoragePerMember = "5GB",
                    workDriveStorage = "500GB",
                    planAPIValue = "newMail5gb",
                    trialAPIValue = "mailPremiumTrial",
                    planBenefits = arrayListOf(
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit1),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit2),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit3),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit4),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit5),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit6),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit7),
                            category = this.context.getString(R.string.planScreen_categoryMail),
                            pwa = true
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit8),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit9),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit10),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit11),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit12),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit13),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit14),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit15),
                            category = this.context.getString(R.string.planScreen_categoryCalendar)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit16),
                            category = this.context.getString(R.string.planScreen_categoryCalendar)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit17),
                            category = this.context.getString(R.string.planScreen_categoryCalendar)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit18),
                            category = this.context.getString(R.string.planScreen_categoryCalendar)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit19),
                            category = this.context.getString(R.string.planScreen_categoryCalendar)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit20),
                            category = this.context.getString(R.string.planScreen_categoryCalendar)
                        ),
                    )
                )
            )
                    // Fourth entry, the 1-member Premium plan. It has the same 24 benefits in the
                    // same order as the second entry, including the missing benefit12 and the pwa
                    // flag on benefit7. Only planCode and membersCount = 1 differ, so any Premium
                    // edit must be repeated here.
                    list.add(
                LocalSubscriptionPlan(
                    planName = "Mail Premium",
                    planCode = "com.zoho.zmail.mailpremium1gb.us.yearly",
                    membersCount = 1,
                    planPrice = "300.00",
                    mailStorageTotal = "125GB",
                    mailStoragePerMember = "50GB",
                    workDriveStorage = "1TB",
                    planAPIValue = "mailPremium",
                    trialAPIValue = "mailPremiumTrial",
                    planBenefits = arrayListOf(
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit1),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit2),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit3),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit4),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit5),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit6),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit7),
                            category = this.context.getString(R.string.planScreen_categoryMail),
                            pwa = true
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit8),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit9),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit10),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit11),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit13),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit14),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit21),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit22),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit23),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit24),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit25),
                            category = this.context.getString(R.string.planScreen_categoryMail)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit15),
                            category = this.context.getString(R.string.planScreen_categoryCalendar)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit16),
                            category = this.context.getString(R.string.planScreen_categoryCalendar)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit17),
                            category = this.context.getString(R.string.planScreen_categoryCalendar)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit18),
                            category = this.context.getString(R.string.planScreen_categoryCalendar)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit19),
                            category = this.context.getString(R.string.planScreen_categoryCalendar)
                        ),
                        PlanBenefit(
                            this.context.getString(R.string.planScreen_benefit20),
                            category = this.context.getString(R.string.planScreen_categoryCalendar)
                        ),

                        )
                )
            )
        // Wraps the four-element list, so one read of localPlans gives the framework the complete
        // catalogue.
        return LocalSubscriptionPlanList(list)
    }

    /**
     * Reads the IAM SDK's current user when the property is accessed. With no signed-in user, each
     * field falls back to an empty string, so a UserData object is still returned.
     */
    override val userData: UserData get() {
        // Fetches the SDK instance through getInstance(activity) instead of using the iamOAuth2SDK
        // field, and reads the currentUser property. getAuthToken reads the user through
        // getCurrentUser() instead.
        val iamUserData = IAMOAuth2SDK.getInstance(activity).currentUser
        return UserData(
            emailID = iamUserData?.email ?: "",
            zuid = iamUserData?.zuid ?: "",
            displayName = iamUserData?.displayName ?: ""
        )
    }

    /**
     * Hard-coded to false, so this class reports the same value in every build variant.
     */
    override val isDebug: Boolean get() {
        return false
    }

    /**
     * Read from a string resource named package_name, not from the context's own package name, so
     * the value the framework sees is whatever that resource holds.
     */
    override val packageName: String get() {
        return context.resources.getString(R.string.package_name);
    }

    /**
     * A fixed address literal. It does not change with data centre or locale.
     */
    override val supportEmailId: String get() {
        return "support@app.example"
    }

    /**
     * Resolved through the activity, so it follows the activity's current locale each time it is
     * read.
     */
    override val supportEmailSubject: String get() {
        return activity.getString(R.string.subject_mail)
    }

    /**
     * Falls back to an empty string when MailAdminUtil returns null for the version name, so the
     * framework always receives a non-null String.
     */
    override val appVersion: String get() {
        return MailAdminUtil.getAppVersionName(activity) ?: ""
    }

    /**
     * Passed through as it is from MailAdminUtil on each read. This class adds nothing to it.
     */
    override val userAgent: String get() {
        return MailAdminUtil.getUserAgent()
    }

    /**
     * Fixed to the dark theme whatever the device setting, so the signup screens do not follow the
     * system light or dark mode through this value.
     */
    override val appTheme: AppTheme get() {
        return AppTheme.DARK
    }

    /**
     * Resolved through the context, so it uses the same resource lookup as the plan labels.
     */
    override val appName: String get() {
        return context.getString(R.string.app_name)
    }

    /**
     * Returns the constant 5, the same number as membersCount on the first two plan entries. Any
     * change to those entries does not update this value.
     */
    override val maxUserPurchaseCount: Int get() {
    return 5;
    }

    /**
     * Constant true. This class has no condition that could turn it off at run time.
     */
    override val canShowPrePurchaseAlert: Boolean get() {
        return true
    }
}
