/*
 * Scatter options whose markers start with an opaque white fill and a square size of 4 dp.
 */
package com.zoho.charts.model.datasetoption;

import android.graphics.Color;

import com.zoho.charts.plot.utils.FSize;
import com.zoho.charts.plot.utils.Utils;

public class ScatterDataSetOption extends AxisChartDataSetOption {

    public ScatterDataSetOption() {
        // Converted from dp to pixels so markers keep the same physical size on screens of any
        // density.
        float size = Utils.convertDpToPixel(4f);
        shapeProperties.setFillColor(Color.WHITE);
        shapeProperties.setFillAlpha(255);
        shapeProperties.setSize(FSize.getInstance(size,size));
    }
}
