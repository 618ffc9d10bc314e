/*
 * A random UUID with its four hyphens removed, so every id is 32 hex characters.
 */
package com.zoho.wms.common.pex.internal;

import java.util.UUID;

/**
 * Ids of PEX events; an answer from the server carries the id of the event it answers.
 */
public class PEXEventIDGenerator {

	public static String getRandomId() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
