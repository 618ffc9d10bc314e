/*
 * Holds the details for adding a family member, with every field optional.
 */
package com.zoho.mailadminapiframework.api.model.request.user

/**
 * Each property defaults to null except userExist, which defaults to false, so an empty
 * constructor call gives userExist = false.
 */
data class AddFamilyMemberRequest(

    val primaryEmailAddress: String? = null,
    val password: String? = null,
    val timeZone: String? = null,
    val displayName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val userExist: Boolean? = false,
    val country: String? = null,
    val oneTimePassword: Boolean? = null,
    val userType: Boolean? = null

)
