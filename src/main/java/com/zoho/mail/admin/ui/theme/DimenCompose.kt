/*
 * Holds one shared toolbar height of 56 dp for Compose layouts.
 */
package com.zoho.mail.admin.ui.theme

import androidx.compose.ui.unit.dp

val toolbarHeight = 56.dp
