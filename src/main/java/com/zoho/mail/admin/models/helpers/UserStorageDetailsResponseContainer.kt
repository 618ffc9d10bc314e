/*
 * Wraps the storage response and maps its data object to UserStorageDetails, which stays null when
 * data is absent.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

data class UserStorageDetailsResponseContainer(

        @SerializedName("data")
        val userStorageDetails: UserStorageDetails? = null) : RetrofitResponse()
