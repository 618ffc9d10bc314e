/*
 * Declares the Retrofit HTTP interface through which the admin app talks to its servers; Retrofit
 * builds the implementation at runtime from the annotations. Nearly every method takes the full
 * address through @Url, so the caller composes the URL and this interface fixes only the HTTP
 * verb, how the body is encoded and which type the converter parses the reply into. Request
 * payloads are mostly prebuilt RequestBody objects, so their content type and format are set by
 * the caller. Nearly every method is a suspend function returning Response<T>, so callers run them
 * in a coroutine and check the status code before reading the body; uploadAvatar instead returns a
 * Call that must be executed or enqueued.
 */
package com.zoho.mail.admin.models.network

import com.zoho.mail.admin.models.helpers.AdHocSettingsHelper
import com.zoho.mail.admin.models.helpers.AuditLogHelperclass
import com.zoho.mail.admin.models.helpers.BlockedListDataHelper
import com.zoho.mail.admin.models.helpers.BlockedListDomainHelper
import com.zoho.mail.admin.models.helpers.BlockedTLDListDataHelper
import com.zoho.mail.admin.models.helpers.BlockedUserlistHelper
import com.zoho.mail.admin.models.helpers.DNSVerificationHelper
import com.zoho.mail.admin.models.helpers.DkimHelper
import com.zoho.mail.admin.models.helpers.DomainHelper
import com.zoho.mail.admin.models.helpers.DomainVerificationHelper
import com.zoho.mail.admin.models.helpers.GroupHelper
import com.zoho.mail.admin.models.helpers.GroupListHelper
import com.zoho.mail.admin.models.helpers.GroupMemberAddSelectionHelper
import com.zoho.mail.admin.models.helpers.InsidResponseHelper
import com.zoho.mail.admin.models.helpers.MailForwardApiHelper
import com.zoho.mail.admin.models.helpers.MailModerationtHelper
import com.zoho.mail.admin.models.helpers.MailserviceHelper
import com.zoho.mail.admin.models.helpers.ModerationContentHelper
import com.zoho.mail.admin.models.helpers.NotificationHelper
import com.zoho.mail.admin.models.helpers.OrgCreationHelper
import com.zoho.mail.admin.models.helpers.OrgDetailHelper
import com.zoho.mail.admin.models.helpers.OrgTFAStatusHelper
import com.zoho.mail.admin.models.helpers.PasswordPolicyHelper
import com.zoho.mail.admin.models.helpers.PaymentSubscriptionHelper
import com.zoho.mail.admin.models.helpers.QuarantineContentHelper
import com.zoho.mail.admin.models.helpers.QuarantineListHelper
import com.zoho.mail.admin.models.helpers.QuarantineNotificationHelper
import com.zoho.mail.admin.models.helpers.QuarantineStatsHelper
import com.zoho.mail.admin.models.helpers.RegisterUNSHelper
import com.zoho.mail.admin.models.helpers.RetrofitResponse
import com.zoho.mail.admin.models.helpers.ScheduleQuarantineResponse
import com.zoho.mail.admin.models.helpers.SingleDomainDetail
import com.zoho.mail.admin.models.helpers.SpamUpdateHelper
import com.zoho.mail.admin.models.helpers.SpamVerificationHelper
import com.zoho.mail.admin.models.helpers.StatusResponseHelper
import com.zoho.mail.admin.models.helpers.SubscriptionHelper
import com.zoho.mail.admin.models.helpers.SubscriptionInfoHelper
import com.zoho.mail.admin.models.helpers.SubscriptionPaymentHelper
import com.zoho.mail.admin.models.helpers.UpdateQuarantineStatHelper
import com.zoho.mail.admin.models.helpers.UserHelper
import com.zoho.mail.admin.models.helpers.UserListHelper
import com.zoho.mail.admin.models.helpers.UserOrdDetailsHelper
import com.zoho.mail.admin.models.helpers.UserRolePrivilageHelper
import com.zoho.mail.admin.models.helpers.UserStorageAddon
import com.zoho.mail.admin.models.helpers.UserStorageDetailsResponseContainer
import com.zoho.mail.admin.models.helpers.domain.DomainAliasingHelperResponse
import com.zoho.mail.admin.models.helpers.group.SingleGroupDetailResponse
import com.zoho.mail.admin.models.helpers.reports.EmailTrafficStatsResponseHelper
import com.zoho.mail.admin.models.helpers.reports.OrgUserSummaryReportResponseHelper
import com.zoho.mail.admin.models.helpers.reports.SecurityReportResponseHelper
import com.zoho.mail.admin.models.helpers.securityCompliance.allowedList.AllowedIpAddressesHelperResponse
import com.zoho.mail.admin.models.helpers.securityCompliance.blockedList.BlockedIpAddressesHelperResponse
import com.zoho.mail.admin.models.helpers.securityCompliance.recipientEmails.RecipientEmailsHelperResponse
import com.zoho.mail.admin.models.helpers.spamProcessing.SpamProcessingSettingOptionHelperResponse
import com.zoho.mail.admin.models.helpers.spamProcessing.SpamProcessingTypeHelperResponse
import com.zoho.mail.admin.models.helpers.suspiciousLogin.SuspiciousLoginAlertHelperResponse
import com.zoho.mail.admin.models.helpers.suspiciousLogin.SuspiciousLoginHelperResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

