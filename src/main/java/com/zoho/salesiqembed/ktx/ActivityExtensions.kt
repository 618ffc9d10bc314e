/*
 * Shows or hides the status and navigation bars, and sets whether window content is laid out
 * behind them. Each function uses WindowInsetsController or setDecorFitsSystemWindows on Android R
 * and later, and the deprecated systemUiVisibility flags on older versions. Both return at once
 * for a null Activity. Only the visibility toggle is wrapped in runCatching, so its exceptions are
 * swallowed while the layout function lets them propagate.
 */
package com.zoho.salesiqembed.ktx

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController

fun Activity?.changeStatusAndNavBarVisibility(show: Boolean) {
    runCatching {
        // runCatching is inline, so this return exits the whole function, not just the lambda.
        if (this == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.run {
                if (show) {
                    show(WindowInsets.Type.statusBars())
                    show(WindowInsets.Type.navigationBars())
                } else {
                    hide(WindowInsets.Type.navigationBars())
                    hide(WindowInsets.Type.statusBars())
                    // With bars hidden, a swipe from the edge shows them transiently and the
                    // system hides them again.
                    systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }
        } else {
            // Showing assigns only LAYOUT_STABLE, which clears the hide and fullscreen flags and
            // any other flag previously set on the decor view.
            @Suppress("DEPRECATION") if (show) {
                window?.decorView?.apply {
                    systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                }
            } else {
                window?.decorView?.apply {
                    // The layout flags are kept alongside the hide flags so content is already
                    // laid out as if the bars were absent and does not jump when they disappear.
                    systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION /* hide nav bar */
                                or View.SYSTEM_UI_FLAG_FULLSCREEN /* hide status bar */)
                }
            }
        }
    }
}

@Suppress("DEPRECATION")
fun Activity?.extendContentBehindStatusAndNavigationBar(canExtent: Boolean) {
    if (this == null) return
    // A null window skips everything silently.
    window?.also {
        if (canExtent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                it.setDecorFitsSystemWindows(false)
            } else {
                // This is an assignment, so it overwrites flags set earlier, including the hide
                // flags from changeStatusAndNavBarVisibility.
                it.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                it.setDecorFitsSystemWindows(true)
            } else {
                it.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
    }
}
