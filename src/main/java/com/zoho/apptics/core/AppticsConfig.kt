/*
 * Top-level getters that read the ids again on every access.
 */
package com.zoho.apptics.core

/**
 * The project and portal ids of the app, as sent with exceptions.
 */
val projectId: String
    get() = getProjectId()

val zsoId: String
    get() = getZsoId()
