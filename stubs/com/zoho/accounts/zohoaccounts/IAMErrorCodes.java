// Stand-in for the sign-in SDK (not the real SDK): the error codes that the app and the accounts
// package name, each carrying a description, a trace and (for user_already_logged_in) a zuid.
package com.zoho.accounts.zohoaccounts;

/**
 * The real SDK's enum defines many more codes than these.
 */
public enum IAMErrorCodes {
    OK("OK"),
    general_error("general error"),
    user_cancelled("User cancelled"),
    user_feedback("user feedback"),
    user_not_signed_in("user not signed in"),
    user_already_logged_in("user already logged in"),
    invalid_json_response("invalid json response"),
    access_denied("access denied"),
    inactive_refreshtoken("inactive refresh token"),
    inactive_refreshtoken_failed("inactive refresh token failed"),
    access_token_limit_reached("access token limit reached"),
    refresh_token_limit_reached("Limit for refresh token reached"),
    UNAUTHORISED_USER("unauthorised user"),
    INVALID_OAUTHTOKEN("invalid oauth token"),
    invalid_authtoken("invalid authtoken"),
    invalid_mobile_code("invalid mobile code"),
    device_verification_failed("device verification failed"),
    seamless_enhance_failed("seamless enhance failed"),
    scope_enhancement_failed("scope enhancement failed"),
    scope_already_enhanced("scope already enhanced"),
    iam_network_response_error("network response error"),
    no_pending_notification("no pending notification"),
    remote_token_error("remote token error"),
    federated_sign_in_failed("federated sign in failed"),
    rooted_device("rooted device"),
    google_sign_in_failed("google sign in failed"),
    google_sign_in_authCode_failed("google sign in auth code failed");

    private String description;
    private Throwable trace;
    private String zuid;

    IAMErrorCodes(String description) {
        this.description = description;
        this.trace = new Throwable(description);
    }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public Throwable getTrace() { return trace; }

    public void setTrace(Throwable trace) { this.trace = trace; }

    public String getZuid() { return zuid; }

    public void setZuid(String zuid) { this.zuid = zuid; }
}
