/*
 * Base for packed bubble data managers. It holds the chart and the packed entry configs, keyed by
 * integer. generatePlotShapeFromJsResponse builds shapes from that map, notifies the pre-render
 * callback, and then runs a one-time runnable that by default redraws the chart. Subclasses supply
 * the data in the form sent to JS and the callback for the packed result.
 */
package com.zoho.charts.wrapper;

import android.webkit.ValueCallback;

import com.zoho.charts.plot.ShapeGenerator.PackedBubbleShapeGenerator;
import com.zoho.charts.plot.charts.ZChart;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract class PackedBubbleDataManager implements IDataManager {
    protected final ZChart chart;
    protected Map<Integer, List<Map<String, Object>>> packedEntryConfigMap=new HashMap<>();
    abstract Object getDataInFormat();
    abstract ValueCallback<Object> getOnDataPackedCallback() ;

    public PackedBubbleDataManager(ZChart chart) {
        this.chart=chart;
        onShapesPreparedOnJsResponse=new Runnable() {
            @Override
            public void run() {
                chart.invalidate();
            }
        };
    }

    @Override
    public ZChart getChart() {
        return chart;
    }

    protected void generatePlotShapeFromJsResponse(){
        PackedBubbleShapeGenerator.generatePlotShapes(chart,packedEntryConfigMap);
        if (chart.getPreRenderCallBack() != null)
            chart.getPreRenderCallBack().onShapesPrepared(chart,chart.getPlotObjects());

        if(onShapesPreparedOnJsResponse!=null) {
            onShapesPreparedOnJsResponse.run();
            onShapesPreparedOnJsResponse = null; // remove one time runnable
        }
    }

    protected Runnable onShapesPreparedOnJsResponse;

}
