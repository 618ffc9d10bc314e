/*
 * Splits an underscore-joined message id into an id, a message count and a sequence number.
 */
package com.zoho.livechat.android.models;

public class SalesIQBotMessageID {

    private String id;
    private int messages_count;
    private int message_sequence;

    public SalesIQBotMessageID(String messageId) {
        String[] components = messageId.split("_");
        // Only an exact three-part id is parsed; for example, "abc_5_2" gives id abc, count 5 and
        // sequence 2. Any other shape leaves id null and both numbers 0.
        if (components.length == 3) {
            id = components[0];
            messages_count = Integer.parseInt(components[1]);
            message_sequence = Integer.parseInt(components[2]);
        }
    }

    public String getId() {
        return id;
    }

    public int getMessagesCount() {
        return messages_count;
    }

    public int getMessageSequence() {
        return message_sequence;
    }
}
