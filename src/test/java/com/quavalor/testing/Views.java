package com.quavalor.testing;

import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Finds a shown text in a screen's views and taps it as a user would: the nearest view around it
 * that listens for clicks (a list row, a button, a container).
 */
public final class Views {

    private Views() {
    }

    /** The first view under root showing exactly this text, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Fails unless the view, laid out on the screen, shows this whole text on one line: none of it cut off or
     * ellipsized.
     */
    public static void assertShowsWhole(TextView view, String text) {
        AppDriver.layOut(view);
        if (view.getLayout() == null && view.getWidth() > 0 && view.getHeight() > 0) {
            // a text set as the view measured (the seat tab's " + infant") is laid out when the frame draws it
            view.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    android.graphics.Bitmap.Config.ARGB_8888)));
        }
        Layout layout = view.getLayout();
        if (!text.contentEquals(view.getText()) || !view.isShown() || layout == null || layout.getLineCount() != 1
                || layout.getEllipsisCount(0) > 0
                || layout.getLineWidth(0) > view.getWidth() - view.getTotalPaddingLeft() - view.getTotalPaddingRight()) {
            throw new AssertionError("\"" + text + "\" not shown whole: \"" + view.getText() + "\" in "
                    + view.getWidth() + " px" + (layout == null ? "" : ", " + layout.getEllipsisCount(0) + " ellipsized"));
        }
    }

    /** Taps the text's nearest clickable view; fails if the text is not shown. */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("No view shows " + text);
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        AppDriver.tap(view);
    }
}
