/*
 * Turns the chart's note entries into marker shapes, each optionally carrying a centred text
 * label, and returns them in entry order. Each entry's pixel position comes either from a linked
 * data entry's final plotted values or from explicit x and y values, and the axes are swapped on
 * rotated charts. The marker is then built from the batch parser's properties, the label is
 * attached, and that parser's prepare adjusts both. The result is null when notes are absent or
 * disabled, or when any step throws.
 */
package com.zoho.charts.shape.noteGenerator;

import android.graphics.Paint;
import android.util.Log;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.model.data.NoteEntry;
import com.zoho.charts.model.data.Notes;
import com.zoho.charts.plot.ShapeGenerator.MarkerShapeCreator;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.components.AxisBase;
import com.zoho.charts.plot.components.YAxis;
import com.zoho.charts.plot.utils.Transformer;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.shape.AbstractShape;
import com.zoho.charts.shape.MarkerShape;
import com.zoho.charts.shape.TextShape;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class NoteShapeGenerator {
    /**
     * Static scratch Paint, set to each entry's text size and typeface just before measuring its
     * label height.
     */
    private static final Paint PAINT = new Paint();

    public static List<MarkerShape> generateNotes(ZChart chart) {
        Notes notes = chart.getNotes();
        boolean rotated = chart.isRotated();
        Transformer xTransformer = chart.getXTransformer();
        // An ORDINAL x-axis is looked up by category, so explicit note x values are passed as
        // their string form.
        boolean isMultiX = chart.getXAxis().getScaleType() == AxisBase.ScaleType.ORDINAL;

        try {
            if (notes != null && notes.isEnabled && notes.noteEntries != null) {
                HashMap<Integer, HashMap<Integer, LinkedHashMap<Integer, double[]>>> finalYDataValues = chart.getFinalYDataValues();
                List<MarkerShape> markerShapeList = new ArrayList<>();

                YAxis yAxis = null;
                NoteEntry[] _noteEntriesArr = notes.noteEntries;
                for (NoteEntry noteEntry : _noteEntriesArr) {
                    MarkerShape note;
                    float x, y;
                    AbstractShape dataShape = null;
                    // The y-axis is fetched again only when the axis index differs from the
                    // previous entry's, so consecutive entries on one axis reuse it.
                    if (yAxis == null || yAxis.getAxisIndex() != noteEntry.axisIndex) {
                        yAxis = chart.getYAxis(noteEntry.axisIndex);
                    }
                    if (noteEntry.noteData != null) {
                        if (noteEntry.noteData.isVisible) {
                            // These start as the entry's own values and are replaced by the final
                            // plotted values if the entry is found in a visible data set.
                            double xDouble = noteEntry.noteData.getX(), yDouble = noteEntry.noteData.getY();
                            boolean found = false;

                            for (int i = 0; i < chart.getData().getDataSetCount(); i++) {
                                DataSet dataSet = chart.getData().getDataSetByIndex(i);
                                // Matching is by object reference, and hidden data sets are
                                // skipped; without a match the raw x and y are used and dataShape
                                // stays null.
                                if (dataSet.isVisible() && dataSet.contains(noteEntry.noteData)) {
                                    for (int j = 0; j < dataSet.getEntryCount(); j++) {
                                        Entry entry = dataSet.getEntryForIndex(j);
                                        if (entry == noteEntry.noteData) {
                                            // finalYDataValues is keyed by axis index, then data
                                            // set index, then entry index; element 0 supplies the
                                            // x value and element 1 the y value.
                                            double[] yDouble1 = (finalYDataValues.get(dataSet.getAxisIndex()).get(i).get(j));
                                            xDouble = yDouble1[0];
                                            yDouble = yDouble1[1];
                                            dataShape = chart.getShapeForObject(entry, dataSet.chartType);
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                                if (found) {
                                    break;
                                }
                            }

                            x = xTransformer.getPixelForValue(xDouble);
                            y = yAxis.getTransformer().getPixelForValue(yDouble);
                        } else {
                            // An invisible linked entry gets NaN coordinates but still produces a
                            // marker.
                            x = y = Float.NaN;
                        }
                    } else if (noteEntry.x != null && noteEntry.y != null) {
                        // Explicit values are converted through toString, so on a numeric axis
                        // they must parse as doubles; a parse failure throws, and the whole method
                        // returns null.
                        if (isMultiX) {
                            x = xTransformer.getPixelForValue(noteEntry.x.toString());
                        } else {
                            x = xTransformer.getPixelForValue(Double.parseDouble(noteEntry.x.toString()));
                        }

                        if (yAxis.getScaleType() == AxisBase.ScaleType.ORDINAL) {
                            y = yAxis.getTransformer().getPixelForValue(noteEntry.y.toString());
                        } else {
                            y = yAxis.getTransformer().getPixelForValue(Double.parseDouble(noteEntry.y.toString()));
                        }
                    } else {
                        // An entry with neither linked data nor both explicit coordinates is
                        // placed at NaN.
                        x = y = Float.NaN;
                    }

                    // On rotated charts the converted pixels trade places, so the x-axis value
                    // becomes the vertical coordinate.
                    if (rotated) {
                        float swap = x;
                        x = y;
                        y = swap;
                    }

                    // The parser for the entry's batch supplies the marker properties, and the
                    // same parser's prepare runs later; a batch with no parser throws and ends
                    // generation with null.
                    note = MarkerShapeCreator.createMarker(notes.noteParser.get(noteEntry.batch).noteMarkerProperties, x, y, 0);
                    note.setData(noteEntry);

                    PAINT.setTextSize(noteEntry.textSize);
                    PAINT.setTypeface(noteEntry.typeFace);
                    // Entries without text are added as bare markers and never reach the parser's
                    // prepare step.
                    if (noteEntry.notes == null) {
                        markerShapeList.add(note);
                        continue;
                    }
                    int textHeight = Utils.calcTextHeight(PAINT, noteEntry.notes);

                    TextShape noteLabel = new TextShape();
                    noteLabel.setText(noteEntry.notes);
                    noteLabel.setTextSize(noteEntry.textSize);
                    noteLabel.setColor(noteEntry.textColor);
                    noteLabel.setTypeface(noteEntry.typeFace);
                    noteLabel.setX(x);
                    // Adding half the text height centres the label vertically on the point; for
                    // example, y 200 with a height of 30 gives a label y of 215.
                    noteLabel.setY(y + textHeight / 2);
                    noteLabel.setAlign(Paint.Align.CENTER);

                    note.addSubShape(noteLabel);

                    // prepare runs after the label is attached, so a parser can move both shapes;
                    // dataShape is non-null only if a matching data entry was found.
                    notes.noteParser.get(noteEntry.batch).prepare(chart, note, noteLabel, dataShape);

                    markerShapeList.add(note);
                }

                return markerShapeList;
            }
        } catch (Exception e) {
            // Any exception abandons all notes: it is logged here, and execution falls through to
            // return null.
            Log.e("NoteShape Generator", e.toString());
        }

        return null;
    }
}
