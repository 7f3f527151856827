package com.quavalor.krisflyerdashboard.pageview.account.pager.reservevalues

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/**
 * An ExpandableListView that takes the full height of its rows, so it can sit inside the dial
 * pager and the account page's scroll view without scrolling on its own.
 */
class ReserveValuesExpandableListView : ExpandableListView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
