/*
 * Holds one action's label, icon resource id and colour, which defaults to white.
 */
package com.zoho.mail.admin.compose.users.security.loginEmailAddress

import androidx.compose.ui.graphics.Color

data class ActionsUiData(
    val actionName: String,
    val actionIconId: Int,
    val actionColor: Color = Color.White
)
