/*
 * Root of the dataset option classes; holds an optional shape renderer, null by default.
 */
package com.zoho.charts.model.datasetoption;

import com.zoho.charts.shape.Renderer.IShapeRenderer;

public abstract class IDataSetOption {

    public IShapeRenderer shapeRenderer = null;
}