//This service Hold all the API Calls from the app
interface ApiService {

    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>

    @POST
    suspend fun getInsid(@Url url : String): Response<InsidResponseHelper>


    /**
     * Same parameters as setSignupStatus below; only the HTTP verb differs (POST here, PUT there),
     * so the caller chooses the call and both parse the reply as RetrofitResponse.
     */
    @POST
    suspend fun addSignupStatus(@Url url: String,@Body requestBody: RequestBody): Response<RetrofitResponse>

    @PUT
    suspend fun setSignupStatus(@Url url: String,@Body requestBody: RequestBody): Response<RetrofitResponse>

    /**
     * Read counterpart of the two signup status calls above; the reply is parsed into
     * StatusResponseHelper.
     */
    @GET
    suspend fun getSignupStatus(@Url url: String): Response<StatusResponseHelper>

    @GET("organization")
    suspend fun getOrgDet(): Response<OrgDetailHelper>



    //roleChange
    @PUT
    suspend fun roleChangeApi(@Url url : String, @Body requestBody: RequestBody): Response<RetrofitResponse>


    //userRole
    @GET
    suspend fun getUserrole(@Url url : String): Response<ResponseBody>

    //mailservice
    @GET
    suspend fun getmailservice(@Url url : String): Response<MailserviceHelper>

    /**
     * The server reply is parsed into OrgCreationHelper rather than the generic RetrofitResponse.
     */
    @POST
    suspend fun createOrgApi(@Url url : String,@Body requestBody: RequestBody) : Response<OrgCreationHelper>

   //usercreate
    @POST
    suspend fun createUser(@Url url : String, @Body requestBody: RequestBody): Response<UserHelper>

    /**
     * Shares the UserHelper reply type with createUser and getSingleUser, so one parser shape
     * covers creating and reading a user or mailbox.
     */
    @POST
    suspend fun createMailbox(@Url url : String,@Body requestBody: RequestBody) : Response<UserHelper>

    //getDetails
    @GET
    suspend fun getUserlist(@Url url : String): Response<UserListHelper>

    //getSingleUserdetail
    @GET
    suspend fun getSingleUser(@Url url : String): Response<UserHelper>

    //getAllUserOrdDetails
    @GET
    suspend fun getAccountsDetailWithZuid(@Url url : String): Response<UserOrdDetailsHelper>

    //getUserSubscriptionInfo using ZUID
    @GET
    suspend fun getUserSubscriptionInfoWithZuid(@Url url : String): Response<UserStorageDetailsResponseContainer>

