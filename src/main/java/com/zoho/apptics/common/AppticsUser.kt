package com.zoho.apptics.common

import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.user.AppticsUserManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Public exposed and implemented class for User Management API calls
 */
object AppticsUser {

    /**
     * Managing user with unique user id and property
     *
     * Using AppticsUserPropertyBuilder for creating user properties
     *
     * @param userId : Unique Identifier of the user
     *
     * @param userProperty : User Property of the user
     *
     */
    fun setUser(userId: String, userProperty: AppticsUserProperty? = null){
        // Fire-and-forget on a fresh IO scope: returns before the user is stored, and nothing
        // cancels or reports a failure.
        CoroutineScope(Dispatchers.IO).launch {
            AppticsCoreGraph.appticsUserManager.addUser(userId, orgId = null, userProps = userProperty)
        }
    }

    /**
     * Managing user with unique user id and orgId
     *
     * @param userId : Unique Identifier of the user
     *
     * @param orgId : A string that represents the customer(organisation, group, company, etc.,) to which the user belongs
     *
     */
    fun setUserWithOrgId(userId: String, orgId:String){
        // Same fire-and-forget behaviour as setUser; any user property is left unset here.
        CoroutineScope(Dispatchers.IO).launch {
            AppticsCoreGraph.appticsUserManager.addUser(userId, orgId = orgId)
        }
    }

    /**
     * Removing the User and Customer associated with the SDK
     *
     * @param userId : Unique Identifier of the user
     *
     * @param orgId : A string that represents the customer(organisation, group, company, etc.,) to which the user belongs
     *
     */
    fun removeUser(userId: String, orgId: String?){
        // Runs asynchronously; a passed orgId of null is forwarded unchanged to the manager.
        CoroutineScope(Dispatchers.IO).launch {
            AppticsCoreGraph.appticsUserManager.removeUser(userId, orgId)
        }
    }

    /**
     * Removes the Current User and Customer associated with the SDK
     */
    fun removeCurrentUser(){
        CoroutineScope(Dispatchers.IO).launch {
            // The current user is read on this coroutine, then removeUser starts a second,
            // separate coroutine, so removal may finish after this one ends.
            AppticsCoreGraph.appticsUserManager.getCurrentUser()?.let {
                removeUser(it.userId, it.orgId)
            }
        }
    }

    /**
     * Getting current User Information from SDK without Kotlin Coroutines support
     *
     * Current info consists of User ID, Org Id and User property which associated with the current user
     *
     * @return [AppticsUserData] : User Information of current User
     *
     */
    fun getCurrentUserInfo(): AppticsUserData?{
        // Blocks the calling thread until the lookup finishes; avoid calling from the main thread
        // or from inside a coroutine on a single-threaded dispatcher.
        return runBlocking {
            AppticsCoreGraph.appticsUserManager.getCurrentUser()?.let {
                AppticsUserData(it.userId,
                    if(it.orgId.isNotEmpty()) it.orgId else null,
                    AppticsUserManagerImpl.getPropertiesFromUserInfo(it)
                )
            }
        }
    }

    /**
     * Getting current User Id from SDK without Kotlin Coroutines support
     *
     * @return [String] : User Id of current User
     *
     */
    fun getCurrentUser(): String?{
        // Blocks until the stored id is read; returns null when no user is set.
        return runBlocking {
            AppticsCoreGraph.appticsUserManager.getCurrentUser()?.userId
        }
    }

    /**
     * Getting current User Id with Org Id from SDK without Kotlin Coroutines support
     *
     * @return [Pair] : returns Pair<UserId, OrgId> of current User else null
     *
     */
    fun getCurrentUserWithOrgId(): Pair<String, String>?{
        return  runBlocking {
            // Unlike getCurrentUserInfo, an empty orgId is returned as-is rather than turned into
            // null.
            AppticsCoreGraph.appticsUserManager.getCurrentUser()?. let {
                Pair(it.userId, it.orgId)
            }
        }
    }

