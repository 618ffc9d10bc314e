/*
 * Placement block for a custom layout: it receives a measured child and the measure scope, then
 * places the child at a negative offset given in Dp.
 */
package com.zoho.mail.admin.compose.storage.allocation

internal class UserStorageAllocationViewCropPlacement(
    private val placeable: androidx.compose.ui.layout.Placeable,
    private val thisLayout: androidx.compose.ui.layout.MeasureScope,
    private val horizontal: androidx.compose.ui.unit.Dp,
    private val vertical: androidx.compose.ui.unit.Dp
) : ((androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit) {
    /**
     * Places the content shifted up and left by the given Dp amounts so the edges spill outside
     * the layout bounds. Pixel values are cut to Int, so 1.5 px becomes 1. placeRelative mirrors
     * the horizontal shift in RTL layouts.
     */
    override fun invoke(placementScope: androidx.compose.ui.layout.Placeable.PlacementScope) = with(placementScope) {
        // The measure scope supplies the density for toPx; at density 2.0, horizontal 4.dp and
        // vertical 2.dp place the child at (-8, -4) px.
        with(thisLayout) {
            placeable.placeRelative(
                -horizontal.toPx().toInt(),
                -vertical.toPx().toInt()
            )
        }
    }
}
