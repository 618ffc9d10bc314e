/*
 * Declares one class with no members, so it holds no state.
 */
package com.zoho.mail.admin.views.fragments

class MailAdminBaseFragment
