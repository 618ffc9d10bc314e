/*
 * Holds shared string constants grouped into API header and authorization values, bundle keys and
 * broadcast keys.
 */
package com.zoho.mail.admin.models.utils

object Constants {
    object ApiConstants {

        const val BLANK_SPACE = " "
        const val ZOHO_OAUTHTOKEN = "Zoho-oauthtoken"
        const val AUTHORIZATION = "AUTHORIZATION"
        const val USER_AGENT = "User-Agent"

    }

    object BundleKeys {

        const val ERROR = "ERROR"

    }

    object BroadCastKey {

        const val IAM_ERROR = "IAM_ERROR"
    }



}
