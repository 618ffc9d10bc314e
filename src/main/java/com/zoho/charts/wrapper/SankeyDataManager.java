/*
 * Turns a Sankey layout, computed elsewhere and held as JSON in jsonArray, into drawable shapes on
 * the chart's SANKEY plot object: one BarShape per node, optional TextShape labels, and one filled
 * DataPathShape per link. Node colours come from a fixed node order built once in the constructor
 * from the first SANKEY dataset, so a node keeps its colour across relayouts. Subclasses supply
 * the data, options and callbacks. When a JSON response arrives they call
 * generatePlotShapeFromJsResponse, which rebuilds every shape, notifies the pre-render callback
 * and redraws. Layout coordinates are domain values, mapped to pixels through the chart's plot
 * transformers at parse time.
 */
package com.zoho.charts.wrapper;

import android.graphics.Paint;
import android.util.Log;
import android.webkit.ValueCallback;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.formatter.ValueFormatter;
import com.zoho.charts.plot.plotdata.SankeyPlotOption;
import com.zoho.charts.plot.utils.MPPointF;
import com.zoho.charts.plot.utils.Transformer;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.shape.BarShape;
import com.zoho.charts.shape.DataPathShape;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.PlotSeries;
import com.zoho.charts.shape.Renderer.IShapeRenderer;
import com.zoho.charts.shape.SankeyPlotObject;
import com.zoho.charts.shape.TextShape;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

abstract class SankeyDataManager implements IDataManager {
    /**
     * Static, so every instance shares it and overwrites its size and typeface on each parse. It
     * is only used to measure label widths for placement; the labels get their own text settings.
     */
    private static final Paint LABEL_PAINT = new Paint();
    /**
     * Layout result read by parseData: an array of objects, each with a "nodes" and a "links"
     * array. When null or empty, parseData clears the node and link shapes.
     */
    protected JSONArray jsonArray;
    protected final ZChart chart;
    /**
     * Node names in colour order; a node's position here is the index passed to DataSet.getColor
     * for the node and for links leaving it.
     */
    protected final ArrayList<String> initialNodeOrder = new ArrayList<>();
    protected final Set<String> currentVisibleNodes = new HashSet<>();
    /**
     * One-shot hook run after the first parsed response and then set to null, so the first layout
     * always triggers a redraw even when invalidate is false.
     */
    protected Runnable onShapesPreparedOnJsResponse;
    /**
     * Reset at the start of every parse and set when any link in the response is circular.
     */
    protected boolean containsCircularLink = false;

    public SankeyDataManager(ZChart chart) {
        this.chart = chart;
        onShapesPreparedOnJsResponse = new Runnable() {
            @Override
            public void run() {
                chart.invalidate();
            }
        };
        // Needs the chart's data to already hold a SANKEY dataset at index 0, otherwise get(0)
        // throws here.
        prepareNodeOrder();
    }

    /**
     * Lists each distinct source (x string) in entry order, then each target (y string) not
     * already listed. For entries A→B, B→C and A→D, the first loop gives [A, B] and collects
     * targets {B, C, D}; the second loop appends C and D, giving [A, B, C, D].
     */
    private void prepareNodeOrder() {
        // For Adding nodes in the order of links and then from extra nodes

        DataSet set = (DataSet) chart.getData().getDataSetByType(ZChart.ChartType.SANKEY).get(0);
        // LinkedHashSet drops repeated targets but keeps first-seen order, so colour indices stay
        // stable for the same data.
        Set<String> nodes = new LinkedHashSet<>();
        for (Entry item : set.getValues()) {
            if (!initialNodeOrder.contains(item.getxString())) {
                initialNodeOrder.add(item.getxString());
            }
            nodes.add(item.getyString());
        }
        for (String node : nodes) {
            if (!initialNodeOrder.contains(node))
                initialNodeOrder.add(node);
        }
    }

    @Override
    public ZChart getChart() {
        return chart;
    }

    /**
     * Order matters: shapes are rebuilt first, so the pre-render callback and the one-shot
     * runnable both see the new plot objects. If the runnable is still pending and invalidate is
     * true, the chart is invalidated twice.
     */
    protected void generatePlotShapeFromJsResponse(boolean invalidate) {
        parseData();
        if (chart.getPreRenderCallBack() != null) {
            chart.getPreRenderCallBack().onShapesPrepared(chart, chart.getPlotObjects());
        }
        if (onShapesPreparedOnJsResponse != null) {
            onShapesPreparedOnJsResponse.run();
            onShapesPreparedOnJsResponse = null;
        }
        if (invalidate) {
            chart.invalidate();
        }
    }

