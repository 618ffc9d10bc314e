/*
 * An immutable value: the constructor sets the four strings once, without checks, so any of them
 * may be null.
 */
package com.zoho.livechat.android;

/**
 * A client action that a visitor started from a card's button (an image, link, article or product
 * card), handed to the app's action handler: the card element it belongs to, the action's name, the
 * button's label and the client action's name.
 */
public class SalesIQCustomAction {

    /**
     * Public final fields are read directly; there are no getters.
     */
    public final String elementID;
    public final String name;
    public final String label;
    public final String clientActionName;

    public SalesIQCustomAction(String elementID, String name, String label, String clientActionName) {
        this.elementID = elementID;
        this.name = name;
        this.label = label;
        this.clientActionName = clientActionName;
    }
}