    //getUserSubscriptionInfo using ZOID
    @GET
    suspend fun getUserSubscriptionInfoWithZoid(@Url url : String): Response<SubscriptionInfoHelper>

    // organization detail
    @GET
    suspend fun getOrgdetail(@Url url : String): Response<OrgDetailHelper>


    //orgTFA
    @PUT
    suspend fun orgTFA(@Url url : String,@Body requestBody: RequestBody): Response<RetrofitResponse>

    //getdomainDetails
    @GET
    suspend fun getDomainDetails(@Url url : String): Response<DomainHelper>

    //verifyDomain
    @PUT
    suspend fun verifyDomain(@Url url : String,@Body requestBody: RequestBody): Response<DomainVerificationHelper>

    //mxrecordVerification
    @PUT
    suspend fun verifymxrecord(@Url url : String,@Body requestBody: RequestBody): Response<DNSVerificationHelper>

    //enableMailHosting
    @PUT
    suspend fun enableMailHosting(@Url url : String,@Body requestBody: RequestBody): Response<RetrofitResponse>

    /**
     * Same signature and reply type as enableMailHosting above; the two differ only in name and in
     * the URL and body the caller supplies.
     */
    @PUT
    suspend fun enableMailHostingApi(@Url url : String,@Body requestBody: RequestBody): Response<RetrofitResponse>

    //deleteDomainAliasing
    @PUT
    suspend fun deleteDomainAliasing(@Url url : String,@Body requestBody: RequestBody): Response<RetrofitResponse>

    //verifyspfrecord
    @PUT
    suspend fun verifyspfrecord(@Url url : String,@Body requestBody: RequestBody): Response<DNSVerificationHelper>

    //delete dkim key
    @PUT
    suspend fun deleteDkimKey(@Url url : String,@Body requestBody: RequestBody): Response<DNSVerificationHelper>

    //reset TFA
    @PUT
    suspend fun resetTFA(@Url url : String,@Body requestBody: RequestBody): Response<RetrofitResponse>

    //verification mail
    @PUT
    suspend fun resendVerificationMail(@Url url : String,@Body requestBody: RequestBody): Response<ResponseBody>

    /**
     * Typed counterpart of getUserrole, which returns the raw ResponseBody; here the converter
     * parses into UserRolePrivilageHelper.
     */
    @GET
    suspend fun getUserRoleApi(@Url url : String): Response<UserRolePrivilageHelper>

    /**
     * Returns the raw ResponseBody, so the caller parses the reply itself and must close the body
     * after reading it.
     */
    @PUT
    suspend fun setPrimaryMailbox(@Url url : String,@Body requestBody: RequestBody): Response<ResponseBody>

    //getSingleDomainData
    @GET
    suspend fun getSingleDomainDetail(@Url url : String): Response<SingleDomainDetail>

    //single domain detail
    @GET
    suspend fun getDomainAliasingList(@Url url : String): Response<SingleDomainDetail>

    /**
     * Unlike getDomainAliasingList, which reuses SingleDomainDetail, this call parses into its own
     * DomainAliasingHelperResponse.
     */
    @GET
    suspend fun getAddDomainAliasingList(@Url url : String): Response<DomainAliasingHelperResponse>

    //updateDomainAlisingTransparent
    @PUT
    suspend fun updateSubDomainStrippingStatus(@Url url : String,@Body requestBody: RequestBody): Response<RetrofitResponse>

    /**
     * PUT with a caller-built body; the reply is only the generic RetrofitResponse.
     */
    @PUT
    suspend fun updateDomainEmailAddress(@Url url : String,@Body requestBody: RequestBody): Response<RetrofitResponse>


    //grouplist
    @GET
    suspend fun getgrouplist(@Url url : String): Response<GroupListHelper>

    //add group
    @POST
    suspend fun createGroup(@Url url : String,@Body requestBody: RequestBody): Response<GroupHelper>

