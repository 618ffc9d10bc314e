/*
 * Holds a list of MPPointF points that starts empty; setPoints replaces the list reference itself.
 */
package com.zoho.charts.plot.utils;

import java.util.ArrayList;
import java.util.List;

public class FunnelSlicePoint {

    private List<MPPointF> points = new ArrayList<>();


    public List<MPPointF> getPoints() {
        return points;
    }

    public void setPoints(List<MPPointF> points) {
        this.points = points;
    }
}
