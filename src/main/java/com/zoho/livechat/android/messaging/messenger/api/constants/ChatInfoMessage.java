package com.zoho.livechat.android.messaging.messenger.api.constants;

/**
 * Various ChatInfo parameters sent by client to share chat session status.
 */
public class ChatInfoMessage {
    // A person is typing in the chat.
    public final static ChatInfoMessage TYPING = new ChatInfoMessage(104);

    // Stopped typing
    public final static ChatInfoMessage IDLE = new ChatInfoMessage(105);

    /**
     * Code 110, alongside typing (104) and idle (105).
     */
    public final static ChatInfoMessage HAS_ENTERED_TEXT = new ChatInfoMessage(110);

    /**
     * Package-private, so only the constants above can be built outside this package.
     */
    ChatInfoMessage(final int type) {
        this.type = type;
    }

    /**
     * Get the corresponding numerical representation of the ChatInfoMessage
     *
     * @return The numerical representation of this ChatInfoMessage.
     */
    public int getNumericType() {
        return this.type;
    }

    private int type;
}
