/*
 * Adds Space helpers to Column and Row scopes, each inserting an empty Spacer of the given size
 * along that layout's main axis.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Only height is set, so the gap is vertical, while the Row overload sets width instead.
 */
@Composable
fun ColumnScope.Space(
    height: Dp,
){
    Spacer(modifier = Modifier.height(height))
}

@Composable
fun RowScope.Space(
    width: Dp,
){
    Spacer(modifier = Modifier.width(width))
}
