/*
 * A checked exception that carries a private numeric code next to its message; with code 101 and
 * message m, toString gives "PEXException 101: m".
 */
package com.zoho.wms.common.pex;

/**
 * Thrown when a PEX event can't be handed over, with a numeric code (101: no connection).
 */
public class PEXException extends Exception {
	private int code;

	public PEXException(int code, String message) {
		super(message);
		this.code = code;
	}

	public String toString() {
		return "PEXException " + code + ": " + getMessage();
	}
}
