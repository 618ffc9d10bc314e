/*
 * Map plot object that draws its single series when one is set and finds a series shape by data
 * identity.
 */
package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

public class GeoMapPlotObject extends DataPlotObject {

	public GeoMapPlotObject() {

	}

	public void setGeoMapPlotSeries(PlotSeries plotSeries) {
		this.plotSeries = plotSeries;
	}

	public PlotSeries getGeoMapPlotSeries() {
		return plotSeries;
	}

	@Override
	public void draw(Canvas canvas, Paint paint) {
		if (plotSeries != null) {
			this.plotSeries.draw(canvas, paint);
		}
	}

	@Override
	public IShape getShapeForObject(Object obj) {
		if (plotSeries != null && plotSeries.getShapeList() != null) {
			for (IShape iShape : plotSeries.getShapeList()) {
				// Identity match where the first hit wins; each shape must be an AbstractShape.
				if (((AbstractShape) iShape).getData() == obj) {
					return (AbstractShape) iShape;
				}
			}
		}
		return null;
	}
}
