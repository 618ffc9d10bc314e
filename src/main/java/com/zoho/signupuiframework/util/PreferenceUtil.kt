/*
 * A process-wide singleton that keeps signup, plan, organisation and in-app purchase details in
 * one private SharedPreferences file named "SignupSdk". init must run first with a Context. Until
 * then sharedPreferences is null, so every update call does nothing and every read returns its
 * fallback value. Each stored field pairs an update function, which goes through one of the
 * private typed put helpers, with a getter or property that reads the same key. Writes use apply,
 * so they reach disk asynchronously, while reads through the same instance see the new values
 * right away.
 */
package com.zoho.signupuiframework.util

import android.content.Context
import android.content.SharedPreferences

object PreferenceUtil {

    /**
     * Stays null until init runs; every access below uses safe calls, so the object acts as an
     * empty, write-ignoring store before then.
     */
    private var sharedPreferences: SharedPreferences? = null

    //const
    private const val USER_MAIL = "user_mail"
    /**
     * These strings are the on-disk key names; renaming one leaves earlier saved values under the
     * old key, where no getter reads them.
     */
    private const val PLAN_CODE = "plan_code"
    private const val PLAN_STATUS = "plan_status"
    private const val COMPANY_NAME = "company_name"
    private const val DOMAIN_NAME = "domain_name"
    private const val PLAN_NAME = "plan_name"
    private const val IS_MAIL_VERIFIED = "is_mail_verified"
    private const val IS_FREE_TRIAL = "is_free_trial"
    private const val IS_ZOHO_ORG = "is_zoho_org"
    private const val IS_SIGNUP = "is_signup"
    private const val PLAN_PRICE = "plan_price"
    private const val ZOID = "zo_id"
    private const val SERVICE_ID = "service_id"
    private const val ZU_ID = "zu_id"
    private const val CUSTOMER_NAME = "customer_name"
    private const val CURRENCY_CODE = "currency_code"
    private const val ORDER_ID = "order_id"
    private const val BILLING_RESULT_ON_PURCHASE = "billing_result"
    private const val PURCHASE_STATE = "purchase_state"
    private const val PRODUCT_ID = "product_id"
    private const val DEVELOPER_PAYLOAD = "developer_payload"
    private const val PURCHASE_TOKEN = "purchase_token"
    private const val PURCHASE_TIME = "purchase_time"
    private const val SIGNATURE = "signature"
    private const val IS_AUTO_RENEWING = "is_auto_renewing"
    private const val USER_ROLE = "user_role"
    private const val PRIMARY_DOMAIN = "primary_domain"
    private const val IS_SUPER_ADMIN_CREATED = "is_super_admin_created"
    private const val SUPER_ADMIN_API_CALLS = "super_admin_api_calls"
    private const val PLAN_TYPE_FROM_ORG_DETAILS = "plan_type"
    /**
     * The file name and mode are fixed, so repeated calls bind to the same preferences file; any
     * Context of the app can be passed.
     */
    fun init(context: Context) {
        sharedPreferences = context.getSharedPreferences("SignupSdk", Context.MODE_PRIVATE)
    }

    /**
     * Removes every key in the file, so each getter falls back to its default afterwards (for
     * example isMailVerified reads true and billingResultOnPurchase reads -1).
     */
    fun clearAllPreferences() {
        sharedPreferences?.edit()?.apply {
            clear()
        }?.apply()
    }

    /**
     * The four put helpers share one shape: open an editor, stage one value, then apply. If init
     * has not run, the whole chain is skipped and the value is silently dropped.
     */
    private fun putString(key: String, value: String) {
        sharedPreferences?.edit()?.apply {
            putString(key, value)
        }?.apply()
    }

    private fun putInt(key: String, value: Int) {
        sharedPreferences?.edit()?.apply {
            putInt(key, value)
        }?.apply()
    }
    private fun putLong(key: String, value: Long) {
        sharedPreferences?.edit()?.apply {
            putLong(key, value)
        }?.apply()
    }

    private fun putBoolean(key: String, value: Boolean) {
        sharedPreferences?.edit()?.apply {
            putBoolean(key, value)
        }?.apply()
    }

    fun updateUserMailID(mailID: String) {
        putString(USER_MAIL, mailID)
    }

