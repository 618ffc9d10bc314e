/*
 * Builds the marker shapes and data-label text shapes for bubble series. For each visible,
 * non-empty bubble data set, it reads precomputed x/y data values from chart.getFinalYDataValues()
 * and converts them to pixels. It skips points outside the content rect widened by half the
 * largest bubble, sizes each marker by mapping its size value through data-range and pixel-range
 * interpolators, and may add a label. The static TEXT_PAINT and TEXT_SIZE are shared:
 * generatePlotSeries styles the paint per data set and measures each label into TEXT_SIZE just
 * before generateLabels reads its width, so that order must hold. XBounds finds the entry index
 * range visible on the x axis, padded by half the largest bubble.
 */
package com.zoho.charts.plot.ShapeGenerator;

import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.model.datasetoption.BubbleDataSetOption;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.formatter.ValueFormatter;
import com.zoho.charts.plot.plotdata.BubblePlotOptions;
import com.zoho.charts.plot.utils.FSize;
import com.zoho.charts.plot.utils.Interpolator;
import com.zoho.charts.plot.utils.InterpolatorInstanciator;
import com.zoho.charts.plot.utils.MPPointF;
import com.zoho.charts.plot.utils.ScreenPxMapper;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.plot.utils.ViewPortHandler;
import com.zoho.charts.shape.BubblePlotObject;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.MarkerShape;
import com.zoho.charts.shape.PlotSeries;
import com.zoho.charts.shape.TextShape;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BubbleShapeGenerator extends TextShapeGenerator {
    /**
     * Shared by all calls: it is restyled per data set and also passed to label generation, so its
     * settings reflect the data set currently being processed.
     */
    private static final Paint TEXT_PAINT = new Paint();
    /**
     * Holds the size of the most recently measured label; generateLabels reads its width.
     */
    private static final FSize TEXT_SIZE = FSize.getInstance(0, 0);

    public static void generatePlotShapes(final ZChart chart) {
        BubblePlotObject bubblePlotObject = (BubblePlotObject) chart.getPlotObjects().get(ZChart.ChartType.BUBBLE);
        bubblePlotObject.setBubbleSeries(generatePlotSeries(chart));
    }

    public static PlotSeries generatePlotSeries(final ZChart chart) {
        PlotSeries bubbleSeries = new PlotSeries();
        List<IShape> shapes = new ArrayList<IShape>();
        boolean isEmpty = true;
        for(DataSet noEmptyDataSet : chart.getData().getDataSetByType(ZChart.ChartType.BUBBLE)) {
            if(!noEmptyDataSet.isEmpty()) {
                isEmpty = false;
                break;
            }
        }
        if(isEmpty) {
            bubbleSeries.setShapeList(shapes);
            return bubbleSeries;
        }
        // The full list is walked, not just bubble sets, because the index i must match the inner
        // key of finalYDataValues; non-bubble sets are filtered inside the loop.
        List<DataSet> dataSets = chart.getData().getDataSets();
        final int sizeIndex = ((BubblePlotOptions) chart.getPlotOptions().get(ZChart.ChartType.BUBBLE)).sizeIndex;
        HashMap<Integer,HashMap<Integer,HashMap<Entry,double[]>>> finalYDataValues = chart.getFinalYDataValues();
        double minSize = getMinSize(chart.getData().getDataSetByType(ZChart.ChartType.BUBBLE),sizeIndex);
        double maxSize = getMaxSize(chart.getData().getDataSetByType(ZChart.ChartType.BUBBLE),sizeIndex);
        final BubblePlotOptions bubblePlotOptions =  ((BubblePlotOptions) chart.getPlotOptions().get(ZChart.ChartType.BUBBLE));
        Interpolator sizeInterpolator = InterpolatorInstanciator.getInterpolator(minSize,maxSize);
        Interpolator<Float> pixelInterpolator = InterpolatorInstanciator.getInterpolator(bubblePlotOptions.minimumShapeSizeInPixel,bubblePlotOptions.maximumShapeSizeInPixel);

        boolean noDataLabelOverlapped = chart.isDataLabelOverlappingDisabled();
        boolean isChartRotated = chart.isRotated();

        try {
            List<IShape> dataLabelsList = new ArrayList<>();

            // Copied so the widening does not alter the viewport's own rect. Only left and right
            // are widened, so with a maximum size of 40 px, bubbles whose centres lie up to 20 px
            // beyond either side are still drawn.
            RectF contentRect= new RectF(chart.getViewPortHandler().getContentRect());
            contentRect.left -= bubblePlotOptions.maximumShapeSizeInPixel / 2f;
            contentRect.right += bubblePlotOptions.maximumShapeSizeInPixel / 2f;

            for(int i=0;i<dataSets.size();i++) {
                DataSet set = dataSets.get(i);
                if(set.chartType != ZChart.ChartType.BUBBLE || !set.isVisible())
                    continue;
                if(set.isEmpty())
                    continue;

                HashMap<Entry,double[]> pixelMap = finalYDataValues.get(set.getAxisIndex()).get(i);
                // Slot 0 of each stored array is the x data value and slot 1 is the y data value.
                double[] dataXValues = Utils.collectionToDoubleArray(pixelMap.values(),0);
                double[] dataYValues = Utils.collectionToDoubleArray(pixelMap.values(),1);
                if(dataXValues.length == 0) {
                    continue;
                }
                if(dataYValues.length == 0) {
                    continue;
                }
                // Holds precomputed label text used when overlapping labels are disabled; a null
                // map becomes empty, so lookups return null and no label is drawn.
                HashMap<Entry, String> entryVsTextMap = ScreenPxMapper.getEntryLabelMapForType(set);
                if(entryVsTextMap == null) {
                    entryVsTextMap = new HashMap<>(0);
                }
                BubbleDataSetOption dataSetOptions = (BubbleDataSetOption) set.getDataSetOption();
                final float[] pixelX = chart.getXTransformer().getPixelForValue(dataXValues);
                final float[] pixelY = chart.getYTransformer(set.getAxisIndex()).getPixelForValue(dataYValues);
                MPPointF pixelPos = MPPointF.getInstance();
                // Advances only for visible entries, so it walks pixelX and pixelY in step with
                // the visible entries.
                int pixelIndex = 0;
                TEXT_PAINT.setTextSize(set.getValueTextSize());
                TEXT_PAINT.setTypeface(set.getValueTypeface());
                TEXT_PAINT.setColor(set.getValueTextColor());
                TEXT_PAINT.setTextAlign(Paint.Align.LEFT);
                // The data set's value offset is converted from dp to pixels before being added to
                // the label position.
                float xDataLabelOffset = Utils.convertDpToPixel(set.getValueOffset().x);
                float yDataLabelOffset = Utils.convertDpToPixel(set.getValueOffset().y);
                ValueFormatter valueFormatter = set.getValueFormatter();
                float size;
                for(int j=0;j<set.getEntryCount();j++) {
                    MPPointF labelOffset = MPPointF.getInstance(0.5f,0.5f);
                    Entry entry = set.getEntryForIndex(j);
                    if(!entry.isVisible)
                        continue;
                    final float xPx = pixelX[pixelIndex];
                    final float yPx = pixelY[pixelIndex];
                    // NaN positions and centres outside the widened horizontal bounds are skipped,
                    // yet pixelIndex still advances to stay aligned; vertical position is not
                    // checked here.
                    if(Double.isNaN(xPx) || Double.isNaN(yPx) || xPx <= contentRect.left || xPx >= contentRect.right) {
                        pixelIndex ++;
                        continue;
                    }
                    // For a rotated chart, the helper places the swapped coordinates into
                    // pixelPos, which positions the marker.
                    Utils.getXYPixelForChart(chart.isRotated(), pixelPos, xPx,yPx);
                    double value = Double.NaN;
                    // A missing size slot is treated as NaN, which then gets the pixel size at
                    // percentage 0.
                    if(entry.objectData.get(bubblePlotOptions.sizeIndex) != null)
                        value = (double) entry.objectData.get(bubblePlotOptions.sizeIndex);
                    if(!Double.isNaN(value)) {
                        size = pixelInterpolator.interpolate(sizeInterpolator.getPercentage(value));
                    } else {
                        size = pixelInterpolator.interpolate(0d);
                    }
                    // The data set's shared shape properties are overwritten for each entry, so
                    // the size must be set immediately before createMarker reads it.
                    dataSetOptions.getShapeProperties().setSize(FSize.getInstance(size,size));
                    MarkerShape marker = MarkerShapeCreator.createMarker(dataSetOptions.getShapeProperties(),pixelPos.x,pixelPos.y, 0);
                    if(set.isDrawValuesEnabled()) {
                        // With overlap prevention on, the text comes from the precomputed map;
                        // otherwise it is formatted from the entry and its y value.
                        String drawnEntryString = noDataLabelOverlapped ? entryVsTextMap.get(entry) : valueFormatter.getFormattedValue(entry, entry.getY());
                        if (drawnEntryString != null) {
                            Utils.calcTextSize(TEXT_PAINT, drawnEntryString, TEXT_SIZE);
                            // When long labels are not allowed, a label is kept only if its width
                            // and height are both strictly below the bubble size; for example,
                            // with size 30, a 28×12 label is drawn but a 32×12 one is dropped.
                            if(!bubblePlotOptions.showLongDataLabels) {
                                if(TEXT_SIZE.width < size && TEXT_SIZE.height < size) {
                                    dataLabelsList.add(generateLabels(isChartRotated,xDataLabelOffset,yDataLabelOffset,xPx, yPx,labelOffset,drawnEntryString,chart.getViewPortHandler()));
                                }
                            }else {
                                dataLabelsList.add(generateLabels(isChartRotated,xDataLabelOffset,yDataLabelOffset,xPx, yPx,labelOffset,drawnEntryString,chart.getViewPortHandler()));
                            }
                        }
                    }
                    pixelIndex++;
                    marker.setData(entry);
                    marker.setGradient(bubblePlotOptions.gradient);
                    shapes.add(marker);
                }
            }
            // Sub-shapes are set only inside the try, so a failure leaves the series without
            // labels.
            bubbleSeries.setSubShapes(dataLabelsList);
        } catch (Exception e) {
            Log.e("generating line", e.getMessage());
        }
        // Placed after the catch, so markers built before any failure are still returned.
        bubbleSeries.setShapeList(shapes);
		return bubbleSeries;
    }

    /**
     * For a rotated chart, x and y (each with its own offset) are swapped and the label angle
     * becomes 90; the width passed is the TEXT_SIZE from the last calcTextSize call.
     */
    public static TextShape generateLabels(boolean isCharRotated, float xDataLabelOffset,float yDataLabelOffset,float xPos, float yPos, MPPointF labelPos, String displayedTick, ViewPortHandler viewPortHandler) {
        if(isCharRotated) {
            return generateDataLabelsWithinViewPort(displayedTick,yPos+yDataLabelOffset,xPos+xDataLabelOffset,labelPos,90,TEXT_SIZE.width,TEXT_PAINT,viewPortHandler,isCharRotated);

        }
        else {
            return generateDataLabelsWithinViewPort(displayedTick, xPos + xDataLabelOffset, yPos + yDataLabelOffset, labelPos, 0, TEXT_SIZE.width, TEXT_PAINT, viewPortHandler, isCharRotated);
        }
    }

    /**
     * Skips hidden sets, hidden entries, null slots and NaN values, and starts at 0, so it returns
     * the smaller of 0 and the least size found.
     */
    private static double getMinSize(final List<DataSet> dataSetList, final int index) {
        double min = 0;
        double max = -Double.MAX_VALUE;
        for(DataSet dataSet : dataSetList) {
            if(dataSet.isVisible()) {
                for(Entry entry : dataSet.getValues()) {
                    if(entry.isVisible) {
                        double value = Double.NaN;
                        if(entry.objectData.get(index) != null)
                            value = (double) entry.objectData.get(index);
                        if(!Double.isNaN(value)) {
                            if(value > max) {
                                max = value;
                            }
                            if (value < min) {
                                min = value;
                            }
                        }
                    }
                }
            }
        }
        return min;
    }

    /**
     * Null slots and NaN values are skipped; the result is -Double.MAX_VALUE when nothing
     * qualifies.
     */
    private static double getMaxSize(final List<DataSet> dataSetList, final int index) {
        double max = -Double.MAX_VALUE;
        for(DataSet dataSet : dataSetList) {
            if(dataSet.isVisible()) {
                for(Entry entry : dataSet.getValues()) {
                    if(entry.isVisible) {
                        entry.objectData.get(index);
                        double value = Double.NaN;
                        if(entry.objectData.get(index) != null)
                            value = (double) entry.objectData.get(index);
                        if(!Double.isNaN(value) && value > max) {
                            max = value;
                        }
                    }
                }
            }
        }
        return max;
    }

    protected static class XBounds {

        /** minimum visible entry index */
        public int min;

        /** maximum visible entry index */
        public int max;

        /** range of visible entry indices */
        public int range;

        /**
         * Converts the largest bubble's pixel size into an x-domain width and pads each end of the
         * visible axis range by half of it, so partly visible bubbles fall within the bounds.
         */
        public void set(ZChart chart, DataSet dataSet) {
            BubblePlotOptions plotOption = (BubblePlotOptions) chart.getPlotOptions().get(ZChart.ChartType.BUBBLE);
            double shapeDomainRangeSize = chart.getXTransformer().getDomainRangeForPixelRange(plotOption.maximumShapeSizeInPixel);
            double from = chart.getXAxis().getCurrentAxisMin() - shapeDomainRangeSize / 2;
            double to = chart.getXAxis().getCurrentAxisMax() + shapeDomainRangeSize / 2;
            // Swaps the ends using their sum; for example, from 10 and to 4 give temp 14, then to
            // = 10 and from = 4.
            if(from > to) {
                double temp = from + to;
                to = temp - to;
                from = temp - to;
            }

            // Rounding down at the start and up at the end takes the nearest entries on or outside
            // each bound.
            Entry entryFrom = dataSet.getEntryForXValue(from, Double.NaN, DataSet.Rounding.DOWN);
            Entry entryTo = dataSet.getEntryForXValue(to, Double.NaN, DataSet.Rounding.UP);

            // When no entry is found at a bound, that index falls back to 0.
            min = (entryFrom == null) ? 0 : dataSet.getEnabledEntryIndex(entryFrom);
            max = (entryTo == null) ? 0 : dataSet.getEnabledEntryIndex(entryTo);

            range = (max - min);
        }
    }


}
