/*
 * Combines several highlighters for combo charts. Each registered highlighter is asked for a
 * highlight, and the one whose neededX lies closest to the touched x value wins. The highlighter
 * registered as the bar one takes priority when it found a result at that same winning x.
 * Registration order breaks ties, since only a strictly smaller distance replaces the current
 * pick.
 */
package com.zoho.charts.model.highlights;

import com.zoho.charts.plot.charts.ZChart;

import java.util.ArrayList;

public class ChartHighlighterManager {

    ArrayList<ChartHighlighter> highlighters = new ArrayList<>();
    boolean isBarPresent = false;
    ChartHighlighter barHighlighter = null;

    ZChart chart;

    public ChartHighlighterManager(ZChart chart) {
        this.chart = chart;
    }

    /**
     * A duplicate is not added to the list again, but isBar still marks it as the bar highlighter;
     * a later bar registration replaces an earlier one.
     */
    public void add(ChartHighlighter highlighter, boolean isBar) {
        if (isBar) {
            isBarPresent = true;
            barHighlighter = highlighter;
        }
        if (!highlighters.contains(highlighter)) {
            highlighters.add(highlighter);
        }
    }

    public Highlight getHighlight(float x, float y) {
        double currentX = chart.getXTransformer().getValueForPixel(x);
        double distance = Double.MAX_VALUE;
        double xVal = Double.MAX_VALUE;
        Highlight barHighlight = null;
        Highlight result = null;
        double diff = 0;
        for (ChartHighlighter highlighter : highlighters) {
            Highlight data = highlighter.getHighlight(x, y);
            if (data == null) {
                continue;
            }
            if (highlighter == barHighlighter) {
                barHighlight = data;
            }
            // neededX is read right after getHighlight, which the builders update during their
            // search.
            diff = Math.abs(currentX - highlighter.neededX);
            if (diff < distance) {
                distance = diff;
                xVal = highlighter.neededX;
                result = data;
            }
        }
        // For example, if a line highlighter wins at x = 3 and the bar highlighter's neededX is
        // also 3, the bar result is returned even though the line came first.
        if (isBarPresent && barHighlighter.neededX == xVal && barHighlight != null) {
            return barHighlight;
        } else {
            return result;
        }
    }

    /**
     * True when more than one distinct highlighter is registered.
     */
    public boolean isCombo() {
        return highlighters.size() > 1;
    }
}
