/*
 * Reads values from a Context's current theme and turns them into colors, strings or resource ids,
 * and builds simple GradientDrawable backgrounds. Color lookups resolve the attribute without
 * following references and, when a reference comes back, fetch the color from resources. The other
 * readers let the theme follow references itself.
 */
package com.zoho.livechat.android.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import androidx.appcompat.R;
import androidx.core.graphics.ColorUtils;

public class ResourceUtil {
    public static int fetchAccentColor(Context context) {
        try {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            // With resolveRefs false, a referenced color leaves its resource id in data, which the
            // branch below looks up; a literal color is already the ARGB value. Any exception
            // returns 0, which is fully transparent black.
            theme.resolveAttribute(R.attr.colorAccent, typedValue, false);
            if (typedValue.type == TypedValue.TYPE_REFERENCE) {
                return context.getResources().getColor(typedValue.data);
            } else {
                return typedValue.data;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getSuggestionViewStyle(Context context) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(com.zoho.livechat.android.R.attr.siq_chat_message_suggestion_style, typedValue, true);
        CharSequence string = typedValue.string;
        // If the attribute has no string value, String.valueOf turns the null into the text
        // "null".
        return String.valueOf(string);
    }

    public static int getTypingIndicatorStyle(Context context) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(com.zoho.livechat.android.R.attr.siq_chat_message_typingIndicator_style, typedValue, true);
        return typedValue.data;
    }

    public static boolean isInDarkTheme(Context context) {
        // The match ignores case, so a theme name of "dark" or "Dark" also counts.
        return "DARK".equalsIgnoreCase(getThemeName(context));
    }

    public static String getThemeName(Context context) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = null;
        // With a null context nothing is resolved and the result is the text "null", so
        // isInDarkTheme returns false.
        if (context != null) {
            theme = context.getTheme();
            theme.resolveAttribute(com.zoho.livechat.android.R.attr.siq_themename, typedValue, true);
        }
        return String.valueOf(typedValue.string);
    }

    public static int getColorAttribute(Context context, int colorattribute) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(colorattribute, typedValue, false);
        if (typedValue.type == TypedValue.TYPE_REFERENCE) {
            return context.getResources().getColor(typedValue.data);
        } else {
            return typedValue.data;
        }
    }

    public static int getResourceAttribute(Context context, int resourceattribute) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(resourceattribute, typedValue, true);
        return typedValue.resourceId;

    }

    /**
     * shape takes one of GradientDrawable's shape constants, such as RECTANGLE or OVAL.
     */
    public static GradientDrawable getBackgroundShape(int shape, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setColor(color);
        return drawable;
    }

    public static GradientDrawable getBackgroundShape(int shape, int color, float cornerRadius, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setColor(color);
        // The corner radius only has an effect when the shape is a rectangle.
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    public static int getAlphaAppliedColorAttribute(Context context, float alpha, int colorattributid) {
        int color = getColorAttribute(context, colorattributid);
        // alpha is a percentage. For 50, 50 / 100 * 255 = 127.5 truncates to 127 (0x7F), and that
        // replaces the color's original alpha byte.
        int alphaInt = (int) (alpha / 100 * 255.0f);
        return ColorUtils.setAlphaComponent(color, alphaInt);
    }

    public static int getDatePickerStyle(Context context) {
        return 0;
    }

    /**
     * alpha is a whole percentage from 0 to 100, and any value outside that range returns the
     * color unchanged.
     */
    public static int getOverlayColor(int color, int alpha) {
        if (alpha < 0 || alpha > 100) {
            return color;
        }
        int alphaInt = (int) (alpha / 100.0f * 255.0f);
        // For 40, 0.4 * 255 = 102 (0x66), so 0xFF123456 becomes 0x66123456: the mask keeps the RGB
        // bytes and the shift puts the new alpha into the top byte.
        return color & 0x00ffffff | alphaInt << 24;
    }
}
