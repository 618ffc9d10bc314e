package com.zoho.messenger.api.handler;

import com.zoho.wms.common.pex.credentials.OauthToken;

/**
 * The product supplies the token. The library only asks for it through fetchToken, both at startup
 * and after expiry.
 */
public interface OauthUpdateHandler {
    /**
     * @description
     * AppServer call to get the required token from the product. This is used to fetch and update chat token initially and to refresh the token on token expiry.
     * @param listener - OauthTokenListener. Pass token to listener.onTokenGot to update token in Chat Server
     */
    public void fetchToken(OauthTokenListener listener);

    public interface OauthTokenListener {
        /**
         * The token reaches the chat server only when this method is called. If a fetch never
         * calls it, the token is never updated.
         */
        public void onTokenGot(String requestSource, OauthToken token);
    }
}