    //createAlias
    @PUT
    suspend fun addMailAlias(@Url url : String,@Body requestBody: RequestBody): Response<ResponseBody>

    /**
     * Parses into GroupHelper, the same type createGroup returns, whereas getSingleGroupData uses
     * SingleGroupDetailResponse for the same kind of lookup.
     */
    @GET
    suspend fun getSingleGroup(@Url url : String): Response<GroupHelper>

    @FormUrlEncoded
    @POST
    suspend fun registerDedivce(@Url url: String, @FieldMap data: HashMap<String,
            String>): Response<RegisterUNSHelper>

    /**
     * Takes the same form-encoded map as registerDedivce, but the reply stays an unparsed
     * ResponseBody, which the caller must read or close.
     */
    @FormUrlEncoded
    @POST
    suspend fun unregisterDedivce(@Url url: String, @FieldMap data: HashMap<String,
            String>): Response<ResponseBody>

    /**
     * POST without a body whose reply is a JSON array, converted into a List of NotificationHelper
     * rather than a wrapper object.
     */
    @POST
    suspend fun getNotifcationlist(@Url url: String) : Response<List<NotificationHelper>>

    //subscription info
    @GET
    suspend fun getSubscriptiondetails(@Url url : String): Response<SubscriptionHelper>

    /**
     * Sibling of getSubscriptiondetails that parses the payment part into
     * SubscriptionPaymentHelper.
     */
    @GET
    suspend fun getSubscriptionPaymentdetails(@Url url : String): Response<SubscriptionPaymentHelper>

    @GET
    suspend fun getSubscriptionApi(@Url url: String,@Body requestBody: RequestBody): Response<PaymentSubscriptionHelper>

    // get spamverification
    @POST
    suspend fun getSpamOption(@Url url : String,@Body requestBody: RequestBody): Response<SpamVerificationHelper>

    // update spam details
    @PUT
    suspend fun updateSpamOption(@Url url : String, @Body requestBody: RequestBody): Response<SpamUpdateHelper>

    //resetPassword
    @PUT
    suspend fun resetPassword(@Url url : String,@Body requestBody: RequestBody): Response<RetrofitResponse>

    //getAllowedListIpAdress
    @GET
    suspend fun getAllowedListIpAddress(@Url url : String): Response<AllowedIpAddressesHelperResponse>

    //addAllowedIpAddress
    @PUT
    suspend fun addAllowedIpAddress(@Url url : String, @Body requestBody: RequestBody): Response<RetrofitResponse>

    //updateBlockedIpaddress
    @PUT
    suspend fun updateBlockedIpAddress(@Url url : String, @Body requestBody: RequestBody): Response<RetrofitResponse>

    //deleteBlockedIpAddress
    @HTTP(method="DELETE", hasBody = true)
    suspend fun deleteIpAddress(@Url url : String, @Body requestBody: RequestBody): Response<RetrofitResponse>

    /**
     * Read side of the blocked IP list that updateBlockedIpAddress and deleteIpAddress change.
     */
    @GET
    suspend fun getBlockedListIpAddress(@Url url : String): Response<BlockedIpAddressesHelperResponse>

    /**
     * PUT with a caller-built body; the reply is the generic RetrofitResponse.
     */
    @PUT
    suspend fun addAliasDomainApi(@Url url : String, @Body requestBody: RequestBody): Response<RetrofitResponse>

    //add mail forward for user
    @PUT
    suspend fun addMailForward(@Url url : String, @Body requestBody: RequestBody): Response<ResponseBody>

    //verificationMailForward for user
    @PUT
    suspend fun veriryMailForward(@Url url : String, @Body requestBody: RequestBody): Response<ResponseBody>


    //setPrimaryEmail
    @PUT
    suspend fun updatePrimaryEmailAddress(@Url url : String,@Body requestBody: RequestBody): Response<ResponseBody>

