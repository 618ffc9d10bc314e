/*
 * Converts a touch point to a Highlight, and a Highlight back to its entry.
 */
package com.zoho.charts.model.highlights;

import com.zoho.charts.model.data.Entry;

public interface IHighlighter {
    Highlight getHighlight(float x, float y);

    Entry getEntryForHighlight(Highlight highlight);
}
