/*
 * A checked exception that carries only a message; storePin and checkStoredPin catch it as a
 * keystore failure.
 */
package com.zoho.applock;

/**
 * Thrown when text encrypted with a default key is to be decrypted but no default key was passed.
 */
public class DefaultKeyIsNullException extends Exception {
    public DefaultKeyIsNullException(String message) {
        super(message);
    }
}
