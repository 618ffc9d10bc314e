/*
 * Contract for events that expose a numeric group id and value.
 */
package com.zoho.mail.admin.views.utils.apptics

interface EventProtocol {
    val groupId: Long
    val value: Long
}
