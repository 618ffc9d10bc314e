/*
 * Shared constants: add and remove timeouts for plain, stacked and multi bars, plus enums for a
 * direction, an orientation and an action, each with a NONE value.
 */
package com.zoho.charts.plot.utils;

public class Constants {

    public static final short BAR_ADD_TIMEOUT = 800;
    public static final short STACK_BAR_ADD_TIMEOUT = 600;
    public static final short MULTI_BAR_ADD_TIMEOUT = 800;

    public static final short BAR_REMOVE_TIMEOUT = 800;
    public static final short STACK_BAR_REMOVE_TIMEOUT = 600;
    public static final short MULTI_BAR_REMOVE_TIMEOUT = 800;

    public enum Direction {
        NONE, UP, DOWN, LEFT, RIGHT
    }

    public enum Orientation {
        NONE, VERTICAL, HORIZONTAL
    }

    public enum Action {
        DRILL, PAN, NONE
    }
}
