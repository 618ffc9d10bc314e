package com.zoho.mail.admin.views.fragments

//region common
private const val CONSENT_SHOWN: String = "consent_shown_for_the_current_user"
//endregion
