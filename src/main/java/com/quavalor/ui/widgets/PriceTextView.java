/*
 * Shows a price string with everything from its first period onward drawn at 67% of the normal
 * text size. A price with no period is shown at a single size. Only setPrice applies this span; a
 * plain setText call shows the text unchanged.
 */
package com.quavalor.ui.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

public class PriceTextView extends AppCompatTextView {

    public PriceTextView(Context context) {
        super(context);
    }

    public PriceTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPrice(String price) {
        // price must not be null. Example: for "1234.50" the index is 4, so the span covers ".50".
        int periodIndex = price.contains(".")? price.indexOf(".") : -1;
        Spannable priceText = new SpannableString(price);
        if (periodIndex != -1) {
            priceText.setSpan(new RelativeSizeSpan(0.67f), periodIndex,
                    price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(priceText);
    }
}
