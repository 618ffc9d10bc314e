package com.zoho.zsiqcore.av.model.enumTypes

/**
 * A sealed class representing custom font types.
 */
sealed class FontType {

    /**
     * Represents a medium or bold-styled Roboto font.
     *
     * @param type The path to the medium (semi-bold) font file; must not be empty.
     * Example: "fonts/Roboto-Medium.ttf" or "fonts/Roboto-Bold.ttf"
     */
    data class RobotMedium(val type: String): FontType() {
        /**
         * An empty path fails construction with IllegalArgumentException; a blank path such as " "
         * still passes.
         */
        init {
            require(type.isNotEmpty()) { "Font path cannot be empty for RobotoMedium." }
        }
    }

    /**
     * Represents a regular or normal-styled Roboto font.
     *
     * @param type The path to the regular font file; must not be empty.
     * Example: "fonts/Roboto-Regular.ttf" or "fonts/Roboto-Light.ttf"
     */
    data class RobotRegular(val type: String) : FontType() {
        /**
         * Same rule as RobotMedium: only the empty string is rejected, not whitespace.
         */
        init {
            require(type.isNotEmpty()) { "Font path cannot be empty for RobotRegular." }
        }
    }
}
