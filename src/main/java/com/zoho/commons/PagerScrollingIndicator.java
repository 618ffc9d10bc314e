/*
 * Reads the page count and the current page from the attached RecyclerView on every scroll and
 * then redraws. onDraw sizes and spaces the dots from the view's height alone and centres the row
 * across the width. The private update runs only after attachToRecyclerView has set the list.
 */
package com.zoho.commons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of dots under a horizontally paged list, one for each page, the page shown drawn stronger;
 * it follows the list it is attached to as the list scrolls.
 */
public class PagerScrollingIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView recyclerView;
    private int count;
    private int current;

    public PagerScrollingIndicator(Context context) {
        this(context, null);
    }

    public PagerScrollingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachToRecyclerView(@NonNull RecyclerView list) {
        recyclerView = list;
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                update();
            }
        });
        update();
    }

    private void update() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // The count is re-read only on scroll, so items added without a scroll show at the next
        // one.
        count = adapter == null ? 0 : adapter.getItemCount();
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            // When no item is fully visible during a swipe, the previously highlighted page stays
            // highlighted.
            if (position != RecyclerView.NO_POSITION) current = position;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A single page, or none, shows no dots.
        if (count < 2) return;
        float radius = getHeight() / 4f;
        float spacing = radius * 4;
        // The radius is a quarter of the height and the centres sit one height apart. For example,
        // width 200, height 20 and three pages give radius 5 and centres at 80, 100 and 120.
        float start = (getWidth() - spacing * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(start + i * spacing, getHeight() / 2f, radius, paint);
        }
    }
}
