package com.zoho.charts.model.datasetoption;

import android.graphics.Color;
import android.graphics.Paint;

import com.google.gson.annotations.JsonAdapter;
import com.zoho.charts.ColorDeserializer;
import com.zoho.charts.plot.ShapeGenerator.IMarkerShapeRenderer;
import com.zoho.charts.plot.utils.FSize;
import com.zoho.charts.shape.MarkerShape;

import java.util.Arrays;

/**
 * Marker style settings; copy() makes copies of the size and dash arrays so they are not shared.
 */
public class MarkerProperties {

    /**
     * the drawstyle of the markers (circles)
     **/
    private MarkerShape.MarkerType type = MarkerShape.MarkerType.CIRCLE;

    /**
     * the stroke width of the markers in this dataset
     **/
    private int strokeWidth = 4;

    /**
     * Colours can be given in JSON through ColorDeserializer.
     */
    @JsonAdapter(ColorDeserializer.class)
    private int strokeColor = Color.BLACK;

    @JsonAdapter(ColorDeserializer.class)
    private int fillColor = Color.BLACK;

    private int fillAlpha = 100;

    private int strokeAlpha = 255;

    private IMarkerShapeRenderer customMarkerRenderer;

    private float lineDashPhase = 0f;

    /**
     * Null means a solid stroke; copy only copies it when set.
     */
    private float[] lineDashIntervals;

    private Paint.Style style = Paint.Style.FILL_AND_STROKE;

    /**
     * Zero size by default; ScatterDataSetOption sets a 4 dp size.
     */
    private FSize size = FSize.getInstance(0, 0);

    public MarkerProperties() {
    }

    public Paint.Style getStyle() {
        return this.style;
    }

    public void setStyle(Paint.Style mode) {
        style = mode;
    }

    public MarkerShape.MarkerType getType() {
        return this.type;
    }

    public void setType(MarkerShape.MarkerType markershapeType) {
        type = markershapeType;
    }

    /**
     * returns the stroke width of the markers
     *
     * @return
     */
    public int getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * sets the stroke width of the marker, default 4.
     *
     * @param strokeWidth
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /**
     * returns the stroke color of the marker
     *
     * @return
     */
    public int getStrokeColor() {
        return strokeColor;
    }

    /**
     * Sets the stroke color for the data set
     *
     * @param color
     */
    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    /**
     * returns the fill color of the marker
     *
     * @return
     */

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    /**
     * Returns the alpha value for color fillduring the marker.
     *
     * @return
     */
    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    /**
     * Returns the alpha value for color during the marker.
     *
     * @return
     */
    public int getStrokeAlpha() {
        return strokeAlpha;
    }

    /**
     * Sets the alpha value for the color of marker stroke
     *
     * @param alpha 0-255
     */
    public void setStrokeAlpha(int alpha) {
        strokeAlpha = alpha;
    }

    public float getLineDashPhase() {
        return lineDashPhase;
    }

    public void setLineDashPhase(float lineDashPhase) {
        this.lineDashPhase = lineDashPhase;
    }

    public float[] getLineDashIntervals() {
        return lineDashIntervals;
    }

    public void setLineDashIntervals(float[] lineDashIntervals) {
        this.lineDashIntervals = lineDashIntervals;
    }

    public void setSize(FSize size) {
        this.size = size;
    }

    public FSize getSize() {
        return size;
    }

    public void setCustomMarkerRenderer(IMarkerShapeRenderer customMarkerRenderer) {
        this.customMarkerRenderer = customMarkerRenderer;
    }

    public IMarkerShapeRenderer getCustomMarkerRenderer() {
        return customMarkerRenderer;
    }

    public MarkerProperties copy() {
        return copy(new MarkerProperties());
    }

    /**
     * Fills the given object and returns it. If this has no dash intervals, the target keeps its
     * own, so reusing a target can carry stale dashes. The custom renderer is shared, not copied.
     */
    public MarkerProperties copy(MarkerProperties markerProperties) {
        markerProperties.type = getType();
        markerProperties.strokeWidth = getStrokeWidth();
        markerProperties.strokeColor = getStrokeColor();
        markerProperties.fillColor = getFillColor();
        markerProperties.fillAlpha = getFillAlpha();
        markerProperties.strokeAlpha = getStrokeAlpha();
        markerProperties.lineDashPhase = getLineDashPhase();
        markerProperties.style = getStyle();

        if (lineDashIntervals != null) markerProperties.lineDashIntervals = Arrays.copyOf(lineDashIntervals, lineDashIntervals.length);

        // A new FSize is taken so the copy and this object never share a size instance.
        markerProperties.size = FSize.getInstance(size.width, size.height);
        markerProperties.customMarkerRenderer = getCustomMarkerRenderer();

        return markerProperties;
    }
}
