/*
 * A process-wide static list in which only the swap of the reference is locked. getActionsList
 * hands out the list itself, so its contents are shared by every caller.
 */
package com.zoho.commons;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * The client actions that visitors started from the chat's cards, each a table of the message id to
 * its CustomAction (running, or ended with its state and message), kept while the app runs so that
 * a card shows its button's state again when its row is bound anew.
 */
public class SIQChatActionRegistry {

    private static ArrayList<Hashtable> actionsList = new ArrayList<>();

    public static synchronized ArrayList<Hashtable> getActionsList() {
        return actionsList;
    }

    public static synchronized void setActionsList(ArrayList<Hashtable> list) {
        // Null becomes an empty list, so getActionsList never returns null.
        actionsList = list != null ? list : new ArrayList<>();
    }
}
