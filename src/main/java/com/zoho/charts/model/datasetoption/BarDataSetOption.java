/*
 * Adds to the axis-chart options a color array for level markers and a separate MarkerProperties
 * for target markers.
 */
package com.zoho.charts.model.datasetoption;

import com.google.gson.annotations.JsonAdapter;
import com.zoho.charts.ColorArrayDeserializer;

public class BarDataSetOption extends AxisChartDataSetOption {

    /**
     * Read from JSON through ColorArrayDeserializer; null until set.
     */
    @JsonAdapter(ColorArrayDeserializer.class)
    private int[] levelMarkerColors;

    private MarkerProperties targetMarkerProperties = new MarkerProperties();

    public void setLevelMarkerColors(int[] colors) {
        levelMarkerColors = colors;
    }

    public int[] getLevelMarkerColors() {
        return levelMarkerColors;
    }

    public void setTargetMarkerProperties(MarkerProperties markerProperties) {
        this.targetMarkerProperties = markerProperties;
    }

    public MarkerProperties getTargetMarkerProperties() {
        return this.targetMarkerProperties;
    }
}
