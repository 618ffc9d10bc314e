package com.zoho.wms.common.exception;

/**
 * Thrown while building a PEX event (its headers and data).
 */
public class WMSEventException extends Exception {
}