    //newLoginEmail
    @PUT
    suspend fun addLoginEmailAddress(@Url url : String,@Body requestBody: RequestBody): Response<ResponseBody>

    //delete loginEmail
    @PUT
    suspend fun deleteLoginEmailAddress(@Url url : String,@Body requestBody: RequestBody): Response<ResponseBody>

    /**
     * The reply is parsed into AuditLogHelperclass.
     */
    @GET
    suspend fun getAuditLog(@Url url : String): Response<AuditLogHelperclass>

    /**
     * Reads the ad hoc settings; updateIncomingStatus below writes them.
     */
    @GET
    suspend fun getAdhocApi(@Url url : String): Response<AdHocSettingsHelper>

    //updateAdhocSettings
    @PUT
    suspend fun updateIncomingStatus(@Url url : String, @Body requestBody: RequestBody): Response<RetrofitResponse>

    // upgrade account
    @PUT
    suspend fun updateMailservice(@Url url : String): Response<RetrofitResponse>

    /**
     * Returns SingleGroupDetailResponse, a different type from the GroupHelper that getSingleGroup
     * returns.
     */
    @GET
    suspend fun getSingleGroupData(@Url url : String): Response<SingleGroupDetailResponse>

    /**
     * Fetches the candidates a user can pick from; the chosen ones are then sent through
     * addGroupMember.
     */
    @GET
    suspend fun getGroupMemberAddSelection(@Url url : String): Response<GroupMemberAddSelectionHelper>

    /**
     * The reply stays a raw ResponseBody, so the caller interprets it and must close it.
     */
    @PUT
    suspend fun addGroupMember(@Url url : String, @Body requestBody: RequestBody): Response<ResponseBody>

    /**
     * The reply is parsed into BlockedUserlistHelper.
     */
    @GET
    suspend fun getBlockedUserlist(@Url url : String ) : Response<BlockedUserlistHelper>

    /**
     * First of three blocked-list reads; this one and the domain and TLD variants below each parse
     * into their own helper type.
     */
    @GET
    suspend fun getBlockListData(@Url url : String ) : Response<BlockedListDataHelper>

    /**
     * PUT with a caller-built body that adds entries; the reply is the generic RetrofitResponse.
     */
    @PUT
    suspend fun addAllowedListData(@Url url : String,@Body requestBody: RequestBody): Response<RetrofitResponse>

    /**
     * Unlike the blocked-list reads around it, this returns the unparsed ResponseBody, so the
     * caller parses and closes it.
     */
    @GET
    suspend fun getWhiteListData(@Url url : String ) : Response<ResponseBody>

    /**
     * Domain variant of the blocked-list read, parsed into BlockedListDomainHelper.
     */
    @GET
    suspend fun getBlockListDomainData(@Url url : String ) : Response<BlockedListDomainHelper>

    /**
     * TLD variant of the blocked-list read, parsed into BlockedTLDListDataHelper.
     */
    @GET
    suspend fun getBlockListTLDData(@Url url : String ) : Response<BlockedTLDListDataHelper>





    /**
     * PUT with a caller-built body; the reply is the generic RetrofitResponse.
     */
    @PUT
    suspend fun updateGroupAdvanceSettings(@Url url : String, @Body requestBody: RequestBody): Response<RetrofitResponse>

    /**
     * PUT with a caller-built body; the reply is the generic RetrofitResponse.
     */
    @PUT
    suspend fun iamGroupToMailGroup(@Url url : String, @Body requestBody: RequestBody): Response<RetrofitResponse>

    /**
     * PUT with a caller-built body; the reply is the generic RetrofitResponse.
     */
    @PUT
    suspend fun groupmemberRoleChange(@Url url : String, @Body requestBody: RequestBody): Response<RetrofitResponse>

    /**
     * Unlike most PUT calls here, the reply is parsed into MailForwardApiHelper, not
     * RetrofitResponse.
     */
    @PUT
    suspend fun deletezohomailcopy(@Url url : String, @Body requestBody: RequestBody): Response<MailForwardApiHelper>

