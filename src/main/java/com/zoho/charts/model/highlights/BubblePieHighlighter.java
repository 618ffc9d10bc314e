/*
 * Picks which slice of a bubble-pie point was touched. Among highlights at neededX that have a
 * non-NaN y and pie value, it keeps every entry whose center is nearest the touch, because entries
 * drawn at one center form the slices of one pie. A single static PieGenerator, reconfigured from
 * the plot options on each call and shared by all instances, lays those entries out as arcs. The
 * touch angle around the center is compared with each arc's angles shifted by the rotation, and
 * the arc containing it decides the result.
 */
package com.zoho.charts.model.highlights;

import com.zoho.charts.kotlin.ArcParams;
import com.zoho.charts.kotlin.PieGenerator;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.ShapeGenerator.BubblePieShapeGenerator;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.components.YAxis;
import com.zoho.charts.plot.plotdata.BubblePiePlotOption;
import com.zoho.charts.plot.utils.MPPointF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BubblePieHighlighter extends ChartHighlighter {

    private static final PieGenerator<Entry> PIE_GENERATOR = new PieGenerator<>();

    public BubblePieHighlighter(ZChart chart) {
        super(chart);
    }

    @Override
    public Highlight getClosestHighlightByPixel(List<Highlight> closeHighlights, float x, float y,
                                                YAxis.AxisDependency axis, float minSelectionDistance) {
        BubblePiePlotOption options = (BubblePiePlotOption) mChart.getPlotOptions().get(ZChart.ChartType.BUBBLE_PIE);
        BubblePieShapeGenerator.setupPieGenerator(PIE_GENERATOR, options);

        List<Entry> closestEntries = new ArrayList<>();
        MPPointF closestPoint = MPPointF.getInstance(0, 0);
        // Keyed by entry so that the arc data returned by the generator can be mapped back to its
        // highlight.
        Map<Entry, Highlight> entryHighlighterMap = new HashMap<>(closeHighlights.size());
        float closestCenter = Float.MAX_VALUE;

        for (Highlight highlight : closeHighlights) {
            if (axis == null || highlight.getAxis() == axis) {
                Entry entry = closestEntryForSetMap.get(highlight.getDataSetIndex()).get(highlight.getDataIndex());
                if (entry.getX() != neededX) {
                    continue;
                }
                // Entries with a NaN y or a NaN pie value (the object data at pieValIndex) are
                // left out of the candidate slices.
                if (Double.isNaN(entry.getY()) || Double.isNaN((Double) entry.objectData.get(options.pieValIndex))) {
                    continue;
                }
                float xDistance = getDistanceFromCenter(x, y, highlight.getXPx(), highlight.getYPx());
                // A strictly nearer center restarts the group, while a highlight at exactly the
                // current center's pixels joins it; candidates at 10, 10 (same point) and then 4
                // leave only the last one.
                if (xDistance < closestCenter) {
                    closestCenter = xDistance;
                    closestPoint.x = highlight.getXPx();
                    closestPoint.y = highlight.getYPx();
                    closestEntries.clear();
                    closestEntries.add(entry);
                    entryHighlighterMap.put(entry, highlight);
                } else if (highlight.getXPx() == closestPoint.x
                        && highlight.getYPx() == closestPoint.y) {
                    closestEntries.add(entry);
                    entryHighlighterMap.put(entry, highlight);
                }
            }
        }


        // The touch angle in degrees around the chosen center, kept between 0 and 360 by
        // getAngleForPoint.
        float range = getAngleForPoint(closestPoint, x, y);
        MPPointF.recycleInstance(closestPoint);

        ArcParams[] arcParams = PIE_GENERATOR.render(closestEntries.toArray(new Entry[0]));
        // Java keeps the sign in %, so a negative rotation stays negative here; it is added to
        // each arc's angles before comparison.
        float space = options.mRotationAngle % 360;

        // A single slice fills the pie, so it is returned without testing the angle.
        if (arcParams.length == 1) {
            return entryHighlighterMap.get(arcParams[0].getData());
        }

        for (ArcParams arcParam : arcParams) {
            // An arc spanning the full maximum angle covers every touch angle.
            if (arcParam.getEndAngle() - arcParam.getStartAngle() == options.mMaxAngle) {
                return entryHighlighterMap.get(arcParam.getData());
            }
            // Adding 360 and taking the remainder again maps negative results into [0, 360): start
            // -30 with space 0 gives ((-30 % 360) + 360) % 360 = 330.
            double start = (((arcParam.getStartAngle() + space) % 360) + 360) % 360;
            double end = (((arcParam.getEndAngle() + space) % 360) + 360) % 360;
            if (arcParam.getStartAngle() >= 0 && arcParam.getEndAngle() >= 0) {
                // A wrapped arc crosses 0 degrees; for example, start 330 and end 30 contains
                // angles at or above 330 or at or below 30.
                if (start > end) {
                    if (range >= start || range <= end) {
                        return entryHighlighterMap.get(arcParam.getData());
                    }
                }
                if (range >= start && range <= end) {
                    return entryHighlighterMap.get(arcParam.getData());
                }
            } else {
                // Arcs with a negative angle are tested in reverse: start 30 and end 330 contains
                // angles at or below 30 or at or above 330.
                if (start < end) {
                    if (range <= start || range >= end) {
                        return entryHighlighterMap.get(arcParam.getData());
                    }
                }
                if (range <= start && range >= end) {
                    return entryHighlighterMap.get(arcParam.getData());
                }
            }
        }
        // Null when no arc contains the touch angle.
        return null;
    }

    /**
     * Angle from the center to the touch: a touch offset by +y gives 90, +x gives 360, -x gives
     * 180 and -y gives 270, because acos of the y component is mirrored for x to the right and
     * shifted by 90.
     */
    private float getAngleForPoint(MPPointF center, float posX, float posY) {
        double tmpX, tmpY;
        tmpX = posX - center.x;
        tmpY = posY - center.y;

        double length = Math.sqrt(tmpX * tmpX + tmpY * tmpY);

        double r = Math.acos(tmpY / length);

        float angle = (float) Math.toDegrees(r);

        if (posX > center.x) {
            angle = 360f - angle;
        }

        angle = angle + 90f;

        // neutralize overflow
        if (angle > 360f) {
            angle = angle - 360f;
        }

        return angle;
    }

    private float getDistanceFromCenter(float posX, float posY, float itemX, float itemY) {
        return (float) Math.hypot(posX - itemX, posY - itemY);
    }
}
