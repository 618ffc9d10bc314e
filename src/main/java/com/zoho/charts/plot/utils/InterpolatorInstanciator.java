/*
 * Builds Interpolator instances that blend linearly between two fixed bounds captured at creation,
 * for doubles, floats and packed colour ints.
 */
package com.zoho.charts.plot.utils;

import android.graphics.Color;

public class InterpolatorInstanciator {

    /**
     * Percentage 0 gives min and 1 gives max; with min 10 and max 20, 0.25 gives 12.5 and
     * getPercentage(15) gives 0.5. Neither direction clamps, so out-of-range inputs extrapolate.
     */
    public static Interpolator<Double> getInterpolator(final double min, final double max) {
        return new Interpolator<Double>() {
            @Override
            public Double interpolate(Double percentage) {
                return min * (1 - percentage) + max * (percentage);
            }

            @Override
            public double getPercentage(Double value) {
                if (min == max) {
                    // an empty range maps every value to zero
                    value.doubleValue();
                    return 0;
                }
                double currentValue = value - min;
                return currentValue / (max - min);
            }
        };
    }

    public static Interpolator<Float> getInterpolator(final float min, final float max) {
        return new Interpolator<Float>() {
            @Override
            public Float interpolate(Double percentage) {
                // Computed in double, then narrowed to float.
                return (float) (min * (1 - percentage) + max * (percentage));
            }

            @Override
            public double getPercentage(Float value) {
                if (min == max) {
                    // an empty range maps every value to zero
                    value.floatValue();
                    return 0;
                }
                // The subtraction and division run in float before the result widens to double.
                float currentValue = value - min;
                return currentValue / (max - min);
            }
        };
    }

    public static Interpolator<Integer> getColorInterpolator(final int min, final int max) {
        return new Interpolator<Integer>() {

            // These fields are overwritten on each interpolate call, so the returned object
            // carries state between calls.
            int red, blue, alpha, green;

            @Override
            public Integer interpolate(Double percentage) {
                // Each ARGB channel blends on its own and truncates toward zero: red from 0 to 255
                // at 0.5 gives 127.
                red = (int) (Color.red(min) * (1 - percentage) + Color.red(max) * (percentage));
                blue = (int) (Color.blue(min) * (1 - percentage) + Color.blue(max) * (percentage));
                green = (int) (Color.green(min) * (1 - percentage) + Color.green(max) * (percentage));
                alpha = (int) (Color.alpha(min) * (1 - percentage) + Color.alpha(max) * (percentage));
                return Color.argb(alpha, red, green, blue);
            }

            @Override
            public double getPercentage(Integer value) {
                // With equal bounds the result is a step: 1 at or above min, else 0.
                if (min == max) {
                    return value >= min ? 1 : 0;
                }
                int currentValue = value - min;
                return currentValue / (max - min);
            }
        };
    }
}
