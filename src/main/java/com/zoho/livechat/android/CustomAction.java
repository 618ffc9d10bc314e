/*
 * Holds one custom action's data as a mutable value object, including a loader flag, state,
 * message, timer start time and LoaderTimer. Every field is public and paired with a getter and
 * setter that only read or assign it, so callers may bypass the accessors and no value is checked
 * or copied.
 */
package com.zoho.livechat.android;

import com.zoho.commons.LoaderTimer;

public class CustomAction {

	public String id;
	public String elementID;
	public String name;
	public String label;
	public String clientActionName;
	/**
	 * Boxed, so setLoader can store null even though the constructor cannot; unboxing a null from
	 * getLoader throws NullPointerException.
	 */
	public Boolean loader;
	public String state;
	public String message;

	public long getTimerStartTime() {
		return timerStartTime;
	}

	public void setTimerStartTime(long timerStartTime) {
		this.timerStartTime = timerStartTime;
	}

	/**
	 * Nothing in this class relates this value to loaderTimer; each is read and written on its
	 * own.
	 */
	public long timerStartTime;

	public LoaderTimer getLoaderTimer() {
		return loaderTimer;
	}

	public void setLoaderTimer(LoaderTimer loaderTimer) {
		this.loaderTimer = loaderTimer;
	}

	public LoaderTimer loaderTimer;

	/**
	 * The primitive boolean parameter means a new instance never starts with a null loader; the
	 * LoaderTimer reference is stored as passed.
	 */
	public CustomAction(String id, String elementID, String name, String label, String clientActionName, boolean loader, String state, String message,long timerStartTime,LoaderTimer loaderTimer) {
		this.id = id;
		this.elementID = elementID;
		this.name = name;
		this.label = label;
		this.clientActionName = clientActionName;
		this.loader = loader;
		this.state = state;
		this.message = message;
		this.timerStartTime = timerStartTime;
		this.loaderTimer= loaderTimer;
	}

	public String getElementID() {
		return elementID;
	}

	public void setElementID(String elementID) {
		this.elementID = elementID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getClientActionName() {
		return clientActionName;
	}

	public Boolean getLoader() {
		return loader;
	}

	public void setLoader(Boolean loader) {
		this.loader = loader;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setClientActionName(String clientActionName) {
		this.clientActionName = clientActionName;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
