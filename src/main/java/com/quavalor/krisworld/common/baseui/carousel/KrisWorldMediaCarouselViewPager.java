package com.quavalor.krisworld.common.baseui.carousel;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * The carousel's pager: its page changes slide over a set number of milliseconds.
 */
public class KrisWorldMediaCarouselViewPager extends ViewPager {

    public KrisWorldMediaCarouselViewPager(Context context) {
        super(context);
    }

    public KrisWorldMediaCarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ViewPager keeps its scroller private, so the slower one is put in its place by reflection.
     */
    public void setTransitionVelocity(final int durationMillis) {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, durationMillis);
                }
            });
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // The default slide speed stays.
        }
    }
}
