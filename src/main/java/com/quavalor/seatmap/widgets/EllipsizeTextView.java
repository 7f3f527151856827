/*
 * Shows originText followed by a suffix, and when both do not fit the laid-out width, trims
 * originText and puts "..." before the suffix. setData stores the two strings and shows the
 * original, then every measure pass replaces the text.
 */
package com.quavalor.seatmap.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;

public class EllipsizeTextView extends AppCompatTextView {

    private static final String ELLIPSIZE = "...";

    private String originText;
    private String ellipsizeText;

    public EllipsizeTextView(Context context) {
        super(context);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(String ellipsizeText, String originText) {
        this.originText = originText;
        this.ellipsizeText = ellipsizeText;
        setText(this.originText);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Until setData has supplied both strings, the view measures like a plain text view.
        if (originText == null || ellipsizeText == null) {
            return;
        }

        Layout layout = getLayout();
        // The layout width already excludes start and end padding.
        int layoutWidth = layout.getWidth();
        float totalWidth = getWidth(originText + ellipsizeText);

        // Widths are taken with the view's own paint, and an exact tie in width goes to trimming.
        if (layoutWidth > totalWidth) {
            setText(originText + ellipsizeText);
        } else {
            describeText(layoutWidth);
        }
    }

    /**
     * Drops one character from the end per step until trimmed text plus "..." plus suffix fits. If
     * nothing fits even with no characters left, the loop ends without calling setText and the
     * earlier text stays.
     */
    private void describeText(int layoutWidth) {
        StringBuffer sb = new StringBuffer(originText);
        int length = originText.length();
        for (int i = length - 1; i >= 0; i--) {
            sb.setLength(sb.length() - 1);
            float currentWidth = getWidth(sb) + getWidth(ELLIPSIZE) + getWidth(ellipsizeText);
            if (currentWidth <= layoutWidth) {
                setText(sb.append(ELLIPSIZE).append(ellipsizeText));
                break;
            }
        }
    }

    private float getWidth(CharSequence content) {
        return Layout.getDesiredWidth(content, getPaint());
    }
}
