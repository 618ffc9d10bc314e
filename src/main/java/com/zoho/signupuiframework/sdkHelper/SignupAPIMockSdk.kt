/*
 * Implements the signup API in memory: each suspend call waits a fixed delay, then returns a fixed
 * success response instead of making a network request. The only changing state is orgDetail. It
 * is seeded when isUpgrade is true, replaced by createOrg and read by getOrg. So on a non-upgrade
 * instance, getOrg throws until createOrg has run. init stores the configurations in the
 * companion, where every instance shares them.
 */
package com.zoho.signupuiframework.sdkHelper

import com.zoho.signupapiframework.SignupAPISdk
import com.zoho.signupapiframework.entity.CreatedDomainData
import com.zoho.signupapiframework.entity.CreatedDomainDetailData
import com.zoho.signupapiframework.entity.CreatedMailBoxData
import com.zoho.signupapiframework.entity.CreatedMailBoxMProxyData
import com.zoho.signupapiframework.entity.CreatedPortalDomainData
import com.zoho.signupapiframework.entity.CreatedSubscriptionData
import com.zoho.signupapiframework.entity.MobileSubscriptionPlanData
import com.zoho.signupapiframework.entity.OrgData
import com.zoho.signupapiframework.entity.OrgDetailData
import com.zoho.signupapiframework.entity.StatusData
import com.zoho.signupapiframework.entity.UserData
import com.zoho.signupapiframework.entity.UserDetailData
import com.zoho.signupapiframework.sdkHelper.SignupAPISdkConfigurations
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * isUpgrade decides whether an organisation already exists before createOrg is called.
 */
internal class SignupAPIMockSdk(private val isUpgrade: Boolean = false) : SignupAPISdk() {
    private val SUPER_ADMIN_NAME = "Super_admin8441"

    private val statusData = StatusData("200", "Success")

    /**
     * getOrg reads this value and createOrg overwrites it; null means no organisation is known
     * yet.
     */
    private var orgDetail: OrgData? = if (isUpgrade) OrgData(
        statusResponse = statusData,
        orgDetailData = OrgDetailData(
            zoId = "123456789",
            orgName = "dummyOrg",
            domainsList = listOf("dummyDomain.com"),
        )
    ) else null

    /**
     * Milliseconds that every suspend method waits before returning. getEncodedJson and init do
     * not wait.
     */
    private val fakeApiDelay = 100L

    companion object {
        /**
         * Lives in the companion, so every instance shares it and the most recent init call wins.
         */
        var signupAPIConfigurations: SignupAPISdkConfigurations? = null
    }

    override suspend fun createMailBox(requestBody: String): CreatedMailBoxData {
        delay(fakeApiDelay)
        return CreatedMailBoxData(
            statusData = StatusData("200", "Created"),
            userData = UserDetailData("", userMailId = "12345")
        )

    }

    override suspend fun createMailBoxWithMProxy(
        userName: String,
    ): CreatedMailBoxMProxyData {
        delay(fakeApiDelay)
        return CreatedMailBoxMProxyData("200", "created")
    }

    override suspend fun createOrg(
        requestBody: String,
    ): CreatedDomainData {
        delay(fakeApiDelay)
        try {
            // getString throws if requestBody is not valid JSON or if either key is missing. The
            // catch block then applies its fixed fallback values.
            val domainName = JSONObject(requestBody).getString("domainName")
            val orgName = JSONObject(requestBody).getString("orgName")

            // Stored so that later getOrg calls return this org. For example,
            // {"orgName":"Acme","domainName":"acme.com"} gives orgName Acme and domainsList
            // ["acme.com"].
            orgDetail = OrgData(
                statusResponse = statusData,
                orgDetailData = OrgDetailData(
                    zoId = "123456789",
                    orgName = orgName ?: "_",
                    domainsList = domainName?.let { listOf(it) } ?: emptyList(),
                )
            )
            return CreatedDomainData(
                statusResponse = statusData,
                createdDomainDetailData = CreatedDomainDetailData(
                    zoId = "123456789",
                    orgName = orgName ?: "_",
                    domainName = domainName,
                )
            )
        } catch (_: Exception) {
            // When parsing fails, it uses the same fixed org as the isUpgrade seed, so getOrg
            // still succeeds afterwards.
            orgDetail = OrgData(
                statusResponse = statusData,
                orgDetailData = OrgDetailData(
                    zoId = "123456789",
                    orgName = "dummyOrg",
                    domainsList = listOf("dummyDomain.com"),
                )
            )
            return CreatedDomainData(
                statusResponse = statusData,
                createdDomainDetailData = CreatedDomainDetailData(
                    zoId = "123456789",
                    orgName = "dummyOrg",
                    domainName = "dummyDomain.com",
                )
            )

        }
    }

    override suspend fun createPortalDomain(
        requestBody: String,
        zoId: String,
    ): CreatedPortalDomainData {
        delay(fakeApiDelay)
        return CreatedPortalDomainData(statusData = statusData)
    }

    override suspend fun createSubscription(
        paramJsonString: String,
        requestBody: String,
    ): CreatedSubscriptionData {
        delay(fakeApiDelay)
        return CreatedSubscriptionData(result = "success", messageVal = "Subscription created successfully")
    }

    override suspend fun getAvailableMobileSubscriptionPlans(paramJsonString: String): MobileSubscriptionPlanData {
        delay(fakeApiDelay)
        return MobileSubscriptionPlanData(statusResponse = statusData)
    }

    /**
     * Returns the plain JSON text with no further encoding.
     */
    override fun getEncodedJson(jsonObject: JSONObject): String {
        return jsonObject.toString()
    }

    override suspend fun getOrg(): OrgData? {
        delay(fakeApiDelay)
        // Throws only when no org has been seeded or created, for example on a non-upgrade
        // instance before createOrg.
        return orgDetail ?: throw Exception("Org detail not found")
    }

    override suspend fun getUsersData(): UserData {
        delay(fakeApiDelay)
        return UserData(statusData, listOf())
    }

    override fun init(signupAPIConfigurations: SignupAPISdkConfigurations) {
        // The Companion qualifier is needed because the parameter has the same name as the
        // companion property and shadows it.
        Companion.signupAPIConfigurations = signupAPIConfigurations
    }
}
