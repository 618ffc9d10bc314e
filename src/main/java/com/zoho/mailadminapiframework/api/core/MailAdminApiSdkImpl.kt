/*
 * Supplies the concrete SDK behind MailAdminApiSdk: a single object that holds one implementation
 * for each API service property. MailAdminApiSdk.getInstance gets it through this class's own
 * lazily created, synchronized singleton and caches it again, so callers reach the same service
 * objects through either entry point.
 */
package com.zoho.mailadminapiframework.api.core

import com.zoho.mailadminapiframework.api.apiServices.domain.DomainApiService
import com.zoho.mailadminapiframework.api.apiServices.domain.DomainApiServiceImpl
import com.zoho.mailadminapiframework.api.apiServices.group.GroupApiService
import com.zoho.mailadminapiframework.api.apiServices.group.GroupApiServiceImpl
import com.zoho.mailadminapiframework.api.apiServices.notification.NotificationApiService
import com.zoho.mailadminapiframework.api.apiServices.notification.NotificationApiServiceImpl
import com.zoho.mailadminapiframework.api.apiServices.organization.OrganizationApiService
import com.zoho.mailadminapiframework.api.apiServices.organization.OrganizationApiServiceImpl
import com.zoho.mailadminapiframework.api.apiServices.securityCompliance.quarantine.email.QuarantineEmailApiService
import com.zoho.mailadminapiframework.api.apiServices.securityCompliance.quarantine.email.QuarantineEmailApiServiceImpl
import com.zoho.mailadminapiframework.api.apiServices.securityCompliance.quarantine.notification.QuarantineNotificationApiService
import com.zoho.mailadminapiframework.api.apiServices.securityCompliance.quarantine.notification.QuarantineNotificationApiServiceImpl
import com.zoho.mailadminapiframework.api.apiServices.user.UserApiService
import com.zoho.mailadminapiframework.api.apiServices.user.UserApiServiceImpl

class MailAdminApiSdkImpl : MailAdminApiSdk() {

    /**
     * All seven services are built eagerly with their no-argument constructors as soon as the
     * instance is constructed, and being vals, a given instance keeps the same service objects for
     * its lifetime.
     */
    override val user: UserApiService = UserApiServiceImpl()
    override val group: GroupApiService = GroupApiServiceImpl()
    override val domain: DomainApiService = DomainApiServiceImpl()
    override val organization: OrganizationApiService = OrganizationApiServiceImpl()
    override val notification: NotificationApiService =  NotificationApiServiceImpl()
    override val quarantineEmail: QuarantineEmailApiService = QuarantineEmailApiServiceImpl()
    override val quarantineNotification: QuarantineNotificationApiService = QuarantineNotificationApiServiceImpl()

    companion object{
        private var mInstance: MailAdminApiSdkImpl? = null
        // Locking on the companion means two threads making the first call cannot both see null
        // and build separate instances.
        @Synchronized
        fun getInstance(): MailAdminApiSdkImpl {
            // The first call creates the instance and later calls return the cached one; mInstance
            // is only ever assigned here, so the !! below cannot fail.
            if (mInstance == null) mInstance = MailAdminApiSdkImpl()
            return mInstance!!
        }
    }

}
