/*
 * Draws 17 dots at random spots, each a filled circle inside a larger ring, and makes them
 * flicker. Positions are chosen whenever the view's size changes. While the view is attached, a
 * TimeAnimator gives every dot and ring new random opacities once more than 300 ms have passed
 * since the last change, then redraws. onDraw relies on onSizeChanged having filled the dot array,
 * and the animator ignores ticks until layout has happened.
 */
package com.quavalor.place.main;

import android.animation.TimeAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.quavalor.R;

import java.util.Random;

public class DotView extends View {
    private static final int COUNT = 17;

    /**
     * Slots stay null until onSizeChanged first runs.
     */
    private final Dot[] mDots = new Dot[COUNT];
    private final Random mRnd = new Random();

    private Drawable mDrawable;
    private Drawable mDrawableBorder;

    private static class Dot {
        private float x;
        private float y;
        private int alpha;
        /**
         * Ring opacity, from 0 to 254; it stays 0 until the first animator change.
         */
        private int alphaBorder;
    }

    private TimeAnimator mTimeAnimator;

    public DotView (Context context) {
        super(context);
        init();
    }

    public DotView (Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DotView (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mDrawable = ContextCompat.getDrawable(getContext(), R.drawable.circle);
        mDrawableBorder = ContextCompat.getDrawable(getContext(), R.drawable.circle_border);
    }

    @Override
    protected void onSizeChanged (int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // A size change replaces every dot, so positions and opacities start over.
        for (int i = 0; i < mDots.length; ++i) {
            final Dot dot = new Dot();
            initializeDot(dot, w, h);
            mDots[i] = dot;
        }
    }

    @Override
    protected void onDraw (Canvas canvas) {
        for (Dot dot : mDots) {
            final int state = canvas.save();

            canvas.translate(dot.x, dot.y);
            // The dot has a 10 px radius and the ring extends 10 px further, to 20 px.
            int radius = Math.round(10.0F);
            int radiusBorder = radius + 10;

            mDrawable.setBounds(-radius, -radius, radius, radius);
            mDrawable.setAlpha(dot.alpha);
            mDrawable.draw(canvas);

            mDrawableBorder.setBounds(-radiusBorder, -radiusBorder, radiusBorder, radiusBorder);
            mDrawableBorder.setAlpha(dot.alphaBorder);
            mDrawableBorder.draw(canvas);

            // Restoring undoes the translate, so the next dot is placed from the original origin.
            canvas.restoreToCount(state);
        }
    }

    private void initializeDot (Dot dot, int w, int h) {
        // Keeps centres at least 15 px from each edge: for a width of 200, x runs from 15 to 184.
        dot.x = mRnd.nextInt(w - 30) + 15;
        dot.y = mRnd.nextInt(h - 30) + 15;
        dot.alpha = mRnd.nextInt(255);
    }

    @Override
    protected void onAttachedToWindow () {
        super.onAttachedToWindow();

        mTimeAnimator = new TimeAnimator();
        mTimeAnimator.setTimeListener(new TimeAnimator.TimeListener() {
            long currentTotalTime = 0;

            @Override
            public void onTimeUpdate (TimeAnimator animation, long totalTime, long deltaTime) {
                if (!isLaidOut()) {
                    // Ignore updates before we've actually initialized
                    return;
                }

                // The 300 ms gate makes the dots change about three times a second instead of on
                // every frame.
                if (totalTime > currentTotalTime + 300) {
                    currentTotalTime = totalTime;
                    for (Dot dot : mDots) {
                        dot.alpha = mRnd.nextInt(255);
                        dot.alphaBorder = mRnd.nextInt(255);
                    }
                    invalidate();
                }
            }
        });
        mTimeAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow () {
        super.onDetachedFromWindow();
        // Cancelling the animator and dropping its listeners stop updates to a detached view; a
        // new animator is made on the next attach.
        mTimeAnimator.cancel();
        mTimeAnimator.setTimeListener(null);
        mTimeAnimator.removeAllListeners();
        mTimeAnimator = null;
    }
}