    /**
     * Reads the moderation queue; approveModeration below acts on its entries.
     */
    @GET
    suspend fun getMailModeration(@Url url : String): Response<MailModerationtHelper>

    /**
     * PUT with a caller-built body; the reply is the generic RetrofitResponse.
     */
    @PUT
    suspend fun approveModeration(@Url url : String, @Body requestBody: RequestBody): Response<RetrofitResponse>

    /**
     * Reads the organization TFA state that orgTFA changes.
     */
    @GET
    suspend fun getOrgTfaStatus(@Url url : String): Response<OrgTFAStatusHelper>

    /**
     * Multipart sets a multipart/form-data request. The MultipartBody.Part carries its own field
     * name and filename in its headers.
     */
    @Multipart
    @POST
    suspend fun imageupload(@Url url: String, @Part file: MultipartBody.Part): Response<InsidResponseHelper>

    /**
     * Overloaded with the uploadFile below; Kotlin picks the overload by argument count, and this
     * one sends only the single file part.
     */
    @Multipart
    @POST
    @Streaming
    suspend fun uploadFile(@Url url: String,@Part file: MultipartBody.Part): Response<RetrofitResponse>


    /**
     * Adds a second part named "file" holding the plain RequestBody, next to the
     * MultipartBody.Part, which carries its own name in its headers.
     */
    @Multipart
    @POST
    suspend fun uploadFile(@Url url: String,@Part file: MultipartBody.Part,
                           @Part("file") name: RequestBody): Response<RetrofitResponse>



    /**
     * Fetches the content of one moderation entry, parsed into ModerationContentHelper.
     */
    @GET
    suspend fun getMailModerationContent(@Url url : String): Response<ModerationContentHelper>

    // Password policy
    @GET
    suspend fun getPasswordPolicyApi(@Url url : String): Response<PasswordPolicyHelper>

    /* Security & Compliance*/

    //get SecurityReports
    @GET
    suspend fun getSecurityReports(@Url url : String): Response<SecurityReportResponseHelper>


    //get OrgUserSummaryReports
    @GET
    suspend fun getOrgUserSummaryReports(@Url url : String): Response<OrgUserSummaryReportResponseHelper>

    /**
     * The reply is parsed into RecipientEmailsHelperResponse.
     */
    @GET
    suspend fun getRecipientEmails(@Url url : String): Response<RecipientEmailsHelperResponse>

    /**
     * A read sent as POST so that its parameters travel in the request body rather than the URL.
     */
    @POST
    suspend fun getEmailTrafficStats(@Url url: String,@Body requestBody: RequestBody): Response<EmailTrafficStatsResponseHelper>

    /**
     * Shares the DNSVerificationHelper reply type with the MX and SPF checks and with
     * deleteDkimKey.
     */
    @PUT
    suspend fun verifydkimkey(@Url url: String,@Body requestBody: RequestBody):Response<DNSVerificationHelper>

    /**
     * The reply is parsed into DkimHelper, not DNSVerificationHelper.
     */
    @PUT
    suspend fun addDkim(@Url url: String,@Body requestBody: RequestBody):Response<DkimHelper>

    /**
     * Shares UpdateQuarantineStatHelper with deliverQuarantine and rejectQuarantine, so all three
     * quarantine changes are parsed the same way.
     */
    @PUT
    suspend fun setQuarantineStat(@Url url: String,@Body requestBody: RequestBody):Response<UpdateQuarantineStatHelper>

    /**
     * Reads done as POST so that the parameters travel in the body; each of the next quarantine
     * reads parses into its own helper type.
     */
    @POST
    suspend fun getQuarantineMessage(@Url url: String,@Body requestBody: RequestBody):Response<QuarantineListHelper>

