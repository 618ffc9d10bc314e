/*
 * Wraps a screen's content in a full-size, inset-padded column, with optional back handling, a
 * dialog, a close button, and error or loading overlays. The content column is the Box's first
 * child. The error or loading screen is composed after it in the same Box, so it draws on top
 * while the content stays composed underneath.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The scroll state defaults to a remembered ScrollState. Passing null leaves the column without
 * vertical scrolling.
 */
@Composable
fun CustomScaffold(state: ScrollState? = rememberScrollState(), isLoading:Boolean, loadingScreen: @Composable () -> Unit = { LoadingScreen() }, isError:Boolean = false, errorScreen: @Composable () -> Unit = {}, showDialog:Boolean = false, dialogContent: @Composable () -> Unit ={}, onBackPressed:(()->Unit)? = null, onCloseButtonClicked:(()->Unit)? = null, content: @Composable ColumnScope.() -> Unit) {

    // Handle back press
    if (onBackPressed != null) {
        // The BackHandler is registered only when a callback is given. Otherwise the system back
        // press is not intercepted here.
        BackHandler {
            onBackPressed()
        }
    }

    // Show dialog if required
    if (showDialog) {
        // The dialog is composed outside the Box, so the column's padding and scrolling do not
        // apply to it.
        dialogContent()
    }

    // Main layout
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.TopStart
    ) {
        // The inset paddings come after verticalScroll, so they sit inside the scrolling area.
        // imePadding keeps the content above the keyboard.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .then(if (state != null) Modifier.verticalScroll(state) else Modifier)
                .statusBarsPadding()
                .navigationBarsPadding()
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 29.dp spacer and the close button are part of the scrolled content, so they
            // scroll away with it.
            if(onCloseButtonClicked != null){
                Space(height = 29.dp)
                CloseButton(onCloseButtonClicked = onCloseButtonClicked)
            }
            content()
        }

        // Show error screen
        if (isError) {
            errorScreen()
        }
        // Show loading screen
        else if (isLoading) {
            loadingScreen()
        }
    }

}
