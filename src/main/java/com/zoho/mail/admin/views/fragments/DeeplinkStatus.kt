/*
 * Five named status values, with no fields or behavior of their own.
 */
package com.zoho.mail.admin.views.fragments

enum class DeeplinkStatus{
    DIFFUSER,
    EMPTYDATA,
    WRONGFORMAT,
    SAMEUSER,
    EXCEPTION
}
