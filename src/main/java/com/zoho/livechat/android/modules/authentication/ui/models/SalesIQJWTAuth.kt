/*
 * Wraps a JWT string as a SalesIQAuth, setting the token once at construction.
 */
package com.zoho.livechat.android.modules.authentication.ui.models

import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth

/**
 * Authentication of a signed-in visitor by a JWT token.
 */
class SalesIQJWTAuth(token: String) : SalesIQAuth() {
    init {
        this.token = token
    }
}
