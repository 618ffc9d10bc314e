/*
 * Builds a PEXTask from a task type and its argument table, attaches the handler, and passes the
 * task to PEXLibrary under the connection key. The class holds no state, so one instance can serve
 * any number of calls.
 */
package com.zoho.messenger.comm;

import com.zoho.messenger.api.PEXLibrary;
import com.zoho.wms.common.exception.WMSCommunicationException;
import com.zoho.wms.common.pex.PEXEventHandler;
import com.zoho.wms.common.pex.PEXException;
import com.zoho.wms.common.pex.PEXTask;
import com.zoho.wms.common.pex.PEXTaskTypes;

import java.util.Hashtable;

/**
 * Sends one task of the given type with its arguments over the PEX connection named by key; the
 * handler hears its answer.
 */
public class WMSPEXTask {

    public void process(String key, Hashtable args, PEXTaskTypes type, PEXEventHandler handler) throws PEXException, WMSCommunicationException {
        PEXTask task = new PEXTask(type, args);
        // The handler is attached before the task is handed over, so it is already set when
        // PEXLibrary receives the task.
        task.setHandler(handler);
        PEXLibrary.process(key, task);
    }
}
