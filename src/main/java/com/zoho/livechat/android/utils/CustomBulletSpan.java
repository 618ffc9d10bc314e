/*
 * A bullet-list margin span: it reserves a fixed leading margin and draws a filled circle in it on
 * the first line of each span. getLeadingMargin tells the text layout how wide that margin is, and
 * drawLeadingMargin paints the bullet centred vertically on that line. The paint's colour and
 * style are restored afterwards, so later drawing with the same Paint is unchanged.
 */
package com.zoho.livechat.android.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public class CustomBulletSpan implements LeadingMarginSpan {
    private static Path sBulletPath = null;
    private final int mGapWidth;
    private final boolean mWantColor;
    private final int mColor;
    private final int mBulletRadius;

    public CustomBulletSpan(int gapWidth, int bulletRadius, int color) {
        mGapWidth = gapWidth;
        mWantColor = true;
        mColor = color;
        mBulletRadius = bulletRadius;
    }

    public int getLeadingMargin(boolean first) {
        // The margin is the bullet's diameter plus the gap, so a radius of 4 and a gap of 10
        // reserve 18 pixels.
        return 2 * mBulletRadius + mGapWidth;
    }

    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Only the line where this span begins gets a bullet, so wrapped continuation lines keep
        // the margin but stay empty.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = p.getStyle();
            int oldcolor = 0;
            if (mWantColor) {
                oldcolor = p.getColor();
                p.setColor(mColor);
            }
            p.setStyle(Paint.Style.FILL);
            if (c.isHardwareAccelerated()) {
                if (sBulletPath == null) {
                    sBulletPath = new Path();
                    // The path is built around the origin once and kept in a static field, so
                    // every later draw reuses it and only the canvas translation places it.
                    sBulletPath.addCircle(0.0f, 0.0f, mBulletRadius+1.2f, Path.Direction.CW);
                }
                c.save();
                // The bullet's centre is one radius in from the margin edge, moved by dir, and
                // halfway between the line's top and bottom.
                c.translate((float) (x + dir + mBulletRadius), (float) (top + bottom) / 2.0f);
                c.drawPath(sBulletPath, p);
                c.restore();
            } else {
                c.drawCircle((float) (x + dir + mBulletRadius), (float) (top + bottom) / 2.0f, (float) mBulletRadius, p);
            }
            if (mWantColor) {
                p.setColor(oldcolor);
            }
            p.setStyle(style);
        }
    }
}
