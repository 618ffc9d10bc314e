/*
 * Shows a full-screen loading overlay: a transparent box that centers a small, endlessly looping
 * Lottie animation taken from a raw resource. The composition is loaded and remembered first, then
 * its progress is animated, and that progress drives the drawn animation.
 */
package com.zoho.mail.admin.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zoho.mail.admin.R

@Composable
fun ZMALoader(modifier: Modifier = Modifier) {
    // The background is transparent, so the screen behind stays visible, and the click modifier is
    // disabled, so its empty handler never runs.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .clickable(enabled = false, onClick = {}),
        contentAlignment = Alignment.Center
    ) {
        // The composition is null until the resource has loaded, and nothing is drawn until then.
        val loaderLottie by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.loading_anim)
        )
        val progress by animateLottieCompositionAsState(
            composition = loaderLottie,
            isPlaying = true,
            iterations = LottieConstants.IterateForever
        )
        // Progress is passed as a lambda so that it is read at draw time. The animation sits in a
        // fixed 80 by 20 dp box.
        LottieAnimation(
            composition = loaderLottie,
            progress = { progress },
            modifier = Modifier.width(80.dp).height(20.dp)
        )
    }
}
