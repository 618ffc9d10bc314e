/*
 * Drives packed bubble layout through a web-backed JS supplier. loadJSFiles loads the manager's
 * files, and on completion a fetch runs. A fetch sends the formatted data and the content area
 * size to doPackLayout, whose reply goes to the manager's callback. Without a fetch, shapes are
 * rebuilt from the configs already stored.
 */
package com.zoho.charts.wrapper;

import com.zoho.charts.plot.charts.ZChart;

public class PackedBubbleDataWrapper {
    private final PackedBubbleDataManager packedBubbleDataManager;
    private final IJSDataSupplier jsDataSupplier;
    private final Runnable onInitCompletedCallBack;

    public Runnable getOnShapesPreparedOnJsResponse(){
        return packedBubbleDataManager.onShapesPreparedOnJsResponse;
    }

    public void setOnShapesPreparedOnJsResponse(Runnable onShapesPreparedOnJsResponse){
        packedBubbleDataManager.onShapesPreparedOnJsResponse=onShapesPreparedOnJsResponse;
    }

    public PackedBubbleDataWrapper(ZChart chart) {
        jsDataSupplier=new WebJSDataSupplier(chart);
        packedBubbleDataManager=new PackedBubbleWebDataManager(chart);
        // Always fetches, since no layout exists when the supplier first becomes ready.
        onInitCompletedCallBack=new Runnable() {
            @Override
            public void run() {
                callJSForData(true);
            }
        };
    }

    public void loadJSFiles(){
        jsDataSupplier.initSupplier((packedBubbleDataManager.getJsFilesToBeLoaded()),onInitCompletedCallBack);
    }

    public void prepareShapes(boolean shouldFetchData) {
        // Does nothing until the supplier is ready; the init-completed runnable performs the first
        // fetch in that case.
        if(jsDataSupplier.isDataSupplierReady()){
            callJSForData(shouldFetchData);
        }
    }

    private void callJSForData(boolean shouldFetchData){
        if (shouldFetchData) {
            // The arguments are the data, the content width and the content height, in that order.
            Object [] params=new Object[3];
            params[0]=packedBubbleDataManager.getDataInFormat();
            params[1]=packedBubbleDataManager.getChart().getViewPortHandler().contentWidth();
            params[2]=packedBubbleDataManager.getChart().getViewPortHandler().contentHeight();
            jsDataSupplier.executeJSFunction("doPackLayout", params, packedBubbleDataManager.getOnDataPackedCallback());
        } else {
            packedBubbleDataManager.generatePlotShapeFromJsResponse();
        }
    }

    public void closeDataWrapper(){
        jsDataSupplier.closeDataSupplier();
    }

}
