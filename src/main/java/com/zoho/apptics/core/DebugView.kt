package com.zoho.apptics.core

/**
 * The server's live debug view of reports; whether reports are marked for it is
 * [AppticsModule.isDebugViewEnabled].
 */
internal class DebugView
