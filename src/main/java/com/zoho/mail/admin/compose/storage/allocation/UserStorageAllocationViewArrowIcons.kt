/*
 * Holds two composable lambdas that draw rounded Material arrows, one pointing right and one down,
 * each with an English content description.
 */
package com.zoho.mail.admin.compose.storage.allocation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Both are internal vars, so module code may reassign them; the allocation view reads them on each
 * composition.
 */
object UserStorageAllocationViewArrowIcons {
    /**
     * Kept as a single shared composable so the right-arrow icon is not rebuilt each
     * recomposition.
     */
    internal var arrowRightIcon: @Composable () -> Unit = {
        Icon(Icons.Rounded.KeyboardArrowRight, "Arrow Right")
    }

    /**
     * Down-arrow counterpart, used where the section is shown expanded.
     */
    internal var arrowDownIcon: @Composable () -> Unit = {
        Icon(Icons.Rounded.KeyboardArrowDown, "Arrow Down")
    }
}
