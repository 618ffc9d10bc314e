/*
 * Resolves a touch on a dial chart from the drawn shapes instead of a nearest-point search. A
 * touch outside the ring between the inner and outer radius is rejected first. The enabled dial
 * series shapes are then hit-tested, and the matching shape's entry is wrapped in a Highlight for
 * the first dial data set, using the touch pixels as its position. getClosestHighlight returns
 * null.
 */
package com.zoho.charts.model.highlights;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.helper.DialHelper;
import com.zoho.charts.plot.helper.PieHelper;
import com.zoho.charts.plot.plotdata.DialPlotOption;
import com.zoho.charts.shape.AbstractShape;
import com.zoho.charts.shape.DialPlotObject;
import com.zoho.charts.shape.IShape;

public class DialHighlighter extends PieRadarHighlighter {
    public DialHighlighter(ZChart chart) {
        super(chart);
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        DialPlotOption options = (DialPlotOption) mChart.getPlotOptions().get(ZChart.ChartType.DIAL);
        float distanceToValue = PieHelper.distanceToCenter(mChart, x, y);
        float width = mChart.getViewPortHandler().getContentRect().width();
        float height = mChart.getViewPortHandler().getContentRect().height();

        float radius = DialHelper.getRadius(options, width, height);
        float innerRadius = DialHelper.getInnerRadius(options, width, height);
        // Both radii are derived from the dial options and the content rectangle, so a touch in
        // the hole or outside the dial returns null before any shape test.
        if (distanceToValue > radius || distanceToValue < innerRadius) {
            return null;
        }

        DialPlotObject plotObject = (DialPlotObject) mChart.getPlotObjects().get(ZChart.ChartType.DIAL);
        Entry entry = null;
        if (plotObject.getDialSeries() != null) {
            // The loop does not stop at a hit, so when shapes overlap the last matching one in
            // list order wins.
            for (IShape shape : plotObject.getDialSeries().getShapeList()) {
                if (shape.isEnabled() && shape.contains(x, y)) {
                    entry = (Entry) ((AbstractShape) shape).getData();
                }
            }
        }
        if (entry == null) {
            return null;
        }
        DataSet dataSet = (DataSet) mChart.getData().getDataSetByType(ZChart.ChartType.DIAL).get(0);
        // The data index is always 0, and the pixel position is the touch point itself rather than
        // the entry's drawn position.
        return new Highlight(entry.getX(), entry.getY(), x, y, mChart.getData().getIndexOfDataSet(dataSet), 0, dataSet.getAxisDependency());
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        return super.getEntryForHighlight(highlight);
    }

    @Override
    protected Highlight getClosestHighlight(int index, float x, float y) {
        // Dial highlights come only from getHighlight above; this hook yields nothing.
        return null;
    }
}