    /**
     * Gives an empty string both when no mail was ever stored and when init has not run, so
     * callers cannot tell those two cases apart.
     */
    fun getUserMailID(): String {
        return sharedPreferences?.getString(USER_MAIL, "") ?: ""
    }

    fun updatePlanCode(planCode: String) {
        putString(PLAN_CODE, planCode)
    }

    /**
     * Read-only property, computed on each access, so it always reflects the latest write rather
     * than a cached copy.
     */
    val planCode: String get() {
        return sharedPreferences?.getString(PLAN_CODE, "") ?: ""
    }

    fun updatePlanStatus(status: String) {
        putString(PLAN_STATUS, status)
    }

    val planStatus: String get() {
        return sharedPreferences?.getString(PLAN_STATUS, "") ?: ""
    }

    fun updateCompanyName(companyName: String) {
        putString(COMPANY_NAME, companyName)
    }

    val companyName: String get() {
        return sharedPreferences?.getString(COMPANY_NAME, "") ?: ""
    }

    fun updateDomainName(domainName: String) {
        putString(DOMAIN_NAME, domainName)
    }

    fun getDomainName(): String {
        return sharedPreferences?.getString(DOMAIN_NAME, "") ?: ""
    }

    fun updatePlanName(planName: String) {
        putString(PLAN_NAME, planName)
    }

    val planName: String get() {
        return sharedPreferences?.getString(PLAN_NAME, "") ?: ""
    }

    /**
     * Also overwrites planStatus with "mail_verification_done", whatever isVerified is, so passing
     * false still changes the status.
     */
    fun updateMailVerified(isVerified: Boolean) {
        putBoolean(IS_MAIL_VERIFIED, isVerified)
        updatePlanStatus("mail_verification_done")
    }

    /**
     * An unset key reads as true; false comes back only if false was stored or if init has not
     * run.
     */
    val isMailVerified: Boolean get() {
        return sharedPreferences?.getBoolean(IS_MAIL_VERIFIED, true) ?: false
    }

    fun updateIsFreeTrial(isFreeTrial: Boolean) {
        putBoolean(IS_FREE_TRIAL, isFreeTrial)
    }

    val isFreeTrial: Boolean get() {
        return sharedPreferences?.getBoolean(IS_FREE_TRIAL, false) ?: false
    }

    fun updateIsZohoOrg(isZohoOrg: Boolean) {
        putBoolean(IS_ZOHO_ORG, isZohoOrg)
    }

    /**
     * Exposed as a function rather than a property, but it reads the same way, defaulting to
     * false.
     */
    fun isZohoOrg(): Boolean {
        return sharedPreferences?.getBoolean(IS_ZOHO_ORG, false) ?: false
    }

    fun updateIsSignup(isSignup: Boolean) {
        putBoolean(IS_SIGNUP, isSignup)
    }

    val isSignup: Boolean get() {
        return sharedPreferences?.getBoolean(IS_SIGNUP, false) ?: false
    }

    fun updatePlanPrice(planPrice: String) {
        putString(PLAN_PRICE, planPrice)
    }

    val planPrice: String get() {
        return sharedPreferences?.getString(PLAN_PRICE, "") ?: ""
    }

    fun updateZoId(zoId: String) {
        putString(ZOID, zoId)
    }

    val zoId: String get() {
        return sharedPreferences?.getString(ZOID, "") ?: ""
    }

    fun updateServiceID(serviceId: String) {
        putString(SERVICE_ID, serviceId)
    }

    val serviceId: String get() {
        return sharedPreferences?.getString(SERVICE_ID, "") ?: ""
    }

    fun updateZuID(zuId: String) {
        putString(ZU_ID, zuId)
    }

    val zuId: String get() {
        return sharedPreferences?.getString(ZU_ID, "") ?: ""
    }

    fun updateCustomerName(customerName: String) {
        putString(CUSTOMER_NAME, customerName)
    }

    val customerName: String get() {
        return sharedPreferences?.getString(CUSTOMER_NAME, "") ?: ""
    }

    fun updateCurrencyCode(currencyCode: String) {
        putString(CURRENCY_CODE, currencyCode)
    }

    val currencyCode: String get() {
        return sharedPreferences?.getString(CURRENCY_CODE, "") ?: ""
    }

    fun updateOrderId(orderId: String) {
        putString(ORDER_ID, orderId)
    }

    val orderId: String get() {
        return sharedPreferences?.getString(ORDER_ID, "") ?: ""
    }

