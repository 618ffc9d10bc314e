package com.zoho.wms.common.pex;

import com.zoho.wms.common.exception.WMSEventException;
import com.zoho.wms.common.pex.internal.PEXEventIDGenerator;

import java.util.Hashtable;

/**
 * The abstract implementation class for all the PEX Objects.
 *
 */
public abstract class PEXEvent {
    /**
     * Type codes used by the is* checks: 1 task, 2 progressive task, 3 request, 4 progressive
     * request; -1 matches none of them.
     */
    private int type = -1;
    private int status = 0;
    private String id;
    private long ctime, restime;
    private Object data;
    private Hashtable<String, String> header;
    private Hashtable<String, String> config;
    private PEXResponse response;
    private PEXEventHandler handler;

    /**
     * Event can be a task (or) request
     */
    protected PEXEvent(int type, Object dat) {
        // Every event gets its own id at construction; it is sent as "i" and is the only field
        // tying a later response back to this event.
        id = PEXEventIDGenerator.getRandomId();
        this.type = type;
        // Creation time is the base for restime, so the response time includes any wait before the
        // event was sent.
        ctime = System.currentTimeMillis();
        data = dat;
        header = new Hashtable<String, String>();
        config = new Hashtable<String, String>();
    }

    /**
     * Set a handler for event response
     */
    public void setHandler(PEXEventHandler handle) {
        handler = handle;
    }

    /**
     * Return the handler for event
     */
    protected PEXEventHandler getHandler() {
        return handler;
    }

    /**
     * Add additional data for the event
     */
    public void addData(String key, String val) throws WMSEventException {
        config.put(key, val);
    }

    /**
     * Add header for the event
     */
    public void addHeader(String key, String val) throws WMSEventException {
        header.put(key, val);
    }

    public void setCookie(String val) {
        // Replaces any earlier Cookie header as a whole; callers that need several cookies must
        // pass the joined string.
        header.put("Cookie", val);
    }

    /**
     * Return the status of this event
     */
    protected int getStatus() {
        return status;
    }

    /**
     * Return the time at which this event was created
     */
    protected long getCreatedTime() {
        return ctime;
    }

    public long getResTime() {
        return restime;
    }

    /**
     * Return the ID of this event
     */
    protected String getId() {
        return id;
    }

    /**
     * Set the status of this event
     */
    protected void setStatus(int stat) {
        status = stat;
    }

    /**
     * Set the response for this event
     */
    public void setResponse(PEXResponse res) {
        // Response time is measured from construction, not from sending; setting a second response
        // overwrites the earlier time.
        restime = System.currentTimeMillis() - ctime;
        res.setResponseTime(restime);
        response = res;
    }

    /**
     * return the response for this event
     */
    protected PEXResponse getResponse() {
        return response;
    }

    /**
     * Return true if the event is a task
     */
    protected boolean isTask() {
        if (type == 1) {
            return true;
        }
        return false;
    }

    /**
     * Return true if the event is a progressive task
     */
    protected boolean isProgTask() {
        if (type == 2) {
            return true;
        }
        return false;
    }

    /**
     * Return true if the event is a request
     */
    protected boolean isRequest() {
        if (type == 3) {
            return true;
        }
        return false;
    }

    /**
     * Return true if the event is a progressive request
     */
    protected boolean isProgRequest() {
        if (type == 4) {
            return true;
        }
        return false;
    }

    /**
     * Return the name of this event
     */
    protected abstract String getName();

    /**
     * Return the operation name for this event
     */
    protected abstract String getOperation();

    /**
     * Return the event in a Hashtable format which suits the protocol format
     */
    protected Hashtable getObject() {
        // Empty header and config tables are left out and a null data is omitted, so the receiver
        // must treat a missing "h", "c" or "d" as empty.
        Hashtable obj = new Hashtable();
        obj.put("i", id);
        obj.put("o", getOperation());
        if (!header.isEmpty()) {
            obj.put("h", header);
        }
        if (data != null) {
            obj.put("d", data);
        }
        if (!config.isEmpty()) {
            obj.put("c", config);
        }
        return obj;
    }

    /**
     * Return the log for this event
     */
    protected Hashtable getLog() {
        Hashtable obj = new Hashtable();
        obj.put("i", id);
        obj.put("o", getOperation());
        try {
            // The "msg" entry is dropped from a copy, so the event's own data keeps it while the
            // log does not show message text.
            if (data != null && data instanceof Hashtable) {
                Hashtable logDt = new Hashtable();
                logDt.putAll((Hashtable) data);
                if (logDt.containsKey("msg")) {
                    logDt.remove("msg");
                }
                obj.put("d", logDt);
            } else {
                obj.put("d", data);
            }
        } catch (Exception e) {
        }

        if (!header.isEmpty()) {
            obj.put("h", header);
        }
        if (!config.isEmpty()) {
            obj.put("c", config);
        }
        return obj;
    }

    @Override
    public String toString() {
        // Prints the same table that getObject builds, header and config included.
        return "" + (getObject());
    }

    public String getData() {
        if (data != null) {
            return data.toString();
        }
        return null;
    }
}
