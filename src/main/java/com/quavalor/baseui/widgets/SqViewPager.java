package com.quavalor.baseui.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The app's view pager, declared in layouts under this name.
 */
public class SqViewPager extends ViewPager {

    public SqViewPager(Context context) {
        super(context);
    }

    public SqViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
