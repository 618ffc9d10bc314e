/*
 * Maps a stored consent number to a state and answers three separate questions about it: whether
 * usage is tracked, whether crashes are tracked, and whether identity may be attached. NO_TRACKING
 * and UNKNOWN answer false to all three.
 */
package com.zoho.apptics.common

/**
 * The user's consent for usage (engagement) and crash tracking, and whether the data may carry
 * the user's identity (PII). [value] is what gets stored.
 */
enum class AppticsTrackingState(val value: Int) {
    USAGE_AND_CRASH_TRACKING_WITH_PII(1),
    ONLY_USAGE_TRACKING_WITH_PII(2),
    ONLY_CRASH_TRACKING_WITH_PII(3),
    USAGE_AND_CRASH_TRACKING_WITHOUT_PII(4),
    ONLY_USAGE_TRACKING_WITHOUT_PII(5),
    ONLY_CRASH_TRACKING_WITHOUT_PII(6),
    NO_TRACKING(7),
    UNKNOWN(-1);

    /**
     * True for values 1, 2, 4 and 5.
     */
    val isUsageTrackingEnabled: Boolean
        get() = this == USAGE_AND_CRASH_TRACKING_WITH_PII || this == ONLY_USAGE_TRACKING_WITH_PII ||
                this == USAGE_AND_CRASH_TRACKING_WITHOUT_PII || this == ONLY_USAGE_TRACKING_WITHOUT_PII

    /**
     * True for values 1, 3, 4 and 6.
     */
    val isCrashTrackingEnabled: Boolean
        get() = this == USAGE_AND_CRASH_TRACKING_WITH_PII || this == ONLY_CRASH_TRACKING_WITH_PII ||
                this == USAGE_AND_CRASH_TRACKING_WITHOUT_PII || this == ONLY_CRASH_TRACKING_WITHOUT_PII

    /**
     * True only for values 1, 2 and 3; values 4 to 6 track without identity.
     */
    val isWithPII: Boolean
        get() = this == USAGE_AND_CRASH_TRACKING_WITH_PII || this == ONLY_USAGE_TRACKING_WITH_PII ||
                this == ONLY_CRASH_TRACKING_WITH_PII

    companion object {
        /**
         * Example: fromValue(9) finds no match and gives UNKNOWN, which enables nothing.
         */
        fun fromValue(value: Int): AppticsTrackingState = values().find { it.value == value } ?: UNKNOWN
    }
}
