/*
 * Covers the available area with a 70% opaque background surface and plays a looping loading
 * animation, loaded from a raw resource, on top of it.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zoho.signupuiframework.R

@Composable
fun LoadingScreen() {
    // The composition loads asynchronously and stays null until ready, so nothing is drawn at
    // first.
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.loading_anim))
    // IterateForever keeps progress cycling for as long as this composable stays composed.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )

    Surface(
        Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background.copy(alpha = .7f)
    ) {
        // Progress is passed as a lambda so each frame reads it at draw time; requiredSize keeps
        // the animation at 75dp despite the surface's full-size constraints.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            Modifier.requiredSize(75.dp)
        )
    }
}
