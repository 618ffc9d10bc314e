/*
 * Immutable holder for a user's email, zuid and display name.
 */
package com.zoho.signupuiframework.data

data class UserData(val emailID:String, val zuid:String, val displayName:String)
