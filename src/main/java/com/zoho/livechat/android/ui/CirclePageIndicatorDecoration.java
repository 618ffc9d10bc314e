/*
 * Draws a row of page dots centered under a horizontal list, one dot per adapter item, with an
 * accent-colored dot that slides as the list scrolls. getItemOffsets reserves a strip below every
 * item. onDrawOver paints all dots in the inactive color, then overlays the highlight at the first
 * visible item, shifted by how far that item has scrolled. The list needs an adapter and a
 * LinearLayoutManager.
 */
package com.zoho.livechat.android.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.utils.ResourceUtil;

public class CirclePageIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * DP is static, so it is set before these instance fields are initialized even though it is
     * declared below them.
     */
    private final int mIndicatorHeight = (int) (DP * 16);
    private final float mIndicatorStrokeWidth = DP * 4;
    private final float mIndicatorItemLength = DP * 1;
    private final float mIndicatorItemPadding = DP * 8;
    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;
    private final Paint mPaint = new Paint();
    private int colorActive;
    private int colorInactive;

    public CirclePageIndicatorDecoration(Context context) {
        colorActive = ResourceUtil.fetchAccentColor(context);
        colorInactive =  ResourceUtil.getColorAttribute(context,android.R.attr.textColorTertiary);

        mPaint.setStrokeWidth(mIndicatorStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Example at density 2 with 3 items: each dot is 2 px and each gap 16 px, so the total
        // width is 38 px. In a 400 px wide list the dots are centered at x 181, 199 and 217.
        int itemCount = parent.getAdapter().getItemCount();
        final float totalLength = mIndicatorItemLength * itemCount;
        // max(0, …) keeps the gap total at zero, not negative, for an empty adapter.
        final float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
        final float indicatorTotalWidth = totalLength + paddingBetweenItems;
        final float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;
        final float indicatorPosY = parent.getHeight() - mIndicatorHeight / 2F;
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        final int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        final View activeChild = layoutManager.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();
        int right = activeChild.getRight();

        // For a 300 px item at left -150 the raw fraction is 0.5, which the curve keeps at 0.5. At
        // left 0 it is 0, so the highlight sits exactly on a dot.
        float progress = mInterpolator.getInterpolation(left * -1 / (float) width);

        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        mPaint.setColor(colorInactive);

        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(start, indicatorPosY, mIndicatorItemLength / 2F, mPaint);
            start += itemWidth;
        }
    }

    private void drawHighlights(Canvas canvas, float indicatorStartX, float indicatorPosY, int highlightPosition, float progress) {
        mPaint.setColor(colorActive);
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;
        if (progress == 0F) {
            final float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            canvas.drawCircle(highlightStart, indicatorPosY, mIndicatorItemLength / 2F, mPaint);
        } else {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            // Position 1 at progress 0.5 in the example above gives 181 + 18 + 9 = 208.
            highlightStart += mIndicatorItemLength * progress + mIndicatorItemPadding * progress;
            canvas.drawCircle(highlightStart, indicatorPosY, mIndicatorItemLength / 2F, mPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = mIndicatorHeight;
    }
}
