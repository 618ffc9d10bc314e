package com.zoho.commons;

/**
 * Immutable opaque RGB color.
 */
public class Color {
    private int value;

    /**
     * RGB components as bytes. Each value may be between 0 and 255 inclusive.
     *
     * @param red red component
     * @param green green component
     * @param blue blue component
     * @throws IllegalArgumentException Rgb components are outside of the range 0 - 255
     */
    public Color(int red, int green, int blue) {
        this.testColorValueRange(red, green, blue);
        // Alpha is always 0xFF. For example, (255, 128, 0) gives 0xFFFF8000, which is negative as
        // an int.
        this.value = 0 << 32
                | (0xff & 0xFF) << 24
                | (red & 0xFF) << 16
                | (green & 0xFF) << 8
                | (blue & 0xFF) << 0;
    }


    /**
     * Tests if the rgb parameters fall in an acceptable range.
     *
     * @param r red value
     * @param g green value
     * @param b blue value
     */
    private static void testColorValueRange(int r, int g, int b) {
        // Every bad component is reported, not just the first. For example, (300, -1, 0) gives "
        // Red Green". 0 and 255 are accepted.
        boolean rangeError = false;
        String badComponentString = "";

        if ( r < 0 || r > 255) {
            rangeError = true;
            badComponentString = badComponentString + " Red";
        }
        if ( g < 0 || g > 255) {
            rangeError = true;
            badComponentString = badComponentString + " Green";
        }
        if ( b < 0 || b > 255) {
            rangeError = true;
            badComponentString = badComponentString + " Blue";
        }
        if (rangeError == true) {
            throw new IllegalArgumentException("Color parameter outside of expected range:"
                    + badComponentString);
        }
    }

    /**
     * Returns the RGB value representing the color.
     * (Bits 24-31 are alpha, 16-23 are red, 8-15 are green, 0-7 are
     * blue).
     *
     * @return the RGB value of the color.
     */
    public int getRGB() {
        return value;
    }
}
