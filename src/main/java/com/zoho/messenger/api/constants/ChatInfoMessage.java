/*
 * Closed set of chat info kinds, each wrapping an integer code that getNumericType returns; the
 * package-private constructor leaves outside code with only the three constants.
 */
package com.zoho.messenger.api.constants;

public class ChatInfoMessage {

    private int type;

    ChatInfoMessage(int type) {
        this.type = type;
    }

    public static final ChatInfoMessage TYPING = new ChatInfoMessage(104);
    public static final ChatInfoMessage IDLE = new ChatInfoMessage(105);
    public static final ChatInfoMessage HAS_ENTERED_TEXT = new ChatInfoMessage(110);

    public int getNumericType() {
        return type;
    }

}
