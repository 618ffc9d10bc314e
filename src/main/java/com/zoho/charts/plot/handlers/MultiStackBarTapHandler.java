/*
 * Handles taps on bar shapes by choosing among three highlight modes from the chart's current
 * state. With no data set and no entries selected, the tapped bar's data set is highlighted. With
 * a data set highlighted, tapping a bar of that same set clears it, and a bar of another set
 * switches to it. With entries selected, the entry sharing the tapped bar's x string is gathered
 * from each visible data set of chartType and highlighted. previousSelectedSet carries the
 * highlighted set between taps.
 */
package com.zoho.charts.plot.handlers;

import android.util.Log;
import android.view.MotionEvent;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.recognizer.EventRecognizer;
import com.zoho.charts.shape.BarShape;
import com.zoho.charts.shape.IShape;

import java.util.ArrayList;
import java.util.List;

public class MultiStackBarTapHandler implements ChartEventHandler {
    private ZChart barChart;
    /**
     * Sets which data sets the entry mode searches; subclasses assign it in their constructors.
     */
    protected ZChart.ChartType chartType= ZChart.ChartType.BAR;
    /**
     * Set remembered from the last data set highlight, compared against the next tap's set to
     * decide between clearing and switching.
     */
    private DataSet previousSelectedSet;



    @Override
    public void execute(MotionEvent event, IShape selectedShape, ZChart barChart, EventRecognizer eventRecognizer) {
        if (selectedShape != null && barChart != null) {
            if(this.barChart==null || this.barChart != barChart){
                this.barChart = barChart;
            }
            if (this.barChart.getLastSelectedDataSet() == null && this.barChart.getLastSelectedEntries() == null) {
                BarShape bar = (BarShape)selectedShape;
                Log.d("width",""+bar.getWidth());
                Entry entry = (Entry) bar.getData();
                DataSet selectedDataSet = this.barChart.getData().getDataSetForEntry(entry);
                previousSelectedSet = selectedDataSet;
                this.barChart.highlightDataSet(selectedDataSet);
            } else if (this.barChart.getLastSelectedDataSet() != null) {
                // When this handler has not yet highlighted a set, the chart's current set is
                // taken as the one to compare against.
                if(previousSelectedSet == null)
                    previousSelectedSet = this.barChart.getLastSelectedDataSet();
                BarShape bar = (BarShape)selectedShape;
                Entry entry = (Entry) bar.getData();
                DataSet selectedDataSet = this.barChart.getData().getDataSetForEntry(entry);
                if(selectedDataSet == previousSelectedSet){
                    this.barChart.highlightDataSet(null);
                } else {
                    previousSelectedSet = selectedDataSet;
                    this.barChart.highlightDataSet(selectedDataSet);
                }
            } else if(this.barChart.getLastSelectedEntries()!= null){
                BarShape bar = (BarShape)selectedShape;
                Entry selectedEntry = (Entry) bar.getData();
                String selectedXString = selectedEntry.getxString();
                List<Entry> entryList = new ArrayList<>();
                // Sets without that x string add nothing; for example, an x string found in two of
                // three visible sets gives two entries.
                for(DataSet set: this.barChart.getData().getDataSetByType(chartType)){
                    if(set.isVisible()){
                        Entry currentEntry = set.getEntryForXString(selectedXString);
                        if(currentEntry != null) entryList.add(currentEntry);
                    }
                }
                if(entryList.equals(this.barChart.getLastSelectedEntries()))
                    this.barChart.highlightEntries(entryList);
                else {
                    // A tap whose x string matches no visible set leaves the current entry
                    // highlight unchanged.
                    if(entryList.size() <= 0) return;
                    this.barChart.highlightEntries(entryList);
                }
            }
        }
    }
}
