/*
 * Abstract root of every options class here, holding a colour index that defaults to -1 and an
 * optional gradient.
 */
package com.zoho.charts.plot.plotdata;

import com.zoho.charts.model.Gradient.Gradient;

public abstract class IPlotOptions {
    public int colourIndex = -1;
    public Gradient gradient = null;
}
