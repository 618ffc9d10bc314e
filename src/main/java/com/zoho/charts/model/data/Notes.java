/*
 * Groups note entries with a map from batch name to parser; the constructor registers a
 * DefaultNoteParser under "DEFAULT", the batch NoteEntry uses by default.
 */
package com.zoho.charts.model.data;

import com.zoho.charts.shape.noteGenerator.DefaultNoteParser;
import com.zoho.charts.shape.noteGenerator.INoteParser;

import java.util.HashMap;

public class Notes {

    public NoteEntry[] noteEntries;

    public HashMap<String, INoteParser> noteParser = new HashMap<>();

    public boolean isEnabled = true;

    public Notes(NoteEntry[] noteEntries) {
        this.noteEntries = noteEntries;
        noteParser.put("DEFAULT", new DefaultNoteParser());
    }


}
