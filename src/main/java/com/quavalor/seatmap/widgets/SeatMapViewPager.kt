package com.quavalor.seatmap.widgets

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

/*
* Swiping is disabled; pages change only through setCurrentItem.
* */
class SeatMapViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var isEnableSwipe = false

    /**
     * Returns false while isEnableSwipe is false, so the pager never drags and touches go to its
     * children.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean = isEnableSwipe && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = isEnableSwipe && super.onInterceptTouchEvent(ev)

    /**
     * Destination page will be displayed immediately instead of animation when page changes.
     */
    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        // smoothScroll is ignored; the page always changes without animation.
        super.setCurrentItem(item, false)
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }
}
