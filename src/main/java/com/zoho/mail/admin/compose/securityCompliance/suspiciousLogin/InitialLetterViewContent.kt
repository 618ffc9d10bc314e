/*
 * Composes a centered bold initial letter inside a ConstraintLayoutScope and, when an active flag
 * is given, adds an 8dp status dot near the bottom-end corner. It then publishes the scope's
 * constraints. Each invocation marks content as the composition source, rebuilds references from a
 * reset scope, and after composition clones the container into a RawConstraintSet. The first set
 * fills both start and end, and later sets go out through channel, so start and end must stay null
 * until the first pass. The file-level suppression lets the code reach library members that are
 * not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zoho.mail.admin.compose.securityCompliance.suspiciousLogin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.zoho.mail.admin.ui.theme.alertRedColor
import com.zoho.mail.admin.ui.theme.greenColor
import kotlinx.coroutines.channels.Channel

internal class InitialLetterViewContent(
    private val contentTracker: MutableState<Any?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val initialLetter: String,
    private val isActive: Boolean?
) {

    @Composable
    operator fun invoke() {
        // Writing the tracker makes its readers recompose together with the content
        contentTracker.value = Unit
        // Only an Unknown source is overwritten; a source that is already set stays as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears references left by the previous pass, so createRefs below starts fresh.
        scope.reset()
        with(scope) {
            var (refInitialLetter, refActiveStatus) = createRefs()
            Text(
                text = initialLetter,
                modifier = Modifier.constrainAs(refInitialLetter) {
                    // Linking all four sides to the parent centers the letter both horizontally
                    // and vertically.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                },
                style = MaterialTheme.typography.titleSmall.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            // A null flag draws no dot at all; true gives green and false gives red.
            isActive?.let {
                val statusColor = if (isActive) greenColor else alertRedColor
                Box(
                    modifier = Modifier.constrainAs(refActiveStatus) {
                        // The 2dp margins keep the dot just inside the parent's bottom-end corner.
                        bottom.linkTo(parent.bottom, 2.dp)
                        end.linkTo(parent.end, 2.dp)
                    }.size(8.dp).background(statusColor, CircleShape)
                )
            }
        }
        // Hands a copy of the current constraints to the layout once composition is applied
        SideEffect {
            // Cloning keeps the published set separate from the scope, which the next pass resets.
            val newConstraintSet = RawConstraintSet(scope.containerObject.clone())
            // Both being set means the first pass already ran. For example, pass one stores set A
            // in start and end, and pass two sends set B through channel.
            if (start.value != null && this@InitialLetterViewContent.end.value != null) {
                channel.trySend(newConstraintSet)
            } else {
                start.value = newConstraintSet
                end.value = start.value
            }
        }
    }
}
