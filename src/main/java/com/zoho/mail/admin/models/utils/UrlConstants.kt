/*
 * Holds the web addresses the app opens or calls. Most are compile-time constants, while the
 * privacy and terms addresses are built from getDomainForUrl once, when the object is first used.
 */
package com.zoho.mail.admin.models.utils

import com.zoho.mail.admin.views.utils.getDomainForUrl

object UrlConstants {
    const val BASE_URL = "https://mail.vendor.example"
    const val ZMA_PLAY_STORE_URL: String = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"
    const val ZMA_WEB_SUBSCRIPTION_SCREEN_URL: String = "https://mailadmin.vendor.example" + "/cpanel/home.do#subscription/dashboard"
    val ZMA_PRIVACY_URL:String = "https://www." + getDomainForUrl() + "/privacy.html"
    val ZMA_TERMS_URL:String  = "https://www." + getDomainForUrl() + "/terms.html"
    const val ZMA_WEB_SETTINGS_CLOSE_ACCOUNT: String = "https://accounts.vendor.example" + "/home#setting/closeaccount"
    /**
     * Ends with the query key, so the caller appends a package name.
     */
    const val PLAY_STORE_URL_FOR_PACKAGE="https://play.google.com/store/apps/details?id="
    /**
     * Differs from SIGNUP_URL only by the autoCC parameter.
     */
    const val SIGNUP_URL_DEBUG="https://www.vendor.example/mail/mobilesignup.html?autoCC=US&isDarkMode=true&isBusiness=true&ismobilesignup=true"
    const val SIGNUP_URL="https://www.vendor.example/mail/mobilesignup.html?isDarkMode=true&isBusiness=true&ismobilesignup=true"
    const val ZMA_WEB_DOMAIN_LIST = "https://mailadmin.vendor-in.example/cpanel/home.do#domains/list"
}
