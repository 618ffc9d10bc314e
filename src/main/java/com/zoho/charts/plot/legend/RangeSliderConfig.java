/*
 * Holds the settings that TrackerView, ThumbView and the touch listeners read while drawing and
 * handling touches: tracker and thumb proportions, label font, size and color, orientation,
 * listener, label formatter, and the marker properties for the thumb and for the areas inside and
 * outside the selection. The constructor sets up opaque light gray fills for the thumb and for the
 * unselected areas. The highlight marker starts null, so nothing is drawn over the selection until
 * one is set. Setters store values as given, with no range or null checks. The object is mutable
 * and can be shared, and RangeSliderViewAdapter clears its unhighlight marker when all values are
 * equal.
 */
package com.zoho.charts.plot.legend;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.zoho.charts.model.datasetoption.MarkerProperties;
import com.zoho.charts.shape.MarkerShape;

public class RangeSliderConfig {

    /**
     * Default value is 0.9
     */
    private float trackerLengthPercent = 0.9f;

    /**
     * Default value is 0.25
     */
    private float trackerHeightPercent = 0.25f;

    /**
     * Default value is 0.05
     */
    private float thumbWidthPercentage = 0.05f;

    /**
     * Default font is {@link Typeface#DEFAULT}
     */
    private Typeface labelFont = Typeface.DEFAULT;

    /**
     * Default size is 10dp
     */
    private float labelSizeInDP = 10;

    /**
     * Default color is {@link Color#BLACK}
     */
    private int labelColor = Color.BLACK;

    /**
     * Only code in this package can set this, because its setter is package-private, while anyone
     * can read it.
     */
    private boolean verticalForced = false;

    /**
     * Default is false.
     */
    boolean isVertical = false;

    /**
     * Callback to interact with the {@link RangeSlider}
     */
    private RangeSlider.RangeSliderActionListener rangeSliderActionListener;

    /**
     * Default is false.
     */
    private boolean showMinMaxLabels = false;

    /**
     * Default is true.
     */
    private boolean drawLabels = true;

    /**
     * Null by default, and TrackerView skips the highlight draw over the selected part while it
     * stays null.
     */
    private MarkerProperties highlightMarkerProperty = null;

    /**
     * Set by the constructor to a gray custom fill; while null, TrackerView draws nothing over the
     * areas outside the selection, so the tracker colors show there.
     */
    private MarkerProperties unHighlightMarkerProperty = null;

    /**
     * Set by the constructor; while null, ThumbView draws nothing on top of its normal view
     * drawing.
     */
    private MarkerProperties thumbViewMarkerProperty = null;

    /**
     * Stays null until first read; the getter then creates the default formatter.
     */
    private RangeSlider.RangeSliderLabelFormatter rangeSliderLabelFormatter;

    /**
     * The local variables shadow the fields of the same name and are assigned to them only once
     * fully configured. Both markers use the CUSTOM type, so the given renderer does the drawing.
     * Alpha 255 makes the fill opaque, so the default unhighlight fill completely covers the
     * tracker colors outside the selection.
     */
    public RangeSliderConfig(){
        MarkerProperties thumbViewMarkerProperty = new MarkerProperties();
        thumbViewMarkerProperty.setStyle(Paint.Style.FILL);
        thumbViewMarkerProperty.setFillColor(Color.LTGRAY);
        thumbViewMarkerProperty.setFillAlpha(255);
        thumbViewMarkerProperty.setType(MarkerShape.MarkerType.CUSTOM);
        thumbViewMarkerProperty.setCustomMarkerRenderer(new CustomThumbMarker());

        this.thumbViewMarkerProperty = thumbViewMarkerProperty;

        MarkerProperties unHighlightMarkerProperty = new MarkerProperties();
        unHighlightMarkerProperty.setStyle(Paint.Style.FILL);
        unHighlightMarkerProperty.setFillColor(Color.LTGRAY);
        unHighlightMarkerProperty.setFillAlpha(255);
        unHighlightMarkerProperty.setType(MarkerShape.MarkerType.CUSTOM);
        // With the FILL style, DefaultUnHighlightMarker fills exactly the bound size that
        // TrackerView gives it, one rectangle for each side of the selection.
        unHighlightMarkerProperty.setCustomMarkerRenderer(new TrackerView.DefaultUnHighlightMarker());
        this.unHighlightMarkerProperty = unHighlightMarkerProperty;
    }

