/*
 * Prepares input for a word cloud layout that runs in a web page and takes its result back. The
 * constructor builds a query string from the distinct font families of the word cloud data sets.
 * getJsFilesToBeLoaded appends that string to the layout page URL. getDataInFormat packs the
 * visible entries and the plot settings into the text of a JSON.stringify call. The callback from
 * getOnDataPackedCallback stores the returned value in prevPreparedJson and then calls
 * generatePlotShapeFromJsResponse.
 */
package com.zoho.charts.wrapper;

import android.webkit.ValueCallback;

import com.zoho.charts.model.data.ChartData;
import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.model.datasetoption.WordCloudDatasetOption;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.formatter.ValueFormatter;
import com.zoho.charts.plot.plotdata.WordCloudPlotOption;
import com.zoho.charts.plot.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

class WordCloudWebDataManager extends WordCloudDataManager {


    /**
     * Built once in the constructor, with one "qN=family,source&" pair per distinct font, so it is
     * empty when no font is set and otherwise ends with "&".
     */
    private final String urlParameter;

    public WordCloudWebDataManager(ZChart chart) {
        super(chart);

        StringBuilder queryParam = new StringBuilder();
        List<String> fontFamilies = new ArrayList<String>();
        int num = 0;
        for (DataSet set : chart.getData().getDataSets()) {
            // Data sets of other chart types, or with no option, add nothing, and num grows only
            // for new fonts, so the q indices stay contiguous from 0.
            if(set.chartType != ZChart.ChartType.WORD_CLOUD || set.getDataSetOption() == null){
                continue;
            }

            WordCloudDatasetOption datasetOption = (WordCloudDatasetOption) set.getDataSetOption();
            String fontFamily = datasetOption.getFontFamily();
            // Asset fonts get an empty source; other fonts get the resource font URL prefix.
            String source = datasetOption.isFontFamilyFromAsset() ? "" : "file:///android_res/font/";

            if(fontFamily != null) {
                // Duplicates are matched by family name alone, so the source of the first
                // occurrence is kept.
                if(!fontFamilies.contains(fontFamily)) {
                    queryParam.append("q").append(num).append("=").append(fontFamily).append(",").append(source).append("&");
                    fontFamilies.add(fontFamily);
                    num++;
                }
            }
        }
        urlParameter = queryParam.toString();
    }

    @Override
    public ArrayList<String> getJsFilesToBeLoaded(){
        ArrayList<String> fileNames = new ArrayList<>(1);
        // The returned list always holds this single page URL.
        fileNames.add("file:///android_asset/WordCloudLayout.html?" + urlParameter);
        return fileNames;
    }

    @Override
    protected Object getDataInFormat() {

        // Stays an empty map, not a string, when the chart has no data or no word cloud plot
        // options.
        Object data = new HashMap<String, Object>();
        ChartData chartData = chart.getData();
        WordCloudPlotOption wordCloudPlotOptions = chart.getPlotOptions(ZChart.ChartType.WORD_CLOUD) != null ? (WordCloudPlotOption) chart.getPlotOptions(ZChart.ChartType.WORD_CLOUD) : null;

        if (chartData != null && wordCloudPlotOptions != null) {

            List<List<List<Object>>> wordCloudData = new ArrayList<>();
            List<String> fontFamilies = new ArrayList<>();

            DataSet dataSet;
            // Counts every data set, skipped ones included, so each word records its set's
            // position in getDataSets.
            int dataSetIndex = -1;
            for (DataSet set : chartData.getDataSets()) {
                dataSet = set;
                dataSetIndex++;
                if (!(dataSet.chartType == ZChart.ChartType.WORD_CLOUD)|| !dataSet.isVisible()) {
                    // Skipped sets add a null font but no list to wordCloudData; each word carries
                    // its own dataSetIndex.
                    fontFamilies.add(null);
                    continue;
                }

                WordCloudDatasetOption dataSetOption = (WordCloudDatasetOption) dataSet.getDataSetOption();
                if(dataSetOption != null) {
                    fontFamilies.add(dataSetOption.getFontFamily());
                }else{
                    fontFamilies.add(null);
                }

                List<List<Object>> dataForSelectedDataSet = new ArrayList<>();

                ValueFormatter valueFormatter = dataSet.getValueFormatter();
                List<Entry> entries = dataSet.getValues();
                for(Entry entry : entries){

                    // Hidden entries, entries with no x string and entries whose y is NaN are left
                    // out.
                    if (!entry.isVisible || entry.getxString() == null || Double.isNaN(entry.getY())) {
                        continue;
                    }

                    // Each word is [text, y, dataSetIndex, enabled entry index], for example
                    // ["apple", 12.0, 1, 3].
                    List<Object> internalList = new ArrayList<>();
                    String text = entry.getxString();

                    // The formatter's result replaces the x string as the displayed word.
                    if (valueFormatter != null) {
                        text = valueFormatter.getFormattedValue(entry, text);
                    }
                    internalList.add(text);
                    internalList.add(entry.getY());
                    internalList.add(dataSetIndex);
                    internalList.add(dataSet.getEnabledEntryIndex(entry));
                    dataForSelectedDataSet.add(internalList);
                }
                wordCloudData.add(dataForSelectedDataSet);
            }

            ((HashMap)data).put("data", wordCloudData);


            HashMap<String, Object> config = new HashMap<String, Object>();
            // Word sizes scale over the range 0 to the chart's overall y maximum.
            config.put("dataMin", 0);
            config.put("dataMax", chartData.getYMax());

            config.put("minSize", wordCloudPlotOptions.minSizePercentage);
            config.put("maxSize", wordCloudPlotOptions.maxSizePercentage);

            config.put("interPadding", wordCloudPlotOptions.interPaddingInDp);
            config.put("outerPadding", wordCloudPlotOptions.outerPaddingInDp);

            config.put("rotation", wordCloudPlotOptions.rotation);

            config.put("fontFamily", fontFamilies);


            // The frame is the content area converted to dp, with its origin at 0,0.
            float width = Utils.convertPixelsToDp(chart.getViewPortHandler().contentWidth());
            float height = Utils.convertPixelsToDp(chart.getViewPortHandler().contentHeight());
            HashMap<String, Object> frame = new HashMap<>();
            frame.put("x", 0);
            frame.put("y", 0);
            frame.put("width", width);
            frame.put("height", height);
            config.put("frame", frame);
            ((HashMap<String, Object>)data).put("config", config);

            // From here on the result is a String holding a JavaScript JSON.stringify call wrapped
            // around the JSON object, not the map itself.
            data = "JSON.stringify(" + new JSONObject((HashMap<String, Object>) data) + ")";

        }

        return data;
    }

    @Override
    ValueCallback<Object> getOnDataPackedCallback(boolean invalidate) {
        // A new callback is made for each request so that it carries its own invalidate flag.
        return new MyValueCallback(invalidate);
    }

    private class MyValueCallback implements ValueCallback<Object> {
        boolean invalidate;

        public MyValueCallback(boolean invalidate) {
            this.invalidate = invalidate;
        }

        @Override
        public void onReceiveValue(Object value) {
            // Casts the result to String and stores it before plot shapes are generated from it.
            prevPreparedJson = (String) value;
            generatePlotShapeFromJsResponse(invalidate);
        }
    }
}
