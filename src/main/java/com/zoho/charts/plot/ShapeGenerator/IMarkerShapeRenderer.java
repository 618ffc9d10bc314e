package com.zoho.charts.plot.ShapeGenerator;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.zoho.charts.shape.MarkerShape;

/**
 * Implemented by callers that supply custom marker drawing in place of the built-in marker types.
 */
public interface IMarkerShapeRenderer {

    /**
     * @param markerShape Marker shape object that holds all the required property for rendering
     * @param canvas Canvas object for drawing marker
     * @param fillPaint Paint object for filling of marker
     */
    void drawMarker(MarkerShape markerShape, Canvas canvas, Paint fillPaint);
}