    public float getTrackerLengthPercent() {
        return trackerLengthPercent;
    }

    public void setTrackerLengthPercent(float trackerLengthPercent) {
        this.trackerLengthPercent = trackerLengthPercent;
    }

    public float getTrackerHeightPercent() {
        return trackerHeightPercent;
    }

    public void setTrackerHeightPercent(float trackerHeightPercent) {
        this.trackerHeightPercent = trackerHeightPercent;
    }

    public float getThumbWidthPercentage() {
        return thumbWidthPercentage;
    }

    public void setThumbWidthPercentage(float thumbWidthPercentage) {
        this.thumbWidthPercentage = thumbWidthPercentage;
    }

    public Typeface getLabelFont() {
        return labelFont;
    }

    public void setLabelFont(Typeface labelFont) {
        this.labelFont = labelFont;
    }

    public float getLabelSizeInDP() {
        return labelSizeInDP;
    }

    public void setLabelSizeInDP(float labelSizeInDP) {
        this.labelSizeInDP = labelSizeInDP;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
    }

    public boolean isVerticalForced() {
        return verticalForced;
    }

    void setVerticalForced(boolean verticalForced) {
        this.verticalForced = verticalForced;
    }

    public boolean isVertical() {
        return isVertical;
    }

    /**
     * Adds range slider as vertical or horizontal.
     * @param vertical: add range slider vertically or horizontally.
     */
    public void setVertical(boolean vertical) {
        // Read again on each draw and touch, so a change shows on the next draw or gesture.
        isVertical = vertical;
    }

    public RangeSlider.RangeSliderActionListener getRangeSliderActionListener() {
        return rangeSliderActionListener;
    }

    public void setRangeSliderActionListener(RangeSlider.RangeSliderActionListener rangeSliderActionListener) {
        this.rangeSliderActionListener = rangeSliderActionListener;
    }

    /**
     * @return true if display min/max labels of set values is enabled.
     */
    public boolean isShowMinMaxLabels() {
        return showMinMaxLabels;
    }

    /**
     * Displays min/max labels of current range slider.
     * @param showMinMaxLabels: To enabled min/max labels.
     */
    public void setShowMinMaxLabels(boolean showMinMaxLabels) {
        this.showMinMaxLabels = showMinMaxLabels;
    }

    /**
     * Checks whether label is enabled or not for current range slider.
     * This attribute will enable/disable both label and min/max labels.
     * @return true if labels enabled.
     */
    public boolean isDrawLabels() {
        return drawLabels;
    }

    /**
     * Enables/disables label for current range slider.
     * @param drawLabels: enable/disable labels.
     * @see #setShowMinMaxLabels(boolean)
     */
    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public MarkerProperties getHighlightMarkerProperty() {
        return highlightMarkerProperty;
    }

    /**
     * Passing null turns the highlight overlay off again.
     */
    public void setHighlightMarkerProperty(MarkerProperties highlightMarkerProperty) {
        this.highlightMarkerProperty = highlightMarkerProperty;
    }

    public MarkerProperties getUnHighlightMarkerProperty() {
        return unHighlightMarkerProperty;
    }

    public void setUnHighlightMarkerProperty(MarkerProperties unHighlightMarkerProperty) {
        // Passing null leaves the areas outside the selection showing the plain tracker colors.
        this.unHighlightMarkerProperty = unHighlightMarkerProperty;
    }

    public MarkerProperties getThumbViewMarkerProperty() {
        return thumbViewMarkerProperty;
    }

    public void setThumbViewMarkerProperty(MarkerProperties thumbViewMarkerProperty) {
        this.thumbViewMarkerProperty = thumbViewMarkerProperty;
    }

    public RangeSlider.RangeSliderLabelFormatter getRangeSliderLabelFormatter() {
        // A null formatter, including one set through the setter, is replaced by a new default
        // formatter on the next read, so this getter never returns null.
        if(this.rangeSliderLabelFormatter == null){
            this.rangeSliderLabelFormatter = new DefaultRangeSliderLabelFormatter();
        }
        return rangeSliderLabelFormatter;
    }

    public void setRangeSliderLabelFormatter(RangeSlider.RangeSliderLabelFormatter rangeSliderLabelFormatter) {
        this.rangeSliderLabelFormatter = rangeSliderLabelFormatter;
    }
}
