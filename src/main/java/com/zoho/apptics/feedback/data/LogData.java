package com.zoho.apptics.feedback.data;

/**
 * One line of the logs or diagnostics shown and sent with a feedback; a header starts a section.
 */
public class LogData {

    private final String log;
    private final boolean header;

    public LogData(String log, boolean header) {
        this.log = log;
        this.header = header;
    }

    public String getLog() {
        return log;
    }

    public boolean isHeader() {
        return header;
    }
}
