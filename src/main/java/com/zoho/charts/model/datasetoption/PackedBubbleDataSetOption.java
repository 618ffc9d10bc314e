/*
 * Packed bubble charts take the bubble options as they are.
 */
package com.zoho.charts.model.datasetoption;

public class PackedBubbleDataSetOption extends BubbleDataSetOption {
}
