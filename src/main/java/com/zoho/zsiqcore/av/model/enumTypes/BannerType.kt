package com.zoho.zsiqcore.av.model.enumTypes

/**
 * Defines banner styles used during a call.
 */
enum class BannerType {
    /**
     * Holds only the two banner styles, PIP_MODE and STATUS_BAR.
     */
    PIP_MODE, STATUS_BAR
}
