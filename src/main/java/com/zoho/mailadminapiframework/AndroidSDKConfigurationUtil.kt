/*
 * Gives framework code the shared AndroidSDKConfiguration object as its configuration source.
 */
package com.zoho.mailadminapiframework

fun getSdkConfigurations(): SDKConfigurations {
    return AndroidSDKConfiguration
}
