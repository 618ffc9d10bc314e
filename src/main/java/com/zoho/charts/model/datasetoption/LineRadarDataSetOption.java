package com.zoho.charts.model.datasetoption;

import android.graphics.PathEffect;
import android.graphics.drawable.Drawable;

public class LineRadarDataSetOption extends AxisChartDataSetOption {
    /**
     * the path effect used for drawing the line
     **/
    public PathEffect pathEffect = null;

    /**
     * if true, the data will also be drawn filled
     **/
    public boolean drawFilled = false;


    /**
     * transparency used for filled line
     **/
    public int areaFllAlpha = 130;

    /**
     * drawable used for the filled area of the dataset
     **/
    public Drawable fillDrawable = null;

    /**
     * the drawing mode for this line dataset
     **/
    public Mode mode = Mode.LINEAR;

    /**
     * Line width in the same units the renderer uses; default 2.
     */
    public int lineWidth = 2;

    public enum Mode {
        LINEAR,
        STEPPED,
        CUBIC_BEZIER,
        HORIZONTAL_BEZIER,
        MONOTONE
    }
}