    /**
     * Getting current User and Org status of tracking from SDK without Kotlin Coroutines support
     *
     * @return [Boolean] return isCustomerTracked boolean of current User
     *
     */
    fun getCurrentUserOrgTrackingStatus(): Boolean{
       return  runBlocking {
           // With no current user the status defaults to true, so "no user" and "tracked" look the
           // same to callers.
           AppticsCoreGraph.appticsUserManager.getCurrentUser()?. let {
               it.isCustomerTracked
           } ?: true
        }
    }

    /**
     * Checking the user to see whether the user is having records in SDK or not.
     *
     */
    fun isUserPresent(userId: String, orgId: String?): Boolean =
        runBlocking {
            // Any record found counts as present; a null lookup means false.
            AppticsCoreGraph.appticsUserManager.getUserWithId(userId, orgId)?.let { true } ?: false
        }

    /**
     * Defining User Property.
     *
     */
    data class AppticsUserProperty internal constructor(val properties: Map<String ,Any> = emptyMap())

    /**
     * User Property builder for user property [AppticsUserProperty]
     *
     *
     */
    class AppticsUserPropertyBuilder{
        /**
         * Keys are overwritten on repeat calls, so the last value set for a key wins, including
         * custom keys that match a built-in name.
         */
        private val properties = mutableMapOf<String, Any>()

        fun setFirstName(firstName: String): AppticsUserPropertyBuilder = apply {
            properties["first_name"] = firstName
        }

        fun setLastName(lastName: String): AppticsUserPropertyBuilder = apply {
            properties["last_name"] = lastName
        }

        fun setCompanyName(companyName: String): AppticsUserPropertyBuilder = apply {
            properties["company_name"] = companyName
        }

        fun setContactNumber(contactNumber: String): AppticsUserPropertyBuilder = apply {
            properties["contact_number"] = contactNumber
        }

        fun setEmailAddress(emailAddress: String): AppticsUserPropertyBuilder = apply {
            properties["email_address"] = emailAddress
        }

        fun setCountry(country: String): AppticsUserPropertyBuilder = apply {
            properties["country"] = country
        }

        fun setRegion(region: String): AppticsUserPropertyBuilder = apply {
            properties["region"] = region
        }

        fun setCity(city: String): AppticsUserPropertyBuilder = apply {
            properties["city"] = city
        }

        fun setGeoLocation(geoLocation: String): AppticsUserPropertyBuilder = apply {
            properties["geo_location"] = geoLocation
        }

        fun setGender(gender: String): AppticsUserPropertyBuilder = apply {
            properties["gender"] = gender
        }

        fun setPlanType(planType: String): AppticsUserPropertyBuilder = apply {
            properties["plan_type"] = planType
        }

        fun setTimezone(timezone: String): AppticsUserPropertyBuilder = apply {
            properties["timezone"] = timezone
        }

        fun setLanguage(language: String): AppticsUserPropertyBuilder = apply {
            properties["language"] = language
        }

        /**
         * Stored as a Long, not a String, unlike the other named fields.
         */
        fun setEngagementScore(engagementScore: Long): AppticsUserPropertyBuilder = apply {
            properties["engagement_score"] = engagementScore
        }

        /**
         * Stored as a Long; the unit is whatever the caller passes, as nothing here converts it.
         */
        fun setDateOfBirth(dateOfBirth: Long): AppticsUserPropertyBuilder = apply {
            properties["date_of_birth"] = dateOfBirth
        }

        /**
         * Custom keys share one map with the named setters; for example addStringProperty("city",
         * "X") replaces a value from setCity.
         */
        fun addStringProperty(key: String, value: String): AppticsUserPropertyBuilder = apply {
            properties[key] = value
        }

        /**
         * Any Number subtype is stored unchanged, so Int, Double and Long values keep their own
         * types in the map.
         */
        fun addNumberProperty(key: String, value: Number): AppticsUserPropertyBuilder = apply {
            properties[key] = value
        }

        fun addBooleanProperty(key: String, value: Boolean): AppticsUserPropertyBuilder = apply {
            properties[key] = value
        }

        fun build() : AppticsUserProperty {
            // The builder's own map is handed over without a copy, so setters called after build()
            // also change the built property.
            return AppticsUserProperty(properties)
        }
    }
}
