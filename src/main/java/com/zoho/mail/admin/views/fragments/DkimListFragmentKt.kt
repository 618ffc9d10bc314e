package com.zoho.mail.admin.views.Fragments

/**
 * Argument key under which the domain detail is passed.
 */
private const val DOMAIN_DETAIL = "domaindetail"
