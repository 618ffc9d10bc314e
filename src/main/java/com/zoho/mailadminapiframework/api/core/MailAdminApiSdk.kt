package com.zoho.mailadminapiframework.api.core

import com.zoho.mailadminapiframework.api.apiServices.domain.DomainApiService
import com.zoho.mailadminapiframework.api.apiServices.group.GroupApiService
import com.zoho.mailadminapiframework.api.apiServices.notification.NotificationApiService
import com.zoho.mailadminapiframework.api.apiServices.organization.OrganizationApiService
import com.zoho.mailadminapiframework.api.apiServices.securityCompliance.quarantine.email.QuarantineEmailApiService
import com.zoho.mailadminapiframework.api.apiServices.securityCompliance.quarantine.notification.QuarantineNotificationApiService
import com.zoho.mailadminapiframework.api.apiServices.user.UserApiService

/**
 * Entry point for the Mail Admin API SDK.
 *
 * Obtain an instance via [getInstance] and use the available API service properties to perform operations.
 *
 * @see UserApiService
 * @see GroupApiService
 * @see DomainApiService
 * @see OrganizationApiService
 * @see NotificationApiService
 * @see QuarantineEmailApiService
 * @see QuarantineNotificationApiService
 */
abstract class MailAdminApiSdk {
    /**
     * User Management.
     */
    abstract val user: UserApiService

    /**
     * Group Management.
     */
    abstract val group: GroupApiService

    /**
     * Domain Configuration.
     */
    abstract val domain: DomainApiService

    /**
     * Organization Settings.
     */
    abstract val organization: OrganizationApiService

    /**
     * Notification Settings.
     */
    abstract val notification: NotificationApiService

    /**
     * Email quarantine.
     */
    abstract val quarantineEmail: QuarantineEmailApiService

    /**
     * Quarantine Notification Settings.
     */
    abstract val quarantineNotification: QuarantineNotificationApiService

    /**
     * The base class caches whatever the impl factory hands back, so both getInstance calls return
     * the same object once either has run.
     */
    companion object {
        /**
         * Null until the first getInstance call; set once and never cleared.
         */
        private var mailAdminApiSdk: MailAdminApiSdk? = null

        /**
         * Returns a singleton instance of [MailAdminApiSdk].
         *
         * @return The singleton [MailAdminApiSdk] instance.
         */
        @Synchronized
        fun getInstance(): MailAdminApiSdk {
            // Synchronized on the companion, so two threads cannot both see null and build two
            // instances.
            if (mailAdminApiSdk == null) {
                mailAdminApiSdk = MailAdminApiSdkImpl.getInstance()
            }
            // Non-null here because the branch above always assigns it.
            return mailAdminApiSdk!!
        }
    }
}