    abstract Object getDataInFormat();

    abstract Object getSankeyOptions();

    abstract ArrayList<Object> getSizeData();

    /**
     * The flag is passed straight through; its meaning is up to the subclass's callback.
     */
    abstract ValueCallback<Object> getOnDataPackedCallback(boolean shouldAppend);

    /**
     * Always installs a new PlotSeries, so shapes from the previous response are dropped even when
     * this one fails partway.
     */
    private void parseData() {

        containsCircularLink = false;
        SankeyPlotObject object = (SankeyPlotObject) chart.getPlotObjects().get(ZChart.ChartType.SANKEY);
        SankeyPlotOption option = (SankeyPlotOption) chart.getPlotOptions(ZChart.ChartType.SANKEY);
        PlotSeries plotSeries = new PlotSeries();
        object.setSankeyPlotSeries(plotSeries);
        List<BarShape> nodes = new ArrayList<>();
        List<IShape> links = new ArrayList<>();

        List<IShape> nodeDataLabels = new ArrayList<>();
        // Returning here leaves the fresh, empty PlotSeries and an empty node list attached to the
        // plot object, so a previous layout's links and nodes disappear.
        if (this.jsonArray == null || this.jsonArray.length() == 0) {
            object.setNodeShapes(nodes);
            return;
        }
        // Both transformers are read once, so the chart's viewport and axes must already match the
        // current size before parsing.
        Transformer transformerX = chart.getPlotTransformerX();
        Transformer transformerY = chart.getPlotTransformerY();
        IShapeRenderer shapeRenderer;
        try {
            DataSet dataSet = (DataSet) chart.getData().getDataSetByType(ZChart.ChartType.SANKEY).get(0);

            // An optional custom renderer from the dataset options, attached to every link shape;
            // when absent, links keep their default renderer.
            shapeRenderer = dataSet.getDataSetOption() != null
                    ? dataSet.getDataSetOption().shapeRenderer
                    : null;

            ValueFormatter valueFormatter = dataSet.getValueFormatter();
            LABEL_PAINT.setTextSize(dataSet.getValueTextSize());
            LABEL_PAINT.setTypeface(dataSet.getValueTypeface());
            // Right edge of the content area, used to decide which side of a node its label fits
            // on.
            float right = chart.getViewPortHandler().contentRight();
            // Reused for every straight link; getControlX writes two x coordinates into its x and
            // y fields, not a point.
            MPPointF controlPointsHolder = MPPointF.getInstance();
            for (int i = 0; i < this.jsonArray.length(); i++) {
                JSONObject jsonObject = this.jsonArray.getJSONObject(i);
                JSONArray nodesArray = jsonObject.getJSONArray("nodes");
                JSONArray linkArray = jsonObject.getJSONArray("links");
                // Each node arrives as a box in domain units (x0..x1, y0..y1); both corners are
                // mapped to pixels, and width and height are their differences.
                for (int j = 0; j < nodesArray.length(); j++) {
                    JSONObject nodeObject = nodesArray.getJSONObject(j);
                    String name = nodeObject.getString("name");
                    double x0 = nodeObject.getDouble("x0");
                    double x1 = nodeObject.getDouble("x1");
                    double y0 = nodeObject.getDouble("y0");
                    double y1 = nodeObject.getDouble("y1");
                    float startX = transformerX.getPixelForValue((float) x0);
                    float endX = transformerX.getPixelForValue((float) x1);
                    float startY = transformerY.getPixelForValue((float) y0);
                    float endY = transformerY.getPixelForValue((float) y1);

                    BarShape barShape = new BarShape();
                    barShape.setX(startX);
                    barShape.setY(startY);
                    barShape.setWidth(endX - startX);
                    barShape.setHeight(endY - startY);
                    barShape.setLabel(name);
                    // Colour is looked up by the node's position in initialNodeOrder, not by its
                    // position in the JSON.
                    barShape.setColor(dataSet.getColor(initialNodeOrder.indexOf(name)));
                    barShape.setAlpha(option.nodeOpacity);

                    nodes.add(barShape);

                    if (dataSet.isDrawValuesEnabled()) {
                        // The formatter gets no Entry, only the node name, so a custom formatter
                        // must accept a null first argument.
                        String formattedValue = valueFormatter.getFormattedValue(null, name);

                        int strWidth = Utils.calcTextWidth(LABEL_PAINT,formattedValue);

                        TextShape label = new TextShape();
                        label.setText(formattedValue);
                        label.setY((startY + endY) / 2);
                        // The label goes right of the node, left-aligned at endX, when its
                        // measured width fits before the content edge; otherwise it goes
                        // right-aligned at startX. With endX 300, width 40 and right 330, 340 is
                        // not below 330, so the label moves to the node's left side.
                        if (endX + strWidth < right) {
                            label.setX(endX);
                            label.setAlign(Paint.Align.LEFT);
                        } else {
                            label.setX(startX);
                            label.setAlign(Paint.Align.RIGHT);
                        }

                        label.setTextSize(dataSet.getValueTextSize());
                        label.setColor(dataSet.getValueTextColor());
                        label.setTypeface(dataSet.getValueTypeface());
                        nodeDataLabels.add(label);
                    }
                }

                for (int j = 0; j < linkArray.length(); j++) {
                    JSONObject linkObject = linkArray.getJSONObject(j);
                    int index = linkObject.getInt("index");
                    // The link's "index" selects among the dataset's enabled entries, and that
                    // entry is attached to the shape as its data.
                    Entry entry = dataSet.getEnabledEntryForIndex(index);
                    // y0 and y1 are the centre heights of the link at its source and target ends,
                    // in domain units.
                    double y0 = linkObject.getDouble("y0");
                    double y1 = linkObject.getDouble("y1");
                    JSONObject targetObject = linkObject.getJSONObject("target");
                    double x0Target = targetObject.getDouble("x0");
                    float target1 = transformerX.getPixelForValue((float) x0Target);
                    float y0Pixel = transformerY.getPixelForValue((float) y0);
                    float y1Pixel = transformerY.getPixelForValue((float) y1);
                    // Width is a length, not a position, so it is converted with the range mapping
                    // rather than getPixelForValue.
                    float width =
                            transformerY.getPixelRangeForDomainValue((float) linkObject.getDouble("width"));

                    boolean circular = linkObject.getBoolean("circular");

                    JSONObject sourceObject = linkObject.getJSONObject("source");
                    String sourceName = sourceObject.getString("name");
                    double source1 = sourceObject.getDouble("x1");
                    float sourceX1 = transformerX.getPixelForValue((float) source1);

                    if (!circular) {
                        // The band is centred on each end's y. With y0Pixel 100 and width 20, the
                        // source edge runs from 90 to 110.
                        float top1 = y0Pixel - width / 2;
                        float bottom1 = top1 + width;
                        float top2 = y1Pixel - width / 2;
                        float bottom2 = top2 + width;

                        // Both ends are inset by the link padding, so the band stops short of the
                        // node bars on either side.
                        float startX = sourceX1 + option.linkPaddingInDp;
                        float endX = target1 - option.linkPaddingInDp;

                        DataPathShape shape = new DataPathShape();
                        shape.setLabel("STRAIGHT_LINK");

                        // Fills controlPointsHolder.x for the upper edge and .y for the lower
                        // edge, from the horizontal span and the band thickness.
                        getControlX(startX, endX, top1, top2, bottom1, controlPointsHolder);
                        //outer path
                        shape.moveTo(startX, top1);
                        // The upper edge runs from source to target with control heights top1 then
                        // top2, giving an S-shaped flow; lineTo then drops to the target's bottom
                        // edge, and the second curve returns along the lower edge.
                        shape.cubicTo(endX, top2, controlPointsHolder.x, top1, controlPointsHolder.x, top2);
                        shape.lineTo(endX, bottom2);
                        shape.cubicTo(startX, bottom1, controlPointsHolder.y, bottom2, controlPointsHolder.y, bottom1);
                        shape.close();
                        shape.setData(entry);


                        // A source missing from initialNodeOrder falls back to the first colour.
                        int index1 = initialNodeOrder.indexOf(sourceName);
                        index1 = index1 != -1 ? index1 : 0;
                        shape.setColor(dataSet.getColor(index1));
                        shape.setAlpha(option.linkOpacity);
                        if (shapeRenderer != null) {
                            shape.setRenderer(shapeRenderer);
                        }

                        links.add(shape);

                    } else {
                        containsCircularLink = true;
                        // circularLinkType chooses which way getCircularLink bends the loop: "top"
                        // draws it upward, any other value downward.
                        String circularLinkType = linkObject.getString("circularLinkType");
                        JSONObject circularPathObject = linkObject.getJSONObject("circularPathData");

                        DataPathShape shape = getCircularLink(circularPathObject, width, option.linkPaddingInDp, circularLinkType);
                        shape.setData(entry);

                        int index1 = initialNodeOrder.indexOf(sourceName);
                        index1 = index1 != -1 ? index1 : 0;
                        shape.setColor(dataSet.getColor(index1));
                        shape.setAlpha(option.linkOpacity);

                        if (shapeRenderer != null) {
                            shape.setRenderer(shapeRenderer);
                        }

                        links.add(shape);

                    }
                }
            }
        } catch (Exception ex) {
            // A missing y0 key makes org.json throw with this exact message; it is treated as
            // having no drawable links and logged at info level, not as an error.
            if(Objects.equals(ex.getMessage(), "No value for y0")){
                Log.i("SankeyDataManager","no links available or all links size is 0");
            } else {
                Log.e("SankeyDataManager","error creating creating sankey shapes"+ex);
            }

        } finally {
            plotSeries.setShapeList(links);
            plotSeries.setSubShapes(nodeDataLabels);
            object.setNodeShapes(nodes);
        }
    }

