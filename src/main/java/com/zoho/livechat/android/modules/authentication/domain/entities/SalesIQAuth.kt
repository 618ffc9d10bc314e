/*
 * Auth value base that only subclasses can construct, carrying a mutable token.
 */
package com.zoho.livechat.android.modules.authentication.domain.entities

open class SalesIQAuth protected constructor() {
    var token = ""
}
