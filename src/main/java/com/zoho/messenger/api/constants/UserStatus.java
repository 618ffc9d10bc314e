/*
 * Keeps a code and a message that are fixed when it is built; toString joins them with a colon, so
 * code 1 and message away give "1:away".
 */
package com.zoho.messenger.api.constants;

/**
 * Presence status of a chat member as the server sends it (status code and status message),
 * passed to the member-in/member-out callbacks.
 */
public class UserStatus {

    private String code;
    private String message;

    public UserStatus(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String toString() {
        return code + ":" + message;
    }
}
