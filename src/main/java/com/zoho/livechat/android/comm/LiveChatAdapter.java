/*
 * Wraps the static PEXLibrary calls for the single connection id PEX_ID and mirrors the
 * connection's state in status. Here only connect, resume and clear change status, and CONNECTED
 * arrives through setStatus. isWmsConnectionLive checks status against the library, so a status
 * left at CONNECTED after a hold does not count as live. process turns the library's communication
 * failure into WMSEventException.
 */
package com.zoho.livechat.android.comm;

import com.zoho.messenger.api.PEXLibrary;
import com.zoho.messenger.api.ZohoService;
import com.zoho.messenger.api.config.WmsConfig;
import com.zoho.messenger.api.handler.ConnectionHandler;
import com.zoho.messenger.api.handler.ServiceChatHandler;
import com.zoho.wms.common.WmsService;
import com.zoho.wms.common.exception.WMSCommunicationException;
import com.zoho.wms.common.exception.WMSEventException;
import com.zoho.wms.common.pex.PEXException;
import com.zoho.wms.common.pex.PEXRequest;
import com.zoho.wms.common.pex.credentials.WMSAnnonUser;

/**
 * The SDK's one connection to the messaging (WMS) server, over the messenger library's PEX
 * connection: its state, and what is sent over it. LDPEXUtil opens it and keeps its state.
 */
public class LiveChatAdapter {

    public enum Status {
        DISCONNECTED, CONNECTING, CONNECTED
    }

    /**
     * The id the messenger library keeps this connection under.
     */
    public static final String PEX_ID = "mobilisten";

    /**
     * volatile, so every thread reads the latest state without locking.
     */
    private static volatile Status status = Status.DISCONNECTED;

    public static Status getStatus() {
        return status;
    }

    public static void setStatus(Status newStatus) {
        status = newStatus;
    }

    public static boolean isWmsConnectionLive() {
        return status == Status.CONNECTED && PEXLibrary.isConnected(PEX_ID) && !PEXLibrary.isHold(PEX_ID);
    }

    public static boolean isConnecting() {
        return status == Status.CONNECTING;
    }

    /**
     * Opens the connection as the visitor (its WMS id), with the handlers that hear the
     * connection's state and the visitor's chats (service chats).
     */
    public static void connect(String visitorWmsId, String key, ConnectionHandler connectionHandler, ServiceChatHandler chatHandler)
            throws PEXException, WMSCommunicationException {
        // The handlers are set before connecting, so the library has them for the first events of
        // this connect.
        PEXLibrary.setConnectionHandler(PEX_ID, connectionHandler);
        ZohoService.setServiceHandler(PEX_ID, chatHandler);
        WmsConfig config = new WmsConfig();
        config.enableChat();
        // a live connection stays as it is
        if (!PEXLibrary.isConnected(PEX_ID)) {
            status = Status.CONNECTING;
        }
        PEXLibrary.connect(PEX_ID, null, new WMSAnnonUser(visitorWmsId, key), WmsService.LIVEDESK, config, null);
    }

    /**
     * Closes the connection, keeping its session for resume().
     */
    public static void hold() {
        // status is left as it is; isWmsConnectionLive and isHold read the held state from the
        // library.
        PEXLibrary.hold(PEX_ID);
    }

    public static boolean isHold() {
        return PEXLibrary.isHold(PEX_ID);
    }

    /**
     * Opens a held connection again, in its session.
     */
    public static void resume() {
        // CONNECTING is set before resuming, so checks made while the session comes back see a
        // connection in progress.
        status = Status.CONNECTING;
        PEXLibrary.resume(PEX_ID);
    }

    /**
     * Ends the connection and its session, for a connection of another visitor.
     */
    public static void clear() {
        PEXLibrary.clearPexAdapter(PEX_ID);
        // Set after clearing, so the state ends at DISCONNECTED, and connect() must run again
        // afterwards.
        status = Status.DISCONNECTED;
    }

    public static void process(PEXRequest request) throws PEXException, WMSEventException {
        try {
            PEXLibrary.process(PEX_ID, request);
        } catch (WMSCommunicationException e) {
            // The cause is not chained, so callers see only WMSEventException or PEXException.
            throw new WMSEventException();
        }
    }
}
