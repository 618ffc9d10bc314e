/*
 * Models what the advanced settings screen can render: nothing yet, loaded data with display
 * flags, or a failure.
 */
package com.zoho.mail.admin.compose.domains.advancedSettings

import com.zoho.mail.admin.models.helpers.ErrorResponse

sealed class AdvancedSettingsViewState {
    object None: AdvancedSettingsViewState()
    /**
     * Every flag defaults to false, so ShowData() hides the loader and the aliasing section and
     * reports subdomain stripping as off.
     */
    data class ShowData(val canShowLoader:Boolean = false
                        ,val canShowDomainAliasingAndAddress:Boolean = false
                        , val isSubdomainStrippingEnable:Boolean = false): AdvancedSettingsViewState()
    data class SomethingWentWrong(val error: ErrorResponse? = null) : AdvancedSettingsViewState()

}
