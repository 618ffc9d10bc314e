package com.zoho.wms.common.exception;

/**
 * Thrown by a WebSocket command when its retries are used up.
 */
public class WSRetryFailureException extends Exception {
}
