package com.zoho.livechat.android.exception;

/**
 * This exception will be thrown if invalid Visitor id is provided
 */
public class InvalidVisitorIDException extends Exception {
	/**
	 * Constructs an InvalidVisitorIDException object
	 * 
	 * @param s - error message
	 */
	public InvalidVisitorIDException(String s) {
		// The message is passed unchanged to Exception for the caller to report.
		super(s);
	}
}
