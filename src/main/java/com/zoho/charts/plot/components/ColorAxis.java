/*
 * Declares the two kinds of colour scale a colour axis can be: gradient or discrete.
 */
package com.zoho.charts.plot.components;

/**
 * Colour scale of a chart whose colours stand for values; legend entries say which kind of scale
 * they show.
 */
public class ColorAxis {

    public enum Type { GRADIENT, DISCRETE }
}
