package com.zoho.zsiqcore.av.model.enumTypes

/**
 * Enum representing the available UI themes.
 */
enum class ZSIQAVTheme {
    /**
     * Holds only two themes, OPERATOR and MOBILISTEN.
     */
    OPERATOR,
    MOBILISTEN
}
