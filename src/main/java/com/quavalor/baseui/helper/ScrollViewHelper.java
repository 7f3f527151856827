package com.quavalor.baseui.helper;

import android.graphics.Rect;
import android.view.View;
import android.widget.ScrollView;

import javax.inject.Inject;

/**
 * Scrolls a form so that one of its fields (typically the first invalid one) comes into view.
 */
public class ScrollViewHelper {

    @Inject
    public ScrollViewHelper() {
    }

    public void scrollToView(ScrollView scrollView, View view) {
        // The view may sit deep inside the scroll view's content, so its offset is mapped into
        // the scroll view's coordinates first.
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        scrollView.offsetDescendantRectToMyCoords(view, rect);
        scrollView.smoothScrollTo(0, rect.top);
        view.requestFocus();
    }
}
