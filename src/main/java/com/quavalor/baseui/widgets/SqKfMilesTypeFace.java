package com.quavalor.baseui.widgets;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Span that draws the KrisFlyer miles figures in a given typeface (TypefaceSpan takes only a
 * family name on the support-28 API levels).
 */
public class SqKfMilesTypeFace extends TypefaceSpan {

    private final Typeface typeface;

    public SqKfMilesTypeFace(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
    }
}
