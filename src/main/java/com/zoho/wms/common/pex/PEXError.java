/*
 * Has no setters or getters, so the two fields are fixed once built and are read only through
 * toString, which joins them as code, colon, space, message.
 */
package com.zoho.wms.common.pex;

/**
 * The error a PEX event ends with: the code and text the server answered with, or a local one
 * when the connection dropped before the answer came.
 */
public class PEXError {
	private int code;
	private String message;

	public PEXError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public String toString() {
		return code + ": " + message;
	}
}
