package com.zoho.mail.admin.views.fragments

/**
 * Argument key under which the domain detail is passed.
 */
private const val DOMAIN_DETAIL = "domaindetail"
