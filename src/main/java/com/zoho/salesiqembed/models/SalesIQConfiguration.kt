package com.zoho.salesiqembed.models

/**
 * Configuration types of the live-chat SDK (InitConfig holds the call status view mode).
 */
class SalesIQConfiguration {
    enum class SalesIQCallViewMode
}
