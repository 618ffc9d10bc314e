@file:JvmName("OrgCreationFramentsKt")

package com.zoho.mail.admin.views.fragments

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
 /**
  * Shared across fragments of the signup flow; reading either one before the first proceed or
  * verify tap throws UninitializedPropertyAccessException.
  */
 lateinit var orgName:String
 lateinit var domainName:String
