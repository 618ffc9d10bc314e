/*
 * Anchors the header title to the parent's start, 20 dp from the top, with its width set to fill
 * its constraints.
 */
package com.zoho.mail.admin.compose.securityCompliance.suspiciousLogin

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object SuspiciousLoginHeaderTitleConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.apply {
            top.linkTo(parent.top, 20.dp)
            start.linkTo(parent.start)
            width = Dimension.fillToConstraints
        }
    }
}
