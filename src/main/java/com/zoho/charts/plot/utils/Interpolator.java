/*
 * Maps a fraction to a value of type T and back.
 */
package com.zoho.charts.plot.utils;

public interface Interpolator<T> {
    T interpolate(Double percentage);

    double getPercentage(T value);
}
