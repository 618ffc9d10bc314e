/*
 * Mutable width and height holder that Utils fills as an output argument; getInstance always
 * builds a new object, since nothing is pooled.
 */
package com.zoho.charts.plot.utils;

/**
 * A width and height pair in pixels, used for label, marker and text sizes.
 */
public class FSize {

    public float width;
    public float height;

    public FSize() {
    }

    public FSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static FSize getInstance(float width, float height) {
        return new FSize(width, height);
    }

    /**
     * Instances are plain objects; nothing is pooled, so recycling only drops the caller's use.
     */
    public static void recycleInstance(FSize instance) {
    }

    @Override
    public String toString() {
        // Prints the width and then the height, e.g. 12.0x8.0.
        return width + "x" + height;
    }
}
