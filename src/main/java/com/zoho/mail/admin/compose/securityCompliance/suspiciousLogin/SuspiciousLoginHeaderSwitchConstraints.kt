/*
 * Pins the header switch to the parent's top-right corner, with an 8 dp gap above it.
 */
package com.zoho.mail.admin.compose.securityCompliance.suspiciousLogin

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object SuspiciousLoginHeaderSwitchConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.apply {
            top.linkTo(parent.top, 8.dp)
            end.linkTo(parent.end)
        }
    }
}
