/*
 * A checked exception that wraps its cause; when checkStoredPin catches it, it falls back to
 * comparing the stored value as plain text.
 */
package com.zoho.applock;

/**
 * Thrown when a text cannot be decrypted: it was not encrypted, or not with this key.
 */
public class KeyMismatchOrTextNotEncrypted extends Exception {
    public KeyMismatchOrTextNotEncrypted(String message, Throwable cause) {
        super(message, cause);
    }
}
