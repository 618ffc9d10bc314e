package com.zoho.commons

import android.graphics.drawable.Drawable

import com.zoho.livechat.android.config.DeviceConfig

/**
 * A class that represents the properties of a Launcher.
 *
 * @property mode the mode of Launcher.
 */
class LauncherProperties(var mode: Int) {
    /**
     * The icon of the launcher.
     */
    @Deprecated("This method has been deprecated. Use {@link #setIcons(Drawable, Drawable, Drawable, Drawable)} instead.")
    var icon: Drawable? = null
        set(value) {
            // Assigning the deprecated icon also sets chatIcon, so callers still on icon get the
            // chat icon shown.
            chatIcon = value
            field = value
        }

    /**
     * The chat icon of the launcher.
     */
    var chatIcon: Drawable? = null

    /**
     * The call icon of the launcher.
     */
    var callIcon: Drawable? = null

    /**
     * The create icon of the launcher.
     */
    var createIcon: Drawable? = null

    /**
     * The close icon of the launcher.
     */
    var closeIcon: Drawable? = null
    var x: Int? = null
        @Deprecated("This method has been deprecated. Use setDirection(Horizontal) instead.")
        set
    /**
     * Null until a setter runs; y and isInRightSide are only written through the setters below, so
     * reads go through getY and isInRightSide.
     */
    private var y: Int? = null
    private var isInRightSide: Boolean? = null
    fun getY(): Int? = y
    fun isInRightSide(): Boolean? = isInRightSide

    /**
     * Each parameter defaults to the current value, so Java callers can pass only leading icons
     * and keep the rest unchanged.
     */
    @JvmOverloads
    fun setIcons(
        chat: Drawable? = chatIcon,
        call: Drawable? = callIcon,
        create: Drawable? = createIcon,
        close: Drawable? = closeIcon
    ): Unit {
        chatIcon = chat
        callIcon = call
        createIcon = create
        closeIcon = close
    }

    /**
     * Set the Y position of the Launcher.
     * @param y Sets the value for Y position.
     * @deprecated This method has been deprecated. Use [setYFromBottom] instead.
     */
    @Deprecated(
        "This method has been deprecated. Use setYFromBottom(int) instead."
    )
    fun setY(y: Int) {
        // Converts a top-based y into a distance from the bottom. For example, with a full display
        // height of 2000 and y = 300, the stored value is 1700.
        this.y = DeviceConfig.getFullDisplayHeight() - y
    }

    /**
     * Set the X position of the Launcher.
     * @param x Sets the value for X position.
     * @deprecated This method has been deprecated. Use [setDirection] instead.
     */
    @Deprecated(
        "This method has been deprecated. Use setDirection(Horizontal) instead."
    )
    fun setX(x: Int) {
        this.x = x
        // Compares x against half the display width to decide which side the launcher is on.
        this.isInRightSide = x > DeviceConfig.getDeviceWidth() / 2
    }

    /**
     * Set the launcher position
     * @param position Enum class for left and right position.
     */
    fun setDirection(position: Horizontal) {
        this.isInRightSide = position == Horizontal.RIGHT
    }

    /**
     * Set the launcher position
     * @param position Enum class for top and bottom position.
     */
    fun setDirection(position: Vertical) {
        // TOP stores the full device height as the distance from the bottom, and BOTTOM stores 0.
        this.y = if (position == Vertical.TOP) DeviceConfig.getDeviceHeight() else 0
    }

    /**
     * Set the Y position of launcher
     * @param yFromBottom Sets the value for Y position from bottom of the screen.
     */
    fun setYFromBottom(yFromBottom: Int) {
        // Stored as given, already measured from the bottom, unlike setY which converts it.
        this.y = yFromBottom
    }
    /**
     * Enums for launcher orientation
     */
    enum class Horizontal {
        LEFT,
        RIGHT
    }
    /**
     * Enums for launcher orientation
     */
    enum class Vertical {
        TOP,
        BOTTOM
    }
}
