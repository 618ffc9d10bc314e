/*
 * A plain enum with two constants and no data: rows split by lines or shown as cards.
 */
package com.zoho.applock;

/**
 * How the rows of the passcode settings screen are laid out.
 */
public enum SettingsViewType {
    LineSeparated,
    CardView
}
