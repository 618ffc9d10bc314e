/*
 * Holds a composable lambda that draws Material's filled Add icon, labelled "Add" for
 * accessibility.
 */
package com.zoho.mail.admin.compose.domains.notificationAddress

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val NotificationAddressViewAddIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Add, contentDescription = "Add")
}
