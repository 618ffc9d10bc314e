/*
 * Only subclasses can build one, set the user id or add info entries, since those members are
 * protected; the key stays open to change, while the type is fixed once built.
 */
package com.zoho.wms.common.pex.credentials;

import java.util.Hashtable;

/**
 * What a PEX connection signs in with: a key (token or ticket), its type (see WMSAuthTypes), an
 * optional user id and extra named values; PEX sends them with the connect request.
 */
public class PEXCredentials {
	private String key;
	private int type;
	private String userId;
	/**
	 * getInfo hands out this same table rather than a copy, so callers' changes reach it;
	 * Hashtable rejects a null name or value with NullPointerException.
	 */
	private Hashtable<String, String> info = new Hashtable<String, String>();

	protected PEXCredentials(String key, int type) {
		this.key = key;
		this.type = type;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public int getType() {
		return type;
	}

	public String getUserId() {
		return userId;
	}

	protected void setUserId(String userId) {
		this.userId = userId;
	}

	protected void addInfo(String name, String value) {
		info.put(name, value);
	}

	public Hashtable<String, String> getInfo() {
		return info;
	}
}
