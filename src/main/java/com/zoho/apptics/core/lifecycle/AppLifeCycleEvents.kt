/*
 * Values dispatched to every AppLifeCycleListener; no activity is attached.
 */
package com.zoho.apptics.core.lifecycle

/**
 * The app as a whole: ON_START when its first activity starts, ON_STOP when its last one stops.
 */
enum class AppLifeCycleEvents {
    ON_START, ON_STOP
}
