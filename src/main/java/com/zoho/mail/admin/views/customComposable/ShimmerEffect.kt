/*
 * Paints a looping gradient over the modified element, clipped to the given shape, as a shimmer
 * for content that is still loading. After layout the modifier records its own pixel size in
 * remembered state. Two infinitely repeating float animations are multiplied by that size to place
 * the gradient's start and end points, both on the diagonal through the origin. Because the two
 * points move at different speeds, the colour stops slide across the element and restart every
 * animationDuration milliseconds.
 */
package com.zoho.mail.admin.views.customComposable

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned

fun Modifier.shimmerEffect(
    animationDuration: Int = 2000,
    shape: Shape = RoundedCornerShape(5),
    gradientColorList: List<Color> = listOf(
        Color(0x8B9C9C9C), Color(0x8B9C9C9C), Color(0x8B9C9C9C),
        Color(0x8B9C9C9C), Color(0xFFF8F8F8), Color(0x8B9C9C9C),
        Color(0x8B9C9C9C), Color(0x8B9C9C9C), Color(0x8B9C9C9C)
    )
) = composed {

    //Get Size Of The View
    var layoutSize by remember { mutableStateOf(Size.Zero) }

    //Animation Infinite Transition to create an Infinite Shimmer Effect
    val transition = rememberInfiniteTransition()

    // Gradient start and end move as multiples of the view's size
    val startOffset by transition.animateFloat(
        initialValue = -2f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(animationDuration)
        )
    )

    // The end factor runs 0 to 8 while the start runs -2 to 0, so the gradient stretches from 2 to
    // 8 element sizes over each cycle; on a 100x50 element at mid-cycle, start is (-100,-50) and
    // end is (400,200).
    val endOffset by transition.animateFloat(
        initialValue = 0f,
        targetValue = 8f,
        animationSpec = infiniteRepeatable(
            animation = tween(animationDuration)
        )
    )

    // Clipping comes before background so the gradient follows the shape's corners; until the
    // first layout, layoutSize is Size.Zero and both gradient points sit at the origin.
    this
        .clip(shape)
        .background(
            brush = Brush.linearGradient(
                colors = gradientColorList,
                start = Offset(layoutSize.width * startOffset, layoutSize.height * startOffset),
                end = Offset(layoutSize.width * endOffset, layoutSize.height * endOffset)
            )
        )
        .onGloballyPositioned {
            // Writing this state recomposes the modifier, so the gradient is recomputed with the
            // measured size, converted from Int pixels to Float.
            layoutSize = Size(it.size.width.toFloat(), it.size.height.toFloat())
        }
}
