/*
 * Hosts a ZChart, a LegendView, a TooltipView and an optional Overview inside one RelativeLayout,
 * and sizes each of them as fixed fractions of the container's own width and height. The children
 * are created up front but only added after the container has been measured: a pre-draw listener
 * waits for a positive size, then removes every child, computes fresh LayoutParams for the current
 * screen orientation, legend orientation and legend position, and adds them back. The container
 * acts as the chart's action listener, so legend data, selections and entry additions or deletions
 * keep the legend and tooltip in step. It also acts as the legend's listener, so toggling a legend
 * cell is forwarded to LegendHelper. Adding an overview wraps the chart listener so the overview
 * chart refreshes after data changes, and cross-links the range slider with the chart's axis
 * range.
 */
package com.zoho.charts.plot.container;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.model.data.LegendEntry;
import com.zoho.charts.plot.charts.SingleChart;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.helper.LegendHelper;
import com.zoho.charts.plot.legend.LegendView;
import com.zoho.charts.plot.tooltip.TooltipView;
import com.zoho.charts.plot.utils.Utils;

import java.io.Serializable;
import java.util.List;

/**
 * Registers itself with the chart and the legend in init, so callbacks from both arrive here until
 * initializeOverview swaps the chart listener for a wrapper.
 */
public class ChartContainer extends RelativeLayout implements LegendView.LegendActionListener, SingleChart.ChartActionListener, Serializable {
    public ZChart chart;
    public LegendView legend;
    /**
     * Stays null until initializeOverview runs and is set back to null by removeOverview; every
     * layout routine and the ZChart override check it before use.
     */
    public Overview overview;
    public TooltipView tooltipView;
    /**
     * These ids are what the RelativeLayout rules refer to: tooltip rules such as BELOW, ABOVE,
     * RIGHT_OF and LEFT_OF all anchor to LEGEND_ID, so the legend must keep this id.
     */
    public final static int CHART_ID = 1;
    public final static int LEGEND_ID = 2;
    public final static int TOOLTIP_ID = 3;
    public final static int OVERVIEW_ID = 4;
    /**
     * A single listener instance is kept so addViewInParentOnLayout can remove it before adding it
     * again, which keeps it from being registered twice.
     */
    private MyViewTreeObserver viewTreeObserver = new MyViewTreeObserver(this);

    /**
     * All three constructors end in init, so the children exist whichever constructor creates the
     * container.
     */
    public ChartContainer(Context context) {
        super(context);
        init();
    }

    public ChartContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChartContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Builds the children and wires their listeners, but adds none of them; the adding waits until
     * the first pre-draw with a measured size.
     */
    public void init() {

        // The anonymous ZChart subclass runs the normal data refresh first, so the viewport
        // offsets are current, and then copies them into the overview's padding to line the
        // overview up with the chart's plot area.
        chart = new ZChart(getContext()) {
            @Override
            public void notifyDataSetChanged(boolean updateLegendAndFilters) {
                super.notifyDataSetChanged(updateLegendAndFilters);
                // Padding is only copied when an overview exists and its padding field is still
                // null, so a padding set there is not overwritten on each refresh.
                if (ChartContainer.this.overview !=null && ChartContainer.this.overview.padding==null) {
                    // A rotated chart takes the top and bottom offsets, and an unrotated one the
                    // left and right offsets; the int cast truncates, so an offset of 37.8 becomes
                    // 37 px.
                    if (isRotated()) {
                        ChartContainer.this.overview.setPadding(0, (int) mViewPortHandler.offsetTop(), 0, (int) mViewPortHandler.offsetBottom());
                    } else {
                        ChartContainer.this.overview.setPadding((int) mViewPortHandler.offsetLeft(), 0, (int) mViewPortHandler.offsetRight(), 0);
                    }
                }
            }
        };

        chart.setId(CHART_ID);

        // The container is the direct listener at first; initializeOverview and removeOverview
        // change this reference.
        chart.setChartActionListener(this);

        legend = new LegendView(getContext());
        legend.setId(LEGEND_ID);
        // The legend is a RecyclerView laid out as a single horizontal row by this manager.
        legend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        legend.setLegendActionListener(this);
        legend.setOverScrollMode(OVER_SCROLL_NEVER);

        tooltipView = new TooltipView(getContext());
        tooltipView.setId(TOOLTIP_ID);
        tooltipView.setOverScrollMode(OVER_SCROLL_NEVER);

        // Schedules the first add-and-layout pass; nothing shows until the container has a
        // positive measured size.
        addViewInParentOnLayout();
    }

    public ZChart getChart() {
        return chart;
    }

