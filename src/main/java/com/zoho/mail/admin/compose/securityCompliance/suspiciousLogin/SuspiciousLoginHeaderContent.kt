/*
 * Composes the suspicious-login alert header inside a ConstraintLayoutScope: a bold title, a hint
 * text and a scaled switch that reports toggles through onChangeSuspiciousLoginAlert. It follows
 * the same steps as the initial-letter content. It marks content as the composition source, resets
 * the scope, creates references and composes, then clones the container into a RawConstraintSet
 * after composition. The first set is written to both start and end, and every later set is sent
 * through channel. The hint and the switch take their constraints from separate objects, and
 * toggles go through a remembered action object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zoho.mail.admin.compose.securityCompliance.suspiciousLogin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.zoho.mail.admin.R
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.overallBgColor
import kotlinx.coroutines.channels.Channel

internal class SuspiciousLoginHeaderContent(
    private val contentTracker: MutableState<Any?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val isSuspiciousLoginAlertEnable: Boolean,
    private val onChangeSuspiciousLoginAlert: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Writing the tracker makes its readers recompose together with the content
        contentTracker.value = Unit
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.reset()
        with(scope) {
            // All three references are created before any child, so the hint's constraints can
            // name refSwitch before the switch itself is composed.
            var (
                refHeader, refHeaderHint, refSwitch
            ) = createRefs()
            Text(
                text = stringResource(R.string.label_suspicious_login_alert),
                modifier = Modifier.constrainAs(refHeader) {
                    // Linking all four sides centers the title within the parent.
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

            Text(
                text = stringResource(R.string.label_suspicious_login_alert_hint),
                modifier = Modifier.constrainAs(refHeaderHint, remember(refHeader, refSwitch) {
                    SuspiciousLoginHeaderDescriptionConstraints(refHeader, refSwitch)
                }),
                style = MaterialTheme.typography.titleSmall.copy(fontSize = 14.sp)
            )

            Switch(
                checked = isSuspiciousLoginAlertEnable,
                onCheckedChange = remember(onChangeSuspiciousLoginAlert, isSuspiciousLoginAlertEnable) {
                    SuspiciousLoginHeaderToggleAction(onChangeSuspiciousLoginAlert, isSuspiciousLoginAlertEnable)
                },
                modifier = Modifier
                    .testTag("suspiciousLoginAlertSwitch")
                    .constrainAs(refSwitch, SuspiciousLoginHeaderSwitchConstraints)
                    .scale(0.8f),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = accentColor,
                    checkedIconColor = Color.Green,
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = overallBgColor,
                    uncheckedBorderColor = Color.White.copy(alpha = 0.5f)
                )
            )
        }
        // Hands a copy of the current constraints to the layout once composition is applied
        SideEffect {
            // This is the same handoff as in the initial-letter content: when start and end are
            // already set, the clone goes to channel; otherwise it seeds both of them.
            val newConstraintSet = RawConstraintSet(scope.containerObject.clone())
            if (start.value != null && this@SuspiciousLoginHeaderContent.end.value != null) {
                // trySend does not suspend, so a set that the channel cannot accept at once is not
                // delivered.
                channel.trySend(newConstraintSet)
            } else {
                start.value = newConstraintSet
                end.value = start.value
            }
        }
    }
}
