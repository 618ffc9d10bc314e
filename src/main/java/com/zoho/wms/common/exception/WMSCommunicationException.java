/*
 * Checked exception that carries only a message; PEX and its socket throw it from init, reconnect,
 * process, fetchRoundTripTime and the write path.
 */
package com.zoho.wms.common.exception;

/**
 * Thrown when the connection to the WMS server can't be used: no domain given, no open socket,
 * or a write that failed.
 */
public class WMSCommunicationException extends Exception {

	public WMSCommunicationException(String message) {
		super(message);
	}
}