    /**
     * The order matters: the chart listener is swapped for the overview-aware wrapper, then the
     * Overview is built, the slider is wired to drive the chart, and the chart's range updates are
     * wired back to the overview. Finally a new layout pass is scheduled, which adds the overview
     * at the next pre-draw. If this is called again, a new Overview replaces the field, and
     * removeAllViews in the rebuild drops the previous one.
     */
    public void initializeOverview() {
        chart.setChartActionListener(getChartActionListenerForContainerWithOverview(this));
        overview = new Overview(getContext());
        overview.setId(OVERVIEW_ID);
        // Moving the range slider drives the main chart's visible range through the listener that
        // Utils builds.
        overview.rangeSelector.getRangeSliderConfig().setRangeSliderActionListener(Utils.getRangeSlideActionListenerForOverviewChart(chart));
        // Range changes on the chart are pushed back to this overview, so the slider follows
        // scrolling and zooming on the chart.
        chart.rangeUpdateListener = Utils.getDefaultAxisRangeUpdateListenerForOverviewChart(chart, overview);
        addViewInParentOnLayout();
    }

    /**
     * Undoes initializeOverview: the container becomes the chart's direct listener again, the
     * range link is cleared, the view is detached and the layout is rebuilt without it. It does
     * nothing when there is no overview.
     */
    public void removeOverview() {
        if (overview != null) {
            chart.setChartActionListener(this);
            chart.rangeUpdateListener = null;
            this.removeView(overview);
            overview = null;
            addViewInParentOnLayout();
        }
    }

    /**
     * Remove-then-add keeps exactly one registration even though init, initializeOverview and
     * removeOverview can each call this before a draw happens.
     */
    private void addViewInParentOnLayout() {
        getViewTreeObserver().removeOnPreDrawListener(viewTreeObserver);
        getViewTreeObserver().addOnPreDrawListener(viewTreeObserver);
    }

    /**
     * Clears all children and computes their LayoutParams through onLegendLayoutChange before
     * re-adding them, so each child joins with its final size and rules. The chart is added last,
     * so RelativeLayout draws it above the legend, tooltip and overview.
     */
    private void addComponentsToRelativeLayout() {
        removeAllViews();
        onLegendLayoutChange();
        addView(legend);
        addView(tooltipView);
        if (overview != null) {
            addView(overview);
        }
        addView(chart);
    }

    /**
     * Recomputes and reassigns LayoutParams for the children already added, without removing or
     * re-adding them; call it after changing the legend's orientation, position or enabled state.
     */
    public void updateContainerLayout() {
        onLegendLayoutChange();
    }

    public LegendView getLegend() {
        return legend;
    }

    /**
     * A disabled legend ignores incoming legend data, so enabling it later shows nothing until the
     * chart sends the data again.
     */
    @Override
    public void onLegendDataChange(ZChart chart, List<LegendEntry> legendData) {
        if (legend.isEnable()) {
            legend.loadLegendData(legendData);
        }
    }

    @Override
    public void onValueSelected(ZChart chart, List<Entry> valueList) {
        tooltipView.reLoadToolTip(valueList);
    }

    /**
     * Always reports that the data is not empty.
     */
    @Override
    public boolean checkEmptyData(ZChart chart) {
        return false;
    }

