/*
 * Pairs a LinearLayoutManager with its own PagerSnapHelper and attaches the helper when the
 * RecyclerView is attached to the window, so a fling or drag settles on one whole item.
 */
package com.galnetra.indiretasparaex.views.widgets;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that snaps its RecyclerView one page at a time.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public ViewPagerLayoutManager(Context context, int orientation) {
        // Layout is never reversed.
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);

        snapHelper.attachToRecyclerView(view);
    }
}
