/*
 * Draws a storage-usage donut on a rounded grey card, with the total size in the middle and a
 * two-item legend below. StorageDonutChart turns the used amount and total gigabytes into two
 * sweep angles, animates them from zero once a non-null used value arrives, and draws the used arc
 * followed by the available arc inside drawBehind. StorageChartLegend lays out two
 * StorageChartLegendItem entries that split the row evenly and show the readable sizes. The error
 * text appears only when both angles come out as NaN.
 */
package com.zoho.mail.admin.views.customComposable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.mail.admin.R
import com.zoho.mail.admin.views.utils.getReadableSize

@Composable
fun StorageDonutChart(
    modifier: Modifier = Modifier,
    used: Long? = null,
    totalStorageSizeInGB: Int? = null,
    usedStorageColor: Color = Color(0xFFF16569),
    availableStorageColor: Color = Color(0xFF05A8FF),
    radius: Dp = 100.dp,
    borderWidth: Dp = 25.dp,
    totalStorageStyle: TextStyle = TextStyle(
        color = Color.White,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold
    )
) {
    // A null used value counts as zero for the angle maths, but the legend still shows dashes
    // because it receives the original nullable value.
    val usedStorage = used ?: 0L
    // The total is converted to KB (1 GB = 1024 × 1024 KB), so used is expected in KB. A null
    // total falls back to 1 GB. For example, 10 GB with 2 GB used gives 10485760 − 2097152 =
    // 8388608 available.
    val availableStorage = ((totalStorageSizeInGB ?: 1).toLong() * 1024 * 1024) - usedStorage
    // This always equals the converted total, because available was derived by subtracting used
    // from it.
    val totalStorage = usedStorage + availableStorage
    // With the numbers above, used is 2097152 / 10485760 × 360 = 72° and available is 288°. If
    // used exceeds the total, the used sweep goes past 360°.
    var usedSweepAngle = (usedStorage / totalStorage.toFloat()) * 360f
    var availableSweepAngle = (availableStorage / totalStorage.toFloat()) * 360f
    // Over-quota usage makes available negative, so its arc is clamped to nothing instead of
    // drawing backwards.
    if(availableSweepAngle < 0) availableSweepAngle = 0f
    var animationPlayed by remember { mutableStateOf(false) }
    var showErrorMsg = false
    // A zero total with zero used gives 0/0, which is NaN for both angles. Both are zeroed so
    // nothing is drawn, and the error label is shown instead.
    if(usedSweepAngle.isNaN() && availableSweepAngle.isNaN()) {
        usedSweepAngle = 0f
        availableSweepAngle = 0f
        showErrorMsg = true
    }
    // Each animated target stays at 0 until animationPlayed flips, then tweens over 1000 ms. Later
    // changes animate from the current angle to the new one.
    val currentUsedPercentage by animateFloatAsState(
        targetValue = if (!animationPlayed) 0f else usedSweepAngle,
        animationSpec = tween(1000), label = ""
    )
    val currentAvailablePercentage by animateFloatAsState(
        targetValue = if (!animationPlayed) 0f else availableSweepAngle,
        animationSpec = tween(1000), label = ""
    )
    // Keyed on used, so this re-runs when the value changes. The flag is remembered and never
    // reset, so the grow-in from zero plays only once.
    LaunchedEffect(used) {
        if(used != null) animationPlayed = true
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colorResource(R.color.storage_card_bg_grey),
                shape = RoundedCornerShape(20.dp)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.1f)
                .drawBehind {
                    // The ring's diameter is 55% of the canvas width and centred on the canvas.
                    // The stroke width comes from borderWidth.
                    val canvasRadius = this.size.width * 0.55f / 2
                    // Draw used storage
                    drawArc(
                        color = usedStorageColor,
                        startAngle = 180f,
                        sweepAngle = currentUsedPercentage,
                        useCenter = false,
                        topLeft = Offset(center.x - canvasRadius, center.y - canvasRadius),
                        size = Size(canvasRadius * 2, canvasRadius * 2),
                        style = Stroke(width = borderWidth.toPx())
                    )

                    // Draw available storage (which is totalStorage - usedStorage)
                    drawArc(
                        color = availableStorageColor,
                        startAngle = 180f + currentUsedPercentage, // Start where used storage ends
                        sweepAngle = currentAvailablePercentage,
                        useCenter = false,
                        topLeft = Offset(center.x - canvasRadius, center.y - canvasRadius),
                        size = Size(canvasRadius * 2, canvasRadius * 2),
                        style = Stroke(width = borderWidth.toPx())
                    )
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null total shows "-- GB", even though the arcs were computed against the 1 GB
            // fallback.
            Text(
                text = "${totalStorageSizeInGB?.toString() ?: "--"} GB",
                style = totalStorageStyle
            )
            if(showErrorMsg) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.label_something_went_wrong),
                    style = totalStorageStyle.copy(
                        color = Color.Red,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
        }
        // The available value passed here is computed even when used is null; the legend hides it
        // in that case.
        StorageChartLegend(
            used = used,
            usedStorageColor = usedStorageColor,
            available = availableStorage,
            availableStorageColor = availableStorageColor,
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}

@Composable
fun StorageChartLegend(
    used: Long?,
    usedStorageColor: Color,
    available: Long,
    availableStorageColor: Color
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both legend values depend on used being null, so available also shows dashes until real
        // usage is known.
        StorageChartLegendItem(
            label = stringResource(R.string.label_storage_used),
            valueWithUnit = if (used == null) " -- GB" else getReadableSize(used).toString(),
            color = usedStorageColor
        )
        StorageChartLegendItem(
            label = stringResource(R.string.label_storage_available),
            valueWithUnit = if (used == null) " -- GB" else getReadableSize(available).toString(),
            color = availableStorageColor
        )
    }
}

@Composable
fun RowScope.StorageChartLegendItem(
    label: String,
    labelStyle: SpanStyle = SpanStyle(
        color = Color.White.copy(alpha = 0.3f),
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
    ),
    valueWithUnit: String,
    valueStyle: SpanStyle = SpanStyle(
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
    ),
    color: Color
) {
    // Each item takes a weight of 0.5, so the two items in the legend row share its width equally.
    Row(
        modifier = Modifier.weight(0.5f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A leading gap, the 8 dp coloured dot, and a second gap come before the text. The dot
        // uses the matching arc colour.
        Spacer(modifier = Modifier.width(8.dp))
        // Color Dot
        Spacer(
            modifier = Modifier
                .size(8.dp)
                .background(color = color, shape = CircleShape)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Value and Unit (Long Text)
        Column(horizontalAlignment = Alignment.Start) {
            // The value and label form one annotated string split by a newline, which stacks the
            // bold value above the faded label inside a single Text.
            Text(
                text = buildAnnotatedString
                {
                    withStyle(valueStyle) {
                        append(valueWithUnit)
                    }
                    append("\n")
                    withStyle(labelStyle) {
                        append(label)
                    }
                }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun StorageDonutChartPreview() {
    // With every default, used is null, so the arcs stay at zero, the centre reads "-- GB", and
    // both legend values show dashes.
    StorageDonutChart()
}
