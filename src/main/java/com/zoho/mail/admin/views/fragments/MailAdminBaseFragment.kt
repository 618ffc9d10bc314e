package com.zoho.mail.admin.views.Fragments

/**
 * Declares no members, constructor parameters or supertype.
 */
class MailAdminBaseFragment
