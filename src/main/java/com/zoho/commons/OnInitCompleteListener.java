/*
 * One callback with no arguments, so success and failure look the same to it.
 */
package com.zoho.commons;

/**
 * Hears the end of the SDK initialisation, whatever its outcome.
 */
public interface OnInitCompleteListener {
    void onInitComplete();
}