    /**
     * Sets two control x values for a straight link's curves. half is half of the band thickness
     * at the source. When the horizontal span is larger than that half, one edge's control x is
     * shifted right of the midpoint by that half, chosen by whether top1 is greater than top2. For
     * example, with startX 100, endX 300 and thickness 40, the midpoint is 200 and the shift 20;
     * if top1 > top2, x = 200 and y = 220. For short spans both edges use the midpoint.
     */
    private void getControlX(float startX, float endX, float top1, float top2, float bottom1, MPPointF controlPoints) {

        float ySum = Math.abs(bottom1 - top1);
        float averageX = (startX + endX) / 2;
        float averageY = ySum / 2;
        if (endX - startX > averageY) {
            if (top1 > top2) {
                controlPoints.x = averageX;
                controlPoints.y = averageX + averageY;
            } else {
                controlPoints.x = averageX + averageY;
                controlPoints.y = averageX;
            }
        } else {
            controlPoints.x = averageX;
            controlPoints.y = averageX;
        }
    }

    /**
     * Draws a closed band that loops out past the nodes. The outer edge goes from source to target
     * through four arcs, then the path moves by width at the target, and the inner edge returns to
     * the source through four arcs. "top" uses the band from sourceY - width to sourceY; any other
     * type uses sourceY to sourceY + width.
     */
    private DataPathShape getCircularLink(JSONObject circularPathObject, float width, float padding, String circularLinkType) {
        // For "top", true bends the outer edge's arcs and false the inner edge's; the other branch
        // uses them the opposite way round.
        boolean optionVal = true;
        DataPathShape dataPathShape = new DataPathShape();
        dataPathShape.setLabel("CIRCULAR_LINK");
        Transformer transformerX = chart.getPlotTransformerX();
        Transformer transformerY = chart.getPlotTransformerY();
        try {
            /*
             * sourceX - x position of shape's link
             * sourceY - y position of shape's link
             * targetX - x position of shape's link
             * targetY - y position of shape's link
             * */
            float sourceX = transformerX.getPixelForValue((float) circularPathObject.getDouble("sourceX"));
            float sourceY = transformerY.getPixelForValue((float) circularPathObject.getDouble("sourceY"));
            float targetX = transformerX.getPixelForValue((float) circularPathObject.getDouble("targetX"));
            float targetY = transformerY.getPixelForValue((float) circularPathObject.getDouble("targetY"));

            /*
             * leftInnerExtent - horizontal line's x position before draw arc
             * leftInnerExtent1 - second arc's inner extent x position
             * leftFullExtent - arc's outer extent x position
             * leftFullExtent1 - second arc's outer extent x position
             * leftLargeArcRadius1 - second arc's radius
             * leftSmallArcRadius - first arc's radius
             * leftSmallArcRadius 1- second arc's radius
             * */
            float leftInnerExtent = transformerX.getPixelForValue((float) circularPathObject.getDouble("leftInnerExtent"));
            float leftInnerExtent1 = transformerX.getPixelForValue((float) circularPathObject.getDouble("leftInnerExtent1"));
            float leftFullExtent = transformerX.getPixelForValue((float) circularPathObject.getDouble("leftFullExtent"));
            float leftFullExtent1 = transformerX.getPixelForValue((float) circularPathObject.getDouble("leftFullExtent1"));
            // Radii are lengths, so they use the range mapping while extents use positions.
            float leftLargeArcRadius1 = transformerY.getPixelRangeForDomainValue((float) circularPathObject.getDouble("leftLargeArcRadius1"));
            float leftSmallArcRadius = transformerY.getPixelRangeForDomainValue((float) circularPathObject.getDouble("leftSmallArcRadius"));
            float leftSmallArcRadius1 = transformerY.getPixelRangeForDomainValue((float) circularPathObject.getDouble("leftSmallArcRadius1"));

            /*
             * rightInnerExtent - horizontal line's x position before draw arc
             * rightInnerExtent1 - second arc's inner extent x position
             * rightFullExtent - arc's outer extent x position
             * rightFullExtent1 - second arc's outer extent x position
             * rightLargeArcRadius1 - second arc's radius
             * rightSmallArcRadius - first arc's radius
             * rightSmallArcRadius 1- second arc's radius
             * */
            float rightInnerExtent = transformerX.getPixelForValue((float) circularPathObject.getDouble("rightInnerExtent"));
            float rightInnerExtent1 = transformerX.getPixelForValue((float) circularPathObject.getDouble("rightInnerExtent1"));
            float rightFullExtent = transformerX.getPixelForValue((float) circularPathObject.getDouble("rightFullExtent"));
            float rightFullExtent1 = transformerX.getPixelForValue((float) circularPathObject.getDouble("rightFullExtent1"));
            float rightLargeArcRadius1 = transformerY.getPixelRangeForDomainValue((float) circularPathObject.getDouble("rightLargeArcRadius1"));
            float rightSmallArcRadius = transformerY.getPixelRangeForDomainValue((float) circularPathObject.getDouble("rightSmallArcRadius"));
            float rightSmallArcRadius1 = transformerY.getPixelRangeForDomainValue((float) circularPathObject.getDouble("rightSmallArcRadius1"));

            float verticalLeftInnerExtent = transformerY.getPixelForValue((float) circularPathObject.getDouble("verticalLeftInnerExtent"));
            float verticalLeftInnerExtent1 = transformerY.getPixelForValue((float) circularPathObject.getDouble("verticalLeftInnerExtent1"));
            float verticalRightInnerExtent = transformerY.getPixelForValue((float) circularPathObject.getDouble("verticalRightInnerExtent"));
            float verticalRightInnerExtent1 = transformerY.getPixelForValue((float) circularPathObject.getDouble("verticalRightInnerExtent1"));
            float verticalFullExtent = transformerY.getPixelForValue((float) circularPathObject.getDouble("verticalFullExtent"));
            float verticalFullExtent1 = transformerY.getPixelForValue((float) circularPathObject.getDouble("verticalFullExtent1"));

            // Same padding as straight links, so circular and straight links both stop short of
            // the node bars.
            float startX = sourceX + padding;
            float endX = targetX - padding;

            if (circularLinkType.equals("top")) {
                dataPathShape.moveTo(startX, sourceY);
                dataPathShape.lineTo(leftInnerExtent, sourceY);
                addArc(dataPathShape, leftInnerExtent, sourceY, leftFullExtent, sourceY - leftSmallArcRadius, optionVal);
                dataPathShape.lineTo(leftFullExtent, verticalLeftInnerExtent);
                addArc(dataPathShape, leftFullExtent, verticalLeftInnerExtent, leftInnerExtent, verticalFullExtent, optionVal);
                dataPathShape.lineTo(rightInnerExtent, verticalFullExtent);
                addArc(dataPathShape, rightInnerExtent, verticalFullExtent, rightFullExtent, verticalRightInnerExtent, optionVal);
                dataPathShape.lineTo(rightFullExtent, targetY - rightSmallArcRadius);
                addArc(dataPathShape, rightFullExtent, targetY - rightSmallArcRadius, rightInnerExtent, targetY, optionVal);
                dataPathShape.lineTo(endX, targetY);
                dataPathShape.lineTo(endX, targetY - width);
                dataPathShape.lineTo(rightInnerExtent1, targetY - width);
                // The inner edge sits one width closer to the loop, and its arcs use the smaller
                // radii with the opposite bend.
                addArc(dataPathShape, rightInnerExtent1, targetY - width, rightFullExtent1, targetY - width - rightSmallArcRadius1, !optionVal);
                dataPathShape.lineTo(rightFullExtent1, verticalRightInnerExtent1 + rightLargeArcRadius1);
                addArc(dataPathShape, rightFullExtent1, verticalRightInnerExtent1 + rightLargeArcRadius1, rightInnerExtent1, verticalFullExtent1, !optionVal);
                dataPathShape.lineTo(leftInnerExtent1, verticalFullExtent1);
                addArc(dataPathShape, leftInnerExtent1, verticalFullExtent1, leftFullExtent1, verticalLeftInnerExtent1 + leftLargeArcRadius1, !optionVal);
                dataPathShape.lineTo(leftFullExtent1, sourceY - width - leftSmallArcRadius1);
                addArc(dataPathShape, leftFullExtent1, sourceY - width - leftSmallArcRadius1, leftInnerExtent1, sourceY - width, !optionVal);
                dataPathShape.lineTo(startX, sourceY - width);
                // Closing joins the inner edge's end at (startX, sourceY - width) back to the
                // starting point, making a fillable band.
                dataPathShape.close();
            } else {

                dataPathShape.moveTo(sourceX + padding, sourceY);
                dataPathShape.lineTo(leftInnerExtent, sourceY);
                addArc(dataPathShape, leftInnerExtent, sourceY, leftFullExtent, sourceY + leftSmallArcRadius, false);
                dataPathShape.lineTo(leftFullExtent, verticalLeftInnerExtent);
                addArc(dataPathShape, leftFullExtent, verticalLeftInnerExtent, leftInnerExtent, verticalFullExtent, false);
                dataPathShape.lineTo(rightInnerExtent, verticalFullExtent);
                addArc(dataPathShape, rightInnerExtent, verticalFullExtent, rightFullExtent, verticalRightInnerExtent, false);
                dataPathShape.lineTo(rightFullExtent, targetY + rightSmallArcRadius);
                addArc(dataPathShape, rightFullExtent, targetY + rightSmallArcRadius, rightInnerExtent, targetY, false);
                dataPathShape.lineTo(targetX - padding, targetY);
                dataPathShape.lineTo(targetX - padding, targetY + width);
                dataPathShape.lineTo(rightInnerExtent1, targetY + width);
                addArc(dataPathShape, rightInnerExtent1, targetY + width, rightFullExtent1, targetY + width + rightSmallArcRadius1, optionVal);
                dataPathShape.lineTo(rightFullExtent1, verticalRightInnerExtent1 - rightLargeArcRadius1);
                addArc(dataPathShape, rightFullExtent1, verticalRightInnerExtent1 - rightLargeArcRadius1, rightInnerExtent1, verticalFullExtent1, optionVal);
                dataPathShape.lineTo(leftInnerExtent1, verticalFullExtent1);
                addArc(dataPathShape, leftInnerExtent1, verticalFullExtent1, leftFullExtent1, verticalLeftInnerExtent1 - leftLargeArcRadius1, optionVal);
                dataPathShape.lineTo(leftFullExtent1, sourceY + width + leftSmallArcRadius1);
                addArc(dataPathShape, leftFullExtent1, sourceY + width + leftSmallArcRadius1, leftInnerExtent1, sourceY + width, optionVal);
                dataPathShape.lineTo(sourceX + padding, sourceY + width);
                dataPathShape.close();
            }
        } catch (Exception ex) {
            Log.e("sankey data manager","error in creating circular sankey shape");
        }

        return dataPathShape;
    }

    /**
     * Draws a quarter-turn curve from (startX, startY) to (endX, endY), passing the end point
     * together with one corner of the box they span. When x and y change in the same direction,
     * isS picks corner (startX, endY), otherwise (endX, startY); when they change in opposite
     * directions the choice flips. For a start of (10,10) and an end of (20,30), isS gives corner
     * (10,30). If either coordinate is unchanged, nothing is added and the next lineTo bridges the
     * gap.
     */
    private void addArc(DataPathShape dataPath, float startX, float startY, float endX, float endY, boolean isS) {

        if ((endX > startX && endY > startY) || (endX < startX && endY < startY)) {
            if (isS) {
                dataPath.quadTo(endX, endY, startX, endY);
            } else {
                dataPath.quadTo(endX, endY, endX, startY);
            }
        } else if ((endX < startX && endY > startY) || (endX > startX && endY < startY)) {
            if (isS) {
                dataPath.quadTo(endX, endY, endX, startY);
            } else {
                dataPath.quadTo(endX, endY, startX, endY);
            }
        }

    }

}
