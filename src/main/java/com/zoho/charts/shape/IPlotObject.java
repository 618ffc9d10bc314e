/*
 * Chart types implement this so the chart can draw all of a type's prepared shapes in one call and
 * map an entry back to its shape.
 */
package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

/**
 * What the chart keeps per chart type after the shapes are prepared: it draws them and finds the
 * shape made for a data object (an entry).
 */
public interface IPlotObject {

    void draw(Canvas canvas, Paint paint);

    IShape getShapeForObject(Object obj);

    List<IShape> getPlotSeriesShapeList();
}