    /**
     * POST read with its parameters in the body; the reply is parsed into
     * QuarantineNotificationHelper.
     */
    @POST
    suspend fun getQuarantineNotification(@Url url: String,@Body requestBody: RequestBody):Response<QuarantineNotificationHelper>

    /**
     * POST read with its parameters in the body; the reply is parsed into QuarantineStatsHelper.
     */
    @POST
    suspend fun getQuarantineStat(@Url url: String,@Body requestBody: RequestBody):Response<QuarantineStatsHelper>

    /**
     * POST read with its parameters in the body; the reply is parsed into QuarantineContentHelper.
     */
    @POST
    suspend fun getQuarantineContent(@Url url: String,@Body requestBody: RequestBody):Response<QuarantineContentHelper>

    /**
     * Delivering uses PUT while rejecting below uses DELETE, though both take a body and share one
     * reply type.
     */
    @PUT
    suspend fun deliverQuarantine(@Url url: String,@Body requestBody: RequestBody):Response<UpdateQuarantineStatHelper>

    @HTTP(method="DELETE", hasBody = true)
    suspend fun rejectQuarantine(@Url url: String,@Body requestBody: RequestBody):Response<UpdateQuarantineStatHelper>

    /**
     * Scheduling uses PUT and unscheduling uses DELETE with a body; both parse into
     * ScheduleQuarantineResponse.
     */
    @PUT
    suspend fun scheduleQuarantineNotification(@Url url: String,@Body requestBody: RequestBody):Response<ScheduleQuarantineResponse>

    @HTTP(method="DELETE", hasBody = true)
    suspend fun unScheduleQuarantineNotification(@Url url: String,@Body requestBody: RequestBody):Response<ScheduleQuarantineResponse>

    @HTTP(method="DELETE", hasBody = true)
    suspend fun deleteQuarantineNotificaiton(@Url url: String,@Body requestBody: RequestBody):Response<RetrofitResponse>

    /* User Thresholds */
    @POST
    suspend fun getSpamProcessTypeData(@Url url: String,@Body requestBody: RequestBody):Response<SpamProcessingTypeHelperResponse>

    /**
     * POST read with its parameters in the body; updateSpamProcessingOptions below writes the
     * settings back.
     */
    @POST
    suspend fun getOthersSpamProcessingOptions(@Url url: String,@Body requestBody: RequestBody):Response<SpamProcessingSettingOptionHelperResponse>

    /**
     * PUT with a caller-built body; the reply is the generic RetrofitResponse.
     */
    @PUT
    suspend fun updateSpamProcessingOptions(@Url url: String,@Body requestBody: RequestBody):Response<RetrofitResponse>

    /**
     * The only body here that is a model object rather than a RequestBody, so the converter set up
     * on the Retrofit instance serializes UserStorageAddon.
     */
    @PUT
    suspend fun updateUserStorageDetails(@Url url: String,@Body requestBody: UserStorageAddon):Response<RetrofitResponse>

    /**
     * POST read with its parameters in the body; the reply is parsed into
     * SuspiciousLoginHelperResponse.
     */
    @POST
    suspend fun getSuspiciousLoginHistory(@Url url: String,@Body requestBody: RequestBody):Response<SuspiciousLoginHelperResponse>

    /**
     * Reads the alert status that updateSuspiciousLoginAlertStatus below changes.
     */
    @POST
    suspend fun getSuspiciousLoginAlertStatus(@Url url: String,@Body requestBody: RequestBody):Response<SuspiciousLoginAlertHelperResponse>

    /**
     * PUT with a caller-built body; the reply is the generic RetrofitResponse.
     */
    @PUT
    suspend fun updateSuspiciousLoginAlertStatus(@Url url: String,@Body requestBody: RequestBody):Response<RetrofitResponse>

    @Multipart
    @POST
    fun uploadAvatar(@Url url: String, @Query("des") description: String, @Part("uploadFile\"; filename=\"test.jpg\"") imgs: RequestBody): Call<RetrofitResponse>


}