    /**
     * Marks legend cells unavailable after a removal. When whole data sets are removed, each set's
     * label is looked up and the adapter is refreshed once for the batch. When only entries are
     * removed, just the first entry is examined, and a cell is updated only for PIE or FUNNEL
     * data, where an entry's x string is used as its legend label.
     */
    @Override
    public void onEntryDeleted(ZChart chart, List<Entry> entriesRemoved, List<DataSet> dataSetsRemoved, boolean isDataSetRemoved) {
        if (isDataSetRemoved) {
            for (DataSet dataSet : dataSetsRemoved) {
                LegendEntry legendEntry = legend.getLegendCellForLabel(dataSet.getLabel());
                if (legendEntry != null) {
                    legendEntry.isAvailable = false;
                }
            }

            // The adapter is refreshed even if no label matched, so the list is redrawn whenever
            // data sets are removed.
            RecyclerView.Adapter recyclerAdapter = legend.getAdapter();
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }

        } else {
            // Returning on an empty list is required because get(0) below would throw on it.
            if(entriesRemoved.isEmpty()) return;

            // The data set is found from the first removed entry alone, so a batch that spans
            // several data sets is judged by its first entry.
            DataSet dataset = chart.getData().getDataSetForEntry(entriesRemoved.get(0));
            if (dataset != null && (dataset.chartType == ZChart.ChartType.PIE || dataset.chartType == ZChart.ChartType.FUNNEL)) {
                String legendLabel = entriesRemoved.get(0).getxString();
                // An entry with no x string has no legend label to match, so nothing is changed.
                if(legendLabel==null) return;
                LegendEntry legendEntry = legend.getLegendCellForLabel(legendLabel);
                if (legendEntry != null) {
                    legendEntry.isAvailable = false;
                    RecyclerView.Adapter recyclerAdapter = legend.getAdapter();
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                    }
              }
          }
      }
    }
    
    /**
     * Mirrors onEntryDeleted but sets isAvailable back to true, using the same data-set-wide path
     * and the same first-entry path for PIE or FUNNEL.
     */
    @Override
    public void onEntryAdded(ZChart chart, List<Entry> entriesAdded, List<DataSet> dataSetsAdded, boolean isDataSetAdded) {
        if (isDataSetAdded) {
            for (DataSet dataSet : dataSetsAdded) {
                LegendEntry legendEntry = legend.getLegendCellForLabel(dataSet.getLabel());
                if (legendEntry != null) {
                    legendEntry.isAvailable = true;
                }
            }

            RecyclerView.Adapter recyclerAdapter = legend.getAdapter();
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }

        } else {
            // Guards get(0) below against an empty list.
            if(entriesAdded.isEmpty()) return;

            DataSet dataset = chart.getData().getDataSetForEntry(entriesAdded.get(0));
            if (dataset != null && (dataset.chartType == ZChart.ChartType.PIE || dataset.chartType == ZChart.ChartType.FUNNEL)) {
                String legendLabel = entriesAdded.get(0).getxString();
                if(legendLabel==null) return;
                LegendEntry legendEntry = legend.getLegendCellForLabel(legendLabel);
                if (legendEntry != null) {
                    legendEntry.isAvailable = true;
                    RecyclerView.Adapter recyclerAdapter = legend.getAdapter();
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Scroll end needs no action from the container.
     */
    @Override
    public void onScrollEnd(ZChart chart) {

    }

    /**
     * Picks one of four placement routines. The device orientation comes from the current resource
     * configuration, and anything other than portrait is treated as landscape. VERTICAL and
     * HORIZONTAL_ZIGZAG legends both use the vertical routines, and every other legend orientation
     * uses the horizontal ones.
     */
    @Override
    public void onLegendLayoutChange() {

        int screenOrientation = getContext().getResources().getConfiguration().orientation;
        if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            if (legend.getOrientation() == LegendView.Orientation.VERTICAL) {
                placeLegendVerticalOnPortrait();
            }
            else if (legend.getOrientation() == LegendView.Orientation.HORIZONTAL_ZIGZAG) {
                placeLegendVerticalOnPortrait();
            }
            else {
                placeLegendHorizontalOnPortrait();
            }
        } else {
            if (legend.getOrientation() == LegendView.Orientation.VERTICAL) {
                placeLegendVerticalOnLandscape();
            }
            else if (legend.getOrientation() == LegendView.Orientation.HORIZONTAL_ZIGZAG) {
                placeLegendVerticalOnLandscape();
            }
            else {
                placeLegendHorizontalOnLandscape();
            }
        }
    }

    /**
     * Enabling and disabling a cell are both delegated to LegendHelper with the chart, so the
     * legend itself holds no filtering logic.
     */
    @Override
    public void onLegendCellEnable(LegendEntry legendCell) {
        LegendHelper.onLegendEnabled(chart, legendCell);
    }

    @Override
    public void onLegendCellDisable(LegendEntry legendCell) {
        LegendHelper.onLegendDisabled(chart, legendCell);
    }

    /**
     * Stacks the children vertically by fractions of the container height: the legend takes 0.2
     * when enabled, the tooltip 0.2 when enabled, and the chart the rest. For example, at height
     * 1000 with both enabled and no overview, the legend gets 200, the tooltip 200 and the chart
     * roughly 600.
     */
    private void placeLegendVerticalOnPortrait() {

        if (legend.isEnable()) {
            legend.setVerticalFadingEdgeEnabled(true);
            legend.setHorizontalFadingEdgeEnabled(false);
        }

        // widthFraction is belongs to chart width
        float legendFraction = 0, tooltipFraction = 0, chartHeightFraction, chartWidthFraction = 1f, chartParentHeight, overviewHeightFraction, overviewWidthFraction;

        // A disabled legend gets a zero fraction, so its params have height 0 and the space goes
        // to the chart.
        legendFraction = (legend.isEnable()) ? 0.2f : 0;

        chartParentHeight = 1 - legendFraction;
        tooltipFraction = (tooltipView.isEnable()) ? 0.2f : 0;
        chartHeightFraction = (chartParentHeight - tooltipFraction);

        boolean isOverviewLeftToRight = false;
        // A vertical range slider puts the overview beside the chart, taking 0.2 of the width and
        // the chart's full height, and the chart keeps 0.8 of the width. A horizontal slider makes
        // the overview a full-width strip of 0.1 of the height, taken from the chart, so the
        // earlier example's chart drops to about 500.
        if (overview != null) {
            if (overview.rangeSelector.getRangeSliderConfig().isVertical()) {
                isOverviewLeftToRight = true;
                overviewHeightFraction = chartHeightFraction;
                overviewWidthFraction = 0.2f;
                chartWidthFraction = 0.8f;
            } else {
                overviewHeightFraction = 0.1f;
                overviewWidthFraction = 1f;
                chartHeightFraction -= overviewHeightFraction;
            }
        } else {
            overviewHeightFraction = overviewWidthFraction = 0f;
        }

        // The int cast truncates each product, so the bands can add up to a few pixels less than
        // the container height.
        LayoutParams legendLayoutParams = new LayoutParams(getWidth() ,(int) (getHeight()*legendFraction));
        LayoutParams tooltipLayoutParams = new LayoutParams(getWidth() ,(int) (getHeight()*tooltipFraction));
        LayoutParams chartLayoutParams = new LayoutParams((int) (getWidth()*chartWidthFraction) ,(int) (getHeight()*chartHeightFraction));
        LayoutParams overviewLayoutParams= new LayoutParams((int) (getWidth()*overviewWidthFraction) ,(int) (getHeight()*overviewHeightFraction));

        // The tooltip goes on the edge opposite the legend. Only TOP and BOTTOM positions assign
        // new params here.
        if (legend.getPosition() == LegendView.Position.TOP) {
            legendLayoutParams.addRule(ALIGN_PARENT_TOP);
            tooltipLayoutParams.addRule(ALIGN_PARENT_BOTTOM);
            // Overview params are passed as null when there is no overview. The chart params are
            // applied only after portraitLayout returns, so whatever LayoutUtil sets on them takes
            // effect.
            portraitLayout(chartLayoutParams, this.overview!=null? overviewLayoutParams : null, LegendView.Position.TOP, isOverviewLeftToRight);
            chart.setLayoutParams(chartLayoutParams);
            legend.setLayoutParams(legendLayoutParams);
            if(overview!=null) overview.setLayoutParams(overviewLayoutParams);
            tooltipView.setLayoutParams(tooltipLayoutParams);
        } else if (legend.getPosition() == LegendView.Position.BOTTOM) {
            legendLayoutParams.addRule(ALIGN_PARENT_BOTTOM);
            tooltipLayoutParams.addRule(ALIGN_PARENT_TOP);

            portraitLayout(chartLayoutParams, this.overview!=null? overviewLayoutParams : null, LegendView.Position.BOTTOM, isOverviewLeftToRight);
            chart.setLayoutParams(chartLayoutParams);
            legend.setLayoutParams(legendLayoutParams);
            tooltipView.setLayoutParams(tooltipLayoutParams);
            if(overview!=null) overview.setLayoutParams(overviewLayoutParams);
        }

        // Legend padding is updated only after its new LayoutParams are set.
        if(legend.isEnable()) {
            legend.updatePadding();
        }
    }

    /**
     * Same stacking as the vertical portrait case, but the legend band is only 0.1 of the height
     * and fades horizontally, because its cells scroll sideways. At height 1000 with both enabled
     * and no overview, the legend gets 100, the tooltip 200 and the chart roughly 700.
     */
    private void placeLegendHorizontalOnPortrait() {

        if (legend.isEnable()) {
            legend.setVerticalFadingEdgeEnabled(false);
            legend.setHorizontalFadingEdgeEnabled(true);
        }

        // widthFraction is belongs to chart width
        float legendFraction = 0, tooltipFraction = 0, chartHeightFraction, chartWidthFraction = 1f, chartParentHeight, overviewHeightFraction, overviewWidthFraction;

        legendFraction = (legend.isEnable()) ? 0.1f : 0;

        chartParentHeight = 1 - legendFraction;
        tooltipFraction = (tooltipView.isEnable()) ? 0.2f : 0;
        chartHeightFraction = (chartParentHeight - tooltipFraction);

        boolean isOverviewLeftToRight = false;
        if (overview != null) {
            if (overview.rangeSelector.getRangeSliderConfig().isVertical()) {
                isOverviewLeftToRight = true;
                overviewHeightFraction = chartHeightFraction;
                overviewWidthFraction = 0.2f;
                chartWidthFraction = 0.8f;
            } else {
                overviewHeightFraction = 0.1f;
                overviewWidthFraction = 1f;
                chartHeightFraction -= overviewHeightFraction;
            }
        } else {
            overviewHeightFraction = overviewWidthFraction = 0f;
        }

        LayoutParams legendLayoutParams = new LayoutParams(getWidth() ,(int) (getHeight()*legendFraction));
        LayoutParams tooltipLayoutParams = new LayoutParams(getWidth() ,(int) (getHeight()*tooltipFraction));
        LayoutParams chartLayoutParams = new LayoutParams((int) (getWidth()*chartWidthFraction),(int) (getHeight()*chartHeightFraction));
        LayoutParams overviewLayoutParams= new LayoutParams((int) (getWidth()*overviewWidthFraction) ,(int) (getHeight()*overviewHeightFraction));

        if (legend.getPosition() == LegendView.Position.TOP) {
            legendLayoutParams.addRule(ALIGN_PARENT_TOP);
            tooltipLayoutParams.addRule(ALIGN_PARENT_BOTTOM);

            portraitLayout(chartLayoutParams, this.overview!=null? overviewLayoutParams : null, LegendView.Position.TOP, isOverviewLeftToRight);
            chart.setLayoutParams(chartLayoutParams);

            legend.setLayoutParams(legendLayoutParams);
            tooltipView.setLayoutParams(tooltipLayoutParams);

            if(overview!=null) overview.setLayoutParams(overviewLayoutParams);

        } else if (legend.getPosition() == LegendView.Position.BOTTOM) {
            legendLayoutParams.addRule(ALIGN_PARENT_BOTTOM);
            tooltipLayoutParams.addRule(ALIGN_PARENT_TOP);

            portraitLayout(chartLayoutParams, this.overview!=null? overviewLayoutParams : null,  LegendView.Position.BOTTOM, isOverviewLeftToRight);
            chart.setLayoutParams(chartLayoutParams);


            legend.setLayoutParams(legendLayoutParams);
            tooltipView.setLayoutParams(tooltipLayoutParams);
            if(overview!=null) overview.setLayoutParams(overviewLayoutParams);
        }

        if(legend.isEnable()) {
            legend.updatePadding();
        }
    }

    /**
     * Two shapes are possible, and this method is only reached for VERTICAL or HORIZONTAL_ZIGZAG
     * legends. A HORIZONTAL_ZIGZAG legend at TOP or BOTTOM gets a full-width band of 0.2 of the
     * height, with the tooltip as a 0.3-wide column beside the chart. In every other case the
     * legend is a full-height column of 0.3 of the width, and the tooltip is a strip of 0.2 of the
     * height across the chart's width.
     */
    private void placeLegendVerticalOnLandscape() {
        if (legend.isEnable()) {
            legend.setVerticalFadingEdgeEnabled(true);
            legend.setHorizontalFadingEdgeEnabled(false);
        }

        // widthFraction is belongs to chart width
        float chartHeightFraction, overviewHeightFraction, chartWidthFraction = 1f, overviewWidthFraction;

        boolean isOverviewLeftToRight = false;

        // Because VERTICAL is excluded here, a VERTICAL legend at TOP or BOTTOM falls through to
        // the side-column layout below.
        if ((legend.getPosition() == LegendView.Position.TOP || legend.getPosition() == LegendView.Position.BOTTOM)
                && legend.getOrientation() != LegendView.Orientation.VERTICAL) {
            float legendHeightFraction, tooltipWidthFraction;
            legendHeightFraction = (legend.isEnable()) ? 0.2f : 0;

            chartHeightFraction = 1 - legendHeightFraction;
            if (overview != null) {
                if (overview.rangeSelector.getRangeSliderConfig().isVertical()) {
                    isOverviewLeftToRight = true;
                    overviewWidthFraction = 0.2f;
                    overviewHeightFraction = chartHeightFraction;
                    // With a vertical overview the chart width is first set to 0.8, and the
                    // tooltip's 0.3 is then subtracted below, leaving 0.5 for the chart.
                    chartWidthFraction = 0.8f;
                } else {
                    overviewHeightFraction = 0.2f;
                    overviewWidthFraction = 1f;
                    chartHeightFraction -= overviewHeightFraction;
                }
            } else {
                overviewHeightFraction = overviewWidthFraction = 0f;
            }

            tooltipWidthFraction = (tooltipView.isEnable()) ? 0.3f : 0;
            chartWidthFraction -= tooltipWidthFraction;

            LayoutParams  legendLayoutParams = new LayoutParams(getWidth() ,(int) (getHeight()*legendHeightFraction));
            // The tooltip takes the chart's height so the two sit side by side under or over the
            // legend band.
            LayoutParams  tooltipLayoutParams = new LayoutParams((int) (getWidth()*tooltipWidthFraction) ,(int) (getHeight()*chartHeightFraction));
            LayoutParams chartLayoutParams = new LayoutParams((int) (getWidth()*chartWidthFraction) ,(int) (getHeight()*chartHeightFraction));
            LayoutParams overviewLayoutParams= new LayoutParams((int) (getWidth()*overviewWidthFraction) ,(int) (getHeight()*overviewHeightFraction));

            if (legend.getPosition() == LegendView.Position.TOP) {

                legendLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                tooltipLayoutParams.addRule(ALIGN_PARENT_LEFT);
                // The tooltip is pinned left and just below the legend, so it needs the legend's
                // id to resolve.
                tooltipLayoutParams.addRule(BELOW, LEGEND_ID);

                landscapeLayout(chartLayoutParams, this.overview!=null? overviewLayoutParams : null, LegendView.Position.TOP, isOverviewLeftToRight);
                chart.setLayoutParams(chartLayoutParams);
                legend.setLayoutParams(legendLayoutParams);
                tooltipView.setLayoutParams(tooltipLayoutParams);
                if(overview!=null)overview.setLayoutParams(overviewLayoutParams);


            } else if (legend.getPosition() == LegendView.Position.BOTTOM) {

                legendLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                tooltipLayoutParams.addRule(ALIGN_PARENT_LEFT);
                tooltipLayoutParams.addRule(ABOVE, LEGEND_ID);

                landscapeLayout(chartLayoutParams, this.overview!=null? overviewLayoutParams : null,  LegendView.Position.BOTTOM, isOverviewLeftToRight);
                chart.setLayoutParams(chartLayoutParams);
                legend.setLayoutParams(legendLayoutParams);
                tooltipView.setLayoutParams(tooltipLayoutParams);
                if(overview!=null) overview.setLayoutParams(overviewLayoutParams);
            }
        } else {
            // Side-column case: at width 2000 and height 1000 with the legend and tooltip enabled
            // and no overview, the legend is 600 by 1000, the tooltip 1400 by 200 and the chart
            // 1400 by 800.
            float legendWidthFraction, tooltipHeightFraction;
            legendWidthFraction = (legend.isEnable()) ? 0.3f : 0;
            chartWidthFraction = 1 - legendWidthFraction;

            tooltipHeightFraction = (tooltipView.isEnable()) ? 0.2f : 0;
            chartHeightFraction = 1 - tooltipHeightFraction;

            if (overview != null) {
                if(overview.rangeSelector.getRangeSliderConfig().isVertical()) {
                    isOverviewLeftToRight = true;
                    overviewHeightFraction = chartHeightFraction;
                    overviewWidthFraction = 0.2f;
                    chartWidthFraction -= overviewWidthFraction;
                } else {
                    overviewHeightFraction = 0.2f;
                    overviewWidthFraction = 1f;
                    chartHeightFraction -= overviewHeightFraction;
                }
            } else {
                overviewHeightFraction = overviewWidthFraction = 0f;
            }

            LayoutParams  legendLayoutParams = new LayoutParams((int) (getWidth()*legendWidthFraction) ,getHeight());
            LayoutParams  tooltipLayoutParams = new LayoutParams((int) (getWidth()*chartWidthFraction) ,(int) (getHeight()*tooltipHeightFraction));
            LayoutParams chartLayoutParams = new LayoutParams((int) (getWidth()*chartWidthFraction) ,(int) (getHeight()*chartHeightFraction));
            LayoutParams overviewLayoutParams= new LayoutParams((int) (getWidth()*overviewWidthFraction) ,(int) (getHeight()*overviewHeightFraction));

            // TOP is grouped with LEFT and BOTTOM with RIGHT, and LayoutUtil is always given LEFT
            // or RIGHT, because the legend here is always a side column.
            if (legend.getPosition() == LegendView.Position.LEFT || legend.getPosition() == LegendView.Position.TOP) {

                legendLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                tooltipLayoutParams.addRule(ALIGN_PARENT_TOP);
                // The tooltip strip starts at the top, to the right of the legend column, and
                // spans the chart's width.
                tooltipLayoutParams.addRule(RIGHT_OF, LEGEND_ID);

                landscapeLayout(chartLayoutParams, this.overview!=null? overviewLayoutParams : null, LegendView.Position.LEFT, isOverviewLeftToRight);
                chart.setLayoutParams(chartLayoutParams);
                legend.setLayoutParams(legendLayoutParams);
                tooltipView.setLayoutParams(tooltipLayoutParams);
                if(overview!=null) overview.setLayoutParams(overviewLayoutParams);

            } else if (legend.getPosition() == LegendView.Position.RIGHT || legend.getPosition() == LegendView.Position.BOTTOM) {

                legendLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                tooltipLayoutParams.addRule(ALIGN_PARENT_TOP);
                tooltipLayoutParams.addRule(LEFT_OF, LEGEND_ID);

                landscapeLayout(chartLayoutParams, this.overview!=null? overviewLayoutParams : null,  LegendView.Position.RIGHT, isOverviewLeftToRight);
                chart.setLayoutParams(chartLayoutParams);
                legend.setLayoutParams(legendLayoutParams);
                tooltipView.setLayoutParams(tooltipLayoutParams);
                if(overview!=null) overview.setLayoutParams(overviewLayoutParams);
            }
        }

        if(legend.isEnable()) {
            legend.updatePadding();
        }
    }

    /**
     * Puts a thin legend band of 0.07 of the height at the top or bottom and a tooltip column of
     * 0.3 of the width on the left, with the chart taking the rest. At width 2000 and height 1000
     * with both enabled and no overview, the legend is 2000 by 70 and the tooltip and chart are
     * 600 and 1400 wide, each about 930 tall.
     */
    private void placeLegendHorizontalOnLandscape() {
        if (legend.isEnable()) {
            legend.setVerticalFadingEdgeEnabled(false);
            legend.setHorizontalFadingEdgeEnabled(true);
        }

        // widthFraction is belongs to chart width
        float legendHeightFraction, tooltipWidthFraction, chartWidthFraction, chartHeightFraction, overviewHeightFraction, overviewWidthFraction;
        boolean isOverviewLeftToRight = false;

        legendHeightFraction = (legend.isEnable()) ? 0.07f : 0;

        chartHeightFraction = 1-legendHeightFraction;
        tooltipWidthFraction = (tooltipView.isEnable()) ? 0.3f : 0;
        chartWidthFraction = (1-tooltipWidthFraction);


        if (overview != null) {
            // Here the side-by-side flag is taken straight from the slider's vertical setting.
            isOverviewLeftToRight = overview.rangeSelector.getRangeSliderConfig().isVertical();
            if (isOverviewLeftToRight) {
                overviewWidthFraction = 0.2f;
                overviewHeightFraction = chartHeightFraction;

                chartWidthFraction -= overviewWidthFraction;
            } else {
                overviewWidthFraction = 1.0f;
                overviewHeightFraction = 0.2f;

                // A horizontal overview takes 0.2 from the chart height, and the tooltip below
                // also uses this reduced height, so in the example both shrink to about 730.
                chartHeightFraction -= overviewHeightFraction;
            }

        } else {
            overviewWidthFraction = 0f;
            overviewHeightFraction = 0f;
        }

        LayoutParams  legendLayoutParams = new LayoutParams(getWidth() ,(int) (getHeight()*legendHeightFraction));
        LayoutParams  tooltipLayoutParams = new LayoutParams((int) (getWidth()*tooltipWidthFraction) ,(int) (getHeight()*chartHeightFraction));
        LayoutParams chartLayoutParams = new LayoutParams((int) (getWidth()*chartWidthFraction) ,(int) (getHeight()*chartHeightFraction));
        LayoutParams overviewLayoutParams= new LayoutParams((int) (getWidth()*overviewWidthFraction) ,(int) (getHeight()*overviewHeightFraction));

        if (legend.getPosition() == LegendView.Position.TOP) {

            legendLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            tooltipLayoutParams.addRule(ALIGN_PARENT_LEFT);
            tooltipLayoutParams.addRule(BELOW, LEGEND_ID);
            landscapeLayout(chartLayoutParams, this.overview!=null? overviewLayoutParams : null, LegendView.Position.TOP, isOverviewLeftToRight);

            chart.setLayoutParams(chartLayoutParams);

            legend.setLayoutParams(legendLayoutParams);
            tooltipView.setLayoutParams(tooltipLayoutParams);
            if(overview!=null) overview.setLayoutParams(overviewLayoutParams);

        } else if (legend.getPosition() == LegendView.Position.BOTTOM) {

            legendLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            tooltipLayoutParams.addRule(ALIGN_PARENT_LEFT);
            tooltipLayoutParams.addRule(ABOVE, LEGEND_ID);
            landscapeLayout(chartLayoutParams, this.overview!=null? overviewLayoutParams : null, LegendView.Position.BOTTOM, isOverviewLeftToRight);

            chart.setLayoutParams(chartLayoutParams);
            legend.setLayoutParams(legendLayoutParams);
            tooltipView.setLayoutParams(tooltipLayoutParams);
            if(overview!=null) overview.setLayoutParams(overviewLayoutParams);
        }

        if(legend.isEnable()) {
            legend.updatePadding();
        }
    }

    /**
     * Chooses one of four LayoutUtil variants depending on whether the legend, the tooltip, both
     * or neither are enabled, passing the legend position and the overview arrangement through
     * unchanged.
     */
    private void portraitLayout(LayoutParams chartLayoutParams, LayoutParams overviewLayoutParams, LegendView.Position position, boolean isOverviewLeftToRight) {
        if (legend.isEnable() && tooltipView.isEnable()) {
            LayoutUtil.onBothEnabledPortrait(chartLayoutParams, overviewLayoutParams, position, isOverviewLeftToRight);
        } else if (legend.isEnable()) {
            LayoutUtil.onLegendEnabledPortrait(chartLayoutParams, overviewLayoutParams, position, isOverviewLeftToRight);
        } else if (tooltipView.isEnable()) {
            LayoutUtil.onTooltipEnabledPortrait(chartLayoutParams, overviewLayoutParams, position, isOverviewLeftToRight);
        } else {
            LayoutUtil.onBothDisabledPortrait(chartLayoutParams, overviewLayoutParams, position, isOverviewLeftToRight);
        }
    }

    /**
     * Landscape counterpart of portraitLayout, with the same four-way choice based on which of the
     * legend and tooltip are enabled.
     */
    private void landscapeLayout(LayoutParams chartLayoutParams, LayoutParams overviewLayoutParams, LegendView.Position position, boolean isOverviewLeftToRight) {
        if (legend.isEnable() && tooltipView.isEnable()) {
            LayoutUtil.onBothEnabledLandscape(chartLayoutParams, overviewLayoutParams, position, isOverviewLeftToRight);
        } else if (legend.isEnable()) {
            LayoutUtil.onLegendEnabledLandscape(chartLayoutParams, overviewLayoutParams, position, isOverviewLeftToRight);
        } else if (tooltipView.isEnable()) {
            LayoutUtil.onTooltipEnabledLandscape(chartLayoutParams, overviewLayoutParams, position, isOverviewLeftToRight);
        } else {
            LayoutUtil.onBothDisabledLandscape(chartLayoutParams, overviewLayoutParams, position, isOverviewLeftToRight);
        }
    }

    /**
     * Returns a listener that forwards every callback to the container unchanged. After an entry
     * or data set is added or removed, it also refreshes and redraws the overview chart, so the
     * slider's preview matches the main data.
     */
    private SingleChart.ChartActionListener getChartActionListenerForContainerWithOverview(SingleChart.ChartActionListener containerListener) {
        return new SingleChart.ChartActionListener() {
            // Holds the container listener, which receives every forwarded call first.
            SingleChart.ChartActionListener containerActionListener = containerListener;

            @Override
            public void onLegendDataChange(ZChart chart, List<LegendEntry> legendData) {
                containerActionListener.onLegendDataChange(chart, legendData);
            }

            @Override
            public void onValueSelected(ZChart chart, List<Entry> valueList) {
                containerActionListener.onValueSelected(chart, valueList);
            }

            @Override
            public boolean checkEmptyData(ZChart chart) {
                return containerActionListener.checkEmptyData(chart);
            }

            @Override
            public void onEntryDeleted(ZChart chart, List<Entry> entriesRemoved, List<DataSet> dataSetsRemoved, boolean isDataSetRemoved) {
                containerActionListener.onEntryDeleted(chart, entriesRemoved, dataSetsRemoved, isDataSetRemoved);
                // The overview field is read at call time, so if the overview is gone, only the
                // forwarding happens.
                if(overview!=null) {
                    // Passing false asks the overview chart to refresh without the
                    // legend-and-filter update that the flag names, since the overview shows no
                    // legend.
                    overview.overviewChart.notifyDataSetChanged(false);
                    overview.overviewChart.invalidate();
                    overview.invalidate();
                }
            }

            @Override
            public void onEntryAdded(ZChart chart, List<Entry> entriesAdded, List<DataSet> dataSetsAdded, boolean isDataSetAdded) {
                containerActionListener.onEntryAdded(chart, entriesAdded, dataSetsAdded, isDataSetAdded);
                if(overview!=null) {
                    overview.overviewChart.notifyDataSetChanged(false);
                    overview.overviewChart.invalidate();
                    overview.invalidate();
                }
            }

            @Override
            public void onScrollEnd(ZChart chart) {
                containerActionListener.onScrollEnd(chart);
            }
        };
    }


    /**
     * Defers building the child layout until the container has a real measured size, because every
     * LayoutParams value is a fraction of getWidth and getHeight.
     */
    private class MyViewTreeObserver implements ViewTreeObserver.OnPreDrawListener {
        RelativeLayout parent;

        public MyViewTreeObserver(RelativeLayout parent) {
            this.parent = parent;
        }

        @Override
        public boolean onPreDraw() {
            int height = parent.getMeasuredHeight();
            int width = parent.getMeasuredWidth();
            // Before measurement, width or height is 0, so the listener stays registered and tries
            // again on the next pre-draw.
            if(height>0 && width>0) {
                // The listener unregisters itself before rebuilding, so the re-layout it triggers
                // does not run the rebuild again. addViewInParentOnLayout re-registers it when a
                // new pass is needed.
                parent.getViewTreeObserver().removeOnPreDrawListener(this);
                addComponentsToRelativeLayout();
            }
            // Returning true lets the current draw go ahead whether or not the rebuild ran.
            return true;
        }
    }

}
