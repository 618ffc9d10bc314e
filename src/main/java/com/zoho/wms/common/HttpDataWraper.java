/*
 * Bridges org.json and plain Java collections for the PEX code: getObject parses incoming frames,
 * and getString serialises outgoing events, probes and connection parameters. Both directions walk
 * the value recursively, toJava for parsed values and toJson for outgoing ones, so nested maps and
 * lists convert at any depth.
 */
package com.zoho.wms.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
 * Turns JSON text into plain Java objects and back: a JSON object becomes a Hashtable, an array
 * an ArrayList, strings, numbers and booleans stay as they are. A JSON null inside an object is
 * left out (Hashtable holds no null).
 */
public class HttpDataWraper {

	/**
	 * Parses JSON text; returns null when the text is not JSON.
	 */
	public static Object getObject(String text) {
		if (text == null) {
			return null;
		}
		try {
			// nextValue reads one value and leaves any text after it unread, so trailing content
			// does not make this return null.
			return toJava(new JSONTokener(text).nextValue());
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * JSON text of a Hashtable/Map, a List/Collection or an array; any other value gives its
	 * plain text (a String as it is, a number as its digits).
	 */
	public static String getString(Object obj) {
		// Example: a Hashtable {a=1} gives {"a":1}, the String "x" gives x without quotes, and
		// null gives "null".
		if (obj instanceof Map || obj instanceof Collection || (obj != null && obj.getClass().isArray())) {
			return String.valueOf(toJson(obj));
		}
		return String.valueOf(obj);
	}

	private static Object toJava(Object value) throws JSONException {
		if (value instanceof JSONObject) {
			JSONObject json = (JSONObject) value;
			// Hashtable keeps no order, so keys come back in hash order, and a round trip may
			// reorder them.
			Hashtable table = new Hashtable();
			Iterator<String> keys = json.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				Object item = toJava(json.get(key));
				if (item != null) {
					table.put(key, item);
				}
			}
			return table;
		}
		if (value instanceof JSONArray) {
			JSONArray json = (JSONArray) value;
			ArrayList list = new ArrayList(json.length());
			for (int i = 0; i < json.length(); i++) {
				// Inside arrays null is kept, because ArrayList accepts it, so [1,null] becomes a
				// two-element list.
				list.add(toJava(json.get(i)));
			}
			return list;
		}
		if (value == JSONObject.NULL) {
			return null;
		}
		return value;
	}

	private static Object toJson(Object value) {
		if (value instanceof Map) {
			JSONObject json = new JSONObject();
			for (Object entry : ((Map) value).entrySet()) {
				Map.Entry e = (Map.Entry) entry;
				try {
					// Keys go through String.valueOf, so a numeric key 5 becomes "5"; values
					// convert recursively.
					json.put(String.valueOf(e.getKey()), toJson(e.getValue()));
				} catch (JSONException ex) {
					// a NaN or infinite number has no JSON form; it is left out
				}
			}
			return json;
		}
		if (value instanceof Collection) {
			JSONArray json = new JSONArray();
			for (Object item : (Collection) value) {
				json.put(toJson(item));
			}
			return json;
		}
		// Primitive arrays are read element by element through reflection, so an int[] has each
		// element boxed before it becomes JSON.
		if (value != null && value.getClass().isArray()) {
			JSONArray json = new JSONArray();
			for (int i = 0; i < Array.getLength(value); i++) {
				json.put(toJson(Array.get(value, i)));
			}
			return json;
		}
		if (value == null) {
			// Mapping null to JSONObject.NULL keeps each null list or array element in its place
			// as JSON null.
			return JSONObject.NULL;
		}
		if (value instanceof Number || value instanceof Boolean || value instanceof String) {
			return value;
		}
		// Any other object, such as a Character or a custom class, is written as its toString
		// text.
		return String.valueOf(value);
	}
}
