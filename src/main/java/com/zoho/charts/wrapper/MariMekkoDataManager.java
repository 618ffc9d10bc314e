/*
 * Lays out marimekko column widths. Each distinct xString of visible entries gets a size, taken
 * from objectData at sizeIndex or 1 when absent, and a running offset; sizeSum holds the total.
 * For example, A of size 2 and B of size 3 give A [0,2], B [2,3] and sizeSum 5.
 */
package com.zoho.charts.wrapper;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MariMekkoDataManager {

    // to collect total size val on current entries
    public double sizeSum = 0.0;

    //xstrings are used to find available xstring and size position, key - xstring, 1st v means XPosition (offset), 2nd v means sizeval
    public HashMap<String,Double[]> xStringSizeMap = new LinkedHashMap<>();

    public void prepareMekkoSizeData(List<DataSet> dataSets, int sizeIndex){
        // A negative index returns at once and keeps the previous map and sum.
        if(sizeIndex < 0) return;

        xStringSizeMap.clear();

        for (DataSet dataSet : dataSets) {
            if(dataSet.isVisible()) {
                for (Entry entry : dataSet.getValues()) {
                    if(!entry.isVisible || Double.isNaN(entry.getX())) continue;

                    double sizeVal = 1;
                    if (entry.objectData.size() > sizeIndex)
                        sizeVal = Double.parseDouble(entry.objectData.get(sizeIndex).toString());

                    // A repeated xString overwrites the size but keeps its first insertion
                    // position in the LinkedHashMap.
                    xStringSizeMap.put(entry.getxString(), new Double[]{0d, sizeVal});
                }
            }
        }

        // offsets are accumulated in insertion order
        double sizeTotal = 0;
        for(Map.Entry<String,Double[]> entry : xStringSizeMap.entrySet()){
            // Putting an existing key only replaces its value, so updating during iteration is
            // allowed and the order stays the same.
            xStringSizeMap.put(entry.getKey(),new Double[]{sizeTotal, entry.getValue()[1]});
            sizeTotal += entry.getValue()[1];
        }
        sizeSum = sizeTotal;
    }

    /**
     * Ranges are inclusive at both ends, so a shared edge belongs to the earlier xString. In the
     * example above, 2 returns A; a value outside 0..sizeSum returns null.
     */
    public String getXStringContainsStackedSizeVal(double dataVal) {

        for (Map.Entry<String, Double[]> entry : xStringSizeMap.entrySet()) {
            Double[] sizeDetails = entry.getValue();
            if (dataVal >= sizeDetails[0] && dataVal <= sizeDetails[0] + sizeDetails[1]) {
                return entry.getKey();
            }
        }

        return null;
    }

    public double getSizeForXString(String xString) {
        return xStringSizeMap.containsKey(xString) ? xStringSizeMap.get(xString)[1] : 0;
    }
}
