package com.zoho.mail.admin.ui.components

import androidx.constraintlayout.compose.ConstrainScope

// Centers vertically in the parent and pins the end edge to the parent's end.
internal object ZMAToolbarConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Linking top and bottom together centers the element vertically; linking only one would
        // pin it there.
        constrainAs.linkTo(constrainAs.parent.top, constrainAs.parent.bottom)
        // No start link, so the element hugs the end edge instead of centering horizontally.
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
