/*
 * Sealed cases for the login email address screen, so a when over the state must cover each case;
 * only ShowData and SomethingWentWrong carry data.
 */
package com.zoho.mail.admin.compose.users.security.loginEmailAddress

import com.zoho.mail.admin.models.helpers.ErrorResponse

sealed class LoginEmailAddressUiState{
    object InitialLoading : LoginEmailAddressUiState()
    object None : LoginEmailAddressUiState()
    /**
     * emailAddressList defaults to null rather than an empty list, and the bottom-sheet pair
     * defaults to false with no item.
     */
    data class ShowData(
        val emailAddressList : List<MailAliasListItem>? = null,
        val zuId : String,
        val zoId : String,
        val canShowLoader : Boolean = false,
        val canShowBottomSheet : Pair<Boolean,MailAliasListItem?> = false to null
    ) : LoginEmailAddressUiState()
    data class SomethingWentWrong(val error: ErrorResponse? = null) : LoginEmailAddressUiState()
    object Empty : LoginEmailAddressUiState()
    object NoInternet: LoginEmailAddressUiState()
}
