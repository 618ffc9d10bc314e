/*
 * Builds a bit mask of connection features in a long: each enable method ORs in one bit (chat 0,
 * chat presence 1, personal 2, org 3, load balance 4, cross-product 6), and bit 5 has no setter.
 */
package com.zoho.livechat.android.messaging.messenger.api.config;

public class WmsConfig {

	private long config;

	/**
	 * WmsConfig Constructor, initialise with integer value
     */
	public WmsConfig(int config) {
		// Widening sign-extends, so a negative int also sets all the high bits.
		this.config = (long)config;
	}

	public WmsConfig() {
		this.config = 0L;
	}

	public void enableChat() { config |= 1L << 0; }
	public void enableChatPresence() { config |= 1L << 1; }
	public void enablePersonalPresence() { config |= 1L << 2; }
	public void enableOrgPresence() { config |= 1L << 3; }
	public void enableCrossProductMessage() { config |= 1L << 6; }
	public void enableLoadBalance() { config |= 1L << 4; }

	public Long getConfig() {
		return this.config;
	}
}
