package com.zoho.livechat.android.exception;

/**
 * This exception will be thrown if invalid email id is provided
 */
public class InvalidEmailException extends Exception {
	/**
	 * Constructs an InvalidEmailException Object
	 * 
	 * @param s - error message
	 */
	public InvalidEmailException(String s) {
		// The message is passed unchanged to Exception.
		super(s);
	}
}
