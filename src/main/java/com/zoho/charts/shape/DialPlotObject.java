/*
 * Groups the parts of a dial chart (level arcs, the data series, a target marker, a needle, a
 * centre label and the min and max labels) and draws them in a fixed stacking order. Each part is
 * optional and is skipped when null. A lookup by data object searches only the series shapes.
 */
package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class DialPlotObject extends DataPlotObject {
    private MarkerShape targetMarker;
    private MarkerShape needle;
    private TextShape centerText;
    private ArrayList<TextShape> minMaxLabels;
    private ArrayList<ArcShape> levelMarker;

    public DialPlotObject() {
    }

    public ArrayList<ArcShape> getLevelMarker() {
        return levelMarker;
    }

    public void setLevelMarker(ArrayList<ArcShape> levelMarker) {
        this.levelMarker = levelMarker;
    }


    public PlotSeries getDialSeries() {
        return plotSeries;
    }

    public void setDialSeries(PlotSeries dialSeries) {
        this.plotSeries = dialSeries;
    }

    public MarkerShape getTargetMarker() {
        return targetMarker;
    }

    public void setTargetMarker(MarkerShape targetMarker) {
        this.targetMarker = targetMarker;
    }

    public MarkerShape getNeedle() {
        return needle;
    }

    public void setNeedle(MarkerShape needle) {
        this.needle = needle;
    }

    public TextShape getCenterText() {
        return centerText;
    }

    public void setCenterText(TextShape centerText) {
        this.centerText = centerText;
    }

    public ArrayList<TextShape> getMinMaxLabels() {
        return minMaxLabels;
    }

    public void setMinMaxLabels(ArrayList<TextShape> minMaxLabels) {
        this.minMaxLabels = minMaxLabels;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The order sets the stacking: level arcs go first so that the series, markers, needle and
        // text paint over them, and the min and max labels come last, on top.
        if (this.levelMarker != null) {
            for(IShape arcShape : this.levelMarker) {
                arcShape.draw(canvas, paint);
            }
        }

        if (plotSeries != null) {
            this.plotSeries.draw(canvas, paint);
        }
        if (targetMarker != null) {
            targetMarker.draw(canvas, paint);
        }
        if (needle != null) {
            needle.draw(canvas, paint);
        }
        if (centerText != null) {
            centerText.draw(canvas, paint);
        }
        if (minMaxLabels != null) {
            for(TextShape minMaxText: minMaxLabels) {
                minMaxText.draw(canvas, paint);
            }
        }
    }

    @Override
    public IShape getShapeForObject(Object obj) {
        // Finds the first series shape whose data is the same instance as obj. The needle, markers
        // and labels are never searched, and each series shape must be an AbstractShape for the
        // cast.
        if (plotSeries != null && plotSeries.getShapeList() != null) {
            for (IShape iShape : plotSeries.getShapeList()) {
                if (((AbstractShape) iShape).getData() == obj) {
                    return (AbstractShape) iShape;
                }
            }
        }
        return null;
    }
}
