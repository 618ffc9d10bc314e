/*
 * Each constant wraps an int read back through getReadyState; NOT_LOADED maps to 0.
 */
package com.zoho.wms.common.pex;

/**
 * Ready state of a PEX response.
 */
public enum PEXReadyState {
	NOT_LOADED(0);

	private final int readyState;

	PEXReadyState(int readyState) {
		this.readyState = readyState;
	}

	public int getReadyState() {
		return readyState;
	}
}
