/*
 * Handles taps on a Sankey chart by hit-testing node bars first and links second. Every node and
 * link not tied to the touch is dimmed, and the rest are made fully opaque. A node tap highlights
 * all visible links whose x or y string names that node, plus the nodes at their other ends. A
 * link tap highlights that link and its two nodes. Tapping the same selection again, or empty
 * space while something is selected, restores the opacities from the Sankey plot option and clears
 * the selection.
 */
package com.zoho.charts.plot.handlers;

import android.view.MotionEvent;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.helper.SankeyHelper;
import com.zoho.charts.plot.plotdata.SankeyPlotOption;
import com.zoho.charts.plot.recognizer.EventRecognizer;
import com.zoho.charts.shape.AbstractShape;
import com.zoho.charts.shape.BarShape;
import com.zoho.charts.shape.DataPathShape;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.SankeyPlotObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SankeyTapHandler implements ChartEventHandler
{
    /**
     * Alphas for dimmed links and nodes, on the 0 to 255 scale where highlighted shapes get 255.
     */
    protected int nonHighlightLinkAlpha = 10;
    protected int nonHighlightNodeAlpha = 50;
    @Override
    public void execute(MotionEvent event, IShape shape, ZChart chart, EventRecognizer eventRecognizer) {

        SankeyPlotObject sankeyPlotObj = (SankeyPlotObject) chart.getPlotObjects().get(ZChart.ChartType.SANKEY);
        // Hit-testing runs here against node and link geometry, and only when the recognizer
        // supplied no shape. A non-null shape leaves the chart unchanged.
        if(shape == null) {
            List<Entry> highlightEntries = new ArrayList<>();
            Set<String> allNodes = new HashSet<>();

            //detected tap on node
            DataSet sankeyDataset = (DataSet) chart.getData().getDataSetByType(ZChart.ChartType.SANKEY).get(0);
            String selectedNode = null;
            // The first node bar containing the touch point wins, and its label names the node.
            for(BarShape shape1 : sankeyPlotObj.getNodeShapes()){
                if(shape1.contains(event.getX(), event.getY())){
                    selectedNode = shape1.getLabel();
                    allNodes.add(selectedNode);
                    break;
                }
            }

            if(selectedNode != null){
                //highlight all nodes and links related to that node
                for(Entry entry : sankeyDataset.getValues()){
                    if(!entry.isVisible){
                        continue;
                    }
                    // A link matches when its x string or its y string equals the node's label.
                    // The opposite end joins allNodes so that node stays opaque.
                    if(entry.getxString() != null && entry.getxString().equals(selectedNode)){
                        highlightEntries.add(entry);
                        allNodes.add(entry.getyString());
                    }else if(entry.getyString() != null && entry.getyString().equals(selectedNode)){
                        highlightEntries.add(entry);
                        allNodes.add(entry.getxString());
                    }
                }
            }else{
                DataPathShape selectedPath = SankeyHelper.getTouchedLink(((SankeyPlotObject) chart.getPlotObjects().get(ZChart.ChartType.SANKEY)).getSankeyPlotSeries().getShapeList(), event.getX(), event.getY());
                if (selectedPath != null) {
                    Entry tagEntry = (Entry) selectedPath.getData();
                    highlightEntries.add(tagEntry);
                    allNodes.add(tagEntry.getxString());
                    allNodes.add(tagEntry.getyString());
                } else {
                    // Nothing was hit, so an existing selection is cleared and the method returns
                    // before the toggle check.
                    if (chart.getLastSelectedEntries() != null) {
                        resetHighlighter(chart);
                        return;
                    }
                }
            }

            // List.equals compares in order, so tapping the same node or link again builds the
            // same list and toggles the highlight off.
            if(chart.getLastSelectedEntries() != null && chart.getLastSelectedEntries().equals(highlightEntries))
                resetHighlighter(chart);
            else
                highlightEntries(chart, highlightEntries, allNodes);

        }
    }

    protected void highlightEntries(ZChart chart, List<Entry> highlightEntries, Set<String> allNodes){
        SankeyPlotObject sankeyPlotObj = (SankeyPlotObject) chart.getPlotObjects().get(ZChart.ChartType.SANKEY);
        List<IShape> edgeList = sankeyPlotObj.getSankeyPlotSeries().getShapeList();

        // Nodes are matched by label and links by the entry they carry. With a tap on node A and
        // links A-B and C-D, nodes A and B and link A-B go to 255 while C, D and C-D fade.
        for(BarShape shape : sankeyPlotObj.getNodeShapes()){
            if(!allNodes.contains(shape.getLabel())){
                shape.setAlpha(nonHighlightNodeAlpha);
            }else {
                shape.setAlpha(255);
            }
        }

        for(IShape shape : edgeList){
            AbstractShape linkShape = (AbstractShape) shape;
            if(!highlightEntries.contains(linkShape.getData())){
                linkShape.setAlpha(nonHighlightLinkAlpha);
            }else {
                linkShape.setAlpha(255);
            }
        }

        chart.selectEntry(highlightEntries);
        chart.invalidate();
    }

    /**
     * Restores the node and link opacities from the plot option instead of 255, then clears the
     * selection and redraws.
     */
    protected void resetHighlighter(ZChart chart){
        SankeyPlotObject sankeyPlotObj = (SankeyPlotObject) chart.getPlotObjects().get(ZChart.ChartType.SANKEY);
        List<IShape> edgeList = sankeyPlotObj.getSankeyPlotSeries().getShapeList();
        SankeyPlotOption sankeyPlotOption = (SankeyPlotOption) chart.getPlotOptions().get(ZChart.ChartType.SANKEY);

        for(BarShape shape : sankeyPlotObj.getNodeShapes()){
            shape.setAlpha(sankeyPlotOption.nodeOpacity);
        }

        for(IShape shape : edgeList){
            AbstractShape linkShape = (AbstractShape) shape;
            linkShape.setAlpha(sankeyPlotOption.linkOpacity);
        }

        chart.selectEntry(null);
        chart.invalidate();
    }
}
