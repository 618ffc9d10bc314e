/*
 * A checked exception that wraps its cause; when it is caught, storePin returns false and
 * checkStoredPin returns -1, so the entry is not counted.
 */
package com.zoho.applock;

/**
 * Thrown when the keystore key that protects the passcode can no longer be used, for example after
 * the device lock was changed.
 */
public class KeyStoreKeyCorruptedException extends Exception {
    public KeyStoreKeyCorruptedException(String message, Throwable cause) {
        super(message, cause);
    }
}
