/*
 * Lists the three kinds of authentication passed to authenticate.
 */
package com.zoho.livechat.android.modules.authentication.domain.entities

enum class AuthenticationType {
    Initialisation, Renewal, ApiCallValidation
}
