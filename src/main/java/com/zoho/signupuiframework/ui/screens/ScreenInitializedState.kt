package com.zoho.signupuiframework.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Factory for a state flag used to track whether a screen
 * has already been initialized.
 *
 * ### Behavior:
 * Each invocation creates a new [MutableState] initialized to `false`.
 */
internal object ScreenInitializedState : () -> MutableState<Boolean> {
    /**
     * A fresh instance per call means callers must hold it with remember, or recomposition resets
     * the flag to false.
     */
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }

}
