/*
 * A RelativeLayout that overlays a disabled ZChart with a RangeSlider of the same size. Every
 * constructor runs init, which builds both children and gives the slider three custom marker
 * renderers. The children are attached only once a pre-draw pass finds a nonzero measured size.
 * When the chart's data changes, its overridden notifyDataSetChanged recomputes the slider's
 * minimum selectable range and resets the slider to the full x-axis extent. One
 * OverviewUnhighlightMarker is both the chart's pre-render callback and the slider's unhighlight
 * renderer, so the series shapes it collects from the chart are the ones it redraws in the
 * slider's unhighlight regions.
 */
package com.zoho.charts.plot.container;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.zoho.charts.model.datasetoption.MarkerProperties;
import com.zoho.charts.plot.ShapeGenerator.IMarkerShapeRenderer;
import com.zoho.charts.plot.charts.SingleChart;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.components.AxisBase;
import com.zoho.charts.plot.helper.ScatterBubbleHelper;
import com.zoho.charts.plot.legend.RangeSlider;
import com.zoho.charts.plot.legend.RangeSliderConfig;
import com.zoho.charts.plot.plotdata.AxisChartPlotOption;
import com.zoho.charts.plot.plotdata.IPlotOptions;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.shape.AbstractShape;
import com.zoho.charts.shape.IPlotObject;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.MarkerShape;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Overview extends RelativeLayout {



    public ZChart overviewChart;
    /**
     * Read inside the chart's notifyDataSetChanged override; init assigns it only after creating
     * the chart, so that override needs init to have finished.
     */
    public RangeSlider rangeSelector;
    public Rect padding = null;

    public static final int OVERVIEW_CHART_ID = 5;
    public static final int RANGE_SELECTOR_ID = 6;

    public Overview(Context context) {
        super(context);
        init(context);
    }

    public Overview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Overview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    public Overview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);

    }

    /**
     * Draws the slider's highlight marker as a rectangle at the marker's x/y with its bound size.
     * When the marker has a rotation angle, the canvas is rotated about that corner and then
     * restored.
     */
    public static class OverviewHighlightMarker implements IMarkerShapeRenderer
    {

        float bottomPadding = 0f;

        public OverviewHighlightMarker() {
            bottomPadding = Utils.convertDpToPixel(10f);
        }

        @Override
        public void drawMarker(MarkerShape markerShape, Canvas canvas, Paint paint) {

            // The save here and the restore below are guarded by the same angle test, so the
            // canvas stack stays balanced.
            if (markerShape.getRotationAngle() != 0) {
                canvas.save();
                canvas.rotate(markerShape.getRotationAngle(), markerShape.getX(), markerShape.getY());
            }
            Paint.Style markerStyle = markerShape.getStyle();
            // The fill pass uses the paint's current color; only the stroke pass sets color and
            // alpha from the marker.
            if (markerStyle == Paint.Style.FILL || markerStyle == Paint.Style.FILL_AND_STROKE) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(markerShape.getX(), markerShape.getY(), markerShape.getX()
                                + markerShape.getBoundSize().width, markerShape.getY() + markerShape.getBoundSize().height,
                        paint);
            }
            if (markerStyle == Paint.Style.STROKE || markerStyle == Paint.Style.FILL_AND_STROKE) {
                float strokeWidth = markerShape.getStrokeWidth();
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(markerShape.getStrokeColor());
                paint.setAlpha(markerShape.getStrokeAlpha());
                // The stroke rectangle is inset by the stroke width on every side. For example, a
                // 100×40 marker at (0,0) with stroke width 2 draws from (2,2) to (98,38).
                canvas.drawRect(markerShape.getX()+strokeWidth, markerShape.getY()+markerShape.getStrokeWidth(),
                        markerShape.getX()+ markerShape.getBoundSize().width-strokeWidth,
                        (markerShape.getY() + markerShape.getBoundSize().height-strokeWidth), paint);
            }

            if (markerShape.getRotationAngle() != 0) {
                canvas.restore();
            }

        }
    }

    /**
     * onShapesPrepared gathers the chart's series shapes, and drawMarker later redraws those same
     * shapes in the marker's colors, clipped to the marker's bounds. Every collected shape and
     * sub-shape must be an AbstractShape, or the casts throw.
     */
    public static class OverviewUnhighlightMarker implements IMarkerShapeRenderer,SingleChart.PreRenderCallBack
    {

        List<IShape> shapes = new ArrayList<>();
        @Override
        public void drawMarker(MarkerShape markerShape, Canvas canvas, Paint paint) {

            // Until the chart has prepared shapes, this marker draws nothing at all.
            if(shapes.isEmpty())
            {
                return;
            }

            canvas.save();
            // Clipping to the marker rectangle limits the redrawn series to the span this marker
            // covers.
            canvas.clipRect(markerShape.getX(),markerShape.getY(),markerShape.getX()+
                    markerShape.getBoundSize().width,
                    markerShape.getY()+markerShape.getBoundSize().height);

            for(IShape shape : shapes)
            {
                ((AbstractShape) shape).setColor(markerShape.getColor());
                ((AbstractShape) shape).setStrokeColor(markerShape.getStrokeColor());

                ((AbstractShape) shape).setAlpha(markerShape.getAlpha());
                ((AbstractShape) shape).setStrokeAlpha(markerShape.getStrokeAlpha());

                // Sub-shapes are recolored too, so composite shapes draw entirely in the marker's
                // colors.
                if(shape.getSubShapes()!=null )
                {
                    for(IShape subShape :  shape.getSubShapes())
                    {
                        ((AbstractShape) subShape).setColor(markerShape.getColor());
                        ((AbstractShape) subShape).setStrokeColor(markerShape.getStrokeColor());

                        ((AbstractShape) subShape).setAlpha(markerShape.getAlpha());
                        ((AbstractShape) subShape).setStrokeAlpha(markerShape.getStrokeAlpha());
                    }
                }
                ((AbstractShape) shape).draw(canvas,paint);
            }
            canvas.restore();
        }

        @Override
        public void onShapesPrepared(ZChart zChart, HashMap<ZChart.ChartType, IPlotObject> stringIPlotObjectHashMap) {

            // Cleared first, so each prepare pass replaces the previous shapes rather than
            // appending to them.
            shapes.clear();

            // Shapes from every chart type in the map go into one list in the map's iteration
            // order, which is also their draw order.
            for(IPlotObject plotObject : stringIPlotObjectHashMap.values())
            {
                shapes.addAll(plotObject.getPlotSeriesShapeList());
            }
        }

        @Override
        public void onPreDraw(ZChart zChart, Canvas canvas, Paint paint) {

        }

        @Override
        public void onPostDraw(ZChart zChart, Canvas canvas, Paint paint) {

        }
    }

    /**
     * Draws a slider thumb as a vertical line ending in a circle at the bottom of the marker's
     * bounds. The radius is given in dp and converted to pixels once, in the constructor.
     * Coordinates are relative to the canvas origin, not to the marker's x/y.
     */
    public static class OverviewThumbMarker implements IMarkerShapeRenderer
    {

        float circleRadius = 0f;

        public OverviewThumbMarker(float thumbRadius) {
            circleRadius = Utils.convertDpToPixel(thumbRadius);
        }

        @Override
        public void drawMarker(MarkerShape markerShape, Canvas canvas, Paint paint) {

            float markerHeight = markerShape.getBoundSize().height;
            float markerWidth = markerShape.getBoundSize().width;

            if (markerShape.getRotationAngle() != 0) {

                canvas.save();
                // The pivot is the marker's x/y truncated to int. The canvas is then shifted left
                // by the marker height, and width and height are swapped for the rotated frame.
                canvas.rotate(markerShape.getRotationAngle(), (int) markerShape.getX(), (int) markerShape.getY());

                canvas.translate(-markerHeight, 0);

                // swap width and height for the rotated marker
                markerWidth = markerHeight + markerWidth;
                // Arithmetic swap worked through: for width 20 and height 50, width becomes 70,
                // height becomes 70−50 = 20, and width becomes 70−20 = 50.
                markerHeight = markerWidth - markerHeight;
                markerWidth = markerWidth - markerHeight;
            }

            float markerWidthHalf = markerWidth / 2;

            Paint.Style markerStyle = markerShape.getStyle();
            paint.setStyle(Paint.Style.STROKE);
            // The line stops where the circle begins. With height 60 and a 5px radius, the line
            // runs to y = 50 and the circle is centered at y = 55, touching the bottom edge. The
            // line uses the paint's current color.
            canvas.drawLine(markerWidthHalf, 0, markerWidthHalf, markerHeight - (circleRadius * 2), paint);

            if (markerStyle == Paint.Style.FILL || markerStyle == Paint.Style.FILL_AND_STROKE) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(markerWidthHalf, markerHeight - circleRadius, circleRadius, paint);

            }
            if (markerStyle == Paint.Style.STROKE || markerStyle == Paint.Style.FILL_AND_STROKE) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(markerShape.getStrokeColor());
                paint.setAlpha(markerShape.getStrokeAlpha());
                canvas.drawCircle(markerWidthHalf, markerHeight - circleRadius, circleRadius, paint);

            }

            if (markerShape.getRotationAngle() != 0) {
                canvas.restore();
            }
        }
    }

    /**
     * Runs from every constructor. The chart is built first, then the single unhighlight marker
     * that it registers is also put into the slider config. The slider is built last, and
     * attaching the children is deferred.
     */
    private void init(Context context) {
        if(padding != null) {
            setPadding(padding.left, padding.top, padding.right, padding.bottom);
        }
        setClipChildren(false);
        setClipToPadding(false);

        overviewChart = new ZChart(context){

            @Override
            public void notifyDataSetChanged(boolean showAnimation) {
                super.notifyDataSetChanged(showAnimation);


                // Finds the smallest maxWidthZoomRestrictionPixel among axis-type plot options.
                // Strict less-than keeps the first chart type met on ties, and Float.MAX_VALUE
                // remaining means no restriction was found.
                float maxWidthZoomRestrictionPixel = Float.MAX_VALUE;
                ChartType restrictedChartType = null;
                for (ChartType charttype : getPlotOptions().keySet()) {
                    IPlotOptions plotOptions = getPlotOptions().get(charttype);
                    if(plotOptions instanceof AxisChartPlotOption) {
                        AxisChartPlotOption axisPlotOption = ((AxisChartPlotOption) plotOptions);

                        if(axisPlotOption.maxWidthZoomRestrictionPixel < maxWidthZoomRestrictionPixel){
                            maxWidthZoomRestrictionPixel = axisPlotOption.maxWidthZoomRestrictionPixel;
                            restrictedChartType = charttype;
                        }

                    }
                }



                // Converts the pixel limit into a number of entry gaps, then into a minimum axis
                // span. A 600px limit with 20px between entries gives 30 gaps; with an axis range
                // of 90, the minimum selectable range is 90/30 = 3. A zero gap makes the quotient
                // infinite and the minimum range 0.
                if(maxWidthZoomRestrictionPixel != Float.MAX_VALUE && restrictedChartType != null) {
                    float maxRangeInPixel = maxWidthZoomRestrictionPixel;

                    // For ordinal axes, the gap is the pixel width of one domain unit; other scale
                    // types use ScatterBubbleHelper's measure for the restricted chart type.
                    float maxWidthBetweenEntries = overviewChart.getXTransformer().getPixelRangeForDomainValue(1);
                    if(overviewChart.getXAxis().getScaleType() != AxisBase.ScaleType.ORDINAL) {
                        maxWidthBetweenEntries = ScatterBubbleHelper.getMaxWidthBetweenEntriesAcrossAllVisibleData(overviewChart,restrictedChartType);
                    }
                    maxRangeInPixel = maxRangeInPixel/ maxWidthBetweenEntries;

                    rangeSelector.setMinimumSelectableRange(overviewChart.getXAxis().mAxisRange/maxRangeInPixel);
                }


                // On every data change, the slider values are reset to the whole axis extent, with
                // the maximum first when the axis is inverted.
                ArrayList<Object> rangeValue = new ArrayList<>();
                if(overviewChart.getXAxis().isInverted()) {

                    rangeValue.add(overviewChart.getXAxis().getAxisMaximum());
                    rangeValue.add(overviewChart.getXAxis().getAxisMinimum());
                } else {
                    rangeValue.add(overviewChart.getXAxis().getAxisMinimum());
                    rangeValue.add(overviewChart.getXAxis().getAxisMaximum());
                }
                rangeSelector.setValues(rangeValue);
                rangeSelector.updateThumbViewsToSelectedArea();
            }

        };
        overviewChart.setId(OVERVIEW_CHART_ID);
        overviewChart.setEnabled(false);
        overviewChart.setMinOffset(0);

        overviewChart.getXAxis().tapEventListener = null;

        OverviewUnhighlightMarker unhighlightMarker = new OverviewUnhighlightMarker();
        overviewChart.setPreRenderCallBack(unhighlightMarker);

        RangeSliderConfig rangeSliderConfig = new RangeSliderConfig();
        rangeSliderConfig.setTrackerLengthPercent(1f);
        rangeSliderConfig.setTrackerHeightPercent(1f);
        rangeSliderConfig.setDrawLabels(false);

        MarkerProperties highlightMarkerProperty = new MarkerProperties();
        highlightMarkerProperty.setStyle(Paint.Style.STROKE);
        highlightMarkerProperty.setStrokeWidth(2);
        highlightMarkerProperty.setType(MarkerShape.MarkerType.CUSTOM);
        highlightMarkerProperty.setCustomMarkerRenderer(new OverviewHighlightMarker());
        rangeSliderConfig.setHighlightMarkerProperty(highlightMarkerProperty);

        MarkerProperties thumbViewMarkerProperty = new MarkerProperties();
        thumbViewMarkerProperty.setStyle(Paint.Style.FILL);
        thumbViewMarkerProperty.setFillColor(Color.BLACK);
        thumbViewMarkerProperty.setFillAlpha(255);
        thumbViewMarkerProperty.setStrokeWidth(2);
        thumbViewMarkerProperty.setType(MarkerShape.MarkerType.CUSTOM);
        thumbViewMarkerProperty.setCustomMarkerRenderer(new OverviewThumbMarker(5));
        rangeSliderConfig.setThumbViewMarkerProperty(thumbViewMarkerProperty);

        MarkerProperties unhighlightMarkerProperty = new MarkerProperties();
        unhighlightMarkerProperty.setStyle(Paint.Style.FILL);
        unhighlightMarkerProperty.setFillColor(Color.LTGRAY);
        unhighlightMarkerProperty.setFillAlpha(255);
        unhighlightMarkerProperty.setStrokeWidth(2);
        unhighlightMarkerProperty.setType(MarkerShape.MarkerType.CUSTOM);
        unhighlightMarkerProperty.setCustomMarkerRenderer(unhighlightMarker);
        rangeSliderConfig.setUnHighlightMarkerProperty(unhighlightMarkerProperty);

        rangeSelector = new RangeSlider(context);
        rangeSelector.setId(RANGE_SELECTOR_ID);
        rangeSelector.setRangeSliderConfig(rangeSliderConfig);
        rangeSelector.setColors(new int[]{Color.TRANSPARENT,Color.TRANSPARENT});
        rangeSelector.setLinear(true);

        // Children are not added here; the listener adds them once the layout has a measured size.
        addViewInParentOnLayout(this);

    }

    /**
     * Delegates straight to the slider's selectRange; no other state in this class changes.
     */
    public void rangeUpdatedOnPrimaryChart(double xValueMin, double xValueMax){
        rangeSelector.selectRange(xValueMin, xValueMax, false);
    }

    private void addViewInParentOnLayout(RelativeLayout relativeLayout) {
        ViewTreeObserver viewTreeObserver = relativeLayout.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener stays registered across pre-draw passes until both measured
                // dimensions are positive. Returning true lets each of those draws proceed.
                int height = relativeLayout.getMeasuredHeight();
                int width = relativeLayout.getMeasuredWidth();
                if (height > 0 && width > 0) {
                    // The listener is removed before the children are added, so they are attached
                    // once rather than on every frame.
                    relativeLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    addComponentsToRelativeLayout();
                }
                return true;
            }
        });
    }

    private void addComponentsToRelativeLayout() {
        // Clears anything previously attached, so the chart and slider are never present twice.
        removeAllViews();
        addComponents();
        // Child order sets drawing order: the slider, added last, draws over the chart.
        addView(overviewChart);
        addView(rangeSelector);
    }

    private void addComponents() {
        // Both children match the parent, so the slider covers exactly the chart's area.
        LayoutParams overviewContainerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        overviewChart.setLayoutParams(overviewContainerParams);


        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        rangeSelector.setLayoutParams(params);
    }


    /**
     * Sets the chart's rotation and the slider's vertical orientation together from the same flag;
     * this is the only place in the class that sets either.
     */
    public void setRotated(boolean isInvertAxis) {
        overviewChart.setRotated(isInvertAxis);
        rangeSelector.getRangeSliderConfig().setVertical(isInvertAxis);
    }
}