    /**
     * Stored as an Int exactly as passed; this object does not check the value.
     */
    fun updatePurchaseState(purchaseState: Int) {
        putInt(PURCHASE_STATE, purchaseState)
    }

    /**
     * Reads 0 both when no state was saved and before init.
     */
    val purchaseState: Int get() {
        return sharedPreferences?.getInt(PURCHASE_STATE, 0) ?: 0
    }

    fun updateProductId(productId: String) {
        putString(PRODUCT_ID, productId)
    }

    val productId: String get() {
        return sharedPreferences?.getString(PRODUCT_ID, "") ?: ""
    }

    fun updateDeveloperPayload(developerPayload: String) {
        putString(DEVELOPER_PAYLOAD, developerPayload)
    }

    fun getDeveloperPayload(): String {
        return sharedPreferences?.getString(DEVELOPER_PAYLOAD, "") ?: ""
    }

    fun updatePurchaseToken(purchaseToken: String) {
        putString(PURCHASE_TOKEN, purchaseToken)
    }

    val purchaseToken: String get() {
        return sharedPreferences?.getString(PURCHASE_TOKEN, "") ?: ""
    }

    fun updatePurchaseTime(purchaseTime: Long) {
        putLong(PURCHASE_TIME, purchaseTime)
    }

    /**
     * The stored Long is returned unchanged, and 0L stands for "never saved" as well as for an
     * uninitialised store.
     */
    val purchaseTime: Long get() {
        return sharedPreferences?.getLong(PURCHASE_TIME, 0) ?: 0L
    }

    fun updateSignature(signature: String) {
        putString(SIGNATURE, signature)
    }

    val signature: String get() {
        return sharedPreferences?.getString(SIGNATURE, "") ?: ""
    }

    fun updateIsAutoRenewing(isAutoRenewing: Boolean) {
        putBoolean(IS_AUTO_RENEWING, isAutoRenewing)
    }

    val isAutoRenewing: Boolean get() {
        return sharedPreferences?.getBoolean(IS_AUTO_RENEWING, false) ?: false
    }

    fun updatePrimaryDomain(primaryDomain: String) {
        putString(PRIMARY_DOMAIN, primaryDomain)
    }

    val primaryDomain: String get() {
        return sharedPreferences?.getString(PRIMARY_DOMAIN, "") ?: ""
    }

    fun updateIsSuperAdminCreated(isSuperAdminCreated: Boolean) {
        putBoolean(IS_SUPER_ADMIN_CREATED, isSuperAdminCreated)
    }

    val isSuperAdminCreated: Boolean get() {
        return sharedPreferences?.getBoolean(IS_SUPER_ADMIN_CREATED, false) ?: false
    }

    /**
     * The argument is stored under the user-role key, not the purchase-signature key, despite the
     * parameter name.
     */
    fun updateUserRole(signature: String) {
        putString(USER_ROLE, signature)
    }

    fun getUserRole(): String {
        return sharedPreferences?.getString(USER_ROLE, "") ?: ""
    }

    /**
     * Stores the count as given; nothing here increments it, so callers must read
     * superAdminAPICalls, add to it and write it back themselves.
     */
    fun updateSuperAdminAPICalls(apiCallsCount: Int) {
        putInt(SUPER_ADMIN_API_CALLS, apiCallsCount)
    }

    val superAdminAPICalls: Int get() {
        return sharedPreferences?.getInt(SUPER_ADMIN_API_CALLS, 0) ?: 0
    }

    fun updatePlanType(planType: String) {
        putString(PLAN_TYPE_FROM_ORG_DETAILS, planType)
    }

    /**
     * Kept under its own key, separate from planName and planCode, so updating one does not change
     * the others.
     */
    val planType: String get() {
        return sharedPreferences?.getString(PLAN_TYPE_FROM_ORG_DETAILS, "") ?: ""
    }

    /**
     * Keeps an Int result code for a purchase attempt as passed in.
     */
    fun updateBillingResultOnPurchase(billingResult: Int) {
        putInt(BILLING_RESULT_ON_PURCHASE, billingResult)
    }

    /**
     * The default is -1 rather than 0, so a saved code of 0 can be told apart from no saved result
     * or an uninitialised store.
     */
    val billingResultOnPurchase: Int get() {
        return sharedPreferences?.getInt(BILLING_RESULT_ON_PURCHASE, -1) ?: -1
    }

}
