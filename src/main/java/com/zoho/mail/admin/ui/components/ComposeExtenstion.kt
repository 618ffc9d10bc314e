/*
 * Modifier extensions that add fixed padding: 16 dp on the left and right, the theme's toolbar
 * height on top, or 50 dp at the bottom.
 */
package com.zoho.mail.admin.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zoho.mail.admin.ui.theme.toolbarHeight

fun Modifier.applyHorizontalPadding(): Modifier = this.padding(horizontal = 16.dp)

fun Modifier.applyToolbarPadding(): Modifier = this.padding(top = toolbarHeight)

fun Modifier.applyBottomBarPadding(): Modifier = this.padding(bottom = 50.dp)
