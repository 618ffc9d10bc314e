package com.zoho.zsiqcore.av.model.enumTypes

/**
 * Enum used for actions taken during call's signal
 * The 'value' of each enumType is the string form of the action.
 */
enum class CallAction (val value : String) {
    /**
     * Each value is the string form of its action, so renaming a constant leaves the value
     * unchanged, but changing a value alters the action string.
     */
    INVITE               ("invite"),
    ACCEPT               ("accept"),
    MISS                 ("miss"),
    CANCEL               ("cancel"),
    REJECT               ("reject"),
    END                  ("end")
}
