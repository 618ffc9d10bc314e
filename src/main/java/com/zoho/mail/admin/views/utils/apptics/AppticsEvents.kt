package com.zoho.mail.admin.views.utils.apptics

/**
 * Event keys are grouped into nested objects by feature area.
 */
object AppticsEvents {

    /**
     * The suffix on every key here matches this object's name.
     */
    object DomainsAPIError {
        /**
         * Each key is the event name, a hyphen, then the group name, so this yields
         * "getAllDomainsAPIFailure-DomainsAPIError".
         */
        var getAllDomainsAPIFailure = "getAllDomainsAPIFailure" + "-" + "DomainsAPIError"
        var deleteDomainAliasingAPIFailure = "deleteDomainAliasingAPIFailure" + "-" + "DomainsAPIError"
        var verifyMXAPIFailure = "verifyMXAPIFailure" + "-" + "DomainsAPIError"
        var getDomainDetailsAPIFailure = "getDomainDetailsAPIFailure" + "-" + "DomainsAPIError"
        var verifySPFAPIFailure = "verifySPFAPIFailure" + "-" + "DomainsAPIError"
        var addSelectorAPIFailure = "addSelectorAPIFailure" + "-" + "DomainsAPIError"
        /**
         * Names without the APIFailure ending still get the same group suffix.
         */
        var enableMailHosting = "enableMailHosting" + "-" + "DomainsAPIError"
        var disableMailHosting = "disableMailHosting" + "-" + "DomainsAPIError"
        var deleteDKIMAPIFailure = "deleteDKIMAPIFailure" + "-" + "DomainsAPIError"
        var verifyDKIMAPIFailure = "verifyDKIMAPIFailure" + "-" + "DomainsAPIError"
        var verifyDomainByCNAMEAPIFailure = "verifyDomainByCNAMEAPIFailure" + "-" + "DomainsAPIError"
        var addDkimSelctor = "addDkimSelctor" + "-" + "DomainsAPIError"
        var addDKIM = "addDKIM" + "-" + "DomainsAPIError"

        /**
         * From here the event names end in Error rather than APIFailure; the suffix is unchanged.
         */
        var enableSubDomainStrippingError = "enableSubDomainStrippingError" + "-" + "DomainsAPIError"
        var disableSubDomainStrippingError = "disableSubDomainStrippingError" + "-" + "DomainsAPIError"
        var addDomainAliasError = "addDomainAliasError" + "-" + "DomainsAPIError"
        var addCatchAllAddressError = "addCatchAllAddressError" + "-" + "DomainsAPIError"
        var deleteCatchAllAddressError = "deleteCatchAllAddressError" + "-" + "DomainsAPIError"
        var addExcludedEmailAddressError = "deleteCatchAllAddressError" + "-" + "DomainsAPIError"
        var deleteExcludedEmailAddressError = "deleteCatchAllAddressError" + "-" + "DomainsAPIError"
        var addNotificationAddressError = "addNotificationAddressError" + "-" + "DomainsAPIError"
        var deleteNotificationAddressError = "addNotificationAddressError" + "-" + "DomainsAPIError"
    }
}
