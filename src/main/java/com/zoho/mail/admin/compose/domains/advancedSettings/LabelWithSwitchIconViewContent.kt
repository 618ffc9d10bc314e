/*
 * Composes a label and a switch inside a constraint layout scope, then snapshots the scope's
 * constraints after composition. Each pass resets the scope, creates two refs, pins the text
 * top-left and the switch top-right, and only then records the snapshot. The first snapshot seeds
 * both the start and end states, and later snapshots go to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zoho.mail.admin.compose.domains.advancedSettings

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.overallBgColor

import kotlinx.coroutines.channels.Channel

/**
 * After the first pass, start and end hold the same set, and from then on every pass reports
 * through the channel instead.
 */
private class LabelWithSwitchIconViewContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val label: String,
    private val isEnable: Boolean,
    private val onChangeSwitchAction: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Writes the shared tracker state at the start of every composition of this content.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source that is already recorded is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the refs and constraints left by the previous pass, so it must run before
        // createRefs.
        scope.reset()

        val (
            labelText,
            switchIcon,
        ) = scope.createRefs()

        Text(
            label,
            modifier = with(scope) {
                Modifier.constrainAs(labelText) {
                    top.linkTo(parent.top, 20.dp)
                    // Inside constrainAs, start and end resolve to the ConstrainScope anchors, not
                    // to the class fields with the same names.
                    start.linkTo(parent.start)
                    width = Dimension.fillToConstraints
                }
            },
            style = MaterialTheme.typography.titleSmall.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            )
        )

        // The callback receives the switch state from before the toggle
        Switch(checked = isEnable, onCheckedChange = { click ->
            onChangeSwitchAction.invoke(isEnable)
        },
            modifier = with(scope) {
                Modifier.constrainAs(switchIcon) {
                    // The switch sits 8.dp below the parent top, 12.dp higher than the label's
                    // 20.dp, and is drawn at 80 percent size.
                    top.linkTo(parent.top, 8.dp)
                    end.linkTo(parent.end)
                }
            }.scale(0.8f),
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = accentColor,
                checkedIconColor = Color.Green,
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = overallBgColor,
                uncheckedBorderColor = Color.White.copy(alpha = 0.5f)
            ))

        SideEffect {
            // Runs after composition succeeds, so the cloned container holds this pass's
            // constraints.
            val set = RawConstraintSet(scope.containerObject.clone())
            if (start.value != null && end.value != null) {
                channel.trySend(set)
            } else {
                // On the first pass both states receive the same snapshot.
                start.value = set
                end.value = start.value
            }
        }
    }
}
