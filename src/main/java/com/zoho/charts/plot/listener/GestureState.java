/*
 * The three phases of a gesture, declared in the order they occur.
 */
package com.zoho.charts.plot.listener;

/**
 * Where a gesture is: first event, a later move, or the end.
 */
public enum GestureState {
    BEGIN, UPDATE, END
}
