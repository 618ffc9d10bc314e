// Stand-in for the sign-in SDK (not the real SDK): an exception that carries an error code.
package com.zoho.accounts.zohoaccounts;

public class IAMException extends Exception {
    private final IAMErrorCodes errorCode;

    public IAMException(IAMErrorCodes errorCode) {
        super(errorCode.getDescription(), errorCode.getTrace());
        this.errorCode = errorCode;
    }

    public IAMErrorCodes getErrorCode() { return errorCode; }
}
