/*
 * Places the header description below the title and to the left of the switch, with a 10 dp gap to
 * each.
 */
package com.zoho.mail.admin.compose.securityCompliance.suspiciousLogin

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SuspiciousLoginHeaderDescriptionConstraints(
    private val alertTitleId: ConstrainedLayoutReference,
    private val switchViewId: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.apply {
            top.linkTo(alertTitleId.bottom, 10.dp)
            start.linkTo(parent.start)
            end.linkTo(switchViewId.start, 10.dp)
            // fillToConstraints makes the width follow the start and end links, so long text wraps
            // instead of running under the switch.
            width = Dimension.fillToConstraints
        }
    }

}
