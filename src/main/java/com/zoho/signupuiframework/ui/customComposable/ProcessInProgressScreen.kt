/*
 * Uses showLottie to choose between the plain loader and a success animation.
 * animateLottieCompositionAsState plays the composition once, from progress 0 to 1. A
 * LaunchedEffect keyed on a completion flag fires the callback when playback ends.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zoho.signupuiframework.R

/**
 * Shown while a step is running. Until showLottie turns true it is the plain loading screen; then
 * the success animation plays once and actionAfterLoaderEnd runs when it has finished.
 */
@Composable
fun ProcessInProgressScreen(showLottie: Boolean, actionAfterLoaderEnd: () -> Unit) {
    // If showLottie turns false again, the animation branch leaves the composition and its
    // remembered state is dropped.
    if (!showLottie) {
        LoadingScreen()
        return
    }
    // The composition loads asynchronously and stays null until it is ready.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.sucessful_animation)
    )
    // While the composition is null, progress does not reach 1, so the end check cannot fire
    // before anything has played.
    val progress by animateLottieCompositionAsState(composition)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.Center
    ) {
        // requiredSize fixes the layout box at 120dp whatever the constraints. scale(2.6f)
        // enlarges only the drawing, to about 312dp, without changing layout.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .requiredSize(120.dp)
                .scale(2.6f)
        )
    }
    // Runs once the composition is loaded and played to its last frame.
    LaunchedEffect(composition != null && progress == 1f) {
        // The key changes from false to true once, which relaunches the effect and calls the
        // action once. The repeated test skips the first launch, made while the key is false.
        if (composition != null && progress == 1f) actionAfterLoaderEnd()
    }
}
