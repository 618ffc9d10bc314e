/*
 * Turns an SVG path string into a DataPathShape using one shared Batik PathParser whose handler is
 * given a fresh shape before each parse. The single instance is created on the first getInstance
 * call and reused afterwards.
 */
package com.zoho.charts.plot.utils;

import android.util.Log;

import com.zoho.charts.shape.DataPathShape;

import org.apache.batik.parser.ParseException;
import org.apache.batik.parser.PathParser;

public class SVGPathParser {

    private DataPathShape dataPathShape;
    private static SVGPathParser svgPathParser;

    PathParser pathParser;
    private final CustomPathHandler customPathHandler;

    private SVGPathParser() {
        pathParser = new PathParser();
        customPathHandler = new CustomPathHandler();
        pathParser.setPathHandler(customPathHandler);
    }

    public static SVGPathParser getInstance() {
        if(svgPathParser == null) {
            svgPathParser = new SVGPathParser();
        }

        return svgPathParser;
    }


    public DataPathShape parsePath(String path) {

        dataPathShape = new DataPathShape();

        // The literal text "null" is treated as a missing path and yields an empty shape without
        // parsing.
        if (path.equals("null")) {
            Log.e("SVGPathParser error", "path string is null");
            return dataPathShape;
        }

        customPathHandler.setDataPathShape(dataPathShape);

        try {
            pathParser.parse(path);
        } catch (ParseException e) {
            // A parse error is only logged; the shape is still returned to the caller.
            Log.e("SVGPathParser error", ""+e);
        }

        return dataPathShape;
    }

}
