/*
 * Pairs an action label and type string with an optional icon, as a resource id or image vector,
 * both null by default.
 */
package com.zoho.mail.admin.compose.users.security.loginEmailAddress

import androidx.compose.ui.graphics.vector.ImageVector

data class EmailAddressActionList(
    val actionLabel:String,
    val actionType:String,
    val actionIconId:Int? = null,
    val actionImageVector: ImageVector? = null
)
