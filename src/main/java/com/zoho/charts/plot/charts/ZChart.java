package com.zoho.charts.plot.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zoho.charts.model.data.BaseLine;
import com.zoho.charts.model.data.ChartData;
import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.model.data.LegendEntry;
import com.zoho.charts.model.data.Notes;
import com.zoho.charts.plot.ShapeGenerator.BarShapeGenerator;
import com.zoho.charts.plot.ShapeGenerator.LineShapeGenerator;
import com.zoho.charts.plot.ShapeGenerator.ScatterShapeGenerator;
import com.zoho.charts.plot.ShapeGenerator.TextShapeGenerator;
import com.zoho.charts.plot.components.AxisBase;
import com.zoho.charts.plot.components.XAxis;
import com.zoho.charts.plot.components.YAxis;
import com.zoho.charts.plot.listener.ChartEventListener;
import com.zoho.charts.plot.plotdata.BarPlotOptions;
import com.zoho.charts.plot.plotdata.IPlotOptions;
import com.zoho.charts.plot.plotdata.LinePlotOption;
import com.zoho.charts.plot.plotdata.ScatterPlotOption;
import com.zoho.charts.plot.preprocessors.BarPlotScaleAdjuster;
import com.zoho.charts.plot.preprocessors.IPlotScaleAdjuster;
import com.zoho.charts.plot.preprocessors.LinePlotScaleAdjuster;
import com.zoho.charts.plot.recognizer.EventRecognizer;
import com.zoho.charts.plot.recognizer.PinchEventRecognizer;
import com.zoho.charts.plot.utils.FSize;
import com.zoho.charts.plot.utils.MPPointF;
import com.zoho.charts.plot.utils.ScreenPxMapper;
import com.zoho.charts.plot.utils.Transformer;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.plot.utils.ViewPortHandler;
import com.zoho.charts.shape.AbstractShape;
import com.zoho.charts.shape.AxisObject;
import com.zoho.charts.shape.AxisObjectGroup;
import com.zoho.charts.shape.BarPlotObject;
import com.zoho.charts.shape.DataAbstractShape;
import com.zoho.charts.shape.IPlotObject;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.LinePlotObject;
import com.zoho.charts.shape.LineShape;
import com.zoho.charts.shape.ScatterPlotObject;
import com.zoho.charts.shape.TextShape;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * An axis chart view (bar, line, scatter, bubble). It keeps the data, the x axis and the y axes,
 * works out the axis ranges, the plot area and the final plotted values, asks the shape
 * generators for the shapes, and draws grid lines, plots, axes and highlights in that order.
 * Work is redone when the data or the size changes ({@link #notifyDataSetChanged}) and the shapes
 * alone when the zoom or pan changes ({@link #plotAffected}).
 */
public class ZChart extends SingleChart {

    public enum ChartType {
        BAR, LINE, SCATTER, BUBBLE, PIE, FUNNEL, DIAL, AREA_RANGE, BAR_RANGE, BOXPLOT, WATERFALL,
        HEAT_MAP, GEO_HEATMAP, MARIMEKKO, BUBBLE_PIE, PACKED_BUBBLE, SANKEY, WORD_CLOUD
    }

    /**
     * Told when the visible x range changes through zoom or pan.
     */
    public interface AxisRangeUpdateListener {
        void onAxisRangeUpdated(ZChart chart, double visibleMin, double visibleMax);
    }

    /**
     * The chart types this view lays out on its axes, in drawing order.
     */
    private static final ChartType[] AXIS_CHART_TYPES = {ChartType.BAR, ChartType.LINE, ChartType.SCATTER};

    private static final int GREY = Color.rgb(204, 204, 204);

    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();

    public final List<IShape> highlightShapes = new ArrayList<>();
    public AxisObjectGroup axisObjectGroup = new AxisObjectGroup();
    public AxisRangeUpdateListener rangeUpdateListener;

    private ChartData mData;
    private final XAxis xAxis;
    private final List<YAxis> yAxisList = new ArrayList<>();
    private final HashMap<ChartType, IPlotOptions> plotOptions = new HashMap<>();
    private final HashMap<ChartType, IPlotObject> plotObjects = new HashMap<>();
    private HashMap<Integer, HashMap<Integer, LinkedHashMap<Integer, double[]>>> finalYDataValues = new HashMap<>();

    private boolean rotated = false;
    private boolean dataLabelOverlappingDisabled = false;
    private int maxVisibleCount = 100;
    private float minOffset = 15f;
    private BaseLine baseLine;
    private Notes notes;
    private List<Entry> lastSelectedEntries;
    private DataSet lastSelectedDataSet;
    private boolean dataDirty = false;
    private float phaseY = 1f;
    private double lastVisibleMin = Double.NaN;
    private double lastVisibleMax = Double.NaN;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ZChart(Context context) {
        this(context, null);
    }

    public ZChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        xAxis = new XAxis(this, new Transformer(mViewPortHandler.getXTouchMatrix()));
        plotOptions.put(ChartType.BAR, new BarPlotOptions());
        plotOptions.put(ChartType.LINE, new LinePlotOption());
        plotOptions.put(ChartType.SCATTER, new ScatterPlotOption());
        plotObjects.put(ChartType.BAR, new BarPlotObject());
        plotObjects.put(ChartType.LINE, new LinePlotObject());
        plotObjects.put(ChartType.SCATTER, new ScatterPlotObject());
        float size = Utils.convertDpToPixel(11f);
        xAxis.setTextSize(size);
    }

    // ---------------------------------------------------------------- data

    public ChartData getData() {
        return mData;
    }

    /**
     * Sets the data and redoes everything; the legend is rebuilt when asked.
     */
    public void setData(ChartData data, boolean updateLegendAndFilters) {
        this.mData = data;
        lastSelectedEntries = null;
        lastSelectedDataSet = null;
        highlightShapes.clear();
        notifyDataSetChanged(updateLegendAndFilters);
    }

    /**
     * Has ranges, layout and shapes recomputed for the current data before the next draw and,
     * when asked, sends the legend entries to the listener.
     */
    public void notifyDataSetChanged(boolean updateLegendAndFilters) {
        if (updateLegendAndFilters && chartActionListener != null && mData != null) {
            chartActionListener.onLegendDataChange(this, buildLegendEntries());
        }
        // The work waits for the next draw, so plot options changed after the data (bar width,
        // stacking) are taken into account.
        dataDirty = true;
        invalidate();
    }

    private List<LegendEntry> buildLegendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        for (DataSet dataSet : mData.getDataSets()) {
            LegendEntry entry = new LegendEntry(dataSet.getLabel(), dataSet.getColor());
            entry.data = dataSet;
            entry.isAvailable = dataSet.isVisible();
            entries.add(entry);
        }
        return entries;
    }

    /**
     * Per y axis index, per data set index, per entry index (visible entries only) the plotted
     * {x, y, base}: x with any bar group offset, y stacked where the type stacks, base the value
     * the bar or stacked area starts from. Returned raw, as the generators read it with their
     * own map types.
     */
    public HashMap getFinalYDataValues() {
        return finalYDataValues;
    }

    public HashMap<ChartType, IPlotOptions> getPlotOptions() {
        return plotOptions;
    }

    public HashMap<ChartType, IPlotObject> getPlotObjects() {
        return plotObjects;
    }

    /**
     * Whether the data sets of the type are stacked, as their plot options say.
     */
    public boolean isStack(ChartType type) {
        IPlotOptions options = plotOptions.get(type);
        if (options instanceof BarPlotOptions) {
            return ((BarPlotOptions) options).isStack;
        }
        if (options instanceof LinePlotOption) {
            return ((LinePlotOption) options).isStack;
        }
        return false;
    }

    /**
     * The data set's colour for the entry: per entry when the data set has several colours.
     */
    public int getColor(DataSet dataSet, Entry entry) {
        if (dataSet.getColors().size() > 1) {
            return dataSet.getColor(dataSet.getEntryIndex(entry));
        }
        return dataSet.getColor();
    }

    public ArrayList<Entry> getEntriesForX(double x) {
        ArrayList<Entry> entries = new ArrayList<>();
        if (mData == null) return entries;
        for (DataSet dataSet : mData.getDataSets()) {
            if (dataSet.isVisible()) {
                entries.addAll(dataSet.getVisibleEntriesForXValue(x));
            }
        }
        return entries;
    }

    /**
     * The plotted x nearest to the given one (the smallest for NaN); NaN without data.
     */
    public double getNextXPlotValue(double x) {
        double best = Double.NaN;
        if (mData == null) return best;
        for (DataSet dataSet : mData.getDataSets()) {
            if (!dataSet.isVisible()) continue;
            for (Entry entry : dataSet.getValues()) {
                if (!entry.isVisible) continue;
                double candidate = entry.getX();
                if (Double.isNaN(best)) {
                    best = candidate;
                } else if (Double.isNaN(x)) {
                    best = Math.min(best, candidate);
                } else if (Math.abs(candidate - x) < Math.abs(best - x)) {
                    best = candidate;
                }
            }
        }
        return best;
    }

    // ---------------------------------------------------------------- axes

    public XAxis getXAxis() {
        return xAxis;
    }

    /**
     * Adds a y axis; data sets plot against it through its index.
     */
    public YAxis createYAxis(YAxis.AxisDependency dependency) {
        YAxis yAxis = new YAxis(this, new Transformer(mViewPortHandler.getYTouchMatrix()), dependency, yAxisList.size());
        yAxis.setTextSize(Utils.convertDpToPixel(11f));
        yAxisList.add(yAxis);
        return yAxis;
    }

    public List<YAxis> getYAxisList() {
        return yAxisList;
    }

    /**
     * The y axis with the index; one is created when the chart has none yet.
     */
    public YAxis getYAxis(int index) {
        if (yAxisList.isEmpty()) {
            createYAxis(YAxis.AxisDependency.LEFT);
        }
        if (index < 0 || index >= yAxisList.size()) {
            return yAxisList.get(0);
        }
        return yAxisList.get(index);
    }

    public Transformer getXTransformer() {
        return xAxis.getTransformer();
    }

    public Transformer getYTransformer(int axisIndex) {
        return getYAxis(axisIndex).getTransformer();
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public RectF getContentRect() {
        return mViewPortHandler.getContentRect();
    }

    public MPPointF getCenterOffsets() {
        return mViewPortHandler.getContentCenter();
    }

    public boolean isRotated() {
        return rotated;
    }

    public void setRotated(boolean rotated) {
        this.rotated = rotated;
        mViewPortHandler.setYRunsLeftToRight(rotated);
        notifyDataSetChanged(false);
    }

    public boolean isDataLabelOverlappingDisabled() {
        return dataLabelOverlappingDisabled;
    }

    public void setDataLabelOverlappingDisabled(boolean disabled) {
        this.dataLabelOverlappingDisabled = disabled;
    }

    public int getMaxVisibleCount() {
        return maxVisibleCount;
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public boolean isInverted(int axisIndex) {
        return getYAxis(axisIndex).isInverted();
    }

    /**
     * The shape drawn for the object (an entry), searching every plot, or null.
     */
    public IShape getShapeForObject(Object object) {
        for (IPlotObject plotObject : plotObjects.values()) {
            IShape shape = plotObject.getShapeForObject(object);
            if (shape != null) return shape;
        }
        return null;
    }

    public AbstractShape getShapeForObject(Entry entry, ChartType type) {
        IPlotObject plotObject = plotObjects.get(type);
        IShape shape = plotObject == null ? null : plotObject.getShapeForObject(entry);
        return shape instanceof AbstractShape ? (AbstractShape) shape : null;
    }

    public BaseLine getBaseLine() {
        return baseLine;
    }

    public Notes getNotes() {
        return notes;
    }

    // ---------------------------------------------------------------- preparation

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        dataDirty = true;
    }

    private boolean isCategoryX() {
        if (xAxis.getScaleType() == AxisBase.ScaleType.ORDINAL || xAxis.getScaleType() == AxisBase.ScaleType.POLAR_ORDINAL) {
            return true;
        }
        for (DataSet dataSet : mData.getDataSets()) {
            for (Entry entry : dataSet.getValues()) {
                if (entry.getxString() != null) return true;
            }
        }
        return false;
    }

    /**
     * The whole pass: categories and stacking, axis ranges, plot area, scale adjustment,
     * transformers, final values and shapes.
     */
    private void prepareChart() {
        dataDirty = false;
        if (mData == null || !mViewPortHandler.hasChartDimens()) {
            return;
        }
        if (yAxisList.isEmpty()) {
            createYAxis(YAxis.AxisDependency.LEFT);
        }
        boolean categoryX = isCategoryX();
        List<String> categories = new ArrayList<>();
        if (categoryX) {
            if (xAxis.getScaleType() == AxisBase.ScaleType.LINEAR) {
                xAxis.setScaleType(AxisBase.ScaleType.ORDINAL);
            }
            categories = mData.getXCategories();
            for (DataSet dataSet : mData.getDataSets()) {
                for (Entry entry : dataSet.getValues()) {
                    if (entry.getxString() != null) {
                        entry.setX(categories.indexOf(entry.getxString()));
                    }
                }
            }
        }
        mData.updateBarGroups(ChartType.BAR, isStack(ChartType.BAR));

        // Stacked values and y ranges per axis.
        HashMap<Integer, HashMap<Integer, LinkedHashMap<Integer, double[]>>> values = computeStackedValues();
        for (YAxis yAxis : yAxisList) {
            double min = Double.MAX_VALUE;
            double max = -Double.MAX_VALUE;
            boolean hasBars = false;
            HashMap<Integer, LinkedHashMap<Integer, double[]>> axisValues = values.get(yAxis.getAxisIndex());
            if (axisValues != null) {
                for (java.util.Map.Entry<Integer, LinkedHashMap<Integer, double[]>> setValues : axisValues.entrySet()) {
                    boolean isBar = mData.getDataSetByIndex(setValues.getKey()).chartType == ChartType.BAR;
                    hasBars |= isBar;
                    for (double[] value : setValues.getValue().values()) {
                        if (Double.isNaN(value[1])) continue;
                        min = Math.min(min, value[1]);
                        max = Math.max(max, value[1]);
                        if (isBar) {
                            min = Math.min(min, value[2]);
                            max = Math.max(max, value[2]);
                        }
                    }
                }
            }
            if (min == Double.MAX_VALUE) {
                min = 0;
                max = 0;
            }
            if (hasBars) {
                min = Math.min(min, 0);
                max = Math.max(max, 0);
            }
            yAxis.calculate(min, max);
        }
        if (categoryX) {
            xAxis.calculateCategories(categories);
        } else {
            xAxis.calculate(mData.getXMin(), mData.getXMax());
            // Numeric x keeps the data ends so the points span the plot.
            xAxis.mAxisMinimum = mData.getXMin();
            xAxis.mAxisMaximum = mData.getXMax();
            xAxis.mAxisRange = xAxis.mAxisMaximum - xAxis.mAxisMinimum;
        }

        calculateOffsets();

        // Padding from the plot types (half a category for bars, marker room for lines).
        double xMinPad = 0;
        double xMaxPad = 0;
        HashMap<Integer, Double> yMinPads = new HashMap<>();
        HashMap<Integer, Double> yMaxPads = new HashMap<>();
        boolean barPresent = hasVisibleData(ChartType.BAR);
        List<IPlotScaleAdjuster> adjusters = new ArrayList<>();
        if (barPresent) {
            adjusters.add(new BarPlotScaleAdjuster(ChartType.BAR));
        }
        if (hasVisibleData(ChartType.LINE)) {
            adjusters.add(new LinePlotScaleAdjuster(ChartType.LINE, barPresent));
        }
        float scaleX = 1;
        float contentLength = rotated ? mViewPortHandler.contentHeight() : mViewPortHandler.contentWidth();
        for (IPlotScaleAdjuster adjuster : adjusters) {
            adjuster.resetValues();
            adjuster.prepareViewportAdjustmentProperties(this, 1f);
            xMinPad = Math.max(xMinPad, adjuster.getxMinPadVal());
            xMaxPad = Math.max(xMaxPad, adjuster.getxMaxPadVal());
            scaleX = Math.max(scaleX, adjuster.getScaleX());
            for (YAxis yAxis : yAxisList) {
                int index = yAxis.getAxisIndex();
                yMinPads.put(index, Math.max(valueOrZero(yMinPads.get(index)), adjuster.getYMinPadVal(index)));
                yMaxPads.put(index, Math.max(valueOrZero(yMaxPads.get(index)), adjuster.getYMaxPadVal(index)));
            }
        }
        if (scaleX > mViewPortHandler.getScaleX()) {
            mViewPortHandler.setZoom(scaleX, mViewPortHandler.getScaleY());
        }

        Transformer xTransformer = xAxis.getTransformer();
        xTransformer.setMinPad(xMinPad + xAxis.getSpaceMin());
        xTransformer.setMaxPad(xMaxPad + xAxis.getSpaceMax());
        xTransformer.setCategories(categoryX ? categories : null);
        xTransformer.prepareMatrixValuePx(contentLength, xAxis.mAxisMinimum, xAxis.mAxisMaximum);
        xTransformer.prepareMatrixOffset(rotated ? mViewPortHandler.contentTop() : mViewPortHandler.contentLeft());
        for (YAxis yAxis : yAxisList) {
            Transformer yTransformer = yAxis.getTransformer();
            int index = yAxis.getAxisIndex();
            yTransformer.setMinPad(valueOrZero(yMinPads.get(index)));
            yTransformer.setMaxPad(valueOrZero(yMaxPads.get(index)));
            if (rotated) {
                yTransformer.prepareMatrixValuePx(mViewPortHandler.contentWidth(), yAxis.mAxisMinimum, yAxis.mAxisMaximum);
                yTransformer.prepareMatrixOffset(mViewPortHandler.contentLeft());
            } else {
                // Values grow upwards: the range is negative and measured from the bottom.
                yTransformer.prepareMatrixValuePx(-mViewPortHandler.contentHeight(), yAxis.mAxisMinimum, yAxis.mAxisMaximum);
                yTransformer.prepareMatrixOffset(mViewPortHandler.contentBottom());
            }
        }

        // Final values: x with the bar group offsets.
        for (HashMap<Integer, LinkedHashMap<Integer, double[]>> axisValues : values.values()) {
            for (java.util.Map.Entry<Integer, LinkedHashMap<Integer, double[]>> setValues : axisValues.entrySet()) {
                double offset = mData.getGroupXOffset(setValues.getKey());
                if (offset == 0) continue;
                for (double[] value : setValues.getValue().values()) {
                    value[0] += offset;
                }
            }
        }
        finalYDataValues = values;
        generateShapes();
    }

    private static double valueOrZero(Double value) {
        return value == null ? 0 : value;
    }

    private boolean hasVisibleData(ChartType type) {
        for (DataSet dataSet : mData.getDataSetByType(type)) {
            if (dataSet.isVisible() && !dataSet.isEmpty()) return true;
        }
        return false;
    }

    /**
     * Per y axis, per data set index, per entry index: {x, y, base}. Stacked bars (and stacked
     * lines) add up per x, positive and negative values separately; the base is where the value
     * starts (0 when not stacked). Hidden entries and data sets are left out.
     */
    private HashMap<Integer, HashMap<Integer, LinkedHashMap<Integer, double[]>>> computeStackedValues() {
        HashMap<Integer, HashMap<Integer, LinkedHashMap<Integer, double[]>>> result = new HashMap<>();
        for (YAxis yAxis : yAxisList) {
            result.put(yAxis.getAxisIndex(), new HashMap<Integer, LinkedHashMap<Integer, double[]>>());
        }
        HashMap<String, double[]> stackTotals = new HashMap<>();
        List<DataSet> dataSets = mData.getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            DataSet dataSet = dataSets.get(i);
            HashMap<Integer, LinkedHashMap<Integer, double[]>> axisValues = result.get(dataSet.getAxisIndex());
            if (axisValues == null) {
                axisValues = new HashMap<>();
                result.put(dataSet.getAxisIndex(), axisValues);
            }
            LinkedHashMap<Integer, double[]> setValues = new LinkedHashMap<>();
            axisValues.put(i, setValues);
            if (!dataSet.isVisible()) continue;
            boolean stack = isStack(dataSet.chartType);
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                Entry entry = dataSet.getEntryForIndex(j);
                if (!entry.isVisible) continue;
                double y = entry.getY();
                double base = 0;
                if (stack && !Double.isNaN(y)) {
                    String key = dataSet.chartType + ":" + dataSet.getAxisIndex() + ":" + entry.getX();
                    double[] totals = stackTotals.get(key);
                    if (totals == null) {
                        totals = new double[2];
                        stackTotals.put(key, totals);
                    }
                    int side = y >= 0 ? 0 : 1;
                    base = totals[side];
                    totals[side] += y;
                    y = totals[side];
                }
                setValues.put(j, new double[]{entry.getX(), y, base});
            }
        }
        return result;
    }

    /**
     * Room for the axis labels: the widest y label (at most its max tick width) at the side of
     * its axis and the tallest, possibly rotated, x label (at most its max tick height) below.
     */
    private void calculateOffsets() {
        float left = minOffset;
        float right = minOffset;
        float top = minOffset;
        float bottom = minOffset;
        for (YAxis yAxis : yAxisList) {
            if (!yAxis.isEnabled() || !yAxis.isDrawLabelsEnabled()) continue;
            prepareAxisPaint(yAxis);
            float width = 0;
            float height = 0;
            for (int i = 0; i < yAxis.mEntryCount; i++) {
                width = Math.max(width, Utils.calcTextWidth(axisPaint, yAxis.getFormattedLabel(i)));
                height = Math.max(height, Utils.calcTextHeight(axisPaint, yAxis.getFormattedLabel(i)));
            }
            if (yAxis.truncateTick && !Float.isNaN(yAxis.getMaxTickWidth())) {
                width = Math.min(width, yAxis.getMaxTickWidth());
            }
            yAxis.mLabelHeight = height;
            yAxis.mLabelRotatedHeight = height;
            float room = width + yAxis.getLabelOffset().left;
            if (rotated) {
                bottom += height + yAxis.getLabelOffset().top;
            } else if (yAxis.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                right += room;
            } else {
                left += room;
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            prepareAxisPaint(xAxis);
            float width = 0;
            float height = 0;
            FSize size = FSize.getInstance(0, 0);
            for (int i = 0; i < xAxis.mEntryCount; i++) {
                String label = xAxis.getFormattedLabel(i);
                float labelWidth = Utils.calcTextWidth(axisPaint, label);
                if (xAxis.truncateTick && !Float.isNaN(xAxis.getMaxTickWidth())) {
                    labelWidth = Math.min(labelWidth, xAxis.getMaxTickWidth());
                }
                float labelHeight = Utils.calcTextHeight(axisPaint, label);
                Utils.getSizeOfRotatedRectangleByDegrees(labelWidth, labelHeight, xAxis.getLabelRotationAngle(), size);
                width = Math.max(width, size.width);
                height = Math.max(height, size.height);
                xAxis.mLabelHeight = Math.max(xAxis.mLabelHeight, labelHeight);
            }
            if (!Float.isNaN(xAxis.getMaxTickHeight())) {
                height = Math.min(height, xAxis.getMaxTickHeight());
            }
            xAxis.mLabelRotatedHeight = height;
            if (rotated) {
                left += width + xAxis.getLabelOffset().left;
            } else if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                top += height + xAxis.getLabelOffset().top;
            } else {
                bottom += height + xAxis.getLabelOffset().top;
            }
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    private void prepareAxisPaint(AxisBase axis) {
        axisPaint.setTextSize(axis.getTextSize());
        axisPaint.setTypeface(axis.getTypeface());
        axisPaint.setColor(axis.getTextColor());
    }

    /**
     * Shapes for the current ranges, zoom and pan: axes, then each plot type present.
     */
    private void generateShapes() {
        if (mData == null) return;
        generateAxisShapes();
        if (dataLabelOverlappingDisabled) {
            ScreenPxMapper.initializePxArray(getWidth(), getHeight());
            ScreenPxMapper.generateFinalDataLabels(this);
        }
        BarShapeGenerator.generatePlotShapes(this);
        LineShapeGenerator.generatePlotShapes(this);
        ScatterShapeGenerator.generatePlotShapes(this);
        if (lastSelectedEntries != null) {
            applyHighlight(lastSelectedEntries);
        }
        if (preRenderCallBack != null) {
            preRenderCallBack.onShapesPrepared(this, plotObjects);
        }
    }

    /**
     * Redoes the shapes after the zoom or pan changed, and reports a new visible x range.
     */
    public void plotAffected() {
        if (dataDirty) {
            prepareChart();
        } else {
            generateShapes();
        }
        double visibleMin = xAxis.getCurrentAxisMin();
        double visibleMax = xAxis.getCurrentAxisMax();
        if (rangeUpdateListener != null && (visibleMin != lastVisibleMin || visibleMax != lastVisibleMax)) {
            rangeUpdateListener.onAxisRangeUpdated(this, visibleMin, visibleMax);
        }
        lastVisibleMin = visibleMin;
        lastVisibleMax = visibleMax;
        invalidate();
    }

    private void generateAxisShapes() {
        AxisObjectGroup group = new AxisObjectGroup();
        RectF content = mViewPortHandler.getContentRect();
        if (xAxis.isEnabled()) {
            group.addAxis(generateAxisObject(xAxis, true, content));
        }
        for (YAxis yAxis : yAxisList) {
            if (yAxis.isEnabled()) {
                group.addAxis(generateAxisObject(yAxis, false, content));
            }
        }
        axisObjectGroup = group;
    }

    /**
     * Axis line, grid lines and tick labels for the ticks inside the plot area. Ordinal x labels
     * are thinned to about the axis' label count (every n-th category).
     */
    private AxisObject generateAxisObject(AxisBase axis, boolean isX, RectF content) {
        AxisObject axisObject = new AxisObject();
        axisObject.setData(axis);
        Transformer transformer = axis.getTransformer();
        boolean alongX = isX != rotated;
        boolean rightSide = !isX && ((YAxis) axis).getAxisDependency() == YAxis.AxisDependency.RIGHT;
        boolean topSide = isX && ((XAxis) axis).getPosition() == XAxis.XAxisPosition.TOP;
        prepareAxisPaint(axis);

        List<IShape> labels = new ArrayList<>();
        List<IShape> gridLines = new ArrayList<>();
        int step = 1;
        if (isX && axis.getScaleType() != AxisBase.ScaleType.LINEAR && axis.getLabelCount() > 0) {
            step = Math.max(1, (int) Math.ceil(axis.mEntryCount / (double) axis.getLabelCount()));
        }
        float labelOffset = alongX ? axis.getLabelOffset().top : axis.getLabelOffset().left;
        float angle = axis.getLabelRotationAngle();
        for (int i = 0; i < axis.mEntryCount; i += step) {
            float px = transformer.getPixelForValue(axis.mAxisValueEntries[i]);
            boolean inside = alongX ? px >= content.left - 1 && px <= content.right + 1 : px >= content.top - 1 && px <= content.bottom + 1;
            if (!inside) continue;
            if (axis.isDrawGridLinesEnabled()) {
                LineShape grid = alongX ? new LineShape(px, content.top, px, content.bottom) : new LineShape(content.left, px, content.right, px);
                grid.setColor(axis.getGridColor());
                grid.setStrokeColor(axis.getGridColor());
                grid.setStrokeWidth(axis.getGridLineWidth());
                grid.setPathEffect(axis.getGridDashPathEffect());
                gridLines.add(grid);
            }
            if (axis.isDrawLabelsEnabled()) {
                String label = axis.getFormattedLabel(i);
                float maxWidth = axis.truncateTick ? axis.getMaxTickWidth() : Float.NaN;
                TextShape textShape;
                if (alongX) {
                    float y = topSide ? content.top - labelOffset : content.bottom + labelOffset;
                    MPPointF anchor;
                    if (angle == 0) {
                        anchor = MPPointF.getInstance(0.5f, topSide ? 1f : 0f);
                    } else {
                        // Rotated labels hang from their end nearest the axis.
                        anchor = MPPointF.getInstance(Utils.getNormalizedAngle(angle) > 180 ? 1f : 0f, 0.5f);
                    }
                    textShape = TextShapeGenerator.generateShapeForTextAt(label, px, y, anchor, angle, maxWidth, axisPaint);
                } else {
                    float x = rightSide ? content.right + labelOffset : content.left - labelOffset;
                    MPPointF anchor = MPPointF.getInstance(rightSide ? 0f : 1f, 0.5f);
                    textShape = TextShapeGenerator.generateShapeForTextAt(label, x, px, anchor, 0, maxWidth, axisPaint);
                }
                textShape.setLabel(label);
                labels.add(textShape);
            }
        }
        axisObject.setTickLabelShapes(labels);
        axisObject.setGridLineShapes(gridLines);
        if (axis.isDrawAxisLineEnabled()) {
            LineShape line;
            if (alongX) {
                float y = topSide ? content.top : content.bottom;
                line = new LineShape(content.left, y, content.right, y);
            } else {
                float x = rightSide ? content.right : content.left;
                line = new LineShape(x, content.top, x, content.bottom);
            }
            line.setColor(axis.getAxisLineColor());
            line.setStrokeColor(axis.getAxisLineColor());
            line.setStrokeWidth(axis.getAxisLineWidth());
            line.setPathEffect(axis.getAxisLineDashPathEffect());
            axisObject.setAxisLine(line);
        }
        RectF bound;
        if (alongX) {
            bound = topSide ? new RectF(content.left, 0, content.right, content.top) : new RectF(content.left, content.bottom, content.right, getHeight());
        } else {
            bound = rightSide ? new RectF(content.right, content.top, getWidth(), content.bottom) : new RectF(0, content.top, content.left, content.bottom);
        }
        axisObject.setBound(bound);
        return axisObject;
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataDirty) {
            prepareChart();
        }
        if (mData == null) {
            return;
        }
        if (preRenderCallBack != null) {
            preRenderCallBack.onPreDraw(this, canvas, paint);
        }
        axisObjectGroup.drawGridLines(canvas, paint);
        canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        canvas.save();
        if (phaseY < 1f) {
            if (rotated) {
                canvas.scale(phaseY, 1f, mViewPortHandler.contentLeft(), 0);
            } else {
                canvas.scale(1f, phaseY, 0, mViewPortHandler.contentBottom());
            }
        }
        for (ChartType type : AXIS_CHART_TYPES) {
            IPlotObject plotObject = plotObjects.get(type);
            if (plotObject != null) {
                plotObject.draw(canvas, paint);
            }
        }
        canvas.restore();
        for (IShape shape : highlightShapes) {
            shape.draw(canvas, paint);
        }
        canvas.restore();
        axisObjectGroup.draw(canvas, paint);
        if (preRenderCallBack != null) {
            preRenderCallBack.onPostDraw(this, canvas, paint);
        }
    }

    /**
     * How far the plot has grown in from the x axis (0 to 1), for the initial animation.
     */
    public void setPhaseY(float phaseY) {
        this.phaseY = Math.max(0f, Math.min(1f, phaseY));
        invalidate();
    }

    public float getPhaseY() {
        return phaseY;
    }

    // ---------------------------------------------------------------- selection

    public List<Entry> getLastSelectedEntries() {
        return lastSelectedEntries;
    }

    public DataSet getLastSelectedDataSet() {
        return lastSelectedDataSet;
    }

    /**
     * Records the selected entries (null clears) and tells the listener (null when cleared).
     */
    public void selectEntry(List<Entry> entries) {
        lastSelectedEntries = entries;
        if (chartActionListener != null) {
            chartActionListener.onValueSelected(this, entries);
        }
    }

    public void selectDataSet(DataSet dataSet) {
        lastSelectedDataSet = dataSet;
    }

    /**
     * Selects the entries and greys every other data shape; null restores all colours.
     */
    public void highlightEntries(List<Entry> entries) {
        selectEntry(entries);
        applyHighlight(entries);
        invalidate();
    }

    /**
     * Greys every data shape outside the data set; null restores all colours.
     */
    public void highlightDataSet(DataSet dataSet) {
        selectDataSet(dataSet);
        applyHighlight(dataSet == null ? null : new ArrayList<Entry>(dataSet.getValues()));
        invalidate();
    }

    private void applyHighlight(List<Entry> entries) {
        if (mData == null) return;
        for (IPlotObject plotObject : plotObjects.values()) {
            List<IShape> shapes = plotObject.getPlotSeriesShapeList();
            if (shapes == null) continue;
            for (IShape shape : shapes) {
                if (!(shape instanceof AbstractShape)) continue;
                Object data = ((DataAbstractShape) shape).getData();
                if (!(data instanceof Entry)) continue;
                Entry entry = (Entry) data;
                DataSet dataSet = mData.getDataSetForEntry(entry);
                if (dataSet == null) continue;
                boolean keep = entries == null || entries.contains(entry);
                ((AbstractShape) shape).setColor(keep ? getColor(dataSet, entry) : GREY);
            }
        }
    }

    // ---------------------------------------------------------------- zoom and touch

    /**
     * Scales about the focus by the pinch scale: along x (axis 1), y (axis 2) or both (0).
     */
    public void performZoom(MotionEvent event, PinchEventRecognizer recognizer, MPPointF focus, int axis) {
        float scale = recognizer.scale;
        if (axis == 0 || axis == 1) {
            Matrix matrix = mViewPortHandler.getXTouchMatrix();
            float pivot = rotated ? focus.y - mViewPortHandler.contentTop() : focus.x - mViewPortHandler.contentLeft();
            matrix.postScale(scale, 1, pivot, 0);
            mViewPortHandler.refreshX(matrix, this, false);
        }
        if (axis == 0 || axis == 2) {
            Matrix matrix = mViewPortHandler.getYTouchMatrix();
            float pivot = rotated ? focus.x - mViewPortHandler.contentLeft() : focus.y - mViewPortHandler.contentBottom();
            matrix.postScale(scale, 1, pivot, 0);
            mViewPortHandler.refreshY(matrix, this, false);
        }
        plotAffected();
    }

    @Override
    protected boolean dispatchAxisTap(MotionEvent event) {
        AxisObject axisObject = axisObjectGroup.getAxisObjectForTouchPoint(event);
        if (axisObject == null) {
            return false;
        }
        AxisBase axis = (AxisBase) axisObject.getData();
        if (axis.tapEventListener != null && axis.tapEventListener.handler != null) {
            axis.tapEventListener.handler.execute(event, axisObject, axisObject.getShapeForTouchPoint(event));
        }
        return true;
    }

    @Override
    protected void dispatch(ChartEventListener listener, MotionEvent event, EventRecognizer recognizer) {
        if (listener == null || listener.handler == null || mData == null) {
            return;
        }
        listener.handler.execute(event, getShapeForTouchPoint(event.getX(), event.getY()), this, recognizer);
    }

    /**
     * The topmost data shape under the point (bars, then line paths and markers), or null.
     */
    public IShape getShapeForTouchPoint(float x, float y) {
        IShape found = null;
        for (ChartType type : AXIS_CHART_TYPES) {
            IPlotObject plotObject = plotObjects.get(type);
            List<IShape> shapes = plotObject == null ? null : plotObject.getPlotSeriesShapeList();
            if (shapes == null) continue;
            for (IShape shape : shapes) {
                if (shape.isEnabled() && shape.contains(x, y)) {
                    found = shape;
                }
            }
        }
        return found;
    }
}
